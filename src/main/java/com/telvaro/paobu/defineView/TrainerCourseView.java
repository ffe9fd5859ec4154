/*
 * Shows a list of courses that does not scroll by itself, as one page of a height-adapting pager,
 * and swaps in an empty placeholder when the list has no items. When the network is up, tapping a
 * course asks the server for the user's play record for that course and then opens the course
 * detail screen. If a record comes back, its play time is passed along as alreadyPlayPosition; if
 * the request fails, the screen opens without it. Taps that succeed, and taps made while offline,
 * each add a click event to the application's shared event list. The offline path reads from
 * courseInfoList, so setDataList must have run first.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.share.common.view.ViewPagerForHeight;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.adapter.CourseListAdapter2;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.PlayRecordInfo;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.NetworkUtils2;
import com.telvaro.paobu.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class TrainerCourseView extends LinearLayout {

    /**
     * Index of the last tapped row. It stays -1 until clickItem sets it, and nothing else changes
     * it.
     */
    private int clickPosition = -1;
    private Context context;
    private RecyclerView rcvCourse;
    private LinearLayout llListNull;
    private CourseListAdapter2 courseRecyclerAdapter;
    private List<CourseListInfoBean.CourseInfo> courseInfoList;

    public TrainerCourseView(Context context) {
        this(context, null, 0);
    }

    /**
     * Both shorter constructors delegate here, so the layout is inflated and the list is wired up
     * however the view is created.
     */
    public TrainerCourseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's children become children of this LinearLayout and
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_trainer_course_list, this, true);
        this.context = context;
        rcvCourse = findViewById(R.id.rcv_list);
        llListNull = findViewById(R.id.ll_list_null);

        courseRecyclerAdapter = new CourseListAdapter2(context);
        rcvCourse.setAdapter(courseRecyclerAdapter);

        // With canScrollVertically returning false, the list never scrolls on its own. Together
        // with auto-measure and nested scrolling turned off, its height follows its content inside
        // whatever parent holds it.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setAutoMeasureEnabled(true);
        rcvCourse.setLayoutManager(layoutManager);
        rcvCourse.setHasFixedSize(true);
        rcvCourse.setNestedScrollingEnabled(false);

        courseRecyclerAdapter.setOnItemClickListener(new CourseListAdapter2.OnItemClickListener() {
            @Override
            public void clickItem(int position, CourseListInfoBean.CourseInfo courseInfo) {
                // The position is kept because the offline path reads the course from
                // courseInfoList by this index rather than from courseInfo.
                clickPosition = position;

                // Offline taps never reach the server: they show a toast and record a
                // network-error event against the tapped course's id.
                if (NetworkUtils2.isNetworkAvailable(context)) {
                    getPlayRecord(courseInfo.getId());
                } else {
                    ToastUtils.show(context, "网络连接不可用，请检查网络后重试");
                    setEventTrack(courseInfoList.get(clickPosition).getId() + "", "网络错误", "errorNetwork");
                }
            }
        });
    }

    /**
     * Returns without doing anything when no user is logged in, so the tap has no visible effect.
     * The request tag 4097 is checked again in each callback, so only replies to this request open
     * the detail screen.
     */
    private void getPlayRecord(int courseId) {
        if (SHUAApplication.getUserInfo() == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SHUAApplication.getUserInfo().getId() + "");
        map.put("videoSourceId", courseId + "");
        ApiCalls.getPlayRecords(SHUAApplication.loadUserToken(), map, 4097, new ResultListener() {
            @Override
            public void onSuccess(int type, Object object) {
                if (type == 4097) {
                    PlayRecordInfo playRecordInfo = (PlayRecordInfo) object;
                    // The stored play time is handed to the detail screen as alreadyPlayPosition,
                    // next to courseId.
                    int playPosition = playRecordInfo.getPlayTime();
                    Intent intent = new Intent(context, NewCourseDetailActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("alreadyPlayPosition", playPosition);
                    context.startActivity(intent);
                    // Empty error strings mean the event gets a target id but no error fields.
                    setEventTrack(courseId + "", "", "");
                }
            }

            @Override
            public void onSuccessList(int type, List list) {

            }

            // On failure the detail screen still opens, but with no alreadyPlayPosition, and no
            // click event is recorded.
            @Override
            public void onFail(int type, String msg) {
                if (type == 4097) {
                    Intent intent = new Intent(context, NewCourseDetailActivity.class);
                    intent.putExtra("courseId", courseId);
                    context.startActivity(intent);
                }
            }

            // Error and failed results are passed to ListenerDispatch together with this listener
            // and the request tag.
            @Override
            public void onResultError(int type, String msg, Object object) {
                ListenerDispatch.dispatchFail(this, type, msg, object);
            }

            @Override
            public void onResultFailed(int type, String msg, Object object) {
                ListenerDispatch.dispatchError(this, type, msg, object);
            }
        });
    }

    /**
     * Builds a click event for page_course, stamped with the current time. targetId is set only
     * when it is non-empty. The error message and type are set only when errorMsg is non-empty.
     * The user id and mobile are set only when a user is logged in. The event is only queued in
     * the application's eventInfos list; nothing here sends it.
     */
    private void setEventTrack(String targetId, String errorMsg, String errorType) {
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("click");
        eventInfo.setEventKey("page_course");
        eventInfo.setEventKeyName("课程页面(详情)");
        eventInfo.setTargetType("course");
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
     * The list must not be null, because size() is called on it. The reference is kept for the
     * offline lookup by position, and the whole adapter is refreshed.
     */
    public void setDataList(List<CourseListInfoBean.CourseInfo> courseInfoList) {
        this.courseInfoList = courseInfoList;
        courseRecyclerAdapter.setCourseList(courseInfoList);
        courseRecyclerAdapter.notifyDataSetChanged();

        // For example, 0 items hides the RecyclerView and shows the ll_list_null placeholder,
        // while 1 or more does the reverse.
        if (this.courseInfoList.size() > 0) {
            rcvCourse.setVisibility(VISIBLE);
            llListNull.setVisibility(GONE);
        } else {
            rcvCourse.setVisibility(GONE);
            llListNull.setVisibility(VISIBLE);
        }
    }

    /**
     * Registers this view as page 1 of the pager. The live list registers as page 0.
     */
    public void setWrapContentHeightViewPager(ViewPagerForHeight mViewPagerView) {
        mViewPagerView.setViewForPosition(this, 1);
    }

    public TrainerCourseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

}
