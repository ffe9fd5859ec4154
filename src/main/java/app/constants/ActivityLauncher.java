/*
 * Opens the shared web view screen for a plan activity, passing its link, name and id as extras
 * under LOAD_URL, PAGE_TITLE and ACTIVITY_ID. When isEventTrack is true, it records the click with
 * the link and the id as a string, after the start call returns.
 */
package app.constants;

import android.content.Context;
import android.content.Intent;

import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.bean.home.PlanListBean;

import app.common.EventTracker;

public class ActivityLauncher {
    public static void startWebActivity(Context context, PlanListBean.ActivitiesInfo activity, boolean isEventTrack) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("LOAD_URL", activity.getLinkUrl());
        intent.putExtra("PAGE_TITLE", activity.getActivityName());
        intent.putExtra("ACTIVITY_ID", activity.getId());
        context.startActivity(intent);
        if (isEventTrack)
            EventTracker.trackActivityClick(activity.getLinkUrl(), String.valueOf(activity.getId()));
    }

}
