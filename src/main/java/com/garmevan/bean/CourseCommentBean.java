/*
 * A list of comments. Each has the writer's uid, name and picture, the text, a znum count, an
 * ifsnap flag, replies and a collapsed mark. Only collapsed and the reply fields can be written.
 */
package com.garmevan.bean;

import java.util.List;

public class CourseCommentBean {

    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public static class ArrBean {

        private int id;
        private int uid;
        private String name;
        private String headimg;
        private String comment;
        /**
         * The time is held as text, unlike the long times in CommunityDetailBean.
         */
        private String created_at;
        private int znum;
        private int ifsnap;
        private List<ReplyBean> reply;
        /**
         * Starts false, and only setCollapsed changes it.
         */
        private boolean collapsed;

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getComment() {
            return comment;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getZnum() {
            return znum;
        }

        public int getIfsnap() {
            return ifsnap;
        }

        public List<ReplyBean> getReply() {
            return reply;
        }

        public boolean isCollapsed() {
            return collapsed;
        }

        public void setCollapsed(boolean collapsed) {
            this.collapsed = collapsed;
        }

        /**
         * The same shape as the reply in CommunityDetailBean, but with setters, so replies can be
         * filled in code.
         */
        public static class ReplyBean {

            private String name;
            private String comment;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }
        }
    }
}
