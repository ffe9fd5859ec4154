/*
 * Wraps a nullable list of membership card entries. Each entry holds prices and labels as Strings
 * plus a few numeric fields, with plain accessors and no logic. Only the nested entry class is
 * Serializable.
 */
package com.telvaro.paobu.bean.member;

import java.io.Serializable;
import java.util.List;

public class MemberCardList {

    private List<MemberCardBean> list;

    public List<MemberCardBean> getList() {
        return list;
    }

    public void setList(List<MemberCardBean> list) {
        this.list = list;
    }

    public static class MemberCardBean implements Serializable {

        /**
         * Prices are Strings, so sorting or comparing them numerically needs a parse first.
         * Compared as text, "9.9" sorts after "19.9".
         */
        private String firstPrePrice;
        /**
         * id and isAutoRenew are boxed and may be null. Comparing either with an int, or passing
         * it where an int is expected, unboxes it and throws NullPointerException when it is null.
         */
        private Integer id;
        private Integer isAutoRenew;
        /**
         * isRecommend, originalShow and type are primitives. They read 0 when never set, so 0 and
         * missing look the same.
         */
        private int isRecommend;

        public String getFirstPrePrice() {
            return this.firstPrePrice;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsAutoRenew() {
            return this.isAutoRenew;
        }

        public int getIsRecommend() {
            return this.isRecommend;
        }

        public String getOriginalPrice() {
            return this.originalPrice;
        }

        public int getOriginalShow() {
            return this.originalShow;
        }

        public String getPrePrice() {
            return this.prePrice;
        }

        public String getShowStr() {
            return this.showStr;
        }

        public String getTagName() {
            return this.tagName;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public String getValidTime() {
            return this.validTime;
        }

        public void setFirstPrePrice(String firstPrePrice) {
            this.firstPrePrice = firstPrePrice;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsAutoRenew(Integer isAutoRenew) {
            this.isAutoRenew = isAutoRenew;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setOriginalShow(int originalShow) {
            this.originalShow = originalShow;
        }

        public void setPrePrice(String prePrice) {
            this.prePrice = prePrice;
        }

        public void setShowStr(String showStr) {
            this.showStr = showStr;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        /**
         * These fields are declared below the accessors that use them. Java allows that, and their
         * place in the class body changes nothing.
         */
        private String originalPrice;

        private int originalShow;
        private String prePrice;
        private String showStr;
        private String tagName;
        private String title;
        private int type;
        private String validTime;
    }
}
