/*
 * Wraps a list of notice entries, each a triple of integer type, id and plan. toString renders the
 * whole list through each entry's toString, giving for example
 * AiTrainPlanNoticeBean{list=[AiNotice{type=2, id=732, plan=0}]}.
 */
package com.telvaro.paobu.bean.train;

import java.util.List;

public class AiTrainPlanNoticeBean {
    /**
     * list : [{"type":2,"id":732,"plan":0},{"type":6,"id":985,"plan":0},{"type":22,"id":0,"plan":0}]
     */

    private List<AiNotice> list;

    public List<AiNotice> getList() {
        return list;
    }

    public void setList(List<AiNotice> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // A null list prints as list=null rather than throwing, since string concatenation turns
        // null into that text.
        return "AiTrainPlanNoticeBean{" +
                "list=" + list +
                '}';
    }

    /**
     * Static nested, so entries can be created without an outer AiTrainPlanNoticeBean instance.
     */
    public static class AiNotice {
        /**
         * type : 2
         * id : 732
         * plan : 0
         */

        private int type;
        private int id;
        private int plan;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPlan() {
            return plan;
        }

        public void setPlan(int plan) {
            this.plan = plan;
        }

        @Override
        public String toString() {
            return "AiNotice{" +
                    "type=" + type +
                    ", id=" + id +
                    ", plan=" + plan +
                    '}';
        }
    }
}
