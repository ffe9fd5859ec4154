/*
 * Renders a feed of DynamicEntity posts in a RecyclerView, one content card per entity. Each card
 * shows the author, text, like state, an optional sport summary, an optional course or action
 * shortcut, and a nested picture grid. The grid is handled by PictureAdapter. Callers hand over
 * the list through setEntities and receive user actions through OnDynamicListener. Every click
 * callback carries the entity and the adapter position captured when the card was bound. For that
 * reason removeItemAt rebinds the following rows so those captured positions stay current.
 */
package com.telvaro.paobu.my;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.share.common.utils.LogUtils;
import com.share.common.utils.ScreenUtils2;
import com.share.common.utils.glide.GlideHelper;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ActionDetailActivity;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.databinding.LayoutCourseSimplifyBinding;
import com.telvaro.paobu.databinding.LayoutDynamicContentBinding;
import com.telvaro.paobu.databinding.LayoutDynamicHeadBinding;
import com.telvaro.paobu.defineView.ExpandLayout;
import com.telvaro.paobu.my.model.DynamicEntity;
import com.telvaro.paobu.sport.SportUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;

import app.ui.grid.GridSpacingDecoration;
import com.telvaro.paobu.utils.TextDrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class DynamicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Two view types exist, but getItemViewType returns VIEW_TYPE_CONTENT for every position.
     */
    private static final int VIEW_TYPE_CONTENT = 0;
    private static final int VIEW_TYPE_HEAD = 1;
    private static final String TAG = "g";
    /**
     * Holds the caller's list by reference once setEntities runs, so outside changes to that list
     * show up on the next bind or notify call.
     */
    public List<DynamicEntity> entities = new ArrayList<>();
    private boolean isSelf; //查看的是否为自己
    private Context context;
    /**
     * When this is null, every click handler in this adapter does nothing.
     */
    private OnDynamicListener listener;

    public DynamicListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Callbacks for user actions on a card; every method except onItemClick also receives the
     * adapter position captured at bind time.
     */
    public interface OnDynamicListener {

        void onItemClick(DynamicEntity entity);

        void onPictureClick(DynamicEntity entity, int position);

        void onLikeClick(DynamicEntity entity, int position);

        void onCommentClick(DynamicEntity entity, int position);

        void onContentClick(DynamicEntity entity, int position);
    }

    private void dispatchItemClick(DynamicEntity entity, View v) {
        if (listener != null) {
            listener.onItemClick(entity);
        }
    }

    private void dispatchCommentClick(DynamicEntity entity, int position, View v) {
        if (listener != null) {
            listener.onCommentClick(entity, position);
        }
    }

    private void dispatchRootClick(DynamicEntity entity, int position, View v) {
        if (listener != null) {
            listener.onContentClick(entity, position);
        }
    }

    /**
     * Requires a numeric action id, because Integer.parseInt throws NumberFormatException on
     * anything else, including an empty string.
     */
    private void openActionDetail(DynamicEntity data, View v) {
        ActionDetailActivity.launch(context, Integer.parseInt(data.getActionId()));
    }

    private void openCourseDetail(CourseListInfoBean.CourseInfo data, View v) {
        NewCourseDetailActivity.launch(context, data, true);
    }

    /**
     * Fills the shared course/action row for an action: the title, the difficulty text as
     * description and the cover image; a tap opens the action detail screen.
     */
    private void bindActionItem(LayoutCourseSimplifyBinding binding, DynamicEntity data, String title, String cover) {
        binding.getRoot().setVisibility(TextUtils.isEmpty(data.getActionId()) ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(title);
        binding.tvDesc.setText(data.getDifficultStr());
        GlideHelper.loadImage(context, cover, R.drawable.pic_proload, binding.ivSportType);
        binding.getRoot().setOnClickListener((v) -> {
            openActionDetail(data, v);
        });
    }

    /**
     * Fills the shared row for a course; the row is hidden and left unbound when the course id is
     * empty.
     */
    private void bindCourseItem(LayoutCourseSimplifyBinding binding, DynamicEntity data, String title, String cover) {
        binding.getRoot().setVisibility(TextUtils.isEmpty(data.getCourseId()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(data.getCourseId())) {
            return;
        }
        // The description is the level and a dot, followed by the duration in minutes; level "A"
        // with duration 30 gives "A·30分钟", and an empty level gives "30分钟".
        String desc = TextUtils.isEmpty(data.getLevel()) ? "" : data.getLevel() + "·";
        desc += data.getDuration() + "分钟";
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.tvTitle.setText(title);
        binding.tvDesc.setText(desc);
        GlideHelper.loadImage(context, cover, R.drawable.pic_proload, binding.ivSportType);
        // Only the course id is set on the CourseInfo passed to the detail screen, and it must
        // parse as an integer.
        CourseListInfoBean.CourseInfo info = new CourseListInfoBean.CourseInfo();
        info.setCourseId(Integer.parseInt(data.getCourseId()));
        binding.getRoot().setOnClickListener((v) -> {
            openCourseDetail(info, v);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_CONTENT;
    }

    public List<DynamicEntity> getEntities() {
        return entities;
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position, so it changes when items move or are removed.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only ContentViewHolder is bound; a HeadViewHolder passes through unchanged.
        if (holder instanceof ContentViewHolder cHolder) {
            Log.d("=========Position", position + "==" + holder.getBindingAdapterPosition());
            Log.d("MediaListAdapter", "index====" + holder.getAbsoluteAdapterPosition());
            // The position is read from the holder rather than the parameter, and this value is
            // captured by every click listener below.
            final int adapterposition = holder.getBindingAdapterPosition();

            final DynamicEntity entity = entities.get(adapterposition);
            // Width and height params are reset on every bind, which overrides what the inflated
            // layout set for the row.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(layoutParams);
            GlideHelper2.loadPortrait(context, entity.getPortrait(), cHolder.binding.ivAvatar);
            cHolder.binding.tvNickname.setText(entity.getNickname());
            // The text is shown collapsed and never expands; a tap on it is forwarded as
            // onContentClick.
            cHolder.binding.tvCont.setContent(entity.getContent(), new ExpandLayout.OnExpandStateChangeListener() {
                @Override
                public void onExpand() {

                }

                @Override
                public void onCollapse() {

                }

                @Override
                public void onClick() {
                    if (listener != null) {
                        listener.onContentClick(entity, adapterposition);
                    }
                }
            });
            cHolder.binding.tvCont.setNeverExpand(true);
            cHolder.binding.tvCont.setIsExpand(false);
            cHolder.binding.tvNickname.setText(entity.getNickname());
            cHolder.binding.tvShowTime.setText(entity.getTime());
            // 点赞状态处理
            if (entity.isLikeState()) {
                // A liked post with 0 likes shows empty text, while an unliked post with 0 likes
                // shows the praise string; a count of 3 shows "3" in both states. Color and icon
                // mark the state.
                cHolder.binding.tvPraise.setText(entity.getLikeNum() == 0 ? "" : String.valueOf(entity.getLikeNum()));
                cHolder.binding.tvPraise.setTextColor(context.getResources().getColor(R.color.color_text_cyan));
                TextDrawableUtil.setDrawable(context.getResources(), R.drawable.icon_like, cHolder.binding.tvPraise, 0, 0, 0, 0, ScreenUtils2.dp2px(context, 4.0F));
            } else {
                cHolder.binding.tvPraise.setText(entity.getLikeNum() == 0 ? context.getString(R.string.string_praise) : String.valueOf(entity.getLikeNum()));
                cHolder.binding.tvPraise.setTextColor(context.getResources().getColor(R.color.color_gray_55));
                TextDrawableUtil.setDrawable(context.getResources(), R.drawable.icon_like_notselected, cHolder.binding.tvPraise, 0, 0, 0, 0, ScreenUtils2.dp2px(context, 4.0F));
            }
            // 运动信息处理
            cHolder.binding.includeSportSimplify.getRoot().setVisibility(entity.getSportId() == null ? View.GONE : View.VISIBLE);
            // Whenever the sport id is set, kilometer and longTime must be non-null, because they
            // are unboxed here.
            if (entity.getSportId() != null) {
                String type = String.valueOf(entity.getSportType());
                cHolder.binding.includeSportSimplify.ivSportType.setImageResource(SportUtils.getSportIconResFromString(type));
                // The sport name, then the value and the unit from SportUtils (公里 or 个, a bare
                // word: as the pattern itself it showed only 公里). The value is the kilometers when
                // non-zero, otherwise the sport count; kilometers 0.0 with a count of 120 formats 120.
                cHolder.binding.includeSportSimplify.tvSportDistance.setText(String.format(
                        "%s\t%s" + SportUtils.getSportUnit(context, type),
                        SportUtils.getSportName(context, type),
                        entity.getKilometer().doubleValue() != 0.0 ? String.valueOf(entity.getKilometer().doubleValue()) : String.valueOf(entity.getSportNum())));
                // The sport duration is the longTime value truncated to an int.
                cHolder.binding.includeSportSimplify.tvSportRecordTime.setText(CommonUtils2.formatDuration(entity.getLongTime().intValue(), 2));
                cHolder.binding.includeSportSimplify.tvSportRecordCal.setText(context.getString(R.string.string_tran_cal, entity.getCalorie()));
            }
            // The sport row gets a click listener even when it is hidden, and a tap reports
            // onItemClick.
            cHolder.binding.includeSportSimplify.getRoot().setOnClickListener(v -> dispatchItemClick(entity, v));
            // 课程/动作处理
            if (TextUtils.isEmpty(entity.getCourseId()) && TextUtils.isEmpty(entity.getActionId())) {
                // The row is hidden when the post has neither a course nor an action.
                cHolder.binding.rlCourse.getRoot().setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(entity.getActionId())) {
                // When both ids are set, the action wins and the course fields are ignored.
                bindActionItem(cHolder.binding.rlCourse, entity, entity.getActionName(), entity.getCover());
            } else {
                bindCourseItem(cHolder.binding.rlCourse, entity, entity.getCourseTitle(), entity.getCourseCover());
            }
            // 事件处理
            cHolder.binding.tvPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onLikeClick(entity, adapterposition);
                    }
                }
            });
            // The "more" view reports onCommentClick, and a tap anywhere else on the card reports
            // onContentClick.
            cHolder.binding.tvMore.setOnClickListener(v -> dispatchCommentClick(entity, adapterposition, v));
            cHolder.binding.getRoot().setOnClickListener(v -> dispatchRootClick(entity, adapterposition, v));
            // 图片展示
            int pictureSize = entity.getPictureList().size();
            // 进行图片列表操作
            if (pictureSize > 0) {
                // getPictureList must not return null here, because size() is called on it.
                cHolder.binding.recyclerView.setVisibility(View.VISIBLE);
                Log.d(TAG, "Size====" + pictureSize);
                // The column count equals the picture count up to 3: 2 pictures give 2 columns,
                // and 5 pictures give 3 columns in two rows.
                int spanCount = Math.min(pictureSize, 3);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
                if (cHolder.binding.recyclerView.getTag() != null) {
                    Log.d(TAG, "====" + cHolder.binding.recyclerView.getTag());
                }
                // The "bindItem" tag marks an inner list that already has spacing. That 5dp
                // decoration is removed on every bind and added again for multi-picture entries
                // with the current span count.
                if ("bindItem".equals(cHolder.binding.recyclerView.getTag())) {
                    // Removing index 0 relies on the spacing decoration being the only one on the
                    // inner list.
                    cHolder.binding.recyclerView.removeItemDecorationAt(0);
                    cHolder.binding.recyclerView.setTag(null);
                }
                if (pictureSize > 1) {
                    int space = DisplayUtils.dpToPx(context, 5.0F);
                    cHolder.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, space, false));
                    cHolder.binding.recyclerView.setTag("bindItem");
                }
                // The layout manager must be set before PictureAdapter is built, because its
                // constructor reads it from the RecyclerView and casts it to GridLayoutManager.
                cHolder.binding.recyclerView.setLayoutManager(gridLayoutManager);
                cHolder.binding.recyclerView.setFocusableInTouchMode(false);
                cHolder.binding.recyclerView.requestFocus();
                cHolder.binding.recyclerView.setHasFixedSize(false);
                cHolder.binding.recyclerView.setItemAnimator(null);
                cHolder.binding.recyclerView.setNestedScrollingEnabled(false);
                LogUtils.debug("Adapter", "======= width =" + gridLayoutManager.getWidth());
                // A new inner adapter is created on every bind, so recycled cards never keep the
                // previous post's pictures.
                PictureAdapter adapter = new PictureAdapter(context, entity, cHolder.binding.recyclerView);
                adapter.setHasStableIds(true);
                cHolder.binding.recyclerView.setAdapter(adapter);
                adapter.setOnImageClickListener(new PictureAdapter.OnImageClickListener() {
                    @Override
                    public void onImageClick(List<String> imageList, int position) {
                        if (listener != null) {
                            // This position is the picture's index in the grid, not the card's
                            // adapter position.
                            listener.onPictureClick(entity, position);
                        }
                    }
                });
            } else {
                // Posts without pictures collapse the grid entirely.
                cHolder.binding.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Any view type other than VIEW_TYPE_HEAD gets a content card.
        if (viewType == VIEW_TYPE_HEAD) {
            View head = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dynamic_head, parent, false);
            viewHolder = new HeadViewHolder(head);
        } else {
            View content = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dynamic_content, parent, false);
            viewHolder = new ContentViewHolder(content);
        }

        return viewHolder;
    }

    public void removeItemAt(int position) {
        // This method only notifies the RecyclerView. The entity must already be removed from
        // entities, for example through getEntities(), or the counts will not match.
        notifyItemRemoved(position);
        // Rebinding from the removed position onward refreshes the positions that earlier binds
        // captured in the click listeners.
        notifyItemRangeChanged(position, getItemCount());
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public void setEntities(List<DynamicEntity> entities, boolean isSelf) {
        // A null list is ignored and keeps both the previous list and the previous isSelf flag;
        // otherwise the whole list is redrawn.
        if (entities != null) {
            this.isSelf = isSelf;
            this.entities = entities;
            this.notifyDataSetChanged();
        }
    }

    public void setOnDynamicListener(OnDynamicListener dynamicListener) {
        this.listener = dynamicListener;
    }

    /**
     * Binds the content layout once per inflated view, so onBindViewHolder reuses the same
     * binding.
     */
    static class ContentViewHolder extends RecyclerView.ViewHolder {
        public LayoutDynamicContentBinding binding;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutDynamicContentBinding.bind(itemView);
        }
    }

    static class HeadViewHolder extends RecyclerView.ViewHolder {
        public LayoutDynamicHeadBinding binding;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutDynamicHeadBinding.bind(itemView);
        }
    }
}
