/*
 * Serializable holder for one Config object, whose six fields carry configuration values as
 * booleans, ints and strings. Config is an inner, non-static class, so code outside must create it
 * through an existing ConfigData, as in data.new Config(). Serializing a Config also writes that
 * enclosing ConfigData.
 */
package com.telvaro.paobu.bean.config;

import java.io.Serializable;

public class ConfigData implements Serializable {


    private Config config; //配置项

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    @Override
    public String toString() {
        // Prints only the nested Config, using Config's own toString.
        return "ConfigData{" +
                "config=" + config +
                '}';
    }

    public class Config implements Serializable{
        private boolean dhm;
        private String outdoorPicture;
        /**
         * Held as an int rather than a boolean, so its getter returns a number.
         */
        private int isShowRecipe;
        private String statisticsReportNum;
        private boolean tabActivityView;
        private int uploadLog;

        public String getOutdoorPicture() {
            return outdoorPicture;
        }

        public String getStatisticsReportNum() {
            return statisticsReportNum;
        }

        public int getUploadLog() {
            return uploadLog;
        }

        public boolean isDhm() {
            return dhm;
        }

        public int isShowRecipe() {
            return isShowRecipe;
        }

        public boolean isTabActivityView() {
            return tabActivityView;
        }

        public void setDhm(boolean dhm) {
            this.dhm = dhm;
        }

        public void setOutdoorPicture(String outdoorPicture) {
            this.outdoorPicture = outdoorPicture;
        }

        /**
         * Writes isShowRecipe; the setter name drops the is-prefix the field carries.
         */
        public void setShowRecipe(int showRecipe) {
            isShowRecipe = showRecipe;
        }

        public void setStatisticsReportNum(String statisticsReportNum) {
            this.statisticsReportNum = statisticsReportNum;
        }

        public void setTabActivityView(boolean tabActivityView) {
            this.tabActivityView = tabActivityView;
        }

        public void setUploadLog(int uploadLog) {
            this.uploadLog = uploadLog;
        }

        @Override
        public String toString() {
            // Only statisticsReportNum and tabActivityView appear in the text, under the label
            // ConfigData; the other four fields are left out.
            return "ConfigData{" +
                    "statisticsReportNum='" + statisticsReportNum + '\'' +
                    ", tabActivityView=" + tabActivityView +
                    '}';
        }
    }
}
