package com.gallatia.paperwallfree.http.bean;

import java.util.List;

/**
 * Answer of the wallpaper levels request: the themes in level order.
 */
public final class WallpaperLevelBean {
    public Integer code;
    public String msg;
    public List<ThemeWallBean> data;
}
