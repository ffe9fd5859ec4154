/*
 * One user's ranking entry with city, best speed, velocity and duration, nickname, portrait, id
 * and int rank.
 */
package com.telvaro.paobu.bean;

public class MarathonRankUserBean {

  public String city;//	所在城市
  public int bestSpeed;//	非我的最快速度
  public float bestVelocity;//	非我的最快配速
  public int rank;//	排名
  public int bestLongTime;
  public String nickname;
  public String portrait;
  public int userId;


  /**
   * Prints every field in a different order from their declarations, so log readers should go by
   * the labels.
   */
  @Override
  public String toString() {
    return "MarathonRankUserBean{" +
            "city='" + city + '\'' +
            ", nickname='" + nickname + '\'' +
            ", portrait='" + portrait + '\'' +
            ", bestLongTime=" + bestLongTime +
            ", userId=" + userId +
            ", bestSpeed=" + bestSpeed +
            ", bestVelocity=" + bestVelocity +
            ", rank=" + rank +
            '}';
  }
}
