/*
 * Picks the item with the smallest distance from a list; because of the <= test a tie goes to the
 * later item, so distances 5, 3, 3 return the third. An empty list throws from get(0).
 */
package com.gallatia.paperwallfree.utils;

import java.util.List;

public enum CenterItemUtils {
    ;

    public static CenterItem getMinDifferItem(List<CenterItem> itemList) {
        CenterItem minItem = itemList.get(0);
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).distance <= minItem.distance) {
                minItem = itemList.get(i);
            }
        }
        return minItem;
    }

    public static final class CenterItem {
        public int position;
        public int distance;

        public CenterItem(int position, int distance) {
            this.position = position;
            this.distance = distance;
        }
    }

}
