/*
 * Holds one process-wide instance that caches profile and prescription data for the signed-in
 * user, and derives oxygen uptake, a training percentage and a heart-rate range from that data.
 * Each call to getInstance copies age and sex from the application's user info into the instance,
 * and the percentage and heart-rate methods read those cached copies. getTotalStep builds the
 * ordered list of profile-collection fragments, and getCurPos and getNextStepFragment walk that
 * list to move from one step to the next. checkNeedFillBodyInfo opens the body-info screen only
 * once until clear() re-arms it.
 */
package com.telvaro.paobu.manager;

import static com.telvaro.paobu.constant.CommonConstant.UserInfoFragment.FRAGMENT_BODY;
import static com.telvaro.paobu.constant.CommonConstant.UserInfoFragment.FRAGMENT_EQUIPMENT;
import static com.telvaro.paobu.constant.CommonConstant.UserInfoFragment.FRAGMENT_FIRST;
import static com.telvaro.paobu.constant.CommonConstant.UserInfoFragment.FRAGMENT_HEIGHT;
import static com.telvaro.paobu.constant.CommonConstant.UserInfoFragment.FRAGMENT_INJURY;
import static com.telvaro.paobu.constant.CommonConstant.UserInfoFragment.FRAGMENT_INTEREST;
import static com.telvaro.paobu.constant.CommonConstant.UserInfoFragment.FRAGMENT_LIKE_SPORT;
import static com.telvaro.paobu.constant.CommonConstant.UserInfoFragment.FRAGMENT_SPORT_LEVEL;
import static com.telvaro.paobu.constant.CommonConstant.UserInfoFragment.FRAGMENT_TARGET;
import static com.telvaro.paobu.constant.CommonConstant.UserInfoFragment.FRAGMENT_TARGET_WEIGHT;
import static com.telvaro.paobu.constant.CommonConstant.UserInfoFragment.FRAGMENT_WEIGHT;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.PrescriptionDetailBean;
import com.telvaro.paobu.bean.MessageFragmentBean;
import com.telvaro.paobu.bean.PrescriptionInfoBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.member.MessageInfoBean;
import com.telvaro.paobu.bean.member.MyMessageConfigBean;
import com.telvaro.paobu.constant.CommonConstant.UserInfoFragment;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.mvvm.ui.fragment.SportTargetFragment;
import com.telvaro.paobu.mvvm.ui.fragment.SelectInterestFragment;
import com.telvaro.paobu.mvvm.ui.fragment.SelectLikeSportFragment;
import com.telvaro.paobu.mvvm.ui.fragment.DeviceSelectFragment;
import com.telvaro.paobu.mvvm.ui.fragment.BodyPartFragment;
import com.telvaro.paobu.mvvm.ui.fragment.SportLevelFragment;
import com.telvaro.paobu.mvvm.ui.fragment.ImproveInfoFragment;
import com.telvaro.paobu.mvvm.ui.fragment.SelectHeightFragment;
import com.telvaro.paobu.mvvm.ui.fragment.SelectWeightFragment;
import com.telvaro.paobu.mvvm.ui.fragment.SelectHurtRegionFragment;

import java.util.ArrayList;

public class UserInfoManager {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance to another thread.
     */
    private static volatile UserInfoManager mInstance;
    private String portrait;
    private String nickName;
    private int age;
    private int gender;
    private int oxygenUptakeHeartRate;
    /**
     * Gate for checkNeedFillBodyInfo: while true, the next call that finds missing data launches
     * the screen, and only clear() sets it back to true.
     */
    private boolean canGoSetting = true;
    /**
     * Ordered steps of the profile flow, filled by getTotalStep; a step's 1-based place in this
     * list is what getCurPos returns.
     */
    private ArrayList<MessageFragmentBean> fragments = new ArrayList<>();
    private boolean isFemale;
    private PrescriptionDetailBean prescriptionRequestBean;
    private PrescriptionInfoBean responseBean;
    private boolean isThreeMonthUpdate;
    private MyMessageConfigBean messageConfigBean;
    private MessageInfoBean messageInfoBean = new MessageInfoBean();

    private UserInfoManager() {
    }

    public static UserInfoManager getInstance() {
        if (null == mInstance) {
            synchronized (UserInfoManager.class) {
                if (null == mInstance) {
                    mInstance = new UserInfoManager();
                }
            }
        }
        // Refreshed on every call, not just on creation; when user info is null the previous
        // values remain, which are 0 and false on a fresh instance.
        if (SHUAApplication.getInstance().getUserInfo() != null) {
            mInstance.age = SHUAApplication.getInstance().getUserInfo().getAge();
            // A sex value of 1 is treated as female, and any other value counts as male.
            mInstance.isFemale = SHUAApplication.getInstance().getUserInfo().getSex() == 1;
        }
        return mInstance;
    }

    /**
     * Only re-arms the screen launch; cached profile, prescription and fragment data are left as
     * they are.
     */
    public void clear() {
        canGoSetting = true;
    }


    public MessageInfoBean getMessageInfoBean() {
        return messageInfoBean;
    }

    public void setMessageInfoBean(MessageInfoBean messageInfoBean) {
        this.messageInfoBean = messageInfoBean;
    }

    /**
     * Returns true whenever there is no user info or isFillData is 0. The screen itself starts
     * only on the first such call after creation or clear().
     */
    public boolean checkNeedFillBodyInfo(Context context) {
        UserInfoBean.UserInfo userInfo = SHUAApplication.getInstance().getUserInfo();
        if (userInfo == null || userInfo.getIsFillData() == 0) {
            if (canGoSetting) {
                // Cleared before starting the activity, so repeated checks while data is still
                // missing do not stack more copies of the screen.
                canGoSetting = false;
                Intent intent = new Intent(context, ContainerActivity.class);
                intent.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_PERFECT_BODY_INFO");
                intent.putExtra("needNextStep", false);
                context.startActivity(intent);
            }
            return true;
        }
        return false;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getNickName() {
        return nickName;
    }

    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public int getOxygenUptakeHeartRate() {
        return oxygenUptakeHeartRate;
    }

    public void setOxygenUptakeHeartRate(int oxygenUptakeHeartRate) {
        this.oxygenUptakeHeartRate = oxygenUptakeHeartRate;
    }

    /**
     * Reads weight, age and sex straight from the application user info rather than the cached
     * fields, so that user info must be present. It also uses the oxygenUptakeHeartRate set
     * earlier. Example: weight 70, age 30, male, heart rate 60 gives 135.853 − 11.867 − 5.631 −
     * 55.718 − 9.36 ≈ 53.28 before the value is passed to doubleScale.
     */
    public double getOxygenUptake() {
        float weight = SHUAApplication.getInstance().getUserInfo().getWeight();
        int age = SHUAApplication.getInstance().getUserInfo().getAge();
        boolean isFemale = SHUAApplication.getInstance().getUserInfo().getSex() == 1;
        double result = 135.85299682617188 - 0.16953374 * weight - 0.1877 * age - 55.7181 - 0.156 * oxygenUptakeHeartRate
                - 4.4205 * (isFemale ? 1 : 0);
        return MathUtils.doubleScale(1, result);
    }

    /**
     * Maps an uptake value to a percentage between 0.55 and 0.7, using the cached age and
     * isFemale. Age bands are tested from oldest down, so each band covers its lower bound up to
     * the next band. Within a band the thresholds are tested from highest down. Example: male aged
     * 30 falls in the 27–39 band, so 53.3 returns 0.7 and 32 returns 0.6.
     */
    public float getOxygenUptakePercent(double oxygenUptake) {
        if (age >= 60) {
            if (isFemale) {
                if (oxygenUptake >= 32) {
                    return 0.7f;
                } else if (oxygenUptake >= 24) {
                    return 0.65f;
                } else if (oxygenUptake >= 18) {
                    return 0.6f;
                } else {
                    return 0.55f;
                }
            } else {
                if (oxygenUptake >= 35) {
                    return 0.7f;
                } else if (oxygenUptake >= 29) {
                    return 0.65f;
                } else if (oxygenUptake >= 21) {
                    return 0.6f;
                } else {
                    return 0.55f;
                }
            }
        } else if (age >= 50) {
            if (isFemale) {
                if (oxygenUptake >= 35) {
                    return 0.7f;
                } else if (oxygenUptake >= 28) {
                    return 0.65f;
                } else if (oxygenUptake >= 21) {
                    return 0.6f;
                } else {
                    return 0.55f;
                }
            } else {
                if (oxygenUptake >= 39) {
                    return 0.7f;
                } else if (oxygenUptake >= 29) {
                    return 0.65f;
                } else if (oxygenUptake >= 24) {
                    return 0.6f;
                } else {
                    return 0.55f;
                }
            }
        } else if (age >= 40) {
            if (isFemale) {
                if (oxygenUptake >= 38) {
                    return 0.7f;
                } else if (oxygenUptake >= 30) {
                    return 0.65f;
                } else if (oxygenUptake >= 24) {
                    return 0.6f;
                } else {
                    return 0.55f;
                }
            } else {
                if (oxygenUptake >= 42) {
                    return 0.7f;
                } else if (oxygenUptake >= 32) {
                    return 0.65f;
                } else if (oxygenUptake >= 27) {
                    return 0.6f;
                } else {
                    return 0.55f;
                }
            }
        } else if (age >= 27) {
            // Lower bound of this band is 27, so ages 17–26 fall through to the next branch.
            if (isFemale) {
                if (oxygenUptake >= 40) {
                    return 0.7f;
                } else if (oxygenUptake >= 33) {
                    return 0.65f;
                } else if (oxygenUptake >= 28) {
                    return 0.6f;
                } else {
                    return 0.55f;
                }
            } else {
                if (oxygenUptake >= 46) {
                    return 0.7f;
                } else if (oxygenUptake >= 35) {
                    return 0.65f;
                } else if (oxygenUptake >= 30) {
                    return 0.6f;
                } else {
                    return 0.55f;
                }
            }
        } else if (age >= 17) {
            if (isFemale) {
                if (oxygenUptake >= 46) {
                    return 0.7f;
                } else if (oxygenUptake >= 36) {
                    return 0.65f;
                } else if (oxygenUptake >= 30) {
                    return 0.6f;
                } else {
                    return 0.55f;
                }
            } else {
                if (oxygenUptake >= 50) {
                    return 0.7f;
                } else if (oxygenUptake >= 43) {
                    return 0.65f;
                } else if (oxygenUptake >= 35) {
                    return 0.6f;
                } else {
                    return 0.55f;
                }
            }
        } else {
            // Ages under 17 always get the top value, and that includes age 0 when no user info
            // has been loaded yet.
            return 0.7f;
        }
    }

    /**
     * Lower heart-rate bound: (base − age) × (percent × 64 + 37) / 100, where the base is 210 for
     * females and 220 otherwise, truncated by the int cast. Example: male aged 30 at 0.7 gives 190
     * × 81.8 / 100 = 155.42, which becomes 155.
     */
    public int getPrescriptionMinHeartRate(float oxygenPercent) {
        return (int) (((isFemale ? 210 : 220) - age) * (
                oxygenPercent * 0.64 * 100 + 37) / 100);
    }

    /**
     * Same formula with the percentage raised by 0.1 for the upper bound. Example: male aged 30 at
     * 0.7 gives 190 × 88.2 / 100 = 167.58, which becomes 167.
     */
    public int getPrescriptionMaxHeartRate(float oxygenPercent) {
        return (int) (((isFemale ? 210 : 220) - age) * (
                (oxygenPercent + 0.1) * 0.64 * 100 + 37) / 100);
    }

    public PrescriptionDetailBean getPrescriptionRequestBean() {
        return prescriptionRequestBean;
    }

    public void setPrescriptionRequestBean(PrescriptionDetailBean prescriptionRequestBean) {
        this.prescriptionRequestBean = prescriptionRequestBean;
    }

    public PrescriptionInfoBean getPrescriptionInfoBean() {
        return responseBean;
    }

    public void setPrescriptionInfoBean(PrescriptionInfoBean responseBean) {
        this.responseBean = responseBean;
    }

    public void setThreeMonthUpdate(boolean isThreeMonthUpdate) {
        this.isThreeMonthUpdate = isThreeMonthUpdate;
    }

    public boolean isThreeMonthUpdate() {
        return isThreeMonthUpdate;
    }

    public boolean isFemale() {
        return isFemale;
    }

    public MyMessageConfigBean getMessageConfigBean() {
        return messageConfigBean;
    }

    public void setMessageConfigBean(MyMessageConfigBean messageConfigBean) {
        this.messageConfigBean = messageConfigBean;
    }

    /**
     * Rebuilds the step list and returns how many steps it contains. New users and three-month
     * updates get all eleven steps. Other users get only the steps whose data is missing. When
     * user info is null the list is cleared and 0 is returned.
     */
    public int getTotalStep() {
        int step = 0;
        // This branch appends without clearing first, so each call adds another eleven entries.
        // Because getCurPos stops at the first match, positions still come out as 1 to 11.
        if (SHUAApplication.getInstance().isNewUser() || isThreeMonthUpdate) {
            fragments.add(new MessageFragmentBean(new ImproveInfoFragment(), FRAGMENT_FIRST));
            fragments.add(new MessageFragmentBean(new SelectHeightFragment(), FRAGMENT_HEIGHT));
            fragments.add(new MessageFragmentBean(new SelectWeightFragment(false), FRAGMENT_WEIGHT));
            fragments.add(new MessageFragmentBean(new SelectWeightFragment(true), FRAGMENT_TARGET_WEIGHT));
            fragments.add(new MessageFragmentBean(new SportTargetFragment(), FRAGMENT_TARGET));
            fragments.add(new MessageFragmentBean(new BodyPartFragment(), FRAGMENT_BODY));
            fragments.add(new MessageFragmentBean(new SelectHurtRegionFragment(), FRAGMENT_INJURY));
            fragments.add(new MessageFragmentBean(new SportLevelFragment(), FRAGMENT_SPORT_LEVEL));
            fragments.add(new MessageFragmentBean(new DeviceSelectFragment(), FRAGMENT_EQUIPMENT));
            fragments.add(new MessageFragmentBean(new SelectLikeSportFragment(), FRAGMENT_LIKE_SPORT));
            fragments.add(new MessageFragmentBean(new SelectInterestFragment(false), FRAGMENT_INTEREST));
            return 11;
        } else {
            // Cleared so that the list holds exactly the steps counted below and their order
            // matches the returned count.
            fragments.clear();
            UserInfoBean.UserInfo userInfo = SHUAApplication.getInstance().getUserInfo();
            if (userInfo != null) {
                if (userInfo.getHeight() == 0) {
                    step++;
                    fragments.add(new MessageFragmentBean(new SelectHeightFragment(), FRAGMENT_HEIGHT));
                }
                if (userInfo.getWeight() == 0) {
                    step++;
                    fragments.add(new MessageFragmentBean(new SelectWeightFragment(false), FRAGMENT_WEIGHT));
                }
                // Target weight is checked for null before comparing it with 0, because the
                // comparison unboxes the value and would throw on null.
                if (userInfo.getTargetWeight() == null || userInfo.getTargetWeight() == 0) {
                    step++;
                    fragments.add(new MessageFragmentBean(new SelectWeightFragment(true), FRAGMENT_TARGET_WEIGHT));
                }
                // isEmpty treats null and an empty string alike, so either one counts as missing.
                if (TextUtils.isEmpty(userInfo.getMainTarget())) {
                    step++;
                    fragments.add(new MessageFragmentBean(new SportTargetFragment(), FRAGMENT_TARGET));
                }
                if (TextUtils.isEmpty(userInfo.getExerciseLocation())) {
                    step++;
                    fragments.add(new MessageFragmentBean(new BodyPartFragment(), FRAGMENT_BODY));
                }
                if (TextUtils.isEmpty(userInfo.getInjury())) {
                    step++;
                    fragments.add(new MessageFragmentBean(new SelectHurtRegionFragment(), FRAGMENT_INJURY));
                }
                if (TextUtils.isEmpty(userInfo.getSportLevel())) {
                    step++;
                    fragments.add(new MessageFragmentBean(new SportLevelFragment(), FRAGMENT_SPORT_LEVEL));
                }
                if (TextUtils.isEmpty(userInfo.getHomeDevice())) {
                    step++;
                    fragments.add(new MessageFragmentBean(new DeviceSelectFragment(), FRAGMENT_EQUIPMENT));
                }
                if (TextUtils.isEmpty(userInfo.getSportType())) {
                    step++;
                    fragments.add(new MessageFragmentBean(new SelectLikeSportFragment(), FRAGMENT_LIKE_SPORT));
                }
                if (TextUtils.isEmpty(userInfo.getInterest())) {
                    step++;
                    fragments.add(new MessageFragmentBean(new SelectInterestFragment(false), FRAGMENT_INTEREST));
                }
                return step;
            }
        }
        return 0;
    }

    /**
     * Returns the 1-based index of the first entry whose type is identical to the argument, or 0
     * if there is none. Because of the 1-based result, the returned value is also the 0-based
     * index of the step that follows.
     */
    public int getCurPos(UserInfoFragment type) {
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).type == type) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * curPos is taken from the list as it stands before getTotalStep rebuilds it, and is then used
     * as an index into the rebuilt list. Example: with only height and weight missing, the list is
     * [HEIGHT, WEIGHT]. Passing HEIGHT while height is still 0 gives curPos 1, and the weight
     * fragment is returned. If the user has since filled in height, the rebuilt list is [WEIGHT],
     * which is not larger than 1, so the fallback is returned.
     */
    public Fragment getNextStepFragment(UserInfoFragment type) {
        int curPos = getCurPos(type);
        // Besides the size bound, the result of getTotalStep must be at least curPos. In the
        // missing-info branch that is the list size, so the check passes only when a following
        // entry exists.
        if (curPos <= getTotalStep() && fragments != null && fragments.size() > curPos) {
            return fragments.get(curPos).fragment;
        }
        // A fresh ImproveInfoFragment is returned when there is no following step, including when
        // the type was not found and the list is empty.
        return new ImproveInfoFragment();
    }
}
