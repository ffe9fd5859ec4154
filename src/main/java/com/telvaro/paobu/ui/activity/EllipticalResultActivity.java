/*
 * Shows the result of an elliptical workout and can upload it once. onCreate reads a
 * SportDetailInfoModel and an upload flag from the Intent, starts the upload only on a fresh
 * creation, then fills the avatar and the text fields. The upload goes through MobApi with request
 * code 0x1041 and this activity as callback, and onSuccess matches that same code to show a toast.
 * Sharing captures the scroll view as a bitmap and passes a plain and a blurred copy to
 * shareActivity through static fields.
 */
package com.telvaro.paobu.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrabex.map.util.FastBlur;
import com.solrabex.map.util.ToastUtil;
import com.telvaro.paobu.R;
import com.telvaro.paobu.SHDeviceName;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.shareActivity;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.types.MstUser;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.util.MySharePreferenceUtils;
import com.telvaro.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 椭圆训练结果展示页
 */
public class EllipticalResultActivity extends BaseNoTitleTaskActivity implements MyCallback
{
    ImageButton ibtnEllipticalRecordBack;
    ImageButton ibtnEllipticalRecordShare;
    CircleImageView civEllipticalResultHead;
    TextView tvEllipticalRecordUsername;
    TextView tvEllipticalRecordTime;
    TextView tvEllipticalRecordDistance;
    TextView tvEllipticalRecordCal;
    TextView tvEllipticalRecordHeartRATE;
    TextView tvEllipticalRecordSpeed;

    ScrollView scEllipticalDetail;
    TextView tvEllipticalRecordDrag;
    TextView tvEllipticalRecordWatt;
    /**
     * Null when the Intent has no "ellipticalData" extra; uploading and setSportData both return
     * early in that case.
     */
    private SportDetailInfoModel mSportDetailInfoModel;
    /**
     * Set by setUserInfo and read by setSportData, so the first must run before the second.
     */
    private String userName;
    private boolean isUploadData = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elliptical_result);
        ButterKnife.bind(this);
        if (getIntent() != null)
        {
            mSportDetailInfoModel = getIntent().getParcelableExtra("ellipticalData");
            isUploadData = getIntent().getBooleanExtra("isUploadData", false);
        }
        // Skipping when savedInstanceState is non-null keeps a recreated activity, for example
        // after rotation, from uploading the same workout again.
        if (isUploadData && savedInstanceState == null)
        {
            uploadWeightLossData();
        }
        // This must stay ahead of setSportData, because the username line is built from userName.
        setUserInfo();
        setSportData();

    }


    /**
     * This single handler serves both bound buttons; it compares the view instance, so any other
     * view routed here is ignored.
     */
    public void onClick(View v)
    {
        if (v == ibtnEllipticalRecordBack)
        {
            finish();
        } else if (v == ibtnEllipticalRecordShare)
        {
            sharePhoto();
        }
    }

    /**
     * 设置用户信息
     */
    private void setUserInfo()
    {
        if (!isLogin())
        {
            return;
        }
        // The login check above guarantees a logged-in user before getLogin().getUser() is
        // dereferenced.
        MstUser user = ApplicationEx.getInstance().getLogin().getUser();
        userName = user.getNickname();
        Glide.with(this)
                .load("http://sport-images.example/images/" + user.portrait)
                .error(R.drawable.ic_launcher)
                .into(civEllipticalResultHead);
    }


    /**
     * 椭圆机运动数据上传
     */
    private void uploadWeightLossData()
    {
        if (mSportDetailInfoModel == null || !isLogin())
        {
            return;
        }
        // Every numeric value is sent as a string by appending an empty string.
        HashMap params = new HashMap<>();
        MstUser user = ApplicationEx.getInstance().getLogin().getUser();
        params.put("userId", user.userId);
        params.put("startDate", mSportDetailInfoModel.getStartDate() + "");
        params.put("endDate", mSportDetailInfoModel.getEndDate() + "");
        params.put("longTime", mSportDetailInfoModel.getLongTime() + "");
        params.put("kilometer", mSportDetailInfoModel.getKilometer() + "");
        params.put("calorie", mSportDetailInfoModel.getCalorie() + "");

        params.put("heartRate", mSportDetailInfoModel.getHeartRate() + "");
        params.put("averageVelocity", mSportDetailInfoModel.getAverageVelocity() + "");
        params.put("watt", mSportDetailInfoModel.getWatt() + "");
        params.put("drag", mSportDetailInfoModel.getDrag() + "");

        // When no current device is set, a fixed type and model pair is sent instead of values
        // derived from the device name.
        if (!StringUtils.isEmpty(ApplicationEx.currentDevice))
        {
            SHDeviceName name = new SHDeviceName(ApplicationEx.currentDevice);
            params.put("type", name.mType);
            params.put("model", name.mCode);
        } else
        {
            params.put("type", "E");
            params.put("model", "3500");
        }

        params.put("motionType", "2");
        // A missing stored serial is sent as an empty string, so the key is always present.
        String deviceSerialNo = MySharePreferenceUtils.getString(this, "DEVICE_UNIQUE_SERIAL");
        if (!StringUtils.isEmpty(deviceSerialNo))
        {
            params.put("serial", deviceSerialNo);

        } else
        {
            params.put("serial", "");
        }
        // The result arrives through onSuccess or onFail on this activity with the same request
        // code.
        MobApi.uploadSportResult(params, 0x1041, this);
    }

    /**
     * 设置用户成绩数据
     */
    private void setSportData()
    {
        if (mSportDetailInfoModel == null)
        {
            return;
        }
        // The end date is passed through Long.valueOf and formatted as epoch milliseconds; for
        // example, 0 gives the epoch moment in the device's time zone.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat ft =
                new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

        tvEllipticalRecordUsername.setText(userName + "\n" + ft.format(Long.valueOf(mSportDetailInfoModel.getEndDate())));
        tvEllipticalRecordTime.setText(StringUtils.formatSeconds(this, mSportDetailInfoModel.getLongTime(), 2));

        tvEllipticalRecordDistance.setText(mSportDetailInfoModel.getKilometer() + "");
        tvEllipticalRecordCal.setText(mSportDetailInfoModel.getCalorie() + "");
        tvEllipticalRecordHeartRATE.setText(mSportDetailInfoModel.getHeartRate() + "");
        tvEllipticalRecordSpeed.setText(mSportDetailInfoModel.getAverageVelocity() + "");


        tvEllipticalRecordWatt.setText(mSportDetailInfoModel.getWatt() + "");
        tvEllipticalRecordDrag.setText(mSportDetailInfoModel.getDrag() + "");
    }



    /**
     * 分享照片
     */
    private void sharePhoto()
    {
        // The bitmaps are handed to shareActivity through static fields rather than Intent extras,
        // so they must be set before startActivity.
        shareActivity.shareBgbmp = FastBlur.getScrollViewBitmap(scEllipticalDetail);
        shareActivity.gBgbmp = FastBlur.blurBitmap(shareActivity.shareBgbmp, this, false);
        Intent intent = new Intent(this, shareActivity.class);
        startActivity(intent);
    }


    @Override
    public void onSuccess(int actionCode, Object obj)
    {
        if (actionCode == 0x1041)
        {
            // An empty or null response string ends the method without a toast; a non-String
            // object would fail the cast.
            if (StringUtils.isEmpty((String) obj))
            {
                return;
            }
            ToastUtil.show(this, getText(R.string.str_upload_sport_record_successful).toString());
        }
    }

    @Override
    public void onFail(int actionCode, String error)
    {

    }

    @Override
    public void onSuccessList(int actionCode, List dataList)
    {

    }
}
