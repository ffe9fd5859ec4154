/*
 * Shows a horizontal-style list of recommended activities, each with a title and a Glide-loaded
 * image, in a RecyclerView. Tapping an entry opens CommonWebViewActivity with that entry's link,
 * title and id as extras. It then appends a "view" statistics event to the application-wide
 * SHUAApplication.getInstance().eventInfos list. The list is replaced as a whole through
 * setActivities, which rebinds every row.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.defineView.RoundImageView;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ActivityViewHolder> {

    private Context context;
    /**
     * Starts as an empty list so getItemCount returns 0 before setActivities is first called.
     */
    private List<PlanListBean.ActivitiesInfo> activities = new ArrayList<>();

    public ActivityAdapter(Context context) {
        this.context = context;
    }

    /**
     * Looks up the three child views of item_action once per inflated row, so binding does not
     * search the view tree again.
     */
    public static class ActivityViewHolder extends RecyclerView.ViewHolder  {

        public LinearLayout container;
        public RoundImageView image;
        public TextView title;

        public ActivityViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.iv_item_action);
            title = v.findViewById(R.id.tv_item_title);
            container = v.findViewById(R.id.ll_item_action);


        }
    }

    @NonNull
    @Override
    public ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only so the root's layout params are resolved; attachToRoot is
        // false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_action,
                        parent, false);
        return new ActivityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityViewHolder holder, int position) {
        PlanListBean.ActivitiesInfo bean = activities.get(position);
        holder.title.setText(bean.getActivityName());
        Glide.with(context)
                .load(bean.getImageUrl())
                .placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(holder.image);
        // The lambda captures this row's bean, and each rebind replaces the listener, so a tap
        // always opens the entry currently bound.
        holder.container.setOnClickListener(view -> openActivity(bean,view));

    }

    private void openActivity(PlanListBean.ActivitiesInfo bean, View view) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("LOAD_URL", bean.getLinkUrl());
        intent.putExtra("PAGE_TITLE", bean.getActivityName());
        intent.putExtra("ACTIVITY_ID", bean.getId());
        context.startActivity(intent);
        // Only the source name, page URL and target id are non-empty here, so reportActivityEvent
        // leaves the other optional fields unset.
        reportActivityEvent("", "活动推荐", bean.getLinkUrl(), "" + bean.getId(), "", "", "");
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    /**
     * Keeps the caller's list object as given; it must not be null, because getItemCount calls
     * size() on it.
     */
    public void setActivities(List<PlanListBean.ActivitiesInfo> dateList) {
        this.activities = dateList;
        notifyDataSetChanged();
    }

    /**
     * Each optional field is copied only when CommonUtils2.isNullOrEmpty rejects it. The error
     * type is copied only together with a non-empty error message, so an error type alone is
     * dropped. User id and mobile are added only when a user object is available. The event is
     * only queued on the shared list; nothing here sends it.
     */
    private void reportActivityEvent(String sourceId, String sourceName, String pageUrl, String targetId, String targetName, String errorMsg, String errorType) {
        EventStatisticBean.EventInfo info = new EventStatisticBean.EventInfo();

        info.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        info.setEvent("view");
        info.setEventKey("page_activity");
        info.setEventKeyName("活动推荐");

        info.setSourceType("recom");
        if (!CommonUtils2.isNullOrEmpty(sourceId)) {
            info.setSourceId(sourceId);
        }
        if (!CommonUtils2.isNullOrEmpty(sourceName)) {
            info.setSourceName(sourceName);
        }
        if (!CommonUtils2.isNullOrEmpty(pageUrl)) {
            info.setPageUrl(pageUrl);
        }

        info.setTargetType("activity");
        if (!CommonUtils2.isNullOrEmpty(targetId)) {
            info.setTargetId(targetId);
        }
        if (!CommonUtils2.isNullOrEmpty(targetName)) {
            info.setTargetName(targetName);
        }

        if (!CommonUtils2.isNullOrEmpty(errorMsg)) {
            info.setErrorMsg(errorMsg);
            info.setErrorType(errorType);
        }

        UserInfoBean.UserInfo user = SHUAApplication.getUserInfo();
        if (user != null) {
            info.setUserId("" + user.getId());
            info.setUserMobile(user.getMobile());
        }

        SHUAApplication.getInstance().eventInfos.add(info);
    }
}
