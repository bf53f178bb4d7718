/*
 * Plain public fields, one per value in the report: ad channel, value and unit, app and OS
 * versions, client time and first-open time as longs, country, currency and ids.
 */
package com.gallatia.paperwallfree.http.bean;

/**
 * One ad-revenue report, posted to the stats host.
 */
public final class NewRevenueBean {
    public String adChannel;
    public String adValue;
    public String adunitId;
    public String apv;
    public String clientPubicIp;
    public long clientTime;
    public String country;
    public String currency;
    public long firstOpenTime;
    public String os;
    public String osv;
    public String placement;
    public String precision;
    public String product;
    public String siteIp;
    public String storeId;
    public String uid;
    public String revenueType;
}
