package com.telvaro.paobu.bean.home;

import java.util.ArrayList;
import java.util.List;
import java.io.Serializable;

public class BannerListInfoBean implements Serializable {
    private ArrayList<BannerListInfoBean.BannerInfo> list;
    public ArrayList<BannerListInfoBean.BannerInfo> getList() {
        return list;
    }
    public static class BannerInfo implements Serializable {
        private String imageUrl;
        private String linkUrl;
        private String imageUrlNew;
        private String title;
        private String refType;
        private String refId;
        private int id;
        private String routerUrl;
        public String getImageUrl() {
            return imageUrl;
        }
        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
        public String getLinkUrl() {
            return linkUrl;
        }
        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
        public String getImageUrlNew() {
            return imageUrlNew;
        }
        public String getTitle() {
            return title;
        }
        public String getRefType() {
            return refType;
        }
        public String getRefId() {
            return refId;
        }
        public int getId() {
            return id;
        }
        public String getRouterUrl() {
            return routerUrl;
        }
    }
}
