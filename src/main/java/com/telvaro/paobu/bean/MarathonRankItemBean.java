/*
 * One ranking row: kilometre, duration, marathon id, nickname, portrait, speed, user id and rank,
 * with a toString for logging.
 */
package com.telvaro.paobu.bean;

public class MarathonRankItemBean {
    public float kilometer;
    public int longTime;
    public int marathonId;
    public String nickName;
    public String portrait;
    public int speed;
    public int userId;
    /**
     * Float here while MarathonRankUserBean keeps rank as int, so the two rows cannot share
     * rank-handling code unchanged.
     */
    public float rank;

    /**
     * Prints every field, with the nickname and portrait in quotes.
     */
    @Override
    public String toString() {
        return "MarathonRankItemBean{" +
                "kilometer=" + kilometer +
                ", longTime=" + longTime +
                ", marathonId=" + marathonId +
                ", nickName='" + nickName + '\'' +
                ", portrait='" + portrait + '\'' +
                ", speed=" + speed +
                ", userId=" + userId +
                ", rank=" + rank +
                '}';
    }
}
