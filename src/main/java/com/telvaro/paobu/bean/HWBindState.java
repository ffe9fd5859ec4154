/*
 * Keeps a bind-state text and a boolean status behind accessors, with last-sync display text and a
 * bind timestamp as public strings.
 */
package com.telvaro.paobu.bean;

public class HWBindState {


  /**
   * bindState : 已绑定
   * stateStatus : true
   * hwhLastSyncTimeShow :
   */

  private String bindState;
  /**
   * Boxed Boolean, so it stays null until set and unboxing it then throws NullPointerException.
   */
  private Boolean stateStatus;
  public String hwhLastSyncTimeShow;
  public String hwhBindTimeStamp;
  public String getBindState() {
    return bindState;
  }

  public Boolean getStateStatus() {
    return stateStatus;
  }

  public void setBindState(String bindState) {
    this.bindState = bindState;
  }

  public void setStateStatus(Boolean stateStatus) {
    this.stateStatus = stateStatus;
  }

}
