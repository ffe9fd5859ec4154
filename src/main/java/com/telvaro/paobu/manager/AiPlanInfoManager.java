/*
 * Keeps the answers of an AI plan form in one lazily created, process-wide instance whose public
 * fields callers read and write directly. getInstance builds it once with double-checked locking.
 * checkInfoBeanNotNull supplies aiLastInfoBean on demand. reset returns the form fields to their
 * starting values but leaves hasCreatePlan as it is.
 */
package com.telvaro.paobu.manager;

import com.telvaro.paobu.bean.Ai3LastInfoBean;
import com.telvaro.paobu.bean.AiLastInfoBean;
import com.telvaro.paobu.bean.AiLastMenstrualInfo;
import com.telvaro.paobu.bean.StepStatusBean;

public class AiPlanInfoManager {
    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed instance.
     */
    private static volatile AiPlanInfoManager mInstance;
    public boolean hasFillInfo = false;
    /**
     * Starts at 0 and is set back to 0 by reset.
     */
    public int fillStep; //完成对应的填写步骤
    public boolean isConnectBodyFatScale = false;
    public boolean hasCreatePlan = false;
    public AiLastInfoBean aiLastInfoBean;
    // The AI plan form's choices and the last menstrual record, filled in as the user answers.
    public Ai3LastInfoBean ai3LastInfo = new Ai3LastInfoBean();
    public AiLastMenstrualInfo menstrualLastInfo = new AiLastMenstrualInfo();
    // The description of the chosen sport mode (e.g. 跑步机), which the device question names.
    public String sportModeDescription;
    public boolean isSetMenstrualSportIntensity = false;

    public int currentStep;
    public StepStatusBean stepStatusBean;

    public static AiPlanInfoManager getInstance() {
        if (mInstance == null) {
            synchronized (AiPlanInfoManager.class) {
                if (mInstance == null) {
                    mInstance = new AiPlanInfoManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * aiLastInfoBean starts null and reset sets it back to null, so call this before writing into
     * it.
     */
    public void checkInfoBeanNotNull() {
        if (aiLastInfoBean == null) {
            aiLastInfoBean = new AiLastInfoBean();
        }
    }

    public void reset() {
        aiLastInfoBean = null;
        hasFillInfo = false;
        fillStep = 0;
        isConnectBodyFatScale = false;
        currentStep = 0;
        stepStatusBean = null;
        // New objects are created here instead of null so code that reads these two fields after a
        // reset does not need a null check.
        ai3LastInfo = new Ai3LastInfoBean();
        menstrualLastInfo = new AiLastMenstrualInfo();
        sportModeDescription = null;
        isSetMenstrualSportIntensity = false;
    }
}
