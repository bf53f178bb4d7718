/*
 * Keeps unlocked paper ids as one underscore-joined string under the "locked_paper" preference
 * key. Adding an id appends it only when it is absent, and reading splits the string back into
 * integers.
 */
package com.gallatia.paperwallfree.utils;

import android.text.TextUtils;

import com.gallatia.paperwallfree.database.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum PaperLockedUtils {
    ;

    public static List<Integer> getUnLockedPapers() {
        String ids = SPUtils.getString("locked_paper");
        String[] split;
        if (!TextUtils.isEmpty(ids)) {
            split = ids.split("_");
        } else {
            // An unset or empty value gives null rather than an empty list.
            return null;
        }

        List<Integer> papers = new ArrayList<>();
        for (String uid : split) {
            // A piece that is not a decimal integer makes Integer.valueOf throw
            // NumberFormatException.
            papers.add(Integer.valueOf(uid));
        }
        return papers;
    }

    public static void setUnLockedPaper(int uid) {
        String ids = SPUtils.getString("locked_paper");
        if (!TextUtils.isEmpty(ids)) {
            String[] split = ids.split("_");

            List<String> as = new ArrayList<>();
            Collections.addAll(as, split);

            // Ids are compared as strings, so with "3_7" stored, adding 7 keeps "3_7" and adding 5
            // gives "3_7_5".
            if (!as.contains(String.valueOf(uid))) {
                as.add(String.valueOf(uid));
            }

            String allIds = "";
            for (int i = 0; i < as.size(); i++) {
                String id = as.get(i);
                if (i != as.size() - 1) {
                    allIds = allIds + id + "_";
                } else {
                    allIds = allIds + id;
                }
            }

            SPUtils.setString("locked_paper",allIds);
        } else {
            SPUtils.setString("locked_paper",String.valueOf(uid));
        }

    }




}
