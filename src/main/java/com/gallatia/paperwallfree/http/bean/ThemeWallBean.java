package com.gallatia.paperwallfree.http.bean;

import java.util.List;

/**
 * One theme: its wallpapers, each unlocked by one level.
 */
public final class ThemeWallBean {
    public String category;
    public String levels;
    public List<WallBean> wallpapers;

    public static final class WallBean {
        public String url;
        public int level;
        /** 0 locked, 1 unlockable by an ad, 2 open. */
        public int status;
        public boolean mCheckWall;
        public boolean checked;
    }
}
