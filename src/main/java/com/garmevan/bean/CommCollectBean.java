/*
 * A list of entries with an id, a title, pictures, a name, a check text and an iszan flag held as
 * an int.
 */
package com.garmevan.bean;

import java.util.List;

public class CommCollectBean {

    private List<ArrBean> arr;

    public List<ArrBean> getArr() {
        return arr;
    }

    public static class ArrBean {

        private int id;
        private String title;
        private String headimg;
        private String check;
        private String picpath;
        private String name;
        private int iszan;
        /**
         * The only field with a setter, so it is state the app sets itself. It is false until
         * setSelected is called.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getCheck() {
            return check;
        }

        public String getPicpath() {
            return picpath;
        }

        public String getName() {
            return name;
        }

        public int getIszan() {
            return iszan;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
