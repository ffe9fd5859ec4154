/*
 * Hosts a single fragment in the fragment_content container, chosen by the LOAD_FRAGMENT_TYPE
 * extra, and shows the about-us fragment when the intent carries no extras. ButterKnife binds the
 * container field before the transaction runs. The back key is routed through popBackStack, which
 * pops the fragment back stack or finishes the activity once it is empty.
 */
package com.telvaro.paobu;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.fragment.AboutUsFragment;
import com.telvaro.paobu.fragment.FirmUpgradeFragment;
import com.telvaro.paobu.fragment.PersonalInfoFragment;
import com.telvaro.paobu.fragment.VideoPlayFragment;
import com.telvaro.paobu.fragment.VoiceSettingFragment;
import com.telvaro.paobu.ui.fragment.StatementFragment;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;

public class BranchActivity extends BaseNoTitleTaskActivity{

    private Fragment defaultFragment;
    // bound by BranchActivity$$ViewBinder
    FrameLayout fragmentContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_branch);

        ButterKnife.bind(this);
        setLightStatusBar(this,true);
        Intent intent = getIntent();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Bundle bundle = intent.getExtras();
        //如果intent中没有附带参数, 则直接加载关于我们---Fragment
        if (bundle == null) {
            defaultFragment = new AboutUsFragment();
            ft.add(R.id.fragment_content, defaultFragment);
        } else if (bundle.get("LOAD_FRAGMENT_TYPE").equals("PERSONAL_INFO")) {

            defaultFragment = new PersonalInfoFragment();
            // Replace removes whatever already sits in the container, while the other branches add
            // on top of it.
            ft.replace(R.id.fragment_content, defaultFragment);

        } else if (bundle.get("LOAD_FRAGMENT_TYPE").equals("instruction_video")) {

            //使用说明 视频播放
            VideoPlayFragment fragment = new VideoPlayFragment();
            // The video fragment gets the shared video model from ApplicationEx before it is
            // attached and is not kept in defaultFragment.
            fragment.setVideoData(ApplicationEx.getDetailVideoModel(),1);
            ft.add(R.id.fragment_content, fragment);

        } else if (bundle.get("LOAD_FRAGMENT_TYPE").equals("voice_setting")) {

            defaultFragment = new VoiceSettingFragment();
            ft.add(R.id.fragment_content, defaultFragment);

        } else if(bundle.get("LOAD_FRAGMENT_TYPE").equals("statement")){

            defaultFragment = new StatementFragment();
            ft.add(R.id.fragment_content, defaultFragment);
        }else if(bundle.get("LOAD_FRAGMENT_TYPE").equals("FRAGMENT_FIRM_UPGRADE")){

            defaultFragment = new FirmUpgradeFragment();
            ft.add(R.id.fragment_content, defaultFragment);
        }

        ft.commit();
    }


    /**
     * 点击系统的返回键，activity托管时实现。
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key here, so back presses go through popBackStack
        // rather than the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            popBackStack();
            return true;
        }else
            return super.onKeyDown(keyCode,event);
    }

    /**
     * 采用Activity托管Fragment的Fragment交互和后退处理的方式。
     * 即点击回退按钮是通过Activity清除栈内的Fragment来处理的，栈为空时结束Activity。
     */
    protected void popBackStack() {
        // The transaction in onCreate never calls addToBackStack, so the count starts at 0 and the
        // first back press finishes the activity unless a fragment has pushed an entry since.
        int stackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (stackCount == 0) {
            this.finish();
        }
        else {
            getSupportFragmentManager().popBackStack();

        }
    }

}
