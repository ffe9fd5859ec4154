/*
 * Turns one stored sport record into display strings for a record detail screen. loadSportRecord
 * fetches a record by id, saves it as the application's temporary record and signals loadedEvent.
 * populateDetail then reads that temporary record back from SHUAApplication rather than from the
 * sportRecord field, validates it and fills the text and flag LiveData. A missing record, missing
 * detail, missing current user or a sport type of -1 signals finishEvent instead. The alias fields
 * at the end expose the same LiveData objects under the names the layout binds.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.DecimalUtils;
import com.share.common.utils.SingleMutableLiveData;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.databinding.livedata.SingleLiveEvent;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.sport.model.upload.UploadSportModel;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.CommonUtils2;

import app.step.db.SportResultDao;

import java.util.Date;
import java.util.Map;

public class LycSportRecordDetailViewModel extends MvvmBaseViewModel {


    public SportRecordBean sportRecord;
    public UserInfoBean.UserInfo userInfo;
    public SportDetailInfoModel sportDetailInfo;
    public Map<String, String> extraFields;
    public UploadSportModel uploadSport;
    public SportDetailEx sportDetailEx;
    public SportResultDao routeData;
    /**
     * distanceUnit and speedValue are plain MutableLiveData with starting values, nicknameText is
     * a SingleLiveEvent starting empty, and the rest are SingleMutableLiveData with no initial
     * value.
     */
    public MutableLiveData< String > durationText = new SingleMutableLiveData<>(),
                                     calorieText = new SingleMutableLiveData<>(),
                                     titleText = new SingleMutableLiveData<>(),
                                     nicknameText = new SingleLiveEvent<>("") ,
                                     avatarUrl = new SingleMutableLiveData<>(),
                                     dateText = new SingleMutableLiveData<>() ,
                                     distanceText = new SingleMutableLiveData<>(),
                                     recordTitle = new SingleMutableLiveData<>(),
                                     distanceUnit = new MutableLiveData<>("公里"),
                                     dataSourceText = new SingleMutableLiveData<>(),
                                     speedValue = new MutableLiveData<>("0");

    public MutableLiveData< Boolean > visibleFlag = new SingleMutableLiveData<>();
    public MutableLiveData< Boolean > showSpeedFlag = new SingleMutableLiveData<>();
    public MutableLiveData< String > speedLabel = new MutableLiveData<>("平均速度");
    public SingleMutableLiveData<Void > finishEvent = new SingleMutableLiveData<>(),
                                       loadedEvent = new SingleMutableLiveData<>();

    public MutableLiveData< Boolean > hasDistance = new SingleMutableLiveData<>();

    public MutableLiveData< String > e3DistanceText = new SingleMutableLiveData<>();

    /**
     * Set by the sport-type switch, but only pushed to dataSourceText when the detail is marked
     * isLyc.
     */
    private String dataSourceDesc = "";

    public MutableLiveData<String> sportTypeLabel = new SingleMutableLiveData<>() ,
                                   fieldNameText = new SingleMutableLiveData<>() ;

    private int sportType ;

    /**
     * isMyDynamic picks whose avatar and nickname to show: true uses the ones stored in the
     * record, false uses the current user's.
     */
    public void populateDetail(Context context, boolean isMyDynamic) {

         // Reads the application's temporary record, which loadSportRecord saves there, and
         // overwrites this field with it.
         this.sportRecord = SHUAApplication.getTempSportRecord();
        if( this.sportRecord == null ){
            ToastUtils.showShortText("运动数据不存在");
            finishEvent.clearValue();
            return;
        }
        sportDetailInfo = this.sportRecord.getSportRecord();
        if (sportDetailInfo == null) {
            ToastUtils.showLongText(context.getString(R.string.string_data_error));
            finishEvent.clearValue();
            return;
        }
        // Integer.parseInt throws NumberFormatException on a null or non-numeric type string; a
        // parsed -1 is treated below as invalid data.
        sportType = Integer.parseInt(sportDetailInfo.getSportType());
        userInfo = UserSessionHelper.getCurrentUser();

        // hasDistance is set before the user check, so it is already updated even when the screen
        // then finishes.
        if( sportDetailInfo .getE3Kilometer()>0){

            hasDistance.setValue(true);
            e3DistanceText.setValue(String.valueOf(sportDetailInfo.getE3Kilometer()) );

        }else{

            hasDistance.setValue(false);
        }

        if (userInfo == null || sportType == -1) {
            ToastUtils.showLongText(context.getString(R.string.string_data_error));
            finishEvent.clearValue();
            return;
        }

        if( isMyDynamic ){

            avatarUrl.setValue(this.sportDetailInfo.getPortrait());
            nicknameText .setValue( this.sportDetailInfo.getNickname() );
        }else{

            String name  = userInfo.getNickname();
            if( CommonUtils2.isNullOrEmpty(name) ){
                name = "让运动更简单";
            }
            nicknameText .setValue( name );
            if( !CommonUtils2.isNullOrEmpty(userInfo.getPortrait()) )
            avatarUrl.setValue( userInfo.getPortrait() );
        }

        Date date = null;
        // A non-zero end date wins; otherwise createTime is parsed as epoch milliseconds; with
        // neither, dateText becomes an empty string.
        if(sportDetailInfo.getEndDate() != 0) {
            date = new Date(sportDetailInfo.getEndDate());
        } else if(!CommonUtils2.isNullOrEmpty(sportDetailInfo.getCreateTime())){
            date = new Date(Long.parseLong(sportDetailInfo.getCreateTime()));
        }
        // Starts as the fixed source prefix plus a separator and the model when a device model is
        // present; isLyc records replace it below.
        dataSourceText.setValue("数据来源·跑步机"+(TextUtils.isEmpty(sportDetailInfo.getDeviceUnionModel())?"":"·"+sportDetailInfo.getDeviceUnionModel()));
        dateText.setValue(date == null ? "" : CommonUtils2.formatDateMinute(date));
        fieldNameText.setValue("运动场地："+sportDetailInfo.getFieldName());

        distanceText.setValue( DecimalUtils.formatTwoDecimals(sportDetailInfo.getKilometer()));
        durationText.setValue( FormatUtils
                .formatDuration(sportDetailInfo.getLongTime()));

        calorieText.setValue(MathUtils.floatScaleStr(1, sportDetailInfo.getCalorie()));
        sportDetailInfo.getAverageSpeed();
        // Types 4, 5, 12, 13 and 14 get a fixed device label and source text; any other type
        // leaves sportTypeLabel unset unless the isLyc branch fills it.
        switch (sportType){
            case 4:
            case 5:
                dataSourceDesc = "数据来源·跑步机";
                sportTypeLabel.setValue("跑步机");
                break;
            case 12:
                dataSourceDesc = "数据来源·动感单车";
                sportTypeLabel.setValue("动感单车");
                break;
            case 13:
                dataSourceDesc = "数据来源·椭圆机";
                sportTypeLabel.setValue("椭圆机");
                break;
            case 14:
                dataSourceDesc = "数据来源·划船器";
                sportTypeLabel.setValue("划船器");
                break;
        }

            // isLyc records overwrite the source text with their own fixed string and use the
            // server-supplied getSportTypeShow label when it is non-empty.
            if (sportDetailInfo.isLyc()){
                dataSourceDesc = "数据来源·来一场";
                if (!TextUtils.isEmpty(sportDetailInfo.getSportTypeShow())){
                    sportTypeLabel.setValue(sportDetailInfo.getSportTypeShow());
                }
                dataSourceText.setValue(dataSourceDesc);
            }
        // The default display is distance plus average speed; a zero kilometre value switches to a
        // count display below.
        this.speedValue.setValue("" + sportDetailInfo.getAverageVelocity());
        showSpeedFlag.setValue(true);
        // Example: kilometer 0 and sportNum "30" show 30 with the count unit, hide the speed, and
        // reuse the third slot for calories, with the same string calorieText shows.
        if(sportDetailInfo.getKilometer() == 0){
            distanceText.setValue(sportDetailInfo.getSportNum());
            this.distanceUnit.setValue("次");
            showSpeedFlag.setValue(false);

            this.speedLabel.setValue("消耗(kcal)");
            this.speedValue.setValue(MathUtils.floatScaleStr(1, sportDetailInfo.getCalorie()));

        }

    }

    /**
     * Performs only the network fetch; display values are filled later by populateDetail.
     */
    public void loadSportRecord(int sportRecordId ){

        ApiCalls.getSportRecordDetail(SHUAApplication.loadUserToken(),
                String.valueOf(sportRecordId),0, new ResultListener() {
                    @Override
                    public void onSuccess(int msgId, Object result) {

                        SportRecordBean r = (SportRecordBean) result;
                        // A null result finishes the screen, while a failed request only shows a
                        // toast and leaves the screen open.
                        if( r == null ){
                            ToastUtils.showShortResource(R.string.string_data_error);
                            finishEvent.clearValue();
                        }else{
                            sportRecord = r;

                            // Saved before loadedEvent is signalled, so a populateDetail call made
                            // on that signal reads this record.
                            SHUAApplication.saveTempSportRecord(sportRecord);
                            loadedEvent.clearValue();
                        }
                    }

                    @Override
                    public void onFail(int msgId, String error) {
                        ToastUtils.showShortText(error);
                    }
                });
    }

    /**
     * These aliases are the same LiveData objects, so a write through either name reaches both;
     * they must stay declared after the originals, since field initializers run in order and an
     * earlier declaration would copy null.
     */
    public final MutableLiveData<String> avgSpeed = speedValue;
    public final MutableLiveData<String> calorie = calorieText;
    public final MutableLiveData<String> duration = durationText;
    public final MutableLiveData<String> fieldName = fieldNameText;
    public final MutableLiveData<Boolean> showSpeed = showSpeedFlag;
    public final MutableLiveData<String> thirdUnit = speedLabel;
    public final MutableLiveData<String> distance = distanceText;
    public final MutableLiveData<String> topUnit = distanceUnit;
    public final MutableLiveData<String> sportTime = dateText;
    public final MutableLiveData<String> sportTypeStr = sportTypeLabel;
    public final MutableLiveData<String> deviceModel = dataSourceText;
    public final MutableLiveData<String> nickName = nicknameText;
    /**
     * showWelfare and welfareKm carry the hasDistance and e3DistanceText values derived from
     * getE3Kilometer.
     */
    public final MutableLiveData<Boolean> showWelfare = hasDistance;
    public final MutableLiveData<String> welfareKm = e3DistanceText;
}
