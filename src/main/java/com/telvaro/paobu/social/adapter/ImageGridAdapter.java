/*
 * Grid adapter for a media picker that tracks which items are picked and in what order. items
 * holds everything shown, and selectedList holds the picks in order; each picked Media carries its
 * 1-based order in num, which is shown on the check badge. Binding loads the thumbnail, shows
 * video duration and restores the badge number and tint from selectedList. Both click handlers
 * first check that the file still exists. They then either open a preview through the listener's
 * onItemClick or call handleSelection, which applies the type, count and duration limits and
 * toggles the pick. After each change the list goes to MediaSelector's shared instance and to
 * onSelectChanged.
 */
package com.telvaro.paobu.social.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ColorFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privelio.pictureselector.MediaSelector;
import com.privelio.pictureselector.PictureConfig;
import com.privelio.pictureselector.query.Media;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.LayoutImageGridItemBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.telvaro.paobu.activity.sportPrescription.TimeFormatter;
import com.telvaro.paobu.social.adapter.SelectAnimationUtils;
import com.privelio.pictureselector.MediaTypeUtils;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder>  {

    /**
     * Null until setMediaList runs; getItemCount reports 0 in that case.
     */
    List<Media> items;
    /**
     * Only stored by setShowCamera and returned by isShowCamera; nothing in binding reads it.
     */
    private boolean showCamera;
    private Context context;
    private final PictureConfig config;
    /**
     * Order matters: renumberSelected gives each entry its index plus one as its badge number.
     */
    private List<Media> selectedList = new ArrayList<>();
    private OnSelectChangedListener<Media> selectChangedListener;

    public ImageGridAdapter(Context context, PictureConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * A null argument becomes an empty list; otherwise the caller's list object itself is kept,
     * not a copy.
     */
    public void setMediaList(List<Media> images) {
        if (images == null) {
            items = new ArrayList<>();
        } else {
            items = images;
        }
        notifyDataSetChanged();
    }

    /**
     * 接收多选回来的集合
     *
     * @param images
     */
    public void setSelectedMedia(List<Media> images) {
        if (images == null) {
            Log.d("Album", "image is null");
            return;
        }
        // The adapter gets its own list, so later adds and removes here do not change the caller's
        // list, though the Media objects are shared.
        List<Media> selected = new ArrayList<>();
        for (int i = 0, j = images.size(); i < j; i++) {
            Media media = images.get(i);
            selected.add(media);
        }
        selectedList = selected;
        // 如果是单选则直接返回，不需要进行选中状态、选中数量的显示
        if (config.isSingleDirectReturn) {
            return;
        }
        // Gives the entries numbers 1 to n in list order and asks each entry's stored row to
        // rebind.
        renumberSelected();
        if (selectChangedListener != null) {
            selectChangedListener.onSelectChanged(selectedList);
        }
    }

    public List<Media> getMediaList() {
        return items;
    }

    /**
     * 获取选中的集合
     *
     * @return
     */
    public List<Media> getSelectedMedia() {
        return selectedList;
    }

    /**
     * 获取选中的数量
     *
     * @return
     */
    public int getSelectedCount() {
        return selectedList == null ? 0 : selectedList.size();
    }

    /**
     * 判断是否选中
     *
     * @param image
     * @return
     */
    public boolean isSelected(Media image) {
        // Linear scan, so each bind costs one pass over the selection.
        for (Media media : selectedList) {
            // 出现在已选集合的资源Path
            if (isSameMedia(media, image)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first argument's path is checked for emptiness, so pass the selected entry first.
     * Entries match on equal path or on equal id; for example, the same id with different paths
     * still matches, but an entry with an empty path never matches.
     */
    private static boolean isSameMedia(Media media, Media image) {
        return media != null && !TextUtils.isEmpty(media.getPath())
                && (TextUtils.equals(media.getPath(), image.getPath()) || media.getId() == image.getId());
    }

    /**
     * 是否显示了头部摄像头
     *
     * @return
     */
    public boolean isShowCamera() {
        return showCamera;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // The absolute position is stored on the Media so renumberSelected and clearSelectedList
        // can later refresh this row.
        Media media = items.get(holder.getBindingAdapterPosition());
        media.setPosition(holder.getAbsoluteAdapterPosition());
        String path = media.getPath();
        String mime = media.getMimeType();
        GlideHelper2.loadCenterCrop(context, path, holder.binding.ivPicture);
        // 如果是视频，则显示对应的时长
        if (MediaTypeUtils.isVideo(media.getMimeType())) {
            holder.binding.tvDuration.setVisibility(View.VISIBLE);
            LogUtils.debug("-----", "===" + media.getDuration());
            // The duration is cast to int before formatting, so any fractional part is dropped.
            holder.binding.tvDuration.setText(TimeFormatter.format((int) media.getDuration()));
        } else {
            holder.binding.tvDuration.setVisibility(View.GONE);
        }
        // Restores the badge number before the check state is applied.
        bindSelectNumber(holder, media);

        if (config.isSingleDirectReturn) {
            holder.binding.tvCheck.setVisibility(View.GONE);
            holder.binding.btnCheck.setVisibility(View.GONE);
        } else {
            setItemSelected(holder, isSelected(media));
            holder.binding.tvCheck.setVisibility(View.VISIBLE);
            holder.binding.btnCheck.setVisibility(View.VISIBLE);
        }
        // 选择按钮点击事件
        holder.binding.btnCheck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The overall limit is only checked when adding; a pick can always be removed.
                // handleSelection checks again with limits that depend on the media type.
                if (!holder.binding.tvCheck.isSelected()) {
                    // 如果选中的数量大于了最大数，则不允许再选中
                    if (getSelectedCount() >= config.maxSelectNum) {
                        ToastUtils.showShortText(MediaTypeUtils.getMaxSelectMessage(context, media.getMimeType(), config.maxSelectNum));
                        // 不允许再选中了
                        return;
                    }
                }
                // The real path is used for the existence check; an empty path skips the check and
                // the pick continues.
                String path = media.getRealPath();
                // 判断文件是否是已经删除的
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if (!file.exists()) {
                        ToastUtils.showShortText(MediaTypeUtils.getFileNotExistMessage(context, mime));
                        return;
                    }
                }
                // handleSelection reads tvCheck's selected flag, so this click toggles the pick.
                handleSelection(holder, media);
            }
        });
        // 条目点击时可以预览或者选择
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 如果文件不存在了，就直接在这里拦截了
                String path = media.getRealPath();
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if (!file.exists()) {
                        ToastUtils.showShortText(MediaTypeUtils.getFileNotExistMessage(context, mime));
                        return;
                    }
                }
                boolean enableImagePreview;
                if (config.isSingleDirectReturn) {
                    enableImagePreview = true;
                } else {
                    // && binds tighter than ||. For example, an image with enablePreview off falls
                    // through to selection, while a video with selectionMode 1 still opens a
                    // preview.
                    enableImagePreview = MediaTypeUtils.isImage(mime) && config.enablePreview ||
                            MediaTypeUtils.isVideo(mime) && (config.enablePreview || config.selectionMode == 1);
                }
                Log.i("ONCLICK", "----------" + enableImagePreview);
                if (enableImagePreview) {
                    // 如果是选中的条目里有视频文件，则不能去预览其他类型的文件
                    if (config.isHaveSelectVideoOrImage(mime)) {
                        ToastUtils.showShortText(context.getString(R.string.media_select_rule));
                        return;
                    }
                    // 如果是视频 会进入单选或者可预览模式
                    if (MediaTypeUtils.isVideo(media.getMimeType())) {
                        // A null message means the duration is within the configured bounds;
                        // anything else blocks the preview.
                        String toastMessage = MediaTypeUtils.getDurationMessage(context, config.videoMinSecond, config.videoMaxSecond, media.getDuration());
                        // 不满足条件的视频不能进行预览了，需要吐丝一下提示
                        if (toastMessage != null) {
                            ToastUtils.showShortText(toastMessage);
                            return;
                        }
                    }
                    if (selectChangedListener != null) {
                        // Passes the position captured when this row was bound.
                        selectChangedListener.onItemClick(media, position);
                    }
                } else {
                    // When preview is off, tapping the item toggles its pick, the same as the
                    // check button.
                    handleSelection(holder, media);
                }
            }
        });
    }

    @Override
    @NonNull
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_image_grid_item, viewGroup, false);
        return new ImageViewHolder(itemView);
    }

    /**
     * tvCheck's selected flag is the pick state that handleSelection later reads. SRC_ATOP tints
     * only the picture's own pixels, using the color_black_percent_80 colour for picked items and
     * color_black_percent_20 for the rest.
     */
    public void setItemSelected(ImageViewHolder holder, boolean isChecked) {
        holder.binding.tvCheck.setSelected(isChecked);
        int color;
        if (isChecked) {
            color = ContextCompat.getColor(context, R.color.color_black_percent_80);
        } else {
            color = ContextCompat.getColor(context, R.color.color_black_percent_20);
        }
        ColorFilter colorFilter;
        colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP);
        holder.binding.ivPicture.setColorFilter(colorFilter);
    }

    /**
     * 绑定每个条目的选择的序号
     *
     * @param viewHolder
     * @param imageBean
     */
    private void bindSelectNumber(ImageViewHolder viewHolder, Media imageBean) {
        // 因为重用原因，所以一定要进行重置，要不选中了某条图片后，拉动列表导致这条debug信息显示到了别的图片
        viewHolder.binding.tvCheck.setText("");

        // 判断是否是图片选中集合中的数据
        for (int i = 0, j = selectedList.size(); i < j; i++) {
            // The loop does not stop at the first match, so if two entries match, the last one
            // sets the badge.
            Media media = selectedList.get(i);
            if (isSameMedia(media, imageBean)) {
                // 在集合中找到这个数据了，就取出集合里数据已设置的num，然后设置给当前的imageBean
                imageBean.setNum(media.getNum());
                // 这里也要把position设置给集合中的数据
                media.setPosition(imageBean.getPosition());
                viewHolder.binding.tvCheck.setText(String.valueOf(imageBean.getNum()));
            }
        }
    }

    /**
     * 刷新每个条目的序号
     */
    private void renumberSelected() {
        // Example: removing the middle one of three picks leaves two entries, which get numbers 1
        // and 2, and both rows are refreshed.
        for (int i = 0, j = selectedList.size(); i < j; i++) {
            Media media = selectedList.get(i);
            media.setNum(i + 1);
            notifyItemChanged(media.getPosition());
        }
    }

    /**
     * 清空选中的图片
     */
    private void clearSelectedList() {
        // Only the first entry's row is refreshed. In selectionMode 1 every add clears the list
        // first, so picks made through handleSelection leave a single entry.
        if (selectedList != null && selectedList.size() > 0) {
            // 刷新之前的一个已选择条目
            notifyItemChanged(selectedList.get(0).getPosition());
            selectedList.clear();
        }
    }

    /**
     * 选择按钮的处理
     *
     * @param holder
     * @param image
     */
    @SuppressLint("StringFormatMatches")
    private void handleSelection(ImageViewHolder holder, Media image) {
        // The current pick state comes from the check view, not from selectedList.
        boolean selected = holder.binding.tvCheck.isSelected();
        int selectedSize = selectedList.size();
        // 刚开始选中的类型
        String oldType = "";
        // oldType is the type of the first pick, or empty when nothing is picked yet.
        if (selectedSize > 0) {
            oldType = selectedList.get(0).getMimeType();
        }
        // Type, count and duration limits apply only when images and videos cannot be mixed.
        if (!config.isWithVideoImage) {
            // 图片和视频不能混选时，判断所选类型是否冲突
            if (!TextUtils.isEmpty(oldType) && config.isHaveSelectVideoOrImage(image.getMimeType())) {
                ToastUtils.showShortText(context.getString(R.string.media_select_rule));
                return;
            }
            // 视频限制最大提示
            if (MediaTypeUtils.isVideo(oldType) && config.maxVideoSelectNum > 0) {
                // 如果已选中数量大于了视频限制
                if (selectedSize >= config.maxVideoSelectNum && !selected) {
                    // When the first pick is a video and maxVideoSelectNum is positive, the video
                    // limit applies instead of maxSelectNum, but only when adding.
                    ToastUtils.showShortText(MediaTypeUtils.getMaxSelectMessage(context, oldType, config.maxVideoSelectNum));
                    return;
                }
                // This duration check runs on the tapped item whatever its type, and it blocks
                // only adds.
                String toastMessage = MediaTypeUtils.getDurationMessage(context, config.videoMinSecond, config.videoMaxSecond, image.getDuration());
                if (!selected && toastMessage != null) {
                    ToastUtils.showShortText(toastMessage);
                    return;
                }
            } else {
                // 总最大数判断
                if (selectedSize >= config.maxSelectNum && !selected) {
                    // Otherwise the total limit applies to adds, and the duration check below
                    // covers only videos.
                    ToastUtils.showShortText(MediaTypeUtils.getMaxSelectMessage(context, oldType, config.maxSelectNum));
                    return;
                }
                if (MediaTypeUtils.isVideo(image.getMimeType())) {
                    String toastMessage = MediaTypeUtils.getDurationMessage(context, config.videoMinSecond, config.videoMaxSecond, image.getDuration());
                    if (!selected && toastMessage != null) {
                        ToastUtils.showShortText(toastMessage);
                        return;
                    }
                }
            }
        }
        // Removal matches on equal path or id, as isSameMedia does. Removing inside the loop is
        // fine because the loop exits right after, and the remaining picks are then renumbered.
        if (selected) {
            for (int i = 0; i < selectedSize; i++) {
                Media media = selectedList.get(i);
                if (media != null && !TextUtils.isEmpty(media.getPath())) {
                    if (media.getPath().equals(image.getPath()) || media.getId() == image.getId()) {
                        selectedList.remove(media);
                        renumberSelected();
                        SelectAnimationUtils.animateDeselect(holder.binding.ivPicture, true);
                        break;
                    }
                }
            }
        } else {
            // Single selection mode drops the previous pick before adding the new one.
            if (config.selectionMode == 1) {
                clearSelectedList();
            }
            selectedList.add(image);
            // The new pick is numbered by the new list size; for example, adding to two picks
            // gives number 3.
            image.setNum(selectedList.size());

            SelectAnimationUtils.animateSelect(holder.binding.ivPicture, true);
            holder.binding.tvCheck.startAnimation(AnimationUtils.loadAnimation(context, R.anim.picture_anim_modal_in));
        }
        // Refreshes this row so its badge rebinds, and flips the tint at once.
        notifyItemChanged(holder.getAbsoluteAdapterPosition());
        setItemSelected(holder, !selected);
        // The shared selector receives this adapter's own list object, not a copy.
        MediaSelector.getSharedInstance().setSelectedMedia(selectedList);
        if (selectChangedListener != null) {
            selectChangedListener.onSelectChanged(selectedList);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        LayoutImageGridItemBinding binding;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutImageGridItemBinding.bind(itemView);
        }
    }

    /**
     * Only one listener is kept, and a new call replaces it; null is allowed because every use
     * checks for it.
     */
    public void setSelectChangedListener(OnSelectChangedListener listener) {
        this.selectChangedListener = listener;
    }

    /**
     * 适配列表、预览界面的选中回调
     *
     * @param <T>
     */
    public interface OnSelectChangedListener<T> {

        /**
         * Receives the adapter's own selection list after each change.
         */
        void onSelectChanged(List<T> selectMedia);

        /**
         * Fired only from the item click path when preview is enabled and the checks pass.
         */
        void onItemClick(T media, int position);
    }

    /**
     * Only stored; see isShowCamera.
     */
    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }
}
