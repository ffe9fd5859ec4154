/*
 * Hosts a plan detail screen for an AI coach id. start puts the id in the intent; initView reads
 * it (0 when absent), saves it to preferences under "ai_coach_id", and places a PlanDetailFragment
 * for that id in layout_container. Each activity onResume also calls the fragment's onResume.
 */
package com.telvaro.paobu.sport.coach;

import android.content.Context;
import android.content.Intent;

import app.fragment.FragmentUtils;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.FragmentContainerBinding;
import com.telvaro.paobu.sport.base.BaseActivity;
import com.telvaro.paobu.sport.fragment.PlanDetailFragment;
import com.telvaro.paobu.utils.PreferenceUtils;

public class AiCoachDescActivity extends BaseActivity<FragmentContainerBinding> {

    public static final String EXTRA_COACH_ID = "ai_coach_id";
    public static final String EXTRA_DATA = "data";

    private PlanDetailFragment fragment;

    /**
     * A flags value of 0 leaves the intent's flags untouched; any other value replaces them
     * through setFlags rather than adding to them.
     */
    public static void start(Context context,int aid,int flags){
        Intent newIntent = new Intent();
        newIntent.setClass(context, AiCoachDescActivity.class);
        newIntent.putExtra(EXTRA_COACH_ID, aid);
        if(flags != 0){newIntent.setFlags(flags);}
        context.startActivity(newIntent);
    }

    @Override
    public FragmentContainerBinding initBinding() {
        return FragmentContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        int aicoachId = 0;
        if(getIntent() != null){
            aicoachId = getIntent().getIntExtra(EXTRA_COACH_ID, 0);
        }
        // The id is stored even when it is 0, so a missing extra overwrites any earlier saved id
        // with 0.
        PreferenceUtils.putInt(this, "ai_coach_id", aicoachId);
        fragment = PlanDetailFragment.newInstance(aicoachId);
        FragmentUtils.switchFragment(getSupportFragmentManager(), R.id.layout_container, fragment, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.info(tag, "AiCoachDescActivityonResume显示后调用:");
        if(fragment != null){
            // Called directly by the activity, so the fragment's onResume logic runs on every
            // activity resume.
            fragment.onResume();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
