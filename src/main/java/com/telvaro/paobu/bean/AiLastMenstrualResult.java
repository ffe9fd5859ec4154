/*
 * Wraps one AiLastMenstrualInfo under detailVo, which stays null until setDetailVo is called.
 */
package com.telvaro.paobu.bean;

public class AiLastMenstrualResult {
  private AiLastMenstrualInfo detailVo;

  public AiLastMenstrualInfo getDetailVo () {
    return detailVo;
  }

  public void setDetailVo (AiLastMenstrualInfo detailVo) {
    this.detailVo = detailVo;
  }
}
