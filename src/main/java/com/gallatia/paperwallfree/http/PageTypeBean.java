/*
 * Holds the status code and a data block whose one string, the reel navigation menu category, is
 * read only through getters.
 */
package com.gallatia.paperwallfree.http;

/**
 * Answer of the page type request.
 */
public final class PageTypeBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static final class DataBean {
        private String reelNavigationMenuCategory;

        public String getReelNavigationMenuCategory() {
            return reelNavigationMenuCategory;
        }
    }
}
