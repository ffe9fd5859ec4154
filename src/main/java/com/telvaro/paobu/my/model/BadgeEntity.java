/*
 * Serializable response model for a user's badges, grouped by category. Each BadgeInfo holds one
 * category's name, its earned and total counts and its BadgeContent list, and BadgeAdapter shows
 * one BadgeInfo per row. Several counts are derived from the lists on each call instead of being
 * read from the stored fields.
 */
package com.telvaro.paobu.my.model;

import java.io.Serializable;
import java.util.List;

public class BadgeEntity implements Serializable {
    private int total;
    private String portrait;
    private boolean isMy;
    private String hangBadgeUrl;
    private int gainNum;
    private List<BadgeInfo> list;

    public BadgeEntity(String hangBadgeUrl) {
        this.hangBadgeUrl = hangBadgeUrl;
    }

    /**
     * Recomputes the sum of every category's num on each call and overwrites the field; for nums
     * 2, 0 and 5 it returns 7. Expects list to be non-null.
     */
    public int getGainNum() {
        gainNum = 0;
        for (int i = 0; i < list.size(); i++) {
            gainNum += list.get(i).getNum();
        }
        return gainNum;
    }

    public String getHangBadgeUrl() {
        return hangBadgeUrl;
    }

    public void setHangBadgeUrl(String hangBadgeUrl) {
        this.hangBadgeUrl = hangBadgeUrl;
    }

    public int getTotal() {
        return total;
    }

    public String getPortrait() {
        return portrait;
    }

    public boolean isMy() {
        return isMy;
    }

    public List<BadgeInfo> getList() {
        return list;
    }

    public void setList(List<BadgeInfo> list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing BadgeEntity.
     */
    public class BadgeInfo implements Serializable {
        String category;
        String categoryName;
        int size;
        int badgeGainSize;
        int num;
        int allNum;
        List<BadgeContent> list;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        /**
         * Derived from the length of the badge list, with 0 for a null list, not from the size
         * field.
         */
        public int getSize() {
            if (list == null) {
                return 0;
            } else {
                return list.size();
            }
        }

        /**
         * Counts badges whose picUrl is non-null and non-empty; for three badges where one has an
         * empty picUrl the result is 2.
         */
        public int getBadgeGainSize() {
            if (list == null) {
                return 0;
            }
            int num = 0;
            for (int i = 0; i < list.size(); i++) {
                BadgeContent content = list.get(i);
                if (content.getPicUrl() != null && content.getPicUrl().length() != 0) {
                    num += 1;
                }
            }
            return num;
        }

        public int getNum() {
            return num;
        }

        public int getAllNum() {
            return allNum;
        }

        public List<BadgeContent> getList() {
            return list;
        }

        public void setList(List<BadgeContent> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            // Prints the stored size and badgeGainSize fields, which can differ from the values
            // their getters compute.
            return "BadgeInfo{" +
                    "category='" + category + '\'' +
                    ", categoryName='" + categoryName + '\'' +
                    ", size=" + size +
                    ", badgeGainSize=" + badgeGainSize +
                    ", num=" + num +
                    ", allNum=" + allNum +
                    ", list=" + list +
                    '}';
        }
    }
}
