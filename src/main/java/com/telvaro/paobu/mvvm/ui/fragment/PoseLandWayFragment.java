/*
 * Shows how the run's landings split between forefoot, whole sole and heel, as a segmented
 * progress bar with a fixed explanatory text. lazyLoad reads the record held by SHUAApplication,
 * returns when there is none, and turns the three counts into whole-number percents.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.databinding.PoseLandWayFragmentBinding;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.viewmodel.BadgeViewModel;

/**
 * 功能：落地方式
 */
public class PoseLandWayFragment extends BaseMvvmFragment<PoseLandWayFragmentBinding, BadgeViewModel> {


    public static PoseLandWayFragment newInstance() {
        return new PoseLandWayFragment();
    }

    public SportDetailInfoModel sportRecord;


    @Override
    protected void initListeners() {

    }

    @Override
    protected void lazyLoad() {
        if (SHUAApplication.getTempSportRecord() != null) {
            sportRecord = SHUAApplication.getTempSportRecord().getSportRecord();//真实运动详情数据
        }
        if (sportRecord == null) {
            return;
        }
        float sumPercent = sportRecord.getForefoot() + sportRecord.getHolosole() + sportRecord.getHeel();

        // Forefoot and heel percents are truncated, and the whole sole takes the remainder, so the
        // three always sum to 100. Counts of 1, 1 and 1 give 33, 34 and 33; all-zero counts give
        // 0, 100 and 0.
        int forefootPercent = sumPercent == 0 ? 0 : (int) (sportRecord.getForefoot() / (sumPercent * 1.0f) * 100);
        int heelPercent = sumPercent == 0 ? 0 : (int) (sportRecord.getHeel() / (sumPercent * 1.0f) * 100);
        int holosolePercent = 100 - (forefootPercent + heelPercent);
        // The array order is forefoot, whole sole, heel.
        int[] percents = new int[]{forefootPercent, holosolePercent, heelPercent};


        binding.sectionProgressView.setProgress(percents);
        binding.tipsView.setContent("着地方式是指单脚着地时与地面接触的瞬间，着地方式受运动鞋、自身习惯、下肢肌肉力量、配速、地势的更影响。若想改变着地方式，可考虑以上因素。其中，下肢力量强化可通过小腿、脚踝和足底的柔韧性训练，以提高脚部关节的灵活性和运动范围，如单脚平衡训练或使用稳定性器械（如平衡板）来提高脚踝的稳定性。");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pose_land_way;
    }

}
