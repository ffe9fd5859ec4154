/*
 * Shows album folders in a RecyclerView and keeps track of the selected one. setFolders supplies
 * the list. onBindViewHolder fills each row with a thumbnail from the shared image engine, a label
 * with an item count, and a marker when the folder has checked items, then attaches a click
 * handler. A click marks only that folder as checked, rebinds every row so the highlight moves,
 * and reports the choice through FolderSelectListener.
 */
package com.privelio.pictureselector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privelio.pictureselector.PictureConfig;
import com.telvaro.paobu.R;
import com.privelio.pictureselector.MediaTypeUtils;
import com.privelio.pictureselector.engine.ImageEngine;

import com.privelio.pictureselector.engine.EngineHolder;
import com.telvaro.paobu.social.entity.FolderInfo;

import java.util.ArrayList;
import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {

    /**
     * The list given to setFolders is kept by reference, so getFolders returns those same objects.
     * It starts empty, so getItemCount is 0 before data arrives.
     */
    private List<FolderInfo> folders = new ArrayList<>();
    private int chooseMode;
    private FolderSelectListener listener;


    public FolderAdapter(PictureConfig config) {
        this.chooseMode = config.chooseMode;
    }

    /**
     * Clicks are ignored while no listener is set, so the checked flags change only when someone
     * will be told. The full rebind is needed because the previously checked row must lose its
     * selected state as well as the tapped one gaining it.
     */
    private void onFolderClicked(FolderInfo folder, int position, String folderName, View view) {
        if (listener != null) {
            int size = folders.size();
            // 先把当前所有文件夹的标志置为未选中
            for (int i = 0; i < size; i++) {
                folders.get(i).setChecked(false);
            }
            // 修改指定选中的文件夹信息的选中态为选中
            folder.setChecked(true);
            notifyDataSetChanged();
            // 回调监听
            listener.onFolderSelected(position, folder.isForCount(), folder.getBucketId(), folderName);
        }
    }

    public void setFolders(List<FolderInfo> folders) {
        this.folders = folders;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public List<FolderInfo> getFolders() {
        return folders;
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        FolderInfo folder = folders.get(position);
        String folderName = folder.getName();
        int imageNum = folder.getImageNum();
        String imagePath = folder.getFirstImagePath();
        boolean isChecked = folder.isChecked();
        int sign = folder.getCheckedNum();
        // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not shift
        // when a folder gains or loses checked items.
        holder.signView.setVisibility(sign > 0 ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.setSelected(isChecked);
        ImageEngine imageLoader = EngineHolder.imageEngine;
        if (imageLoader != null) {
            imageLoader.loadFolderImage(holder.itemView.getContext(), imagePath, holder.thumbnail);
        }
        Context context = holder.itemView.getContext();
        String actualFolderName = folderName;
        // -1 表示普通文件夹，其他值表示“全部”文件夹的类型
        if (folder.getOfAllType() != -1) {
            if (folder.getOfAllType() == MediaTypeUtils.ofAudio()) {
                actualFolderName = context.getString(R.string.string_all_audio);
            } else {
                actualFolderName = context.getString(R.string.string_all_picture_video);
            }
        } else if (folderName == null) {
            actualFolderName = context.getString(R.string.string_source_sd);
        }
        // The format string receives the label and the count, e.g. a folder named Camera with 12
        // items passes ("Camera", 12).
        holder.folderName.setText(context.getString(R.string.string_picture_video_num, actualFolderName, imageNum));
        // actualFolderName is reassigned above, so this single-assignment copy is what the click
        // lambda can capture.
        String labelFolderName = actualFolderName;
        holder.itemView.setOnClickListener(v -> onFolderClicked(folder, position, labelFolderName, v));
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.picture_album_folder_item, parent, false);
        return new FolderViewHolder(view);
    }

    public void setChooseMode(int chooseMode) {
        this.chooseMode = chooseMode;
    }

    public void setOnFolderSelectListener(FolderSelectListener listener) {
        this.listener = listener;
    }


    /**
     * Looks up the three child views once per inflated row, so rebinding does not repeat
     * findViewById.
     */
    static class FolderViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView folderName;
        TextView signView;

        public FolderViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.first_image);
            folderName = itemView.findViewById(R.id.tv_folder_name);
            signView = itemView.findViewById(R.id.tv_sign);
        }
    }
}
