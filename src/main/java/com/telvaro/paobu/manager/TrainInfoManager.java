package com.telvaro.paobu.manager;

public class TrainInfoManager {

    /**
     * volatile lets the double-checked lock below publish a fully built instance.
     */
    private static volatile TrainInfoManager mInstance;

    public static TrainInfoManager getInstance() {
        if (mInstance == null) {
            synchronized (TrainInfoManager.class) {
                if (mInstance == null) {
                    mInstance = new TrainInfoManager();
                }
            }
        }
        return mInstance;
    }

    public String days; //1,2,3,4,5,6,7,

    public Integer userTrainPlanId;

    public Integer userPlanId;

    public String courseIds;

    //是否接受外设课程(0: 否, 1: 是)
    public Integer acceptDeviceCourse;

    //训练等级(1: 初级, 2: 中级, 3: 高级)
    public Integer level;

    //身高
    public Integer height;

    //体重
    public Integer weight;

    //当前身材(0: 偏胖, 1: 匀称偏胖, 2:匀称偏瘦, 3:偏瘦)
    public Integer bodyShape;

    //目标(0: 减脂，1: 健身塑型)
    public String fatTarget;

    //运动次数(最高7次)
    public Integer sportFrequency;

    //运动时长(长于30分钟或短于30分钟)
    public Integer sportTime;

    //运动伤病(0: 不愿意说, 1: 脚踝, 2: 跟腱, 3: 糖耐量, 4: 冠心病, 5: 高血压, 6: 高血糖, 7: 近视)
    public String injury;


    /**
     * Resets only the plan selection; profile answers such as height, weight and level are kept.
     */
    public void clear() {
        this.days = "";
        this.courseIds = "";
        this.userTrainPlanId = null;
        this.userPlanId = null;
    }
}
