package com.telvaro.paobu.activity.skip;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.event.SkipCountDownEvent;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Lets the user enter a custom skip count-down and posts it as a SkipCountDownEvent. Type 10
 * counts repetitions; any other type uses the minute/second layout.
 */
public class SkipDefineActivity extends BaseActivity {

    @BindView(R.id.tv_skip_define_content)
    TextView tvSkipDefineContent;
    @BindView(R.id.et_skip_define_minute)
    EditText etSkipDefineMinute;
    @BindView(R.id.rl_skip_define_minute)
    RelativeLayout rlSkipDefineMinute;
    @BindView(R.id.et_skip_define_second)
    EditText etSkipDefineSecond;
    @BindView(R.id.tv_skip_define_second)
    TextView tvSkipDefineSecond;

    private int countDownType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip_define);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // A missing extra gives -1, which falls into the minute/second layout below.
            countDownType = getIntent().getIntExtra("countDownType", -1);
        }
        if (countDownType == 10) {//倒计数
            rlSkipDefineMinute.setVisibility(View.GONE);
            tvSkipDefineContent.setText("输入倒计数50—9999");
            // Four digits cap the repetition count at 9999, the upper limit in the prompt, so
            // submit only checks the lower limit of 50.
            setMaxInputLength(4, etSkipDefineSecond);
            tvSkipDefineSecond.setText("个");
        } else {//倒计时
            // Two digits per field cap input at 99 minutes 59 seconds, 5999 seconds in total.
            setMaxInputLength(2, etSkipDefineMinute);
            setMaxInputLength(2, etSkipDefineSecond);
        }
    }



    /**
     * Posts only for types 10 and 9. Any other type closes the screen without posting.
     */
    private void submitCountDown() {
        String minute = etSkipDefineMinute.getText().toString();
        String second = etSkipDefineSecond.getText().toString();
        if (countDownType == 10) {
            if (CommonUtils2.isNullOrEmpty(second) || Integer.valueOf(second) < 50) {
                ToastUtils.show(this, "输入倒计数错误");
                return;
            }
            EventBus.getDefault().post(new SkipCountDownEvent(countDownType, Integer.valueOf(second)));
        } else if (countDownType == 9) {
            if (!CommonUtils2.isNullOrEmpty(second) && Integer.valueOf(second) > 59) {
                ToastUtils.show(this, "最多输入59秒");
                return;
            }
            if (CommonUtils2.isNullOrEmpty(minute)) {
                if (CommonUtils2.isNullOrEmpty(second) || Integer.valueOf(second) < 1) {
                    ToastUtils.show(this, "输入倒计时错误");
                    return;
                } else {
                    if (Integer.valueOf(second) > 59) {
                        ToastUtils.show(this, "最多输入59秒");
                        return;
                    }
                    EventBus.getDefault().post(new SkipCountDownEvent(countDownType, Integer.valueOf(second)));
                }
            } else {
                if (CommonUtils2.isNullOrEmpty(second)) {
                    // Empty seconds count as zero, so 2 minutes posts 120.
                    EventBus.getDefault().post(new SkipCountDownEvent(countDownType, Integer.valueOf(minute) * 60));
                } else {
                    // Posted as total seconds, e.g. 1 minute 30 posts 90.
                    EventBus.getDefault().post(new SkipCountDownEvent(countDownType, Integer.valueOf(minute) * 60 + Integer.valueOf(second)));
                }
            }
        }
        // Every rejected input returned early above, so the screen stays open for correction.
        finish();
    }

    /**
     * 设置EditText最大输入长度
     */
    public void setMaxInputLength(int maxInputLength, EditText editText) {
        if (maxInputLength > 0) {
            // setFilters replaces any filters already on the field. A non-positive length leaves
            // them as they are.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputLength)});
        }
    }

    @OnClick({R.id.btn_skip_define_confirm, R.id.ibtn_navigation_bar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_skip_define_confirm:
                submitCountDown();
                break;
            case R.id.ibtn_navigation_bar_left:
                finish();
                break;
        }
    }
}
