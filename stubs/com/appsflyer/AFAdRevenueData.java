// Stand-in for AppsFlyer's AFAdRevenueData: one ad-revenue event.
package com.appsflyer;

public final class AFAdRevenueData {
    public final String monetizationNetwork;
    public final MediationNetwork mediationNetwork;
    public final String currencyIso4217Code;
    public final double revenue;

    public AFAdRevenueData(String monetizationNetwork, MediationNetwork mediationNetwork, String currencyIso4217Code, double revenue) {
        this.monetizationNetwork = monetizationNetwork;
        this.mediationNetwork = mediationNetwork;
        this.currencyIso4217Code = currencyIso4217Code;
        this.revenue = revenue;
    }
}
