/*
 * A status text and a list of entries whose values, including id, pid, price and pnum, are all
 * held as text. Each entry nests one PArrBean with its own title, tname and print.
 */
package com.garmevan.bean;

import java.util.List;

public class HomeEnglishBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String pid;
        private String title;
        /**
         * The price is text, so it must be parsed before any arithmetic.
         */
        private String price;
        private String pnum;
        private String print;
        private PArrBean PArr;

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getPnum() {
            return pnum;
        }

        public String getPrint() {
            return print;
        }

        public PArrBean getPArr() {
            return PArr;
        }

        /**
         * Repeats title and print beside the outer entry's own fields of the same names, so the
         * two sets can hold different values.
         */
        public static class PArrBean {

            private String title;
            private String tname;
            private String print;

            public String getTitle() {
                return title;
            }

            public String getTname() {
                return tname;
            }

            public String getPrint() {
                return print;
            }
        }
    }
}
