/*
 * Shows a list of Media as square tiles in a grid, followed by an add tile while the list holds
 * fewer than maxSelect entries. setData stores the list by reference, and getData returns that
 * same list, so MediaDragCallback and removeItem change it in place. removeItem itself does not
 * notify the adapter. Each media tile loads its cover, or the media path when no cover path is
 * set, and marks videos. Taps on delete, cover, the tile and long presses go to the registered
 * listeners with the tile's adapter position.
 */
package com.telvaro.paobu.social.capture;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privelio.pictureselector.MediaTypeUtils;
import com.privelio.pictureselector.query.Media;
import com.share.common.utils.LogUtils;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.MediaItemBinding;

import java.util.List;

import com.telvaro.paobu.listener.MediaItemActionListener;
import com.telvaro.paobu.listener.MediaItemListener;

/**
 * 九宫格图片存放的适配器
 */
public class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.MediaViewHolder> {

    /**
     * MediaDragCallback compares view types against the literal 1, so TYPE_ADD must keep this
     * value.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_ITEM = 2;

    private MediaItemListener onItemClickListener;//item点击监听事件
    private MediaItemActionListener onItemLongClickListener;// item长按点击事件
    private MediaAddPicClickListener addPicClickListener;//图片添加监听事件
    private List<Media> mediaList;//图片资源集合
    /**
     * Once the list size reaches this cap, getItemCount drops the add tile.
     */
    private int maxSelect = 9;//记录可以选择的最大图片数，默认为9个
    private Context context;
    /**
     * The RecyclerView must already have a GridLayoutManager when the adapter is built, because
     * the cast rejects any other manager and onBindViewHolder reads this manager's width and span
     * count.
     */
    private GridLayoutManager layoutManager;
    private RecyclerView recyclerView;

    public MediaListAdapter(Context context, RecyclerView listView) {
        this.context = context;
        layoutManager = (GridLayoutManager) listView.getLayoutManager();
    }

    /**
     * The slot just past the last media entry is the add tile. With 3 entries and maxSelect 9,
     * positions 0 to 2 are media and position 3 is the add tile.
     */
    private boolean isAddItem(int position) {
        return position == mediaList.size();
    }

    private void onAddClick(View view) {
        if (addPicClickListener != null) {
            addPicClickListener.onAddPicClick();
        }
    }

    /**
     * Attached to the delete icon. Ignores NO_POSITION (-1) and any index past the media list,
     * then reports the index through the listener's onDeleteClick.
     */
    private void onPreviewClick(MediaViewHolder holder, View view) {

        int index= holder.getAbsoluteAdapterPosition();
        if (index != -1 && mediaList.size() > index){
            LogUtils.debug("MediaListAdapter","index===="+index+"size =="+mediaList.size());
            Log.d("MediaListAdapter", "" + onItemClickListener);
            if (onItemClickListener !=null){
                onItemClickListener.onDeleteClick(index);
            }
        }
    }

    /**
     * Attached to the cover label shown on video tiles. Passes the index to onCoverClick with no
     * range check.
     */
    private void onDeleteClick(MediaViewHolder holder, View view) {
        int index = holder.getAbsoluteAdapterPosition();
        if(onItemClickListener != null){
            onItemClickListener.onCoverClick(index);
        }
    }

    /**
     * Only attached when a click listener was registered at bind time, so the listener is non-null
     * here.
     */
    private void onItemClick(MediaViewHolder holder, View view) {
        int index = holder.getAbsoluteAdapterPosition();
        onItemClickListener.onItemClick(view, index);
    }

    private boolean onItemLongClick(MediaViewHolder holder, View view) {
        int index = holder.getAbsoluteAdapterPosition();
        Log.d("OnLongClick", "adapter position =" + index);
        onItemLongClickListener.onItemLongClick(holder, index, view);
        return true;
    }

    /**
     * setData must have been called before the grid asks for a count. With 4 entries and a cap of
     * 9 this returns 5 (4 media plus the add tile); with 9 entries it returns 9 and no add tile.
     */
    @Override
    public int getItemCount() {
        if (mediaList.size() < maxSelect) {
            return mediaList.size() + 1;
        }else {
            return mediaList.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (isAddItem(position)) {
            //最后一个item加载Add布局
            return TYPE_ADD;
        } else {
            //其他情况才是加载Item布局
            return TYPE_ITEM;
        }
    }

    /**
     * Keeps the caller's list object rather than a copy, so outside edits show on the next notify.
     */
    public void setData(List<Media> list) {
        mediaList = list;
        notifyDataSetChanged();
    }
    public List<Media> getData() {
        return mediaList;
    }
    public int getMaxSelect() {
        return maxSelect;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int i) {
        // Makes tiles square and sized to the grid. With a width of 1080, 3 spans, left padding 5
        // and left margin 10, the height is 360 - 10 - 20 = 330. The item's layout params must be
        // MarginLayoutParams for the cast.
        int width = layoutManager.getWidth();
        Log.d("Adapter", "width =" + width + "==");

        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        lp.height = width / layoutManager.getSpanCount() - holder.itemView.getPaddingLeft() * 2 - ((ViewGroup.MarginLayoutParams) lp).leftMargin*2;
        Log.d("height", "===" + lp.height);
        holder.itemView.setLayoutParams(lp);
        // The cover view gets the same value for width and height, so it is square inside the
        // tile.
        holder.binding.ivCover.getLayoutParams().height = lp.height;
        holder.binding.ivCover.getLayoutParams().width = lp.height;
        int type = getItemViewType(i);
        if (type == TYPE_ADD) {
            holder.binding.ivCover.setBackgroundResource(R.drawable.icon_add);
            // The add tile shows only the add icon and opens the picker through
            // addPicClickListener.
            holder.binding.ivCover.setOnClickListener(v -> onAddClick(v));
            //最后一个为添加按钮，不显示图片，所以删除也应该不显示
            holder.binding.ivDelete.setVisibility(View.GONE);
        } else {
            holder.binding.ivDelete.setVisibility(View.VISIBLE);
            holder.binding.ivDelete.setOnClickListener(v -> onPreviewClick(holder, v));
            //其他情况才是加载Item布局
            Media path = mediaList.get(i);

            LogUtils.debug("MediaListAdapter Path",path.getCoverPath()==null?"null":path.getCoverPath());
            // A null or empty cover path falls back to loading the media path itself; otherwise
            // the cover path goes through GlideHelper2.loadCenterCropNoCache.
            if (TextUtils.isEmpty(path.getCoverPath())){
                Glide.with(context).load(path.getPath()).into(holder.binding.ivCover);

            }else {
                GlideHelper2.loadCenterCropNoCache(context, path.getCoverPath(), holder.binding.ivCover);
            }
            String mimeType = path.getMimeType();
            // MediaTypeUtils.isVideo on the MIME type decides whether the cover label and the play
            // button appear.
            holder.binding.tvCover.setVisibility(MediaTypeUtils.isVideo(mimeType) ? View.VISIBLE : View.GONE);
            holder.binding.btnVideo.setVisibility(MediaTypeUtils.isVideo(mimeType) ? View.VISIBLE : View.GONE);
            holder.binding.tvCover.setOnClickListener(v -> onDeleteClick(holder, v));
            // Listeners registered after a tile is bound only reach it when that tile is bound
            // again.
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
            }
            if (onItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> onItemLongClick(holder, v));
            }
        }

    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_media_item, viewGroup, false);
        return new MediaViewHolder(view);
    }

    /**
     * Positions at or past the list size are ignored. The caller has to notify the adapter
     * afterwards.
     */
    public void removeItem(int position) {
        if (mediaList != null && position<mediaList.size()){
            mediaList.remove(position);
        }
    }

    public void setOnItemLongClickListener(MediaItemActionListener l) {
        this.onItemLongClickListener = l;
    }

    public void setAddPicClickListener(MediaAddPicClickListener mOnAddPicClickListener) {
        this.addPicClickListener = mOnAddPicClickListener;
    }

    public void setOnItemClickListener(MediaItemListener l){
        this.onItemClickListener = l;
    }

    public void setMaxSelect(int selectMax) {
        this.maxSelect = selectMax;
    }

    /**
     * Binds MediaItemBinding to the inflated layout_media_item view, once per holder.
     */
    static class MediaViewHolder extends RecyclerView.ViewHolder {

        MediaItemBinding binding;

        public MediaViewHolder(View itemView) {
            super(itemView);
            binding = MediaItemBinding.bind(itemView);
        }
    }


    /**
     * Called when the add tile is tapped.
     */
    public interface MediaAddPicClickListener {
        public void onAddPicClick();
    }
}
