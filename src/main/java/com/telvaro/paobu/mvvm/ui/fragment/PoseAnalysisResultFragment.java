/*
 * Shows a running-posture result made of six joint-angle ratings, an overall score and a score
 * band label. When listeners are initialised, it reads the current sport record from the
 * application's sport session and rates each angle with its own SportScoreUtils helper. It then
 * computes the score from the whole record and styles the band label from the section the score
 * view reports. Nothing is loaded lazily.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.databinding.FragmentPoseCheckAnalysisResultBinding;
import com.telvaro.paobu.defineView.poseCheck.PoseScoreView;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.viewmodel.BadgeViewModel;
import com.telvaro.paobu.utils.SportScoreUtils;

public class PoseAnalysisResultFragment extends BaseMvvmFragment<FragmentPoseCheckAnalysisResultBinding, BadgeViewModel> {
    /**
     * Public so a caller can set it; initListeners replaces it only when a sport session exists
     * and keeps any existing value otherwise.
     */
    public SportDetailInfoModel sportDetail;

    public static PoseAnalysisResultFragment newInstance() {
        return new PoseAnalysisResultFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pose_check_analysis_result;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListeners() {
        if (SHUAApplication.getSportSession() != null)
            sportDetail = SHUAApplication.getSportSession().getSportRecord();
        // Without a record, all views keep their layout defaults.
        if (sportDetail == null) return;
        // Each row pairs a level from its own SportScoreUtils rule with the raw angle as text and
        // a degree sign. The upper-body row rates and shows the absolute value, so an angle of -12
        // is displayed as 12.
        binding.headLevel.setLevel(SportScoreUtils.getAngleLevelNarrow(sportDetail.getHeadAngle()), sportDetail.getHeadAngle() + "", "°");
        binding.armLevel.setLevel(SportScoreUtils.getAngleLevelWide(sportDetail.getElbowAngle()), sportDetail.getElbowAngle() + "", "°");
        binding.bodyLevel.setLevel(SportScoreUtils.getAbsAngleLevel(sportDetail.getUpperBodyAngle()), Math.abs(sportDetail.getUpperBodyAngle()) + "", "°");
        binding.kneeLevel.setLevel(SportScoreUtils.getAngleLevelHigh(sportDetail.getDowKneeAngle()), sportDetail.getDowKneeAngle() + "", "°");
        binding.hipLevel.setLevel(SportScoreUtils.getAngleLevelStep(sportDetail.getHipVertical()), sportDetail.getHipVertical() + "", "°");
        binding.shoulderLevel.setLevel(SportScoreUtils.getAngleLevelAlt(sportDetail.getShoulderVertical()), sportDetail.getShoulderVertical() + "", "°");

        int score = SportScoreUtils.calculateScore(sportDetail);
        binding.scoreNumberText.setText(score + "");
        // Four boundaries split the scale into five ranges, matching the five section cases
        // handled in setPoseSectionStyle; the label argument is empty.
        binding.scoreView.setSectionScore(new float[]{60, 70, 80, 90}, "");
        binding.scoreView.setScore2(score);

        // The section is queried only after the thresholds and the score have been set on the
        // view.
        setPoseSectionStyle(binding.scoreView.getPoseScoreSection());
    }

    /**
     * 设置分数档样式
     */
    public void setPoseSectionStyle(PoseScoreView.PoseScoreSection poseScoreSection) {
        // Each section sets both a colored background and its label, and a value not listed leaves
        // the label unchanged.
        switch (poseScoreSection) {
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
}
