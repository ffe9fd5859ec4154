/*
 * Holds a ranking result: a total count, one MyBean entry and a list of RankBean rows. The outer
 * class exposes getters for my and data only, with no setters, and total has no getter and appears
 * only in toString.
 */
package com.telvaro.paobu.social.entity;

import java.io.Serializable;
import java.util.List;

public class MatchRankEntity implements Serializable {

    private int total;
    private MyBean my;
    /**
     * List.toString prints each RankBean in Object's default class-and-hash form, because RankBean
     * defines no toString.
     */
    private List<RankBean> data;

    public List<RankBean> getData() {
        return data;
    }

    public MyBean getMy() {
        return my;
    }

    @Override
    public String toString() {
        return "MatchRankEntity{" +
                "total=" + total +
                ", my=" + my +
                ", data=" + data +
                '}';
    }

    /**
     * A single ranked entry holding a rank position, best value, nickname and portrait, with plain
     * getters and setters. It defines no toString, so the outer toString prints it in Object's
     * default class-and-hash form.
     */
    public static class MyBean implements Serializable{

        private int rank;
        private int best;
        private String nickname;
        private String portrait;

        public int getBest() {
            return best;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPortrait() {
            return portrait;
        }

        public int getRank() {
            return rank;
        }

        public void setBest(int best) {
            this.best = best;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }

    /**
     * One row of the ranking list; bestTime and the other times are longs here, unlike the String
     * bestTime in MatchEntity, so callers must not assume one format across the two classes.
     */
    public static class RankBean implements Serializable{

        private int id;
        private long createTime;
        private long updateTime;
        private int matchId;
        private int signUserId;
        private long bestTime;
        private int best;
        private String nickname;
        private String portrait;

        public int getBest() {
            return best;
        }

        public long getBestTime() {
            return bestTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getMatchId() {
            return matchId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPortrait() {
            return portrait;
        }

        public int getSignUserId() {
            return signUserId;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setBest(int best) {
            this.best = best;
        }

        public void setBestTime(long bestTime) {
            this.bestTime = bestTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMatchId(int matchId) {
            this.matchId = matchId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setSignUserId(int signUserId) {
            this.signUserId = signUserId;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
