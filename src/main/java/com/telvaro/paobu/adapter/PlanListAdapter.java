/*
 * Feeds training plans to a list widget, one row per PlanInfo. Each row shows a title, a subtitle,
 * a participation line, a cover image, a top divider and a VIP badge. setPlanList hands over the
 * data; getView reuses or inflates a row and caches its views in a ViewHolder tag. bindItem fills
 * the row according to the plan's type string. The holder records the layout's original text
 * colors at creation, so rows reused after an AIPLAN row can get them back.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.PlanListBean;

import java.util.List;

public class PlanListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stored from the constructor, but bindItem chooses each row's layout from that plan's own
     * type.
     */
    private int planType;
    private List<PlanListBean.PlanInfo> planList;

    public PlanListAdapter(Context mContext, int type) {
        context = mContext;
        planType = type;
    }

    /**
     * Replaces the list reference without notifying the widget, so callers must refresh it to show
     * new data.
     */
    public void setPlanList(List<PlanListBean.PlanInfo> data) {
        planList = data;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return (planList == null || planList.size() == 0) ? 0 : planList.size();
    }

    @Override
    public Object getItem(int position) {
        return (planList == null || planList.size() == 0) ? null : planList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_plan_listview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindItem(holder, position);
        return convertView;
    }

    private void bindItem(ViewHolder holder, int position) {
        // Early exit for an empty list; with a count of 0 the widget does not call getView.
        if (planList == null || planList.size() == 0) return;
        PlanListBean.PlanInfo planBean = planList.get(position);
        String planName = "";
        String planSubName = "";

        // Type matching ignores case, so "train_plan" takes this branch too. A null type falls
        // through to the last branch.
        if ("TRAIN_PLAN".equalsIgnoreCase(planBean.getType())) {
            planName = planBean.getPlanName();
            holder.tvItemPlanTitle.setText(planName);
            holder.tvItemPlanSubtitle.setText(planBean.getPlanSubName());
            // This composed line replaces the subtitle set just above. Week number 4 gives "4周・"
            // followed by level and goals; string concatenation prints null fields as "null".
            holder.tvItemPlanSubtitle.setText(planBean.getWeekNum() + "周・" + planBean.getLevel() + "・" + planBean.getFitnessGoals());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The week line is made visible again because an AIPLAN row reused here may have
            // hidden it.
            holder.tvItemPlanWeek.setText(planBean.getDay() + "参加过");
            holder.tvItemPlanWeek.setVisibility(View.VISIBLE);
            // Restoring the colors captured in ViewHolder undoes the fixed colors an AIPLAN row
            // may have left on this reused row.
            holder.tvItemPlanTitle.setTextColor(holder.defaultTitleColors);
            holder.tvItemPlanSubtitle.setTextColor(holder.defaultSubtitleColors);
        } else if ("AIPLAN".equalsIgnoreCase(planBean.getType())) {
            // INVISIBLE hides the week line but keeps its space, so the row height stays the same
            // as for other types.
            holder.tvItemPlanWeek.setVisibility(View.INVISIBLE);
            // The title falls back to getTitle when planName is null or empty, as
            // TextUtils.isEmpty reports.
            planName = !TextUtils.isEmpty(planBean.getPlanName()) ? planBean.getPlanName() : planBean.getTitle();
            planSubName = planBean.getSubTitle();
            holder.tvItemPlanTitle.setText(planName);
            holder.tvItemPlanSubtitle.setText(planSubName);

            // These fixed colors stay on the row until a later bind of another type restores the
            // defaults. Context.getColor requires API 23 or later.
            holder.tvItemPlanTitle.setTextColor(context.getColor(R.color.color_121c5a));
            holder.tvItemPlanSubtitle.setTextColor(context.getColor(R.color.color_39364d));
        } else {
            planName = !TextUtils.isEmpty(planBean.getPlanName()) ? planBean.getPlanName() : planBean.getTitle();
            // Each text field falls back on its own, so an empty planSubName uses getSubTitle even
            // when planName was present.
            planSubName = !TextUtils.isEmpty(planBean.getPlanSubName()) ? planBean.getPlanSubName() : planBean.getSubTitle();
            holder.tvItemPlanTitle.setText(planName);
            holder.tvItemPlanSubtitle.setText(planSubName);
            holder.tvItemPlanWeek.setText(planBean.getDay() + "参加过");
            holder.tvItemPlanWeek.setVisibility(View.VISIBLE);
            holder.tvItemPlanTitle.setTextColor(holder.defaultTitleColors);
            holder.tvItemPlanSubtitle.setTextColor(holder.defaultSubtitleColors);
        }

        // The cover is preferred over coverFT. If both are empty, the placeholder image is shown
        // for this row.
        if (!TextUtils.isEmpty(planBean.getCover())) {
            // Each Glide call into the same ImageView replaces any earlier request on that reused
            // view.
            Glide.with(context).load(planBean.getCover()).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(holder.ivItemPlan);
        } else if (!TextUtils.isEmpty(planBean.getCoverFT())) {
            Glide.with(context).load(planBean.getCoverFT()).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(holder.ivItemPlan);
        } else {
            Glide.with(context).load(R.drawable.pic_proload).into(holder.ivItemPlan);
        }

        // Only position 0 shows the divider. It is set on every bind because the row may be
        // reused.
        holder.viewLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        //是否需要用VIP
        holder.ivVip.setVisibility(planBean.getNeedVip() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Created once per inflated row and reused with that row through the view tag.
     */
    static class ViewHolder {
        @BindView(R.id.iv_item_plan)
        ImageView ivItemPlan;
        @BindView(R.id.tv_item_plan_title)
        TextView tvItemPlanTitle;
        @BindView(R.id.tv_item_plan_subtitle)
        TextView tvItemPlanSubtitle;
        @BindView(R.id.tv_item_plan_week)
        TextView tvItemPlanWeek;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.ll_plan_info)
        LinearLayout llPlanInfo;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        /**
         * Text colors from the inflated layout, read right after binding and before any bind
         * changes them.
         */
        ColorStateList defaultTitleColors;
        ColorStateList defaultSubtitleColors;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            defaultTitleColors = tvItemPlanTitle.getTextColors();
            defaultSubtitleColors = tvItemPlanSubtitle.getTextColors();
        }
    }
}
