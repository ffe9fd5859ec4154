/*
 * Wraps the like result for a dynamic in one GiveALikeVoDTO, whose fields mirror the JSON keys
 * giveALikeState, likeNum and likeState.
 */
package com.telvaro.paobu.bean;

public class DynamicLike {

    /**
     * giveALikeVo : {"giveALikeState":1,"likeNum":1,"likeState":1}
     */

    private GiveALikeVoDTO giveALikeVo;

    public GiveALikeVoDTO getGiveALikeVo() {
        return giveALikeVo;
    }

    public void setGiveALikeVo(GiveALikeVoDTO giveALikeVo) {
        this.giveALikeVo = giveALikeVo;
    }

    /**
     * Static, so it can be built without a DynamicLike instance.
     */
    public static class GiveALikeVoDTO {
        /**
         * giveALikeState : 1
         * likeNum : 1
         * likeState : 1
         */

        private Integer giveALikeState;
        /**
         * likeNum is a primitive and defaults to 0 when absent, while the two state fields are
         * boxed and stay null.
         */
        private int likeNum;
        private Integer likeState;

        /**
         * May return null, and unboxing it into an int throws NullPointerException.
         */
        public Integer getGiveALikeState() {
            return giveALikeState;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public Integer getLikeState() {
            return likeState;
        }

        public void setGiveALikeState(Integer giveALikeState) {
            this.giveALikeState = giveALikeState;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setLikeState(Integer likeState) {
            this.likeState = likeState;
        }
    }
}
