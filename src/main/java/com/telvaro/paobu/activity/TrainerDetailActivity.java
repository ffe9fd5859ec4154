/*
 * Shows a trainer's profile above a two-page pager of live rooms and courses, both built from the
 * trainerId intent extra. onCreate sizes the preview image, builds the two fragments around one
 * shared pager, then requests the trainer detail under request code 0x1001, and onSuccess binds
 * the result into the header views. The tab labels and the pager stay in step through currentPage:
 * a tap moves the pager, and the page listener recolors the tabs, records the page and resets the
 * pager height. Posted video-loading and live-state events re-request the same detail so the
 * header refreshes.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.TrainerDetailBean;
import com.telvaro.paobu.defineView.TrainerCourseView;
import com.telvaro.paobu.defineView.TrainerLiveView;
import com.telvaro.paobu.defineView.ViewPagerForScrollView;
import com.telvaro.paobu.event.LiveStateEvent;
import com.telvaro.paobu.event.VideoLoadingEvent;
import com.telvaro.paobu.fragment.CourseListFragment;
import com.telvaro.paobu.fragment.LiveRoomFragment;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.utils.DisplayUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class TrainerDetailActivity extends BaseActivity implements ApiCallback {
    @BindView(R.id.iv_trainer_preload)
    ImageView ivTrainerPreload;
    @BindView(R.id.tv_trainer_nickname)
    TextView tvTrainerNickname;
    @BindView(R.id.tv_trainer_summary)
    TextView tvTrainerSummary;
    @BindView(R.id.tv_trainer_description)
    TextView tvTrainerDescription;
    @BindView(R.id.tv_trainer_live)
    TextView tvTrainerLive;
    @BindView(R.id.tv_trainer_course)
    TextView tvTrainerCourse;
    @BindView(R.id.vp_list)
    ViewPagerForScrollView vpList;

    /**
     * Last trainer received from the detail request; it stays null until the first onSuccess with
     * code 0x1001.
     */
    private TrainerDetailBean.Trainer trainer;
    private String trainerId;
    int screenWidth;
    int screenHeight;
    private TrainerLiveView liveView;
    private TrainerCourseView courseView;

    /**
     * Index of the page last selected, 0 for live rooms and 1 for courses; onClick reads it to
     * ignore taps on the tab already shown.
     */
    private int currentPage = 0;

    /**
     * Loads the avatar into the preview image, showing the gray color resource if the load fails,
     * then copies the nickname, summary and description into their text views.
     */
    private void bindTrainer(TrainerDetailBean.Trainer trainer){
        Glide.with(this)
                .load(trainer.getAvatarNew())
                .error(R.color.color_gray)
                .into(ivTrainerPreload);
        tvTrainerNickname.setText(trainer.getNickname());
        tvTrainerSummary.setText(trainer.getSummary());
        tvTrainerDescription.setText(trainer.getDescription());

    }

    private void setupPageListener(){
        vpList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Highlights the selected tab in rgb(40,198,198) and grays the other in
                // rgb(136,136,136); any position beyond 1 leaves both colors unchanged.
                switch (position){
                    case 0:
                        tvTrainerLive.setTextColor(Color.rgb(40,198,198));
                        tvTrainerCourse.setTextColor(Color.rgb(136,136,136));
                        break;
                    case 1:
                        tvTrainerCourse.setTextColor(Color.rgb(40,198,198));
                        tvTrainerLive.setTextColor(Color.rgb(136,136,136));
                        break;
                    default:
                        break;
                }
                currentPage = position;
                // currentPage is set first, then the pager gets the new index so its height is
                // reset for that page.
                vpList.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainer_detail);
        ButterKnife.bind(this);

        screenWidth = DisplayUtils.getScreenWidth(this);
        screenHeight = DisplayUtils.getScreenHeight(this);
        // Preview image spans the screen width at a 16:9 ratio
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, 9*screenWidth/16);
        // For a 1080-pixel-wide screen this gives a 1080 x 607 image, because the integer division
        // 9*1080/16 drops the .5 of 607.5.
        ivTrainerPreload.setLayoutParams(params);

        // If the extra is absent, trainerId stays null and is still passed to both fragments and
        // to the detail request.
        if (getIntent()!= null){
            trainerId = getIntent().getStringExtra("trainerId");
        }

        List<Fragment> fragmentList = new ArrayList<>();
        LiveRoomFragment liveRoomFragment = LiveRoomFragment.newInstance(trainerId);
        CourseListFragment courseListFragment = CourseListFragment.newInstance(trainerId);
        // Each fragment is given the shared pager before it is added to the adapter, so both hold
        // a reference to the same instance.
        liveRoomFragment.setViewPager(vpList);
        courseListFragment.setViewPager(vpList);
        // Insertion order fixes the page indices: live rooms are page 0 and courses page 1, which
        // the page listener and onClick both rely on.
        fragmentList.add(liveRoomFragment);
        fragmentList.add(courseListFragment);
        TrainerPagerAdapter adapter = new TrainerPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpList.setAdapter(adapter);

        setupPageListener();
        // currentPage is still 0 here, so the pager opens on the live-room page.
        vpList.setCurrentItem(currentPage);
        // The code 0x1001 tags this call; onSuccess ignores responses carrying any other code.
        ApiCalls.getTrainerDetail(SHUAApplication.loadUserToken(), trainerId, 0x1001, this);
    }



    @Override
    public void onSuccess(int requestCode, Object result) {
        // A response can arrive after the activity has started closing; returning early avoids
        // loading an image and setting text on a finishing or destroyed activity.
        if (isFinishing()||isDestroyed()){
            return;
        }
        if (requestCode == 0x1001){
            // The result is cast to TrainerDetailBean, so the 0x1001 request must deliver that
            // type or the cast throws.
            trainer = ((TrainerDetailBean)result).getTrainer();
            bindTrainer(trainer);
        }
    }

    @Override
    public void onFail(int requestCode, String msg) {

    }

    /**
     * Hands the error to the shared dispatcher, with this activity as the context.
     */
    @Override
    public void onResultError(int i, String s, Object o) {
        ListenerDispatch.dispatchFail(this, i, s, o);
    }

    @Override
    public void onSuccessList(int requestCode, List list) {

    }

    @Override
    public void onResultFailed(int i, String s, Object o) {
        ListenerDispatch.dispatchError(this, i, s, o);
    }

    /**
     * A tab tap only moves the pager; the page listener then updates the colors and currentPage.
     */
    @OnClick({R.id.btn_trainer_detail_back, R.id.tv_trainer_live, R.id.tv_trainer_course})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_trainer_detail_back:
                finish();
                break;
            case R.id.tv_trainer_live:
                // A tap on the tab already showing does nothing.
                if (currentPage==0){
                    return;
                }
                vpList.setCurrentItem(0);
                break;
            case R.id.tv_trainer_course:
                if (currentPage == 1){
                    return;
                }
                vpList.setCurrentItem(1);
                break;
        }
    }



    /**
     * Serves a fixed fragment list by index, so the pager has exactly as many pages as fragments
     * passed in, here two.
     */
    class TrainerPagerAdapter extends FragmentPagerAdapter{
        List<Fragment> fragments;

        public TrainerPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Subscribe
    public void onVideoLoadingEvent(VideoLoadingEvent event){
        // Status codes 1001 and 1003 trigger the same detail re-request; every other status is
        // ignored.
        if (event.getLoadingStatus() == 1001){
            ApiCalls.getTrainerDetail(SHUAApplication.loadUserToken(), trainerId, 0x1001, this);
        }else if(event.getLoadingStatus() == 1003){
            ApiCalls.getTrainerDetail(SHUAApplication.loadUserToken(), trainerId, 0x1001, this);
        }
    }

    @Subscribe
    public void onLiveStateEvent(LiveStateEvent event){
            // Every live-state event re-requests the trainer detail, whatever the event contains.
            ApiCalls.getTrainerDetail(SHUAApplication.loadUserToken(), trainerId, 0x1001, this);
    }
}
