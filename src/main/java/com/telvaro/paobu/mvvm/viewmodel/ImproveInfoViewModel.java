/*
 * Backs the profile-completion screens. loadUserInfo pulls the user record from the server into
 * the nickname, sex, avatar and birthday LiveData, and copies the body and exercise answers into a
 * MessageInfoBean held by the UserInfoManager singleton. Those answers go back to the server
 * through saveMessageInfo or saveMessageInfoAndNavigate, while submitUserInfo writes the four
 * LiveData values into the application's cached user object and posts that object. Every server
 * call runs asynchronously through ApiCalls with a ResultListener; failures show a toast, and
 * successes that carry no data report through clearValue on a Void event. isLocked and isLastStep
 * read the application's new-user flag, the isReadOnly field and UserInfoManager's step positions.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.bean.member.MessageInfoBean;
import com.telvaro.paobu.bean.member.MyMessageConfigBean;
import com.telvaro.paobu.constant.CommonConstant;
import com.telvaro.paobu.event.UpdateUserInfoEvent;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.JsonUtils;
import com.telvaro.paobu.utils.CommonUtils2;

import org.greenrobot.eventbus.EventBus;

public class ImproveInfoViewModel extends MvvmBaseViewModel {
    public ImproveInfoViewModel() {
        super();
    }
    /**
     * Set by callers; while true, isLocked reports locked and isLastStep returns false.
     */
    public boolean isReadOnly = false;
    public MutableLiveData<String> avatarUrl = new SingleMutableLiveData<>();
    /**
     * Starts at 0, the same value loadUserInfo forces for new users.
     */
    public MutableLiveData<Integer> sex = new MutableLiveData<>(0);
    public MutableLiveData<String> nickname = new SingleMutableLiveData<>();
    public MutableLiveData<String> birthday = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> isLoadingProfile = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isSavingProfile = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isUploadingPortrait = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isSexSelectorShown = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isBirthdaySelectorShown = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isNicknameDialogShown = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isHeightDialogShown = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isWeightDialogShown = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isTargetWeightDialogShown = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isInjuryShown = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isSportLevelShown = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isHomeDeviceShown = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isLocationShown = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isTargetShown = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isInterestShown = new MutableLiveData<>(false);
    /**
     * The Void events carry no payload. The success paths raise them with clearValue:
     * userInfoLoaded in loadUserInfo, infoSaved in saveMessageInfoAndNavigate and profileUpdated
     * in submitUserInfo.
     */
    public SingleMutableLiveData<Void> finishEvent = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> userInfoLoaded = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> infoSaved = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> profileUpdated = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> isSubmitEnabled = new MutableLiveData<>(false);

    /**
     * Fetches the current user with the stored token and spreads the result over the form
     * LiveData, UserInfoManager and the application cache. A failure shows only the server's
     * reason.
     */
    public void loadUserInfo() {
        ApiCalls.getUserInfo(SHUAApplication.loadUserToken(), 0, new ResultListener() {
            @Override
            public void onSuccess(int whatResult, Object result) {
                UserInfoBean userInfoBean = (UserInfoBean) result;
                // A null bean, or a bean without a user, leaves every field and the cache
                // untouched and shows no toast.
                if (userInfoBean != null && userInfoBean.getUser() != null) {
                    nickname.setValue(userInfoBean.getUser().getNickname());
                    sex.setValue(userInfoBean.getUser().getSex());
                    avatarUrl.setValue(userInfoBean.getUser().getPortrait());
                    birthday.setValue(userInfoBean.getUser().getBirthday());
                    // For a new user, sex and birthday are cleared after the server values are
                    // set, so observers of those two fields see the server value first and then 0
                    // or an empty string.
                    if (SHUAApplication.getInstance().isNewUser()) {
                        sex.setValue(0);
                        birthday.setValue("");
                    }
                    // The ten body and exercise answers go into a fresh MessageInfoBean that
                    // replaces any earlier one in UserInfoManager. Later steps read and edit that
                    // singleton copy, not the user object.
                    MessageInfoBean messageInfoBean = new MessageInfoBean();
                    messageInfoBean.injury = userInfoBean.getUser().getInjury();
                    messageInfoBean.sportLevel = userInfoBean.getUser().getSportLevel();
                    messageInfoBean.homeDevice = userInfoBean.getUser().getHomeDevice();
                    messageInfoBean.hasHomeDevice = userInfoBean.getUser().getHasHomeDevice();
                    messageInfoBean.exerciseLocation = userInfoBean.getUser().getExerciseLocation();
                    messageInfoBean.mainTarget = userInfoBean.getUser().getMainTarget();
                    messageInfoBean.interest = userInfoBean.getUser().getInterest();
                    messageInfoBean.targetWeight = userInfoBean.getUser().getTargetWeight();
                    messageInfoBean.weight = userInfoBean.getUser().getWeight();
                    messageInfoBean.height = userInfoBean.getUser().getHeight();
                    UserInfoManager.getInstance().setMessageInfoBean(messageInfoBean);
                    userInfoLoaded.clearValue();
                    // The cache is updated before UpdateUserInfoEvent is posted, so EventBus
                    // subscribers that call getUserInfo see the new user.
                    SHUAApplication.getInstance().setUserInfo(userInfoBean.getUser());
                    EventBus.getDefault().post(new UpdateUserInfoEvent());
                }
            }

            @Override
            public void onFail(int whatResult, String reason) {
                ToastUtils.showShortText(reason);
            }
        });
    }

    /**
     * Same request as the overload below, with no follow-up to run.
     */
    public void loadMessageConfig() {
        loadMessageConfig(null);
    }

    /** As loadMessageConfig(), then runs {@code then} (when not null) once the choices are in. */
    public void loadMessageConfig(Runnable then) {
        ApiCalls.getMessageConfig(0, new ResultListener() {
            @Override
            public void onSuccess(int whatResult, Object result) {
                MyMessageConfigBean bean = (MyMessageConfigBean) result;
                // The config replaces UserInfoManager's copy before then runs, so the callback can
                // read it. On failure then never runs and only a toast shows.
                UserInfoManager.getInstance().setMessageConfigBean(bean);
                if (then != null) {
                    then.run();
                }
            }

            @Override
            public void onFail(int whatResult, String reason) {
                ToastUtils.showShortText(reason);
            }
        });
    }

    /**
     * Compares UserInfoManager's total step count with the given fragment's position. With 5 steps
     * and the fragment at position 5 this returns true; at position 4 it returns false. Locked
     * sessions always get false.
     */
    public boolean isLastStep(CommonConstant.UserInfoFragment userInfoFragment) {
        if (isLocked()) {
            return false;
        }
        return UserInfoManager.getInstance().getTotalStep() == UserInfoManager.getInstance().getCurPos(userInfoFragment);
    }

    /**
     * True for a new user or when isReadOnly is set; either one makes isLastStep return false.
     */
    public boolean isLocked() {
        return SHUAApplication.getInstance().isNewUser() || isReadOnly;
    }

    /**
     * Same as saveMessageInfoAndNavigate with navigation on success.
     */
    public void saveMessageInfo(Context context, MessageInfoBean messageInfoBean) {
        saveMessageInfoAndNavigate(context, messageInfoBean, true);
    }

    /**
     * Converts the bean to JSON through JsonUtils and submits it with the stored token. On success
     * it shows a toast and then either starts MainActivity from the given context or raises
     * infoSaved. A failure shows the server's reason and does neither.
     */
    public void saveMessageInfoAndNavigate(Context context, MessageInfoBean messageInfoBean, boolean isNeedToNextPage) {
        JSONObject jsonObject = JsonUtils.beanToJsonObject(messageInfoBean);
        ApiCalls.submitJson(SHUAApplication.loadUserToken(), jsonObject, 0, new ResultListener() {
            @Override
            public void onSuccess(int whatResult, Object result) {
                ToastUtils.showShortText("操作成功");
                if (isNeedToNextPage) {
                    Intent intent = new Intent(context,
                            MainActivity.class);
                    context.startActivity(intent);
                } else {
                    infoSaved.clearValue();
                }
            }

            @Override
            public void onFail(int whatResult, String reason) {
                ToastUtils.showShortText(reason);
            }
        });
    }

    /**
     * Sends the edited nickname, sex, avatar and birthday. If no user is cached it shows a
     * try-later toast and sends nothing. Otherwise it writes the four LiveData values straight
     * into the cached user object, so the cache holds the edits even if the request then fails.
     */
    public void submitUserInfo(Context context) {
        if (SHUAApplication.getInstance().getUserInfo() == null) {
            ToastUtils.postLongText(getContext().getString(R.string.string_later_try));
            return;
        }
        final UserInfoBean.UserInfo userInfo = SHUAApplication.getInstance().getUserInfo();
        JSONObject jsonObject = null;
        try {
            userInfo.setNickname(nickname.getValue());
            userInfo.setSex(sex.getValue());
            userInfo.setPortrait(avatarUrl.getValue());
            userInfo.setBirthday(birthday.getValue());
            jsonObject = JsonUtils.beanToJsonObject(userInfo);
            // userId is added as a string built from getId, alongside the fields taken from the
            // bean.
            jsonObject.put("userId", "" + userInfo.getId());
        } catch (JSONException j) {
        }
        ApiCalls.updateUserInfo(SHUAApplication.loadUserToken(), jsonObject, 0, new ResultListener() {
            @Override
            public void onSuccess(int whatResult, Object result) {
                UserInfoBean userInfoBean = (UserInfoBean) result;
                // The server's returned user replaces the cache. UpdateUserInfoEvent is posted and
                // profileUpdated raised, in that order.
                SHUAApplication.getInstance().setUserInfo(userInfoBean.getUser());
                EventBus.getDefault().post(new UpdateUserInfoEvent());
                profileUpdated.clearValue();
            }

            @Override
            public void onFail(int whatResult, String reason) {
                // A fixed failure text is shown instead of the server's reason, and the cache
                // keeps the local edits.
                ToastUtils.showShortText("操作失败");
            }
        });
    }

    /**
     * Uploads the given avatar value only when it and the stored user token are both non-empty;
     * otherwise it returns with no toast. The URL the server returns becomes avatarUrl, which
     * submitUserInfo later copies into the user's portrait.
     */
    public void uploadPortrait(String avatarValue) {
        if (CommonUtils2.isNullOrEmpty(avatarValue) || TextUtils.isEmpty(SHUAApplication.loadUserToken())) {
            return;
        }
        ApiCalls.uploadAvatar(SHUAApplication.loadUserToken(), avatarValue, 0, new ResultListener() {
            @Override
            public void onSuccess(int whatResult, Object result) {
                LoginInfoBean bean = (LoginInfoBean) result;
                avatarUrl.setValue(bean.getUrl());
            }

            @Override
            public void onFail(int whatResult, String reason) {
                // avatarUrl keeps its previous value when the upload fails.
                ToastUtils.showShortText("上传失败");
            }
        });
    }

    // The improve-info layouts' names for the flags the fragments toggle: BodyPartFragment (all,
    // waist, shoulder, arm, hip, leg), SelectHurtRegionFragment (leg, back, knee, foot, wrist,
    // none) and SportLevelFragment (normal, low, medium, high) keep them in the fields above.
    public final MutableLiveData<Boolean> exerciseArm = isUploadingPortrait;
    public final MutableLiveData<Boolean> exerciseBody = isLoadingProfile;
    public final MutableLiveData<Boolean> exerciseHip = isBirthdaySelectorShown;
    public final MutableLiveData<Boolean> exerciseLeg = isNicknameDialogShown;
    public final MutableLiveData<Boolean> exerciseShoulder = isSavingProfile;
    public final MutableLiveData<Boolean> exerciseWaist = isSexSelectorShown;
    public final MutableLiveData<Boolean> hurtBack = isSportLevelShown;
    public final MutableLiveData<Boolean> hurtFoot = isWeightDialogShown;
    public final MutableLiveData<Boolean> hurtKnee = isInjuryShown;
    public final MutableLiveData<Boolean> hurtLeg = isHomeDeviceShown;
    public final MutableLiveData<Boolean> hurtNone = isHeightDialogShown;
    public final MutableLiveData<Boolean> hurtWrist = isTargetWeightDialogShown;
    public final MutableLiveData<Boolean> isLevelNone = isLocationShown;
    public final MutableLiveData<Boolean> isLevelLow = isTargetShown;
    public final MutableLiveData<Boolean> isLevelMedium = isInterestShown;
    public final MutableLiveData<Boolean> isLevelHigh = isSubmitEnabled;
}
