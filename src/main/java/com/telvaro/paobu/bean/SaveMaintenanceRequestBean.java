/*
 * Request body for saving a device's maintenance settings: the maintenance time and the previous
 * one as strings, a reminder lead in days, a usage frequency and the device union id. All five
 * values come in through the single constructor and stay in public fields.
 */
package com.telvaro.paobu.bean;

public class SaveMaintenanceRequestBean {

    /**
     * 维护事项
     */
    public SaveMaintenanceRequestBean(String maintenanceTime, String lastMaintenanceTime, int noticeOfExpiration, int usageFrequency, String deviceUnionId) {
        // Stores the parameters in their declared order. Since this is the only constructor, the
        // class has no no-argument constructor, and callers must pass all five values; the two
        // time strings may still be null.
        this.maintenanceTime = maintenanceTime;
        this.lastMaintenanceTime = lastMaintenanceTime;
        this.noticeOfExpiration = noticeOfExpiration;
        this.usageFrequency = usageFrequency;
        this.deviceUnionId = deviceUnionId;
    }
    public String maintenanceTime;
    /**
     * 上次维护时间
     */
    public String lastMaintenanceTime;
    /**
     * 到期提醒（天）
     */
    public int noticeOfExpiration;
    /**
     * 使用频率
     */
    public int usageFrequency;
    /**
     * 公共的
     * */
    public String deviceUnionId;

    /**
     * String fields are wrapped in quotes in the output while the int fields are not, so a null
     * time prints as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "SaveMaintenanceRequestBean{" +
                "maintenanceTime='" + maintenanceTime + '\'' +
                ", lastMaintenanceTime='" + lastMaintenanceTime + '\'' +
                ", noticeOfExpiration=" + noticeOfExpiration +
                ", usageFrequency=" + usageFrequency +
                ", deviceUnionId='" + deviceUnionId + '\'' +
                '}';
    }
}
