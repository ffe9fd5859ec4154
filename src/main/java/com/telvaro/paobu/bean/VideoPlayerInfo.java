/*
 * Holds two int ids and a URL string for one player entry, each set and read independently.
 */
package com.telvaro.paobu.bean;

/**
 * 设置播放器信息
 */
public class VideoPlayerInfo {
    /**
     * Both int ids default to 0 until set; nothing here checks that a value was ever assigned.
     */
    private int playerIconId;
    private int playerNameId;
    private String playerUrl;

    public int getPlayerIconId() {
        return playerIconId;
    }

    public int getPlayerNameId() {
        return playerNameId;
    }

    public String getPlayerUrl() {
        return playerUrl;
    }

    public void setPlayerIconId(int playerIconId) {
        this.playerIconId = playerIconId;
    }

    public void setPlayerNameId(int playerNameId) {
        this.playerNameId = playerNameId;
    }

    public void setPlayerUrl(String playerUrl) {
        this.playerUrl = playerUrl;
    }
}
