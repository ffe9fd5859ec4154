/*
 * Lets the user choose a training target for one action, either a repetition count or a duration,
 * and then starts playback of that action. The two ruler callbacks turn ruler positions into
 * countTarget or timeTarget and refresh the tvTarget label while their tab is checked. initData
 * restores the last choice from preferences once the time ruler has been laid out. The start
 * button saves the choice and writes the target onto the bean. initView reads the action bean from
 * the intent, which the listeners and initData then use, and registers for EventBus so that a
 * FinishActionEvent closes the screen; onDestroy unregisters it.
 */
package com.telvaro.paobu.main;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.telvaro.paobu.bean.ActionDetailInfoBean;
import com.telvaro.paobu.databinding.ChooseActionTargetBinding;
import com.telvaro.paobu.defineView.ruler.RulerCallback;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.sport.base.BaseActivity;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChooseActionTargetActivity extends BaseActivity<ChooseActionTargetBinding> {

    /**
     * Key written by start() and read back in initView with getSerializableExtra.
     */
    private static final String EXTRA_DETAIL_INFO = "detail_info";

    private ActionDetailInfoBean.ActionDetailInfo actionDetailInfo;

    /** 目标数量 */
    private int countTarget = -1;

    /** 目标时间 */
    private int timeTarget = -1;

    /** 尺子刻度值 */
    private float ruleScale = -1;

    /**
     * Raw ruler positions, not the derived targets; these are what the start button persists, so a
     * restore can put the ruler back on the same tick.
     */
    private float countScale;
    private float timeScale;



    public static void start(Context context, ActionDetailInfoBean.ActionDetailInfo actionDetailInfo) {
        Intent intent = new Intent(context, ChooseActionTargetActivity.class);
        intent.putExtra(EXTRA_DETAIL_INFO, actionDetailInfo);
        context.startActivity(intent);

    }

    @Override
    protected void initListener() {

        binding.toolbar.toolbar.setNavigationOnClickListener(this::onBackClicked);

        // Maps the time ruler to seconds. A scale of 0 or less gives -1. Up to 60 each tick is 10
        // s, so 30 gives 300 s. Beyond 60 each tick adds 30 s, so 70 gives 600 + 10 × 30 = 900 s.
        binding.timeRuler.setCallback(new RulerCallback() {
            @Override
            public void onScaleChanging(float scale) {
                ruleScale = scale;
                timeScale = scale;
                if (scale <= 0) {
                    timeTarget = -1;
                } else if (scale <= 60) {
                    timeTarget = (int) (scale * 10);
                } else {
                    timeTarget = (int) (600 + (scale - 60) * 30);
                }
                // The label is only refreshed while the time tab is active, so moving a hidden
                // ruler never overwrites the count text.
                if (binding.tvTime.isChecked()) {
                    binding.tvTarget.setText(getTargetText(false));
                }
            }
        });

        // Maps the count ruler to repetitions with no gap between ranges. A scale below 0 gives
        // -1. From 0 to 5, 2 gives 7. From 5 to 50, 20 gives 40. Above 50, 60 gives 100 + 10 × 10
        // = 200.
        binding.countRuler.setCallback(new RulerCallback() {
            @Override
            public void onScaleChanging(float scale) {
                countScale = scale;
                if (scale < 0) {
                    countTarget = -1;
                }
                // 0 ~ 5 每个刻度1个
                else if (scale < 5) {
                    countTarget = (int) (scale + 5);
                }
                // 5 ~ 50 每个刻度2个
                else if (scale <= 50) {
                    countTarget = (int) (scale * 2);
                }
                // 50 ~ 以上 每个刻度 10个
                else {
                    countTarget = (int) (100 + (scale - 50) * 10);
                }
                if (binding.tvCount.isChecked()) {
                    binding.tvTarget.setText(getTargetText(true));
                }
            }
        });

        // Clicking an already checked tab does nothing, so the views are only rebuilt on a real
        // switch.
        binding.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.tvCount.isChecked()) {
                    updateTargetViews(true);
                }
            }
        });

        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.tvTime.isChecked()) {
                    updateTargetViews(false);
                }
            }
        });

        binding.tvStartTrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored as "<isCount>_<scale>", for example "true_20.0", under a key per action
                // id; initData splits it on "_" to restore.
                PreferenceUtils.putString(ChooseActionTargetActivity.this,
                        "lastActionTarget" + actionDetailInfo.getId(),
                        binding.tvCount.isChecked() + "_" + (binding.tvCount.isChecked() ? countScale : timeScale));

                // The mode flag and matching target are copied onto the same bean that is handed
                // to ActionPlayActivity.
                actionDetailInfo.setTarget(binding.tvCount.isChecked() ? countTarget : timeTarget);
                actionDetailInfo.setCount(binding.tvCount.isChecked());

                ActionPlayActivity.launch(ChooseActionTargetActivity.this, actionDetailInfo);
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public ChooseActionTargetBinding initBinding() {
        return ChooseActionTargetBinding.inflate(getLayoutInflater());
    }

    /**
     * Delivered only while registered, that is between initView and onDestroy.
     */
    @Subscribe
    public void onFinishActionEvent(FinishActionEvent event) {
        finish();
    }

    @Override
    protected void initData() {
        // Restoring is deferred to the first global layout pass of the time ruler, and the
        // listener removes itself at the end so the restore runs once.
        binding.timeRuler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                String lastTargetValue = PreferenceUtils.getString4(ChooseActionTargetActivity.this,
                        "lastActionTarget" + actionDetailInfo.getId());
                // With nothing saved, the default tab is count when the action supports it. The
                // rulers are set to -5 and -1, values the callbacks map to -1, no target.
                if (TextUtils.isEmpty(lastTargetValue)) {
                    updateTargetViews(actionDetailInfo.isSupportCount());
                    binding.countRuler.setCurrentScale(-5);
                    binding.timeRuler.setCurrentScale(-1);
                } else {
                    String[] split = lastTargetValue.split("_");
                    // A saved value that does not split into exactly two parts leaves the tabs and
                    // rulers as they are.
                    if (split.length == 2) {
                        boolean isCount = Boolean.parseBoolean(split[0]);
                        // A saved count choice for an action that no longer supports counting
                        // falls back to the time tab with no target.
                        if (!actionDetailInfo.isSupportCount() && isCount) {
                            updateTargetViews(false);
                            binding.countRuler.setCurrentScale(-5);
                            binding.timeRuler.setCurrentScale(-1);
                        } else {
                            updateTargetViews(isCount);
                            if (isCount) {
                                // The restored ruler gets the saved scale, and the other ruler is
                                // reset to its no-target position.
                                binding.countRuler.setCurrentScale(Float.parseFloat(split[1]));
                                binding.timeRuler.setCurrentScale(-1);
                            } else {
                                binding.timeRuler.setCurrentScale(Float.parseFloat(split[1]));
                                binding.countRuler.setCurrentScale(-5);
                            }
                        }
                    }
                }
                binding.timeRuler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 100);
    }

    /**
     * 切换计数目标与计时目标的显示
     */
    private void updateTargetViews(boolean isCount) {
        if (!actionDetailInfo.isSupportCount()) {
            binding.countRuler.setVisibility(View.GONE);
            binding.tvCount.setChecked(false);
            binding.tvCount.setVisibility(View.GONE);
        } else {
            binding.countRuler.setVisibility(isCount ? View.VISIBLE : View.GONE);
            binding.tvCount.setChecked(isCount);
            binding.tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, isCount ? 18 : 14);
        }
        binding.timeRuler.setVisibility(isCount ? View.GONE : View.VISIBLE);
        binding.tvTime.setChecked(!isCount);
        binding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, isCount ? 14 : 18);
        binding.tvTarget.setText(getTargetText(isCount));
    }

    /**
     * For example, countTarget 40 gives "挑战40个" and timeTarget 300 gives "坚持 00:05:00".
     */
    private String getTargetText(boolean isCount) {
        if (isCount) {
            return countTarget == -1 ? "不设目标" : "挑战" + countTarget + "个";
        }
        return timeTarget == -1 ? "不设目标" : "坚持 " + formatTime(timeTarget);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        actionDetailInfo = (ActionDetailInfoBean.ActionDetailInfo) getIntent().getSerializableExtra(EXTRA_DETAIL_INFO);
        binding.toolbar.getRoot().setElevation(0f);
        binding.toolbar.tvRightTitle.setVisibility(View.GONE);
        binding.toolbar.tvCenterTitle.setText(actionDetailInfo.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Takes an Integer or a numeric String of seconds; any other type counts as 0, and a
     * non-numeric String throws NumberFormatException. For example, 3725 gives sec 5, then 62
     * minutes, so min 2 and hour 1, which yields "01:02:05".
     */
    public static String formatTime(Object timeTemp) {
        int time = timeTemp instanceof Integer ? (int) timeTemp : 0;
        if (timeTemp instanceof String) {
            time = Integer.valueOf((String) timeTemp);
        }
        int sec = time % 60;
        time = time / 60;
        int min = time % 60;
        int hour = time / 60;
        String mins = "";
        String hours = "";
        String secs = sec >= 10 ? sec + "" : "0" + sec;
        // 分钟可能不到一小时
        if (time > 0) {
            mins = min >= 10 ? min + "" : "0" + min;
            // 小时可能不到10
            if (hour > 0) {
                hours = hour >= 10 ? hour + "" : "0" + hour;
                return hours + ":" + mins + ":" + secs;
            } else {
                return "00:" + mins + ":" + secs;
            }
        } else {
            return "00:00:" + secs;
        }
    }
}
