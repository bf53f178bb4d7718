/*
 * Each list entry is one shop product: its price, payment type and id, name, coins, discount and
 * product type, plus the boosters it grants by name and count, and the expiry of any ad removal or
 * wallpaper unlock it includes.
 */
package com.gallatia.paperwallfree.http.bean;

import java.util.List;

/**
 * Answer of the shop's buy-list request.
 */
public final class BuyListBean {
    public int code;
    public String msg;
    public List<DataModel> data;

    public static final class DataModel {
        public double payAmount;
        public String payType;
        public String payId;
        public String productName;
        public int coin;
        public int discount;
        public int productType;
        public List<Props> props;
        public RemoveAd removeAd;
        public UnlockWallpaper unlockWallpaper;

        public DataModel() {
        }
    }

    public static final class Props {
        public String name;
        public int count;
    }

    public static final class RemoveAd {
        public long expireTime;
    }

    public static final class UnlockWallpaper {
        public long expireTime;
    }
}
