/*
 * Shows one coach's cover image, title, subtitle and description, taken from a CoachBean passed as
 * a serializable argument under "data", so callers should build it with newInstance. Tapping the
 * custom view opens PerfectBodyInfoFragment in this fragment's own container. The back button
 * finishes the whole host activity rather than popping the fragment.
 */
package com.telvaro.paobu.sport.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.coach.CoachBean;
import com.telvaro.paobu.databinding.FragmentAiCoachEnterBinding;
import com.telvaro.paobu.fragment.PerfectBodyInfoFragment;
import com.telvaro.paobu.sport.base.BaseFragment;

import app.fragment.FragmentUtils;

public class CoachDetailFragment extends BaseFragment<FragmentAiCoachEnterBinding> {

    private void onBackClick(View view){
        requireActivity().finish();
    }

    /**
     * getId() is the container this fragment sits in, so the body-info fragment is shown in that
     * same container.
     */
    private void onAddBodyInfoClick(View view){
        PerfectBodyInfoFragment fragment = new PerfectBodyInfoFragment();
        fragment.setSkipType(2);
        FragmentUtils.showFragment(this,fragment,getId());
    }

    /**
     * Argument keys must match the "data" key read in initData.
     */
    public static CoachDetailFragment newInstance(CoachBean coachBean){
        Bundle bundle = new Bundle();
        CoachDetailFragment coachDetailFragment = new CoachDetailFragment();

        bundle.putSerializable("data",coachBean);

        coachDetailFragment.setArguments(bundle);

        return coachDetailFragment;
    }

    @Override
    public FragmentAiCoachEnterBinding createBinding(LayoutInflater inflater, ViewGroup container, boolean attach) {
        return FragmentAiCoachEnterBinding.inflate(inflater,container,attach);
    }

    @Override
    public void initData() {
        // With no arguments or a null bean, every view keeps its layout default.
        if(getArguments()!=null){
            CoachBean bean = (CoachBean) getArguments().getSerializable("data");

            if(bean!=null){

                int id  = bean.getId();

                // The cover is loaded center-cropped into the top image of the flat header layout.
                GlideHelper2.loadCenterCrop(requireActivity(),bean.getCoverSN(),binding.layoutFlat.imgPlanTop);
                binding.planContentView.setText(bean.getDescription());
                binding.layoutFlat.tvTitle.setText(bean.getTitle());
                binding.layoutFlat.tvSubtitle.setText(bean.getSubTitle());
            }
        }
    }

    @Override
    protected void initView() {
         binding.toolbar.setNavigationOnClickListener(this::onBackClick);
         binding.customView.setOnClickListener(this::onAddBodyInfoClick);
    }

    @Override
    public void initListener() {
        // The page title is set here, so it appears after initListener runs.
        binding.centerTitle.setText(getString(R.string.string_plan_detail));
    }
}
