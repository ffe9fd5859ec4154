/*
 * Shows one running-form metric from the sport record held by SHUAApplication: a title, tips text
 * and guide image, the value with its unit, a score bar and a level badge. newInstance stores the
 * metric type and a score in the arguments, and initView reads them. initListeners then fetches
 * the record and fills the views for types 2 to 6, returning early when no record is available.
 * For the threshold metrics, scoreView works out a section that applySectionStyle turns into a
 * coloured label. The left/right balance metric instead uses a two-threshold scale and
 * setBalanceStyle.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.databinding.FragmentPoseCommonAnalysisBinding;
import com.telvaro.paobu.defineView.poseCheck.PoseScoreView;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.viewmodel.BadgeViewModel;
import com.telvaro.paobu.utils.SportScoreUtils;

/**
 * 功能：跑姿姿态分析
 */
public class PoseAnalysisFragment extends BaseMvvmFragment<FragmentPoseCommonAnalysisBinding, BadgeViewModel> {


    /**
     * Metric selector read from the "type" argument. Values outside 2 to 6 match no case and leave
     * every view as laid out.
     */
    private int type;
    private float score;

    /**
     * type===2===触地时间
     * type===3===腾空时间
     * type===4===触地腾空比
     * type===5===左右触地平衡
     * type===6===平均摆动角度
     */
    public static PoseAnalysisFragment newInstance(int postType, float score) {
        Bundle bundle = new Bundle();
        PoseAnalysisFragment fragment = new PoseAnalysisFragment();
        bundle.putInt("type", postType);
        bundle.putFloat("number", score);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Filled in initListeners from the application's temporary record; stays null when none
     * exists.
     */
    public SportDetailInfoModel sportRecord;//运动详情实体类

    @Override
    protected void initView(View view) {
        super.initView(view);
        // When arguments are absent, both fields keep their defaults, so type stays 0, which
        // matches no case.
        if (getArguments() != null) {
            this.type = getArguments().getInt("type", 0);
            this.score = getArguments().getFloat("number");
        }
    }

    @Override
    protected void initListeners() {
        if (SHUAApplication.getTempSportRecord() != null) {
            sportRecord = SHUAApplication.getTempSportRecord().getSportRecord();//真实运动详情数据
        }
        if (sportRecord == null) {
            return;
        }
        switch (type) {
            case 2: //触地时间
                binding.titleText.setText("您的平均触地时间为：");
                binding.tipsView.setTitle(getString(R.string.str_pose_touch_floor_tips));
                binding.tipsView.setContent(getString(R.string.str_pose_touch_floor_tips_detail));
                binding.tipsView.setGuidePic(R.drawable.bg_touch_floor_guidie);
                binding.unitText.setText("ms");
                // Section bounds are given in descending order with no unit suffix. The section
                // that scoreView derives from the score decides the level label through
                // applySectionStyle.
                binding.scoreView.setSectionScore(new float[]{300, 270, 240, 210}, "");
                binding.scoreView.setScore(sportRecord.getTouchGroundTime());
                binding.scoreText.setText(sportRecord.getTouchGroundTime() + "");
                applySectionStyle(binding.scoreView.getPoseScoreSection());
                break;
            case 3://腾空时间
                binding.titleText.setText("您的平均腾空时间为：");
                binding.tipsView.setTitle(getString(R.string.str_pose_soar_time_tips));
                binding.tipsView.setContent(getString(R.string.str_pose_soar_time_tips_detail));
                binding.tipsView.setGuidePic(R.drawable.bg_soar_time_guide);
                binding.unitText.setText("ms");
                binding.scoreView.setSectionScore(new float[]{300, 270, 240, 210}, "");
                binding.scoreView.setScore(sportRecord.getIdleTime());
                binding.scoreText.setText(sportRecord.getIdleTime() + "");
                applySectionStyle(binding.scoreView.getPoseScoreSection());
                break;
            case 4://触地腾空比
                binding.titleText.setText("您的平均触地腾空比为：");
                binding.tipsView.setTitle("触地腾空比说明");
                binding.tipsView.setContent(getString(R.string.str_pose_land_soar_rate));
                binding.tipsView.setGuidePic(R.drawable.bg_land_soar_rate_guide);
                // The bounds are fractional because this value is a ratio of two times rather than
                // a duration.
                binding.scoreView.setSectionScore(new float[]{2.5f, 1.9f, 1.5f, 0.8f}, "");
                binding.unitText.setText("");

                float ms;
                // An idle time of 0 would divide by zero, so the bar value and the text are both
                // forced to 0. For example, a touch time of 240 and an idle time of 120 give 2.0,
                // which is passed to MathUtils with scale 1 for both the bar and the text.
                if (sportRecord.getIdleTime() == 0) {
                    ms = 0;
                } else {
                    ms = sportRecord.getTouchGroundTime() / (sportRecord.getIdleTime() * 1.0f);
                }
                binding.scoreView.setScore(sportRecord.getIdleTime() == 0 ? 0 : MathUtils.floatScale(1, ms));
                binding.scoreText.setText(sportRecord.getIdleTime() == 0 ? "0" : MathUtils.floatScaleStr(1, ms));
                applySectionStyle(binding.scoreView.getPoseScoreSection());
                break;
            case 5://左右触地平衡
                binding.titleText.setText("您的平均左右触地平衡为：");
                binding.tipsView.setTitle(getString(R.string.str_pose_left_right_balance_tips));
                binding.tipsView.setContent(getString(R.string.str_pose_left_right_balance_tips_detail));
                binding.tipsView.setGuidePic(R.drawable.bg_left_right_balaance_guide);
                binding.unitText.setText("");

                // The left share comes from SportScoreUtils, and right is 100 minus left, scaled
                // again. A left of 50.5 gives a right of 49.5 and the text "L50.5%/R49.5%".
                float leftPercent = MathUtils.floatScale(1, SportScoreUtils.getLeftRightPercent(sportRecord.getLeftTouchGroundTime(), sportRecord.getRightTouchGroundTime()));
                float rightPercent = MathUtils.floatScale(1, 100 - leftPercent);

                String content = "L" + leftPercent + "%" + "/" + "R" + rightPercent + "%";

                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(content);

                // Styles each character on its own. L, R and % are grey at 20dp and the slash is
                // dark at 20dp. Every other character, such as the digits and the decimal point,
                // is dark at 36dp so the numbers stand out.
                for (int i = 0; i < content.length(); i++) {
                    if ("L".equals("" + content.charAt(i))
                            || "R".equals("" + content.charAt(i))
                            || "%".equals("" + content.charAt(i))) {
                        spannableBuilder.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.color_878794))
                                , i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableBuilder.setSpan(new AbsoluteSizeSpan(20, true)
                                , i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if ("/".equals("" + content.charAt(i))) {
                        spannableBuilder.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.color_39364d))
                                , i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableBuilder.setSpan(new AbsoluteSizeSpan(20, true)
                                , i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannableBuilder.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.color_39364d))
                                , i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableBuilder.setSpan(new AbsoluteSizeSpan(36, true)
                                , i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Uses the two-threshold style with three labels instead of setSectionScore,
                // placing leftPercent against the 51 and 49 bounds.
                binding.scoreView.setStyleTwo(new float[]{51, 49}, new String[]{"偏左", "左右均衡", "偏右"}, "", leftPercent);
                binding.scoreText.getPaint().setFakeBoldText(true);
                binding.scoreText.setText(spannableBuilder);

                // Values from 49 to 51 inclusive count as balanced. A left share of 52.3 gives
                // style 1, and 48.0 gives style 3.
                if (leftPercent > 51) {
                    setBalanceStyle(1);
                } else if (leftPercent < 49) {
                    setBalanceStyle(3);
                } else {
                    setBalanceStyle(2);
                }
                break;
            case 6://平均摆动角度
                binding.titleText.setText("您的平均摆动角度为：");
                binding.tipsView.setTitle(getString(R.string.str_pose_shake_angle_tips));
                binding.tipsView.setContent(getString(R.string.str_pose_shake_angle_rate));
                binding.tipsView.setGuidePic(R.drawable.bg_shake_angle_guide);

                // The angle bounds carry a degree suffix, matching the unit text set below.
                binding.scoreView.setSectionScore(new float[]{110, 90, 70, 50}, "°");
                binding.scoreView.setScore(sportRecord.getSwingAngle());
                binding.scoreText.setText(sportRecord.getSwingAngle() + "");
                binding.unitText.setText("°");
                applySectionStyle(binding.scoreView.getPoseScoreSection());
                break;
        }
    }

    /**
     * Maps each listed section that scoreView reports to a background shape and a level label. A
     * section not listed leaves levelText unchanged.
     */
    public void applySectionStyle(PoseScoreView.PoseScoreSection pose) {
        switch (pose) {
            case SECTION_POOR:
                binding.levelText.setBackgroundResource(R.drawable.shape_f3745b_12corner);
                binding.levelText.setText("较差");
                break;
            case SECTION_COMMON:
                binding.levelText.setBackgroundResource(R.drawable.shape_fcbb70_12corner);
                binding.levelText.setText("一般");
                break;
            case SECTION_NORMAL:
                binding.levelText.setBackgroundResource(R.drawable.shape_64dba1_12corner);
                binding.levelText.setText("正常");
                break;
            case SECTION_GOOD:
                binding.levelText.setBackgroundResource(R.drawable.shape_6cc2f0_12corner);
                binding.levelText.setText("优秀");
                break;
            case SECTION_EXCELLENT:
                binding.levelText.setBackgroundResource(R.drawable.shape_8989ee_12corner);
                binding.levelText.setText("精英");
                break;
        }
    }

    /**
     * The parameter hides the field of the same name. 1 is left-leaning, 2 balanced and 3
     * right-leaning; any other value leaves levelText as it was.
     */
    public void setBalanceStyle(int type) {
        switch (type) {
            case 1:
                binding.levelText.setBackgroundResource(R.drawable.shape_fcbb70_12corner);
                binding.levelText.setText("偏左");
                break;
            case 2:
                binding.levelText.setBackgroundResource(R.drawable.shape_64dba1_12corner);
                binding.levelText.setText("均衡");
                break;
            case 3:
                binding.levelText.setBackgroundResource(R.drawable.shape_6cc2f0_12corner);
                binding.levelText.setText("偏右");
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_pose_common_analysis;
    }

    /**
     * Nothing is deferred here, because all setup happens in initView and initListeners.
     */
    @Override
    protected void lazyLoad() {

    }
}
