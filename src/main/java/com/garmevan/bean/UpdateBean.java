/*
 * Pairs an int status with a list, data, of rows that hold five text fields and an int
 * forceupdate, all read through getters only.
 */
package com.garmevan.bean;

import java.util.List;

public class UpdateBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * versoncode is text, spelled as its getter spells it; parse it before comparing it
         * numerically.
         */
        private String versoncode;
        private String versionname;
        private String filesize;
        private String updatelog;
        private String downloadurl;
        /**
         * forceupdate is an int and reads 0 when it is absent.
         */
        private int forceupdate;

        public String getVersoncode() {
            return versoncode;
        }

        public String getVersionname() {
            return versionname;
        }

        public String getFilesize() {
            return filesize;
        }

        public String getUpdatelog() {
            return updatelog;
        }

        public String getDownloadurl() {
            return downloadurl;
        }

        public int getForceupdate() {
            return forceupdate;
        }
    }
}
