/*
 * Holds one CurriculaBean that nests a list of ChapterBean rows, each of which nests a list of
 * VideoBean rows, so data is reached from the outer object down through two list levels. Every
 * class in the chain implements Serializable, because Java serialization fails on the first
 * reachable object that does not.
 */
package com.garmevan.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class VideoPlayerBean implements Serializable {

    private CurriculaBean curricula;

    public CurriculaBean getCurricula() {
        return curricula;
    }

    public static class CurriculaBean implements Serializable {

        private int id;
        private String title;
        private String tname;
        private String print;
        private String price;
        /**
         * ifpay is a String here, so compare it as text.
         */
        private String ifpay;
        private int ifcollect;
        /**
         * short is a Java keyword and cannot name a field, so the annotation tells Gson to map the
         * JSON key short onto shortX.
         */
        @SerializedName("short")
        private String shortX;
        /**
         * collection starts false and changes only through setCollection.
         */
        private boolean collection;
        /**
         * chapter is null until filled, and the list it holds must itself be serializable for the
         * whole object to serialize.
         */
        private List<ChapterBean> chapter;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTname() {
            return tname;
        }

        public String getPrint() {
            return print;
        }

        public String getPrice() {
            return price;
        }

        public String getIfpay() {
            return ifpay;
        }

        public int getIfcollect() {
            return ifcollect;
        }

        public String getShortX() {
            return shortX;
        }

        public void setCollection(boolean collection) {
            this.collection = collection;
        }

        public List<ChapterBean> getChapter() {
            return chapter;
        }

        public static class ChapterBean implements Serializable {

            private String z_name;
            private List<VideoBean> video;

            public String getZ_name() {
                return z_name;
            }

            public List<VideoBean> getVideo() {
                return video;
            }

            public static class VideoBean implements Serializable {

                private String k_name;
                private String videopath;
                private int is_mf;

                public String getK_name() {
                    return k_name;
                }

                public String getVideopath() {
                    return videopath;
                }

                public int getIs_mf() {
                    return is_mf;
                }
            }
        }
    }
}
