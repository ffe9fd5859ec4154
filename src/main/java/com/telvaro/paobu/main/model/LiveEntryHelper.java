/*
 * Handles a tap on a live-course list item according to its room status. Depending on the status,
 * it opens a room, sends a booking request, or shows a membership prompt when the course needs
 * one. enterLiveRoom fetches room details and then launches the replay or live screen through the
 * caller's launcher. All methods are static and share no state.
 */
package com.telvaro.paobu.main.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.WatchLiveActivity;
import com.telvaro.paobu.activity.WatchReplayActivity;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.defineView.HintDialog;
import com.telvaro.paobu.main.adapter.CourseLiveAdapter;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import app.common.EventTracker;

import java.util.List;

public class LiveEntryHelper extends ViewModel {

    public static void onLiveItemClick(Context context, ActivityResultLauncher<Intent> launcher, CourseLiveAdapter.LiveViewHolder holder, int position, CourseLiveAdapter mainAdapter) {
        // position must be a valid index into the adapter's current course list.
        CourseLiveListInfoBean.CourseLiveInfo info = mainAdapter.getCourses().get(position);
        // Status 30 opens the replay screen, but only when the course has a video source id;
        // without one, the tap does nothing.
        if (info.getRoomStatus() == 30) {
            if (!TextUtils.isEmpty(info.getVideoSourceId())) {
                if (info.needOpenVip()) {
                    showMemberDialog(context);
                } else {
                    LiveEntryHelper.enterLiveRoom(context, info.getId(), false, launcher);
                }
            }
        } else if (info.getRoomStatus() == 10) {
            // On success the button shows as booked and the status is set to 15, which no branch
            // here handles, so later taps on this row do nothing. On failure the server message is
            // shown in a toast.
            ApiCalls.getCourse(SHUAApplication.loadUserToken(), info.getId(), 4097, new ResultListener() {
                @Override
                public void onSuccess(int what, Object result) {
                    holder.binding.buttonText.setText("已预约");
                    holder.binding.buttonText.setBackgroundResource(R.drawable.bg_statement_finish);

                    HintDialog.show(context, 0);
                    info.setRoomStatus(15);

                }

                @Override
                public void onFail(int what, String result) {
                    Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccessList(int what, List results) {

                }
            });
        } else if (info.getRoomStatus() == 20) {
            // The event is tracked before the VIP check, so it is recorded even when the
            // membership prompt is shown instead.
            EventTracker.trackEvent("", "live", String.valueOf(info.getId()), "page_live", "直播播放页面", "", "");
            if (info.needOpenVip()) {
                showMemberDialog(context);
            } else {
                LiveEntryHelper.enterLiveRoom(context, info.getId(), true, launcher);
            }
        }
    }

    /**
     * Fetches room details for liveId and launches WatchLiveActivity when isLive is true,
     * otherwise WatchReplayActivity. With a null launcher the fetch still runs, but nothing opens.
     */
    public static void enterLiveRoom(Context context, int liveId, boolean isLive, ActivityResultLauncher<Intent> launcher) {
        ApiCalls.getCourseLiveList(SHUAApplication.loadUserToken(), liveId, 4098, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                CourseLiveListInfoBean liveRoomInfo = (CourseLiveListInfoBean) result;
                CourseLiveListInfoBean.CourseLiveInfo course = liveRoomInfo.getLiveRoom();
                // The returned room is given the requested id before it is passed to the next
                // screen.
                course.setId(liveId);

                if (launcher != null) {
                    if (isLive) {
                        launcher.launch(WatchLiveActivity.createIntent(context, course));
                    } else {
                        launcher.launch(WatchReplayActivity.newIntent(context, course));
                    }
                }
            }

            @Override
            public void onFail(int what, String result) {

            }

            @Override
            public void onSuccessList(int what, List results) {

            }
        });
    }

    private static void dismissDialog(AlertDialog dialog, View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static void openMemberCenter(Context context, AlertDialog dialog, View view) {
        context.startActivity(new Intent(context, MemberCenterActivity.class));
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shows a cancelable membership prompt from a custom layout. Close dismisses it; open starts
     * MemberCenterActivity and then dismisses it. mContext must be able to host a dialog window,
     * such as an Activity.
     */
    public static void showMemberDialog(Context mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_member_open, null);
        TextView tvClose = view.findViewById(R.id.tv_close);
        TextView tvOpen = view.findViewById(R.id.tv_open);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext, R.style.TransparentDialog);
        dialogBuilder.setView(view);
        AlertDialog dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        tvClose.setOnClickListener(v -> {
            dismissDialog(dialog, v);
        });
        tvOpen.setOnClickListener(v -> {
            openMemberCenter(mContext, dialog, v);
        });
    }
}
