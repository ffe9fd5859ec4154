/*
 * Holds two int membership levels, vip and svip, and two effective-time strings. needOpenVip is
 * the only method that combines them.
 */
package com.telvaro.paobu.bean.member;

public class MemberCenterInfo {

    private String effectiveTime;
    private int svip;
    private int vip;

    private String sEffectiveTime;

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public int getSvip() {
        return svip;
    }

    public int getVip() {
        return vip;
    }

    public String getsEffectiveTime() {
        return sEffectiveTime;
    }

    /**
     * Returns true only when both levels are exactly 0. For example, vip=0 and svip=1 gives false,
     * as does any negative value, and a new instance with default fields gives true.
     */
    public boolean needOpenVip() {
        return vip == 0 && svip == 0;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setSvip(int svip) {
        this.svip = svip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setsEffectiveTime(String sEffectiveTime) {
        this.sEffectiveTime = sEffectiveTime;
    }
}
