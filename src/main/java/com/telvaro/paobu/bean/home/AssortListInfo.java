package com.telvaro.paobu.bean.home;

import java.util.List;
import java.io.Serializable;

public class AssortListInfo implements Serializable {
    private List<AssortListInfo.AssortInfo> list;
    public List<AssortListInfo.AssortInfo> getList() {
        return list;
    }
    public static class AssortInfo implements Serializable {
        private String code;
        private String name;
        private String avatar;
        private String description;
        private String avatar2;
        public AssortInfo() {
        }
        /** An option known only by its name (a fixed choice the screen lists itself). */
        public AssortInfo(String name) {
            this.name = name;
        }
        public String getCode() {
            return code;
        }
        public String getName() {
            return name;
        }
        public String getAvatar() {
            return avatar;
        }
        public String getDescription() {
            return description;
        }
        public String getAvatar2() {
            return avatar2;
        }
        /** Where a recommended device entry leads (a deep link handled by DeepLinkRouter). */
        private String routerUrl;
        public String getRouterUrl() {
            return routerUrl;
        }
    }
}
