/*
 * Ranking response holding the caller's own rank entry apart from the list of other entries.
 */
package com.telvaro.paobu.bean;

import java.util.ArrayList;

public class MarathonRankListBean {

  public MarathonRankUserBean myRank;
  public ArrayList<MarathonRankUserBean> list;
}
