package com.telvaro.paobu.bean;

import java.io.Serializable;

/** Home-screen advertisement: the popup shown on start, if any. */
public class AdvertisingInfo implements Serializable {
    private Popup popup;

    public Popup getPopup() {
        return popup;
    }

    public static class Popup implements Serializable {
        private int id;
        private String name;
        private String pic;
        private String linkUrl;
        private int refId;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public int getRefId() {
            return refId;
        }
    }
}
