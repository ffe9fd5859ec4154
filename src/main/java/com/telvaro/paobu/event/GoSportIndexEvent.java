/*
 * Carries one SportTypeIndex, an enum entry that lists a sport tab with its display name, icon
 * resource and position index. When the enum is first loaded, each entry reads its index from
 * preferences under the constant's name, with the declared number passed as the default. saveIndex
 * writes a new value back under the same key.
 */
package com.telvaro.paobu.event;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.utils.PreferenceUtils;

/**
 * 此处用于更新主界面的角标
 */
public class GoSportIndexEvent {

    public SportTypeIndex tabIndex;


    public GoSportIndexEvent(SportTypeIndex tabIndex) {
        this.tabIndex = tabIndex;
    }

    public enum SportTypeIndex {
        TREADMILL(0, "跑步机", (R.mipmap.home_icon_treadmill)),
        SPINNING(1, "单车", (R.mipmap.home_icon_bike)),
        ELLIPTICAL(2, "椭圆机", (R.mipmap.home_icon_elliptical)),
        OUT_DOOR_RUN(3, "户外运动", (R.mipmap.home_icon_run)),
        OUT_RIDING(4, "骑行", (R.mipmap.home_icon_cycling)),
        HEALTHY_WALK(5, "健走", (R.mipmap.home_icon_walk)),
        ROWING_MACHINE(6, "划船器", (R.mipmap.home_icon_rowing)),
        PLAN(7, "计划", (R.mipmap.home_icon_plan)),
        USE_DESC(8, "使用指导", (R.mipmap.home_icon_guide)),
        INSTALL_DESC(9, "安装教程", (R.mipmap.icon_install_desc));

        private int index;
        private String tabName;
        private int homeIconResId;

        SportTypeIndex(int index, String indexName, int homeIconResId) {
            this.index = index;
            // This replaces the assignment above; it runs during the enum's class initialisation,
            // on first use of any constant, so the application instance is read at that moment.
            this.index=PreferenceUtils.getIntWithDefault(SHUAApplication.getInstance(),name(),index);
            this.tabName = indexName;
            this.homeIconResId = homeIconResId;
        }

        public int getHomeSportIcon() {
            return homeIconResId;
        }

        public int getIndex() {
            return index;
        }

        public String getTabName() {
            return tabName;
        }

        /**
         * Changes the in-memory index and also saves it, so the constructor reads it back next
         * time; nothing stops two constants from sharing an index.
         */
        public void saveIndex(int index){
            this.index=index;
            PreferenceUtils.putInt(SHUAApplication.getInstance(),name(),index);
        }

        /**
         * Only the in-memory name changes; it is not saved, so the declared text comes back when
         * the process restarts.
         */
        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        @Override
        public String toString() {
            return "SportTypeIndex{" +
                    "tabName='" + tabName + '\'' +
                    ", index=" + index +
                    ", homeIconResId=" + homeIconResId +
                    '}';
        }
    }
}
