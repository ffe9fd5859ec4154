/*
 * A card that shows a sport prescription's progress and rating and lets the user rate how the
 * exercise felt on a five-level scale. setData fills the views from a SportDetailInfoModel and
 * stores the sport id that later submits use. If a rating already exists, showCommented shows it;
 * otherwise the survey row appears only when evaluation is allowed. When evaluation is allowed and
 * the completed count equals the total, a dialog offers a new test. Click handlers are attached
 * only when canEvaluate is true, and a click notifies the listener before sending the level to the
 * server.
 */
package com.telvaro.paobu.defineView;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.databinding.LayoutSportPrescriptionCommentBinding;
import com.telvaro.paobu.mvvm.ui.activity.PrescriptionConfirmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.TrainEvaluateAdapter;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

public class SportPrescriptionCommentView extends ConstraintLayout {
    private LayoutSportPrescriptionCommentBinding binding;
    /**
     * Each click handler reads this flag again, so setting it false after handlers were attached
     * makes clicks do nothing without removing the handlers.
     */
    private boolean canEvaluate = false;
    private TrainEvaluateAdapter.OnLevelSelectListener evaluateListener;
    /**
     * Holds sportId as text and is sent with every feel submit, so setData must run before any
     * click can submit a useful id.
     */
    private String id;

    public SportPrescriptionCommentView(@NonNull Context context) {
        super(context);
        initView();
    }

    public SportPrescriptionCommentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SportPrescriptionCommentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        // attachToRoot is true, so the layout's children become children of this ConstraintLayout
        // and are reached through binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_sport_prescription_comment, this, true);
    }
    /**
     * Only attaches handlers; unlike setData, it does not change the survey row's visibility.
     */
    public void setCanEvaluate(boolean canEvaluate) {
        this.canEvaluate = canEvaluate;
        if (canEvaluate) {
            setClickListener();
        }
    }

    public void setData(Activity  activity, SportDetailInfoModel data, boolean canEvaluate, String sportId) {
        // With null data the view keeps its current visibility and contents.
        if (data == null) return;
        setVisibility(VISIBLE);
        this.canEvaluate = canEvaluate;
        if (canEvaluate) {
            setClickListener();
        }
        // The progress shows completed sessions out of total days, for example 9 of 14.
        binding.progressViewBig.setValue(data.getPreSportNum(), data.getTotalDay());
        binding.ratingTop.setRating(data.getPreEffects());
        // Concatenating with an empty string gives the text "null" when sportId is null, so id is
        // never null after this line.
        id = sportId + "";
        // A feel of 0 means no rating yet; any other value shows the saved choice and makes the
        // survey visible even when evaluation is off.
        if (data.getFeel() != 0) {
            showCommented(data.getFeel());
        } else {
            binding.clSurvey.setVisibility(canEvaluate ? VISIBLE : GONE);
        }

        // Only the confirm callback is overridden: it opens PrescriptionConfirmActivity and
        // finishes the host activity, so the host is expected to be an Activity that can be
        // closed.
        if (data.getPreSportNum() == data.getTotalDay() && canEvaluate) {
            NewSportTipDialog.show(activity, "提示", "本期处方运动已完成\n如需进行新一期运动处方请重新测试", "去测试", "取消", 1, new NewSportTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    PrescriptionConfirmActivity.start(activity);
                    activity.finish();
                }
            });
        }
    }

    public void setEvaluateListener(TrainEvaluateAdapter.OnLevelSelectListener evaluateListener) {
        this.evaluateListener = evaluateListener;
    }

    /**
     * Maps the five tiles to levels 1 (hard) through 5 (easy), each with its coloured icon;
     * calling setAllUnSelect first keeps at most one tile highlighted.
     */
    private void setClickListener() {
        binding.tvHard.setOnClickListener(v -> {
            if (!canEvaluate) return;
            setAllUnSelect();
            evaluate((TextView) v, 1, R.drawable.icon_pain);
        });

        binding.tvLittleHard.setOnClickListener(v -> {
            if (!canEvaluate) return;
            setAllUnSelect();
            evaluate((TextView) v, 2, R.drawable.icon_trouble);
        });

        binding.tvFine.setOnClickListener(v -> {
            if (!canEvaluate) return;
            setAllUnSelect();
            evaluate((TextView) v, 3, R.drawable.icon_smile);
        });

        binding.tvGood.setOnClickListener(v -> {
            if (!canEvaluate) return;
            setAllUnSelect();
            evaluate((TextView) v, 4, R.drawable.icon_hello);
        });

        binding.tvEasy.setOnClickListener(v -> {
            if (!canEvaluate) return;
            setAllUnSelect();
            evaluate((TextView) v, 5, R.drawable.icon_enamored);
        });
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
     * first; a drawable with empty bounds would not be drawn.
     */
    private void setSelectStyle(TextView textView, int res) {
        textView.setTextColor(getContext().getColor(R.color.color_39364d));
        Drawable enamored = getContext().getDrawable(res);
        enamored.setBounds(0, 0, enamored.getMinimumWidth(), enamored.getMinimumHeight());
        textView.setCompoundDrawables(null, enamored, null, null);
    }

    /**
     * Same steps as setSelectStyle, but with the muted text colour; callers pass the grey variant
     * of each icon.
     */
    private void setUnSelectStyle(TextView textView, int res) {
        textView.setTextColor(getContext().getColor(R.color.color_9296af));
        Drawable enamored = getContext().getDrawable(res);
        enamored.setBounds(0, 0, enamored.getMinimumWidth(), enamored.getMinimumHeight());
        textView.setCompoundDrawables(null, enamored, null, null);
    }

    /**
     * Resets all five tiles to grey text and grey icons; used before a new highlight and after a
     * failed submit.
     */
    private void setAllUnSelect() {
        setUnSelectStyle(binding.tvEasy, R.drawable.icon_enamored_gray);
        setUnSelectStyle(binding.tvGood, R.drawable.icon_hello_gray);
        setUnSelectStyle(binding.tvFine, R.drawable.icon_smile_gray);
        setUnSelectStyle(binding.tvLittleHard, R.drawable.icon_trouble_gray);
        setUnSelectStyle(binding.tvHard, R.drawable.icon_pain_gray);
    }

    /**
     * pos is the feel level, from 1 (hard) to 5 (easy), the same scale showCommented reads back.
     * The listener and highlight update before the server answers; a failed submit clears the
     * highlight again and tells the user.
     */
    private void evaluate(TextView textView, int pos, int res) {
        if (evaluateListener != null)
            evaluateListener.onLevelSelected(pos);
        setSelectStyle(textView, res);
        // The request uses the id captured by setData; the highlight and listener call above have
        // already happened whether or not it succeeds.
        ApiCalls.submitFeel(id, pos, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                ToastUtils.showShortText("评价成功");
            }

            @Override
            public void onFail(int what, String result) {
                // Only the highlight is undone here; the listener, already told pos, receives no
                // second call.
                setAllUnSelect();
                ToastUtils.showShortText("评价失败");
            }
        });
    }

    /**
     * Also retitles the survey row; a feel outside 1 to 5 leaves all tiles grey while the row
     * stays visible.
     */
    public void showCommented(int feel) {
        binding.clSurvey.setVisibility(VISIBLE);
        binding.tvSurvey.setText("您对本次运动的评价");
        setAllUnSelect();
        switch (feel) {
            case 1:
                setSelectStyle(binding.tvHard, R.drawable.icon_pain);
                break;
            case 2:
                setSelectStyle(binding.tvLittleHard, R.drawable.icon_trouble);
                break;
            case 3:
                setSelectStyle(binding.tvFine, R.drawable.icon_smile);
                break;
            case 4:
                setSelectStyle(binding.tvGood, R.drawable.icon_hello);
                break;
            case 5:
                setSelectStyle(binding.tvEasy, R.drawable.icon_enamored);
                break;
        }
    }
}
