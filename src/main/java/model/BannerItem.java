package model;

import java.util.ArrayList;

/**
 * One card of the home level carousel: level {@code level} (its title {@code name}), locked until
 * that level is passed (then drawn blurred), with the wallpaper of that level as its cover. Type 0
 * is a plain level, 1 an album that closes a theme (its {@code wallpapers}), 2 a level that gives
 * a prop.
 */
public class BannerItem {
    public String name;
    public int level;
    public boolean locked;
    public String coverUrl;
    public int type;
    public ArrayList<WallpaperItem> wallpapers;

    /** One wallpaper of an album card. */
    public static class WallpaperItem {
        public String url;
    }
}
