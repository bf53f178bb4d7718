/*
 * Holds a status code and a data block carrying one string, the tab, exposed only through getters.
 */
package com.gallatia.paperwallfree.http.bean;

/**
 * Answer of the mini-game link request.
 */
public final class FunGameLinkBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static final class DataBean {
        private String tab;

        public String getTab() {
            return tab;
        }
    }
}
