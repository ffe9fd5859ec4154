/*
 * Feeds a ListView with live course rows and handles the action button on each row. getView
 * inflates or reuses a row, and bindView fills it from the list item at that position: cover,
 * title, time, a duration line, reservation count, divider and button state. A button click goes
 * to handleButtonClick. For a bookable course it reserves through ApiCalls and marks the item
 * reserved locally. For a live course it records a click event and then either shows the
 * membership dialog or fetches the live room and opens WatchLiveActivity. The course list, context
 * and a Handler are shared by all rows.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.WatchLiveActivity;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.defineView.HintDialog;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.List;

public class CourseLiveListAdapter extends BaseAdapter {

    private Context context;

    private List<CourseLiveListInfoBean.CourseLiveInfo> courseList;

    /**
     * Picks the row layout: 0 uses the home layout and any other value uses the other one; the
     * value 1 also turns on the divider for the first row.
     */
    private int listStyle;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the adapter; it is used only for the delayed dialog dismiss.
     */
    private Handler handler = new Handler();

    public CourseLiveListAdapter(Context context) {
        this.context = context;
    }

    public CourseLiveListAdapter(Context context, int listStyle) {
        this.context = context;
        this.listStyle = listStyle;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give a count of 0, so the list shows no rows before
        // setCourseList is called.
        if (null != courseList && courseList.size() != 0) {
            return courseList.size();
        }

        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (null != courseList && courseList.size() != 0) {
            return courseList.get(position);
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            if (listStyle == 0) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_course_live_home_listview, null);
                holder = new ViewHolder(convertView);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_course_live_listview, null);
                holder = new ViewHolder(convertView);
            }
            // The holder rides on the view's tag, so a recycled row skips the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Binding runs on every call because a recycled row still shows the previous item's
        // values.
        bindView(holder, position);

        return convertView;
    }

    private void bindView(ViewHolder holder, int position) {

        if (null == courseList || courseList.size() == 0) {
            return;
        }

        final CourseLiveListInfoBean.CourseLiveInfo courseInfo = courseList.get(position);

        String courseCover = courseInfo.getCourseSmallCover();
        if (!CommonUtils2.isNullOrEmpty(courseCover)) {
            courseCover = courseCover.trim();
        }
        Glide.with(context).load(courseCover).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(holder.ivItemCourseListview);
        holder.tvItemCourseTitleListview.setText(courseInfo.getRoomName());
        holder.tvItemCourseTimeListview.setText(courseInfo.getPlayTime());

        // Example: level "L2", duration 30 and calorie 200 give "L2・30分钟・200千卡"; with calorie 0
        // and an empty level the text is just "30分钟".
        if (courseInfo.getCalorie() > 0) {
            holder.tvItemCourseDurationListview.setText((!CommonUtils2.isNullOrEmpty(courseInfo.getLevel()) ? (courseInfo.getLevel() + "・") : "") + courseInfo.getDuration() + "分钟・" + courseInfo.getCalorie() + "千卡");
        } else {
            holder.tvItemCourseDurationListview.setText((!CommonUtils2.isNullOrEmpty(courseInfo.getLevel()) ? (courseInfo.getLevel() + "・") : "") + courseInfo.getDuration() + "分钟");
        }

        holder.tvItemReservationNumListview.setText(CommonUtils2.formatPlayCountWan(courseInfo.getReservationNum()) + "人已预约");

        // The count is hidden when nobody has reserved or when the course is live or over, so a
        // nonzero count shows for every status except 20 and 30.
        if (courseInfo.getReservationNum() == 0 || (courseInfo.getRoomStatus() == 20 || courseInfo.getRoomStatus() == 30)) {
            holder.tvItemReservationNumListview.setVisibility(View.GONE);
        } else {
            holder.tvItemReservationNumListview.setVisibility(View.VISIBLE);
        }

        // The divider is turned off in every other case, which also resets a recycled row that had
        // it on.
        if (listStyle == 1 && position == 0) {
            holder.viewLine.setVisibility(View.VISIBLE);
        } else {
            holder.viewLine.setVisibility(View.GONE);
        }

        // 10: 可预约, 15: 已预约, 20: 直播中, 30: 已结束
        if (courseInfo.getRoomStatus() == 10) {
            holder.tvItemCourseBtnListview.setText("预约");
            holder.tvItemCourseBtnListview.setBackgroundResource(R.drawable.bg_statement_reservation);
        } else if (courseInfo.getRoomStatus() == 15) {
            holder.tvItemCourseBtnListview.setText("已预约");
            holder.tvItemCourseBtnListview.setBackgroundResource(R.drawable.bg_statement_finish);
        } else if (courseInfo.getRoomStatus() == 20) {
            holder.tvItemCourseBtnListview.setText("直播中");
            holder.tvItemCourseBtnListview.setBackgroundResource(R.drawable.bg_statement_live);
        } else if (courseInfo.getRoomStatus() == 30) {
            holder.tvItemCourseBtnListview.setText("已结束");
            holder.tvItemCourseBtnListview.setBackgroundResource(R.drawable.bg_statement_finish);
        }

        // The VIP badge is hidden for every row, whatever needOpenVip returns.
        holder.ivVip.setVisibility(View.GONE);
        // The listener is set again on each bind so a recycled button acts on the item now shown,
        // not on the one it was first bound to.
        holder.tvItemCourseBtnListview.setOnClickListener(v -> handleButtonClick(courseInfo, holder, v));
    }

    /**
     * Only statuses 10 and 20 do anything; a click on a reserved or finished course is ignored.
     */
    private void handleButtonClick(CourseLiveListInfoBean.CourseLiveInfo courseInfo, ViewHolder holder, View v) {
        if (courseInfo.getRoomStatus() == 10) {
            // 可预约
            ApiCalls.getCourse(
                SHUAApplication.loadUserToken(),
                courseInfo.getId(),
                4097,
                new ResultListener() {
                    @Override
                    public void onSuccess(int requestCode, Object object) {
                        // The cached item moves to 15 and the rows are rebound, so the row showing
                        // it and a second click show the reserved state without reloading.
                        courseInfo.setRoomStatus(15);
                        notifyDataSetChanged();
                        HintDialog.show(context, 0);
                    }

                    @Override
                    public void onSuccessList(int requestCode, List listObj) {
                    }

                    // A failed reservation leaves the status at 10 and shows nothing, so the user
                    // can click again.
                    @Override
                    public void onFail(int requestCode, String msg) {
                    }
                }
            );
        } else if (courseInfo.getRoomStatus() == 20) {
            // 直播中
            recordLiveEvent(courseInfo.getId() + "", "", "");
            // The click event is already queued before this check, so it is recorded whether the
            // dialog or the live page follows.
            if (courseInfo.needOpenVip()) {
                showVipDialog();
            } else {
                ApiCalls.getCourseLiveList(
                    SHUAApplication.loadUserToken(),
                    courseInfo.getId(),
                    4098,
                    new ResultListener() {
                        @Override
                        public void onSuccess(int requestCode, Object object) {
                            CourseLiveListInfoBean liveListInfoBean = (CourseLiveListInfoBean) object;
                            CourseLiveListInfoBean.CourseLiveInfo courseLiveInfo = liveListInfoBean.getLiveRoom();
                            // The fetched room object gets the clicked item's id copied onto it
                            // before it is handed to WatchLiveActivity under the "courseInfo"
                            // extra.
                            courseLiveInfo.setId(courseInfo.getId());

                            Intent liveIntent = new Intent(context, WatchLiveActivity.class);
                            liveIntent.putExtra("courseInfo", courseLiveInfo);
                            context.startActivity(liveIntent);
                        }

                        @Override
                        public void onSuccessList(int requestCode, List listObj) {
                        }

                        // On failure no page opens and no message is shown.
                        @Override
                        public void onFail(int requestCode, String msg) {
                        }
                    });
            }
        }
    }

    /**
     * The list is kept by reference, not copied, and nothing is redrawn here, so callers call
     * notifyDataSetChanged after setting it. The reservation callback changes the status on these
     * same objects.
     */
    public void setCourseList(List<CourseLiveListInfoBean.CourseLiveInfo> courseList) {
        this.courseList = courseList;
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the fields through the matching binding class,
     * which fails if the layout lacks one of the ids.
     */
    static class ViewHolder {
        @BindView(R.id.iv_item_course_listview)
        ImageView ivItemCourseListview;
        @BindView(R.id.tv_item_course_title_listview)
        TextView tvItemCourseTitleListview;
        @BindView(R.id.tv_item_course_duration_listview)
        TextView tvItemCourseDurationListview;
        @BindView(R.id.tv_item_course_time_listview)
        TextView tvItemCourseTimeListview;
        @BindView(R.id.tv_item_course_btn_listview)
        TextView tvItemCourseBtnListview;
        @BindView(R.id.tv_item_reservation_num_listview)
        TextView tvItemReservationNumListview;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.iv_vip)
        ImageView ivVip;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inflates the membership prompt and shows it in a transparent-styled dialog that the back key
     * and outside touches can cancel. The button listeners are attached after show, and both get
     * the same dialog instance.
     */
    public void showVipDialog() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_member_open, null);
        TextView tvClose = (TextView) rootView.findViewById(R.id.tv_close);
        TextView tvOpen = (TextView) rootView.findViewById(R.id.tv_open);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.TransparentDialog);
        builder.setView(rootView);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        tvClose.setOnClickListener(v -> dismissIfShowing(dialog, v));
        tvOpen.setOnClickListener(v -> openMemberCenter(dialog, v));
    }

    private static void dismissIfShowing(AlertDialog dialog, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Starts the member page at once but leaves the dialog up for 500 ms, then dismisses it
     * through the shared handler. The dismiss is skipped entirely if the dialog is already closed
     * at click time.
     */
    private void openMemberCenter(AlertDialog dialog, View v) {
        Intent intent = new Intent(context, MemberCenterActivity.class);
        context.startActivity(intent);
        if (dialog.isShowing()) {
            handler.postDelayed(() -> dialog.dismiss(), 500);
        }
    }

    /**
     * Builds a click event for the live page and appends it to the application-wide eventInfos
     * list. The error fields are set only when errorMsg is non-empty, so the call above with empty
     * strings records no error.
     */
    private void recordLiveEvent(String courseId, String errorMsg, String errorType) {
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("click");
        eventInfo.setEventKey("page_live");
        eventInfo.setEventKeyName("直播播放页面");
        eventInfo.setTargetType("live");
        if (!CommonUtils2.isNullOrEmpty(courseId)) {
            eventInfo.setTargetId(courseId);
        }
        if (!CommonUtils2.isNullOrEmpty(errorMsg)) {
            eventInfo.setErrorMsg(errorMsg);
            eventInfo.setErrorType(errorType);
        }
        // User id and mobile are added only when user info is loaded; otherwise the event is
        // stored without them.
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if (userInfo != null) {
            eventInfo.setUserId(userInfo.getId() + "");
            eventInfo.setUserMobile(userInfo.getMobile());
        }
        SHUAApplication.getInstance().eventInfos.add(eventInfo);
    }
}
