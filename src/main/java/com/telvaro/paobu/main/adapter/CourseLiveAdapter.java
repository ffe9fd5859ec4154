/*
 * Binds a list of live-course entries to a RecyclerView, optionally followed by one trailing
 * "more" row. The caller hands in the list through setCourses and may then append to it or clear
 * it. getItemCount and getItemViewType both derive the row layout from that list and the
 * isShowMore flag, so they must agree on where the footer sits. Each course row shows a cover,
 * title, time, a level/duration/calorie line, a reservation count and a status button whose text
 * and style come from the room status. Tapping a row opens the live detail screen, while tapping
 * the status button goes through LiveEntryHelper with the activity result launcher and then the
 * listener.
 */
package com.telvaro.paobu.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.share.common.utils.ScreenUtils2;
import com.share.common.utils.ViewUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.LiveDetailActivity;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.databinding.LatestLiveItemBinding;
import com.telvaro.paobu.databinding.LayoutLiveMoreBinding;
import com.telvaro.paobu.main.model.LiveEntryHelper;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.listener.OnLiveItemClickListener;
import com.telvaro.paobu.utils.TextDrawableUtil;
import app.common.EventTracker;

import java.util.List;

public class CourseLiveAdapter extends RecyclerView.Adapter {
    /**
     * Optional callback; every use checks it for null, so clicks still work when none is set.
     */
    private OnLiveItemClickListener itemClickListener;
    private Context context;
    /**
     * The list object the caller passed to setCourses, held by reference; addCourses and
     * clearCourses change that same object, and getCourses hands it back.
     */
    private List<CourseLiveListInfoBean.CourseLiveInfo> courseList;
    /**
     * When true, one extra footer row follows the courses and each course row is resized in
     * bindLiveViewHolder; it is fixed at construction.
     */
    private boolean isShowMore;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; the two values must stay distinct.
     */
    private static int viewTypeItem = 1;
    private static int viewTypeMore = 2;
    /**
     * Handed unchanged to LiveEntryHelper when the status button is tapped.
     */
    private androidx.activity.result.ActivityResultLauncher<Intent> launcher;

    /**
     * Shorthand for an adapter without the footer row.
     */
    public CourseLiveAdapter(Context context, androidx.activity.result.ActivityResultLauncher<Intent> launcher) {
        this(context, false, launcher);
    }

    public CourseLiveAdapter(Context context, boolean isShowMore, androidx.activity.result.ActivityResultLauncher<Intent> launcher) {
        this.context = context;
        this.isShowMore = isShowMore;
        this.launcher = launcher;
    }

    public void setOnItemClickListener(OnLiveItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so no footer is shown either, even with isShowMore
        // set.
        if (courseList == null || courseList.size() == 0) {
            return 0;
        }
        // Example: three courses with isShowMore give 4 rows, positions 0 to 2 for the courses and
        // 3 for the footer.
        return isShowMore ? courseList.size() + 1 : courseList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position, so course rows keep positions equal to their
        // list indices, which bindLiveViewHolder relies on for courseList.get(position).
        if (isShowMore && position == getItemCount() - 1) {
            return viewTypeMore;
        } else {
            return viewTypeItem;
        }
    }

    public void addCourses(List<CourseLiveListInfoBean.CourseLiveInfo> courseList) {
        // With no list set yet, the new items are dropped and nothing is redrawn, so setCourses
        // has to come first.
        if (this.courseList != null) {
            this.courseList.addAll(courseList);
            notifyDataSetChanged();
        }
    }

    public void clearCourses() {
        // The null check only skips the clearing; the notify still runs, so the view redraws with
        // zero rows either way.
        if (courseList != null) {
            this.courseList.clear();
        }
        notifyDataSetChanged();
    }

    public List<CourseLiveListInfoBean.CourseLiveInfo> getCourses() {
        return courseList;
    }

    public void setCourses(List<CourseLiveListInfoBean.CourseLiveInfo> courseList) {
        // Empties the previously held list object before replacing it, unless the same object is
        // passed in again; a caller still holding the old list sees it emptied.
        if (this.courseList != null && this.courseList != courseList) {
            this.courseList.clear();
        }
        this.courseList = courseList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the same rule used when the holder was created, so the cast below matches
        // the holder type for this position.
        int viewType = getItemViewType(position);
        if (viewType == viewTypeItem) {
            bindLiveViewHolder((LiveViewHolder) holder, position);
        } else if (viewType == viewTypeMore) {
            bindMoreViewHolder((MoreViewHolder) holder, position);
        }
    }

    private void bindMoreViewHolder(MoreViewHolder holder, final int position) {
        // The listener is reattached on every bind, and the footer reports onMoreClick with 0
        // whatever its position.
        holder.binding.mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onMoreClick(0);
                }
            }
        });
    }

    private void bindLiveViewHolder(LiveViewHolder holder, final int position) {
        CourseLiveListInfoBean.CourseLiveInfo courseInfo = courseList.get(position);

        if (isShowMore) {
            // Only in footer mode is the row sized through ViewUtils, using 150dp in pixels and
            // the screen width less 55dp; otherwise the layout's own size stands.
            int width = DisplayUtils.dpToPx(context, 150.0F);
            int screenW = ScreenUtils2.getScreenWidth(context) - DisplayUtils.dpToPx(context, 55.0F);
            ViewUtils.setViewSize(holder.itemView, width, screenW);
        }

        String coverSmallNew = courseInfo.getCourseSmallCover();
        // Whitespace around a non-empty cover address is trimmed before loading; a null or empty
        // one goes to Glide as is, and the shared placeholder image appears.
        if (!CommonUtils2.isNullOrEmpty(coverSmallNew)) {
            coverSmallNew = coverSmallNew.trim();
        }
        Glide.with(context)
                .load(coverSmallNew)
                .placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(holder.binding.image);

        holder.binding.titleText.setText(courseInfo.getRoomName());
        holder.binding.liveTimeText.setText(courseInfo.getPlayTime());

        // Example: level "初级", duration 20 and calorie 150 give "初级·20分钟·150千卡"; calorie 0 drops
        // the last part, giving "初级·20分钟", and an empty level drops the leading "初级·".
        String desc = "";
        if (courseInfo.getCalorie() > 0) {
            desc = desc + ((!CommonUtils2.isNullOrEmpty(courseInfo.getLevel()) ? courseInfo.getLevel() + "·" : "")) + courseInfo.getDuration() + "分钟" + "·" + courseInfo.getCalorie() + "千卡";
        } else {
            desc = desc + ((!CommonUtils2.isNullOrEmpty(courseInfo.getLevel()) ? courseInfo.getLevel() + "·" : "")) + courseInfo.getDuration() + "分钟";
        }
        holder.binding.descText.setText(desc);
        String numb = CommonUtils2.formatPlayCountWan(courseInfo.getReservationNum()) + "人已预约";
        holder.binding.numText.setText(numb);
        // The count shows only when it is nonzero and the room status is neither 20 nor 30;
        // INVISIBLE keeps the text's space in the layout so the row does not shift.
        if (courseInfo.getReservationNum() != 0 && courseInfo.getRoomStatus() != 20 && courseInfo.getRoomStatus() != 30) {
            holder.binding.numText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.numText.setVisibility(View.INVISIBLE);
        }

        // The VIP icon is hidden on every bind.
        holder.binding.vipIcon.setVisibility(View.GONE);
        // Each branch sets both label and background because holders are reused; a status other
        // than 10, 15, 20 or 30 matches no branch and leaves the button as the previous bind left
        // it.
        if (courseInfo.getRoomStatus() == 10) {
            setLiveStatus(holder, "立即预约", context.getResources().getColor(R.color.color_black_22));
            holder.binding.buttonText.setBackgroundResource(R.drawable.shape_btn_golden);
        } else if (courseInfo.getRoomStatus() == 15) {
            //已预约
            setLiveStatus(holder, "已预约", context.getResources().getColor(R.color.color_white));
            holder.binding.buttonText.setBackgroundResource(R.drawable.bg_statement_finish);
        } else if (courseInfo.getRoomStatus() == 20) {
            //直播中
            setLiveStatusWithIcon(holder, "直播中", R.drawable.icon_zhibozhong, context.getResources().getColor(R.color.color_black_22));
            holder.binding.buttonText.setBackgroundResource(R.drawable.shape_btn_golden);
        } else if (courseInfo.getRoomStatus() == 30) {
            //已结束
            if (CommonUtils2.isNullOrEmpty(courseInfo.getVideoSourceId())) {
                //无录播
                setLiveStatus(holder, "已结束", context.getResources().getColor(R.color.color_white));
                holder.binding.buttonText.setBackgroundResource(R.drawable.bg_statement_finish);
            } else {
                //有录播
                setLiveStatus(holder, "回放", context.getResources().getColor(R.color.color_black_22));
                holder.binding.buttonText.setBackgroundResource(R.drawable.shape_btn_golden);
            }
        }

        // The row click both informs the listener and opens LiveDetailActivity itself, with the
        // course id as the liveId extra; the event is tracked before the screen starts.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
                EventTracker.trackEvent("", "live", String.valueOf(courseInfo.getId()), "page_live", "直播播放页面", "", "");
                Intent intent = new Intent(context, LiveDetailActivity.class);
                intent.putExtra("liveId", courseInfo.getId());
                context.startActivity(intent);
            }
        });

        // The button has its own listener, so a tap on it runs the entry helper and then
        // onReserveClick instead of the row's click handler.
        holder.binding.buttonText.setOnClickListener(view -> {
            LiveEntryHelper.onLiveItemClick(context, launcher, holder, position, this);
            if (itemClickListener != null) {
                itemClickListener.onReserveClick(view, holder, position);
            }
        });
    }

    //设置直播状态文案和颜色
    private void setLiveStatus(LiveViewHolder viewHolder, String liveStatus, @ColorInt int color) {
        viewHolder.binding.buttonText.setText(liveStatus);
        viewHolder.binding.buttonText.setTextColor(color);
        // Passes 0 where setLiveStatusWithIcon passes an icon resource; the two helpers differ
        // only in that argument.
        TextDrawableUtil.setTextDrawable(context.getResources(), 0, viewHolder.binding.buttonText, 0);
    }

    //设置直播状态文案和颜色，并设置图标
    private void setLiveStatusWithIcon(LiveViewHolder viewHolder, String liveStatus, @DrawableRes int drawable, @ColorInt int color) {
        viewHolder.binding.buttonText.setText(liveStatus);
        viewHolder.binding.buttonText.setTextColor(color);
        TextDrawableUtil.setTextDrawable(context.getResources(), drawable, viewHolder.binding.buttonText, 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        // Any type other than viewTypeItem builds the footer holder.
        if (viewType == viewTypeItem) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_latest_live_item, parent, false);
            holder = new LiveViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_live_more, parent, false);
            holder = new MoreViewHolder(view);
        }
        return holder;
    }

    /**
     * The binding is created once per inflated row and reused across every later bind of that
     * holder.
     */
    public class LiveViewHolder extends RecyclerView.ViewHolder {

        public LatestLiveItemBinding binding;

        public LiveViewHolder(View itemView) {
            super(itemView);
            binding = LatestLiveItemBinding.bind(itemView);
        }

    }

    public static class MoreViewHolder extends RecyclerView.ViewHolder {

        public LayoutLiveMoreBinding binding;

        public MoreViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutLiveMoreBinding.bind(itemView);
        }

    }
}
