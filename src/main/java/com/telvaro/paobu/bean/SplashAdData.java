/*
 * Holds splash advertisements. Each detail stores its raw type number, and getAdType maps that
 * number to the AdType enum by scanning its constants, falling back to UnKnown.
 */
package com.telvaro.paobu.bean;

import java.io.Serializable;
import java.util.List;

public class SplashAdData implements Serializable {

    public List<SplashAdDataDetail> list;

    /**
     * Non-static inner class, so each detail needs an enclosing SplashAdData.
     */
    public class SplashAdDataDetail implements Serializable {
        public String cover;
        public String linkUrl;
        public String title;
        public int linkId;
        public String shareCover;
        public int type;

        /**
         * Compares this.type with each constant's number in declaration order: 3 returns Calories,
         * while 9 matches nothing and returns UnKnown, as -1 does by matching UnKnown itself.
         */
        public AdType getAdType() {
            for (AdType type : AdType.values()) {
                if (AdType.getTypeValue(type) == this.type) {
                    return type;
                }
            }
            return AdType.UnKnown;
        }
    }

    public enum AdType {
        UnKnown(-1),//未知
        Course(0),//课程
        Plan(1),//计划
        Prescription(2),//处方
        Calories(3),//热量
        Activity(4),//活动
        Message(5),//系统消息
        NO_NEED_ROUTE(6),//不需要跳转
        ;

        AdType(int type) {
            this.type = type;
        }

        private int type;

        /**
         * Package-private static accessor for the private number, used by getAdType.
         */
        static int getTypeValue(AdType type) {
            return type.type;
        }
    }
}
