/*
 * A list of entries close to those in CommCollectBean. Here iszan is text, and each entry adds
 * type, model and an updated_at value.
 */
package com.garmevan.bean;

import java.util.List;

public class CommRecommendBean {

    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public static class ArrBean {

        private int id;
        private String picpath;
        private String type;
        /**
         * Text here but an int in CommCollectBean, so comparing the two needs a conversion.
         */
        private String iszan;
        private String headimg;
        private String check;
        private String title;
        private String name;
        /**
         * Kept as a long, so values past 2,147,483,647 still fit.
         */
        private long updated_at;
        private int model;

        public int getId() {
            return id;
        }

        public String getPicpath() {
            return picpath;
        }

        public String getType() {
            return type;
        }

        public String getIszan() {
            return iszan;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getCheck() {
            return check;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public long getUpdated_at() {
            return updated_at;
        }

        public int getModel() {
            return model;
        }
    }
}
