/*
 * One detail record under arr. It has isfocus, iszan and iscollect flags as ints, a count, title
 * and content text, and a list of comments, each carrying its own replies. On the record itself
 * only isfocus is writable. The comments, by contrast, have setters for every field except reply.
 */
package com.garmevan.bean;

import java.util.List;

public class CommunityDetailBean {

    private ArrBean arr;

    public ArrBean getArr() {
        return arr;
    }

    public static class ArrBean {

        private int id;
        private int isfocus;
        private int iszan;
        private int iscollect;
        private int count;
        /**
         * created_at is a long here, while CourseCommentBean holds its time as text.
         */
        private long created_at;
        private String picpath;
        private String title;
        private String content;
        private String headimg;
        private String name;
        private List<CommentBean> comment;

        public int getId() {
            return id;
        }

        public int getIsfocus() {
            return isfocus;
        }

        /**
         * The record's only setter, so isfocus is the one value on the record that can change
         * after it is filled.
         */
        public void setIsfocus(int isfocus) {
            this.isfocus = isfocus;
        }

        public int getIszan() {
            return iszan;
        }

        public int getIscollect() {
            return iscollect;
        }

        public int getCount() {
            return count;
        }

        public long getCreated_at() {
            return created_at;
        }

        public String getPicpath() {
            return picpath;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getName() {
            return name;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        /**
         * Every field except reply has a setter, so a comment can be made with new and filled
         * field by field. Its reply list then stays null.
         */
        public static class CommentBean {

            private int id;
            private String content;
            private String headimg;
            private String name;
            private long created_at;
            private List<ReplyBean> reply;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public long getCreated_at() {
                return created_at;
            }

            public void setCreated_at(long created_at) {
                this.created_at = created_at;
            }

            public List<ReplyBean> getReply() {
                return reply;
            }

            /**
             * A reply holds only a name and its text, with no id or time.
             */
            public static class ReplyBean {

                private String name;
                /**
                 * The reply's text is under comment, while the parent comment keeps its text under
                 * content.
                 */
                private String comment;

                public String getName() {
                    return name;
                }

                public String getComment() {
                    return comment;
                }
            }
        }
    }
}
