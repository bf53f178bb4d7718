// Stand-in for TopOn/AnyThink's ATAdInfo: the placement and revenue of a shown ad.
package com.anythink.core.api;

public class ATAdInfo {
    private final String topOnPlacementId;
    private final Double publisherRevenue;
    private final String currency;

    public ATAdInfo(String topOnPlacementId, double publisherRevenue, String currency) {
        this.topOnPlacementId = topOnPlacementId;
        this.publisherRevenue = publisherRevenue;
        this.currency = currency;
    }

    public Double getPublisherRevenue() {
        return publisherRevenue;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAdsourceId() {
        return topOnPlacementId + "-source";
    }

    public String getTopOnPlacementId() {
        return topOnPlacementId;
    }

    /**
     * Fixed at 1 here; the SDK gives the network that served the ad.
     */
    public int getNetworkFirmId() {
        return 1;
    }
}
