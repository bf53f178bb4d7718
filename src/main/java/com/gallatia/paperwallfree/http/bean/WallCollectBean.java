package com.gallatia.paperwallfree.http.bean;

import java.util.List;

/**
 * Answer of the collection request: wallpaper and avatar groups unlocked by keys.
 */
public final class WallCollectBean {
    public int code;
    public String msg;
    public Data data;

    public static final class Data {
        public List<WallpaperList> wallpaper;
        public List<AvatarList> avatar;
    }

    public static final class WallpaperList {
        public String type;
        public List<WallPaper> list;
    }

    public static final class AvatarList {
        public String type;
        public List<Avatar> list;
    }

    public static final class WallPaper {
        public String url;
        /** The group's type, set by the client. */
        public String type;
        public int status;
        public int keyCount;
    }

    public static final class Avatar {
        public String url;
        public String type;
        public int status;
        public int keyCount;
    }
}
