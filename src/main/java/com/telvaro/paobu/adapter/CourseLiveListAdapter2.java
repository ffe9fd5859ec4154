/*
 * Binds live-course items to card rows in a RecyclerView and handles taps on each row's action
 * button and card. onBindViewHolder reads each item's room status and sets the button's text,
 * colour, icon and background from it. The same status picks the tap action in handleButtonClick:
 * replay or enter live (both behind a VIP check that can open a member dialog), or a reservation
 * request whose success updates the row in place. Callers set the list, launcher and item listener
 * through setters. addCourses and clearCourses mutate the list and redraw every row.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean.CourseLiveInfo;
import com.telvaro.paobu.defineView.HintDialog;
import com.telvaro.paobu.main.model.LiveEntryHelper;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import com.telvaro.paobu.utils.TextDrawableUtil;

public class CourseLiveListAdapter2 extends RecyclerView.Adapter<CourseLiveListAdapter2.CourseLiveViewHolder> {

    private Context context;
    /**
     * Starts as an empty ArrayList, but setCourses can swap in the caller's list or null. Every
     * reader here checks for null and treats it like an empty list.
     */
    private List<CourseLiveInfo> courseList = new ArrayList<>();
    int screenWidth;
    private OnItemClickListener itemClickListener;
    /**
     * Passed to LiveEntryHelper.enterLiveRoom on replay and live taps. It stays null until
     * setLauncher is called.
     */
    private ActivityResultLauncher<Intent> launcher;

    public CourseLiveListAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return courseList == null ? 0 : courseList.size();
    }

    /**
     * Appends and redraws the whole list. If setCourses stored null, the data is dropped without
     * error. If it stored a caller's list, the items also land in that list.
     */
    public void addCourses(List<CourseLiveInfo> data) {
        if (courseList != null) {
            courseList.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Also empties any list handed in through setCourses, since only the reference is held.
     */
    public void clearCourses() {
        if (courseList != null) {
            courseList.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isCourseListEmpty() {
        return courseList == null || courseList.isEmpty();
    }

    @Override
    public void onBindViewHolder(@NonNull CourseLiveViewHolder holder, int position) {
        // Returns early on a null or empty list, so the get below cannot go out of range when the
        // count is zero.
        if (courseList == null || courseList.size() == 0)
            return;

        CourseLiveInfo liveInfo = courseList.get(position);

        // 加载封面图片
        String coverUrl = liveInfo.getCourseSmallCover();
        // Trims only a non-empty URL. A null URL goes to Glide unchanged and ends on pic_proload,
        // which is both the placeholder and the error image.
        if (!CommonUtils2.isNullOrEmpty(coverUrl)) {
            coverUrl = coverUrl.trim();
        }
        Glide.with(context)
                .load(coverUrl)
                .skipMemoryCache(false)
                .placeholder(R.drawable.pic_proload) // 设置占位图
                .error(R.drawable.pic_proload)
                .into(holder.coverImage);

        // 设置课程标题、时间
        holder.titleText.setText(liveInfo.getRoomName());
        holder.timeText.setText(liveInfo.getPlayTime());

        // 设置课程时长和卡路里信息
        int calorie = liveInfo.getCalorie();
        if (calorie > 0) {
            // Level, when present, is followed by a dot separator. For example, level L1, duration
            // 30, calorie 200 gives L1・30分钟・200千卡, and with calorie 0 the text is L1・30分钟. An
            // empty level gives 30分钟・200千卡.
            holder.durationText.setText((CommonUtils2.isNullOrEmpty(liveInfo.getLevel()) ? "" : (liveInfo.getLevel() + "・"))
                    + liveInfo.getDuration() + "分钟" + "・" + liveInfo.getCalorie() + "千卡");
        } else {
            holder.durationText.setText((CommonUtils2.isNullOrEmpty(liveInfo.getLevel()) ? "" : (liveInfo.getLevel() + "・"))
                    + liveInfo.getDuration() + "分钟");
        }


        // 设置预约人数
        holder.reservationNumText.setText(CommonUtils2.formatPlayCountWan(liveInfo.getReservationNum()) + "人已预约");
        // The count is hidden when it is zero and for statuses 20 and 30, even though its text was
        // already set above.
        if (liveInfo.getReservationNum() == 0
                || liveInfo.getRoomStatus() == 20
                || liveInfo.getRoomStatus() == 30) {
            holder.reservationNumText.setVisibility(View.GONE);
        } else {
            holder.reservationNumText.setVisibility(View.VISIBLE);
        }

        // 仅第一个Item显示分割线
        if (position == 0) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        // Each branch sets text, colour, icon and background together, because a recycled holder
        // still carries the previous row's button styling.
        if (liveInfo.getRoomStatus() == 10) {// 预约中
            // 设置按钮文字、颜色及背景样式
            setStatusText(holder.actionButton, "立即预约", context.getResources().getColor(R.color.color_black_22));
            holder.actionButton.setBackgroundResource(R.drawable.shape_btn_golden);
        } else if (liveInfo.getRoomStatus() == 15) {// 已预约
            // 设置按钮文字、颜色及背景样式
            setStatusText(holder.actionButton, "已预约", context.getResources().getColor(R.color.color_white));
            holder.actionButton.setBackgroundResource(R.drawable.bg_statement_finish);
        } else if (liveInfo.getRoomStatus() == 20) {// 直播中
            // 设置按钮文字、颜色及背景样式
            setStatusTextWithIcon(holder.actionButton, "直播中", R.drawable.icon_zhibozhong, context.getResources().getColor(R.color.color_black_22));
            holder.actionButton.setBackgroundResource(R.drawable.shape_btn_golden);
        } else if (liveInfo.getRoomStatus() == 30) {// 直播结束
            // Status 30 splits on videoSourceId. Empty gives the grey finished style; otherwise it
            // gives the gold replay style. This matches the replay test in handleButtonClick.
            if (CommonUtils2.isNullOrEmpty(liveInfo.getVideoSourceId())) {
                // 设置按钮文字、颜色及背景样式
                setStatusText(holder.actionButton, "已结束", context.getResources().getColor(R.color.color_white));
                holder.actionButton.setBackgroundResource(R.drawable.bg_statement_finish);
            } else {
                // 设置按钮文字、颜色及背景样式
                setStatusText(holder.actionButton, "回放", context.getResources().getColor(R.color.color_black_22));
                holder.actionButton.setBackgroundResource(R.drawable.shape_btn_golden);
            }
        }
        // Hidden for every item, whatever the item's VIP fields hold.
        holder.vipIcon.setVisibility(View.GONE);

        // 设置按钮及卡片点击事件
        holder.actionButton.setOnClickListener(view -> handleButtonClick(liveInfo, holder, view));
        // The lambda captures position as it was at bind time and passes it with the item to
        // itemClickListener.
        holder.liveCard.setOnClickListener(view -> onItemClicked(position, liveInfo, view));
    }

    /**
     * Picks the action from the item's current status. 30 with a video source replays, 10 sends a
     * reservation, and 20 enters the live room. Status 15, and 30 without a video, match no
     * branch, so the tap does nothing.
     */
    private void handleButtonClick(CourseLiveInfo courseInfo, CourseLiveViewHolder holder, View view) {
        if (courseInfo.getRoomStatus() == 30 && !TextUtils.isEmpty(courseInfo.getVideoSourceId())) {// 回放
            // When needOpenVip is true, the member dialog replaces the replay and enterLiveRoom is
            // not reached.
            if (courseInfo.needOpenVip()) {
                showMemberOpenDialog();
                return;
            }
            LiveEntryHelper.enterLiveRoom(context, courseInfo.getId(), false, launcher);
        } else if (courseInfo.getRoomStatus() == 10) {// 立即预约
            // Reserves the course with the current user token. Only the success callback changes
            // anything.
            ApiCalls.getCourse(SHUAApplication.getUserToken(), courseInfo.getId(), 4097, new ResultListener() {
                // Failure is ignored, so the item stays at status 10 and the button can be tapped
                // again.
                @Override
                public void onFail(int what, String result) {

                }

                @Override
                public void onSuccessList(int what, List results) {

                }

                @Override
                public void onSuccess(int what, Object result) {
                    holder.actionButton.setText("已预约");
                    holder.actionButton.setBackgroundResource(R.drawable.bg_statement_finish);
                    HintDialog.show(context, 0);// 显示已预约弹窗
                    // Updating the model keeps a later rebind showing the reserved style, and
                    // further taps then match no branch.
                    courseInfo.setRoomStatus(15);
                }
            });
        } else if (courseInfo.getRoomStatus() == 20) {// 进入直播间
            // The event is recorded before the VIP check, so a tap counts even when the member
            // dialog appears instead.
            trackClickEvent("" + courseInfo.getId(), "", "");
            if (courseInfo.needOpenVip()) {
                showMemberOpenDialog();
                return;
            }
            LiveEntryHelper.enterLiveRoom(context, courseInfo.getId(), true, launcher);
        }
    }

    private void onItemClicked(int pos, CourseLiveInfo courseInfo, View v) {
        // There is no null check, so setItemClickListener must run before any card is tapped.
        itemClickListener.clickItem(pos, courseInfo);
    }

    /**
     * 定义viewholder，用于存放item中的控件
     */
    public static class CourseLiveViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public TextView titleText;
        public TextView durationText;
        public TextView timeText;
        public TextView actionButton;
        public TextView reservationNumText; // 用于显示预约人数的TextView
        public CardView liveCard;
        public View divider; // 仅第一个Item显示的分割线
        public ImageView vipIcon; // 用于显示VIP图标

        /**
         * Looks up every child view once per inflated row, so binding does not repeat
         * findViewById.
         */
        public CourseLiveViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_item_course_listview); // 课程封面
            titleText = itemView.findViewById(R.id.tv_item_course_title_listview); // 课程标题
            durationText = itemView.findViewById(R.id.tv_item_course_duration_listview); // 时长与卡路里
            timeText = itemView.findViewById(R.id.tv_item_course_time_listview); // 开播时间
            actionButton = itemView.findViewById(R.id.tv_item_course_btn_listview); // 操作按钮
            reservationNumText = itemView.findViewById(R.id.tv_item_reservation_num_listview); // 预约人数
            liveCard = itemView.findViewById(R.id.cv_live); // 课程卡片
            divider = itemView.findViewById(R.id.view_line); // 分割线
            vipIcon = itemView.findViewById(R.id.iv_vip); // VIP图标
        }
    }

    @NonNull
    @Override
    public CourseLiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_live_listview, parent, false);
        return new CourseLiveViewHolder(view);
    }

    // 设置课程数据
    public void setCourses(List<CourseLiveInfo> dateList) {
        // Keeps the given list by reference and does not notify observers. screenWidth is
        // recomputed on each call.
        this.courseList = dateList;
        screenWidth = DisplayUtils.getScreenWidth(context);
    }

    public void setLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    public interface OnItemClickListener {
        /**
         * 列表中的一项被点击
         *
         * @param pos item的位置
         */
        void clickItem(int pos, CourseLiveInfo courseInfo);
    }

    public void setItemClickListener(OnItemClickListener onClickItemListener) {
        this.itemClickListener = onClickItemListener;
    }

    /**
     * Public, so callers outside the adapter can raise the same prompt shown by the VIP check.
     */
    public void showMemberOpenDialog() {
        // 创建弹框的布局
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_member_open, null);

        TextView buttonClose = dialogView.findViewById(R.id.tv_close);
        TextView buttonOpen = dialogView.findViewById(R.id.tv_open);

        // 创建 AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.TransparentDialog);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();

        // The dialog closes on an outside touch, on back, or through either button.
        dialog.setCanceledOnTouchOutside(true); // 点击外部关闭弹窗
        dialog.setCancelable(true);

        // 显示弹窗
        dialog.show();

        // 设置按钮点击事件
        buttonClose.setOnClickListener(v -> dismissDialog(dialog, v));
        // Listeners are attached after show() on the same views, so both buttons work once the
        // dialog is visible.
        buttonOpen.setOnClickListener(v -> openMemberCenter(dialog, v));
    }

    private static void dismissDialog(AlertDialog dialog, View v) {
        // The isShowing check keeps a repeated tap from dismissing a dialog that is already
        // closed.
        if (dialog.isShowing()) {
            dialog.dismiss(); // 关闭弹窗
        }
    }

    private void openMemberCenter(AlertDialog dialog, View v) {
        // 处理开通会员逻辑
        context.startActivity(new Intent(context, MemberCenterActivity.class));
        if (dialog.isShowing()) {
            dialog.dismiss(); // 点击后关闭弹窗
        }
    }

    /**
     * Builds a click event for the live page and fills its time, user and target fields from the
     * arguments and the application.
     */
    private void trackClickEvent(String data1, String data2, String data3) {
        EventStatisticBean.EventInfo event = new EventStatisticBean.EventInfo();
        event.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        event.setEvent("click");
        event.setEventKey("page_live");
        event.setEventKeyName("直播播放页面");
        event.setTargetType("live");
        // targetId is set only when data1 is non-empty. The one caller passes the course id as a
        // string.
        if (!CommonUtils2.isNullOrEmpty(data1))
            event.setTargetId(data1);
        // Error type and message are set only when data2 is non-empty. The caller passes empty
        // strings, so they stay unset here.
        if (!CommonUtils2.isNullOrEmpty(data2)) {
            event.setErrorMsg(data2);
            event.setErrorType(data3);
        }
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        // User id and mobile are added only when the application has user info.
        if (userInfo != null) {
            event.setUserId(userInfo.getId() + "");
            event.setUserMobile(userInfo.getMobile());
        }
        // The event is only queued on the application-wide list; nothing in this class sends it.
        SHUAApplication.getInstance().eventInfoList.add(event);
    }

    // 设置按钮文字、颜色并清除图标
    private void setStatusText(TextView actionButton, String statusText, @ColorInt int textColor) {
        // The 0 icon argument goes to TextDrawableUtil in place of a drawable id.
        actionButton.setText(statusText);
        actionButton.setTextColor(textColor);
        TextDrawableUtil.setTextDrawable(context.getResources(), 0, actionButton, 0);
    }

    /**
     * Same as setStatusText, but passes iconResId so the button shows an icon next to its text.
     */
    private void setStatusTextWithIcon(TextView actionButton, String statusText, @DrawableRes int iconResId, @ColorInt int textColor) {
        actionButton.setText(statusText);
        actionButton.setTextColor(textColor);
        TextDrawableUtil.setTextDrawable(context.getResources(), iconResId, actionButton, 0);
    }
}
