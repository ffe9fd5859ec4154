/*
 * Shows a list of live sessions that does not scroll by itself, as page 0 of a height-adapting
 * pager, reusing the course list layout and its empty placeholder. Tapping a session records a
 * click event in the application's shared event list and then opens the live detail screen with
 * that session's id. An activity result launcher can be passed through to the list adapter.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.share.common.view.ViewPagerForHeight;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.LiveDetailActivity;
import com.telvaro.paobu.adapter.CourseLiveListAdapter2;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.List;

public class TrainerLiveView extends LinearLayout {

    private RecyclerView rcvLive;
    private LinearLayout llListNull;
    private CourseLiveListAdapter2 courseLiveRecyclerAdapter;
    private List<CourseLiveListInfoBean.CourseLiveInfo> liveList;

    /**
     * Inflates the same layout as the course list view, so the list and placeholder are found
     * under the same rcv_list and ll_list_null ids.
     */
    public TrainerLiveView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_trainer_course_list, this, true);
        rcvLive = findViewById(R.id.rcv_list);
        llListNull = findViewById(R.id.ll_list_null);

        courseLiveRecyclerAdapter = new CourseLiveListAdapter2(context);
        rcvLive.setAdapter(courseLiveRecyclerAdapter);

        // Non-scrolling, auto-measured list, set up the same way as in the course view, so its
        // height follows its rows.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setAutoMeasureEnabled(true);
        rcvLive.setLayoutManager(layoutManager);
        rcvLive.setHasFixedSize(true);
        rcvLive.setNestedScrollingEnabled(false);

        courseLiveRecyclerAdapter.setItemClickListener(new CourseLiveListAdapter2.OnItemClickListener() {
            @Override
            public void clickItem(int position, CourseLiveListInfoBean.CourseLiveInfo courseLiveInfo) {
                // Unlike the course view, there is no network check or server call. The event is
                // queued first, with no error fields, and then the screen opens.
                setEventTrack(courseLiveInfo.getId() + "", "", "");

                Intent intents = new Intent(context, LiveDetailActivity.class);
                intents.putExtra("liveId", courseLiveInfo.getId());
                context.startActivity(intents);
            }
        });
    }

    /**
     * Same event shape as the course view's, but with key page_live_course and target type live.
     * Empty targetId or errorMsg leaves those fields unset, and the user fields are filled only
     * when someone is logged in.
     */
    private void setEventTrack(String targetId, String errorMsg, String errorType) {
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("click");
        eventInfo.setEventKey("page_live_course");
        eventInfo.setEventKeyName("直播详情页面");
        eventInfo.setTargetType("live");
        if (!CommonUtils2.isNullOrEmpty(targetId)) {
            eventInfo.setTargetId(targetId);
        }

        if (!CommonUtils2.isNullOrEmpty(errorMsg)) {
            eventInfo.setErrorMsg(errorMsg);
            eventInfo.setErrorType(errorType);
        }

        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if (userInfo != null) {
            eventInfo.setUserId(userInfo.getId() + "");
            eventInfo.setUserMobile(userInfo.getMobile());
        }

        SHUAApplication.getInstance().eventInfos.add(eventInfo);
    }

    /**
     * The list must not be null, because size() is read. An empty list shows the placeholder
     * instead of the list.
     */
    public void setDataList(List<CourseLiveListInfoBean.CourseLiveInfo> liveList) {
        this.liveList = liveList;
        courseLiveRecyclerAdapter.setCourses(liveList);
        courseLiveRecyclerAdapter.notifyDataSetChanged();

        if (this.liveList.size() > 0) {
            rcvLive.setVisibility(VISIBLE);
            llListNull.setVisibility(GONE);
        } else {
            rcvLive.setVisibility(GONE);
            llListNull.setVisibility(VISIBLE);
        }
    }

    /**
     * Only forwards the launcher to the adapter. How it is used depends on the adapter.
     */
    public void setLauncher(ActivityResultLauncher<Intent> launcher) {
        if (courseLiveRecyclerAdapter != null) {
            courseLiveRecyclerAdapter.setLauncher(launcher);
        }
    }

    /**
     * Registers this view as page 0 of the pager.
     */
    public void setWrapContentHeightViewPager(ViewPagerForHeight mViewPagerView) {
        mViewPagerView.setViewForPosition(this, 0);
    }

    public TrainerLiveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrainerLiveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
