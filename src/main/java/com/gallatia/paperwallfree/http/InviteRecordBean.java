/*
 * Plain holder filled from the invite record response: a status code, and a data block with the
 * player's invite code, share link and two finish flags for the invite task, one of them per day.
 * The fields are read back only through getters.
 */
package com.gallatia.paperwallfree.http;

/**
 * Answer of the invite record request.
 */
public final class InviteRecordBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static final class DataBean {
        private String inviteCode;
        private String inviteLink;
        private boolean inviteTaskDayFinish;
        private boolean inviteTaskFinish;

        public String getInviteCode() {
            return inviteCode;
        }

        public String getInviteLink() {
            return inviteLink;
        }

        public boolean isInviteTaskDayFinish() {
            return inviteTaskDayFinish;
        }

        public boolean isInviteTaskFinish() {
            return inviteTaskFinish;
        }
    }
}
