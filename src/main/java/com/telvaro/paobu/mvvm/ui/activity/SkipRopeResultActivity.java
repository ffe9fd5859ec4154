package com.telvaro.paobu.mvvm.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.utils.CommonUtils2;

/**
 * 跳绳记录结果页。查看记录时(isUploadData为false)，打开它的页面先把记录存进
 * SHUAApplication.saveTempSportRecord，这里读出来显示：时间、个数、时长、卡路里、绊绳次数、
 * 平均/最快频率和最多连跳。isMyDynamic为0时是别人的记录，显示记录里的昵称和头像。
 * 刚跳完(isUploadData为true)时没有记录交到这里，只显示空页面。
 */
public class SkipRopeResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip_rope_result);
        boolean isUploadData = getIntent().getBooleanExtra("isUploadData", false);
        int isMyDynamic = getIntent().getIntExtra("isMyDynamic", 1);
        SportRecordBean recordBean = SHUAApplication.getTempSportRecord();
        if (isUploadData || recordBean == null || recordBean.getSportRecord() == null) {
            return;
        }
        SportDetailInfoModel record = recordBean.getSportRecord();
        TextView nameText = findViewById(R.id.tv_name);
        ImageView headImage = findViewById(R.id.iv_head);
        if (isMyDynamic == 0) {
            nameText.setText(record.getNickname());
            Glide.with(this).load(record.getPortrait()).error(R.drawable.icon_photo).into(headImage);
        } else if (SHUAApplication.getUserInfo() != null) {
            nameText.setText(SHUAApplication.getUserInfo().getNickname());
            Glide.with(this).load(SHUAApplication.getUserInfo().getPortrait()).error(R.drawable.icon_photo).into(headImage);
        }
        ((TextView) findViewById(R.id.tv_time)).setText(CommonUtils2.formatDateTimeDot(record.getCreateTime()));
        ((TextView) findViewById(R.id.tv_count)).setText(record.getJumpRopeNum() + "");
        ((TextView) findViewById(R.id.tv_duration)).setText(CommonUtils2.formatDuration(record.getLongTime(), 2));
        ((TextView) findViewById(R.id.tv_cal)).setText(record.getCalorie() + "");
        ((TextView) findViewById(R.id.tv_trip_count)).setText(record.getMixRopeNum() + "");
        ((TextView) findViewById(R.id.tv_ave_freq)).setText(CommonUtils2.parseIntSafe(record.getAverageFrequency()) + "");
        ((TextView) findViewById(R.id.tv_fast_freq)).setText(CommonUtils2.parseIntSafe(record.getFastestFrequency()) + "");
        ((TextView) findViewById(R.id.tv_continuous_skip)).setText(record.getMaxJumpRopeNum() + "");
    }
}
