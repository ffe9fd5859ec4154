/*
 * Binds rows of videos that can be downloaded, using CommonBaseAdapter. Each row is first reset to
 * a "waiting" look with status 4096. It is marked downloaded (4103) when its id appears in
 * SHUAApplication.getDownloadVideoModels(); otherwise startDownload hands the video to
 * DownloadManager. DownloadManager's own list then overrides the row for entries it reports with
 * status 4098 or 4099. The DownloadListener callbacks keep updating the same row views and set
 * statuses 4098, 4099 or 4103.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.othershe.baseadapter.ViewHolder;

import com.bumptech.glide.Glide;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.VideoModel;
import com.telvaro.paobu.download.DownloadManager;
import com.telvaro.paobu.download.DownloadListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.VideoScanTask;


import java.io.File;
import java.util.List;

import org.xclcharts.common.DensityUtil;

public class VideoDownloadAdapter extends CommonBaseAdapter<VideoModel> {
    private Context context;
    private List<VideoModel> datas;
    private boolean loadMoreEnabled;

    public VideoDownloadAdapter(Context mContext, List<VideoModel> mDatas, boolean isOpenLoadMore) {
        super(mContext, mDatas, isOpenLoadMore);
        context = mContext;
        datas = mDatas;
        loadMoreEnabled = isOpenLoadMore;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_instruction_video;
    }

    @Override
    protected void convert(ViewHolder baseViewHolder, VideoModel videoModel) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_item_instruction_video);
        Glide.with(context)
                .load(videoModel.getImageUrl())
                .placeholder(R.drawable.img_video_default)
                .error(R.drawable.img_video_default)
                .into(imageView);
        TextView stateTextView = (TextView) baseViewHolder.getView(R.id.tv_item_instruction_download_state);
        stateTextView.setVisibility(View.VISIBLE);
        // A "zh" language code shows the Chinese name; any other code shows the English name.
        if (CommonUtils2.getLanguageCode(mContext).equals("zh"))
            baseViewHolder.setText(R.id.tv_item_instruction_video_title, videoModel.getVideoName());
        else
            baseViewHolder.setText(R.id.tv_item_instruction_video_title, videoModel.getVideoNameEn());
        baseViewHolder.setText(R.id.tv_item_instruction_video_size, videoModel.getSize());
        baseViewHolder.setText(R.id.tv_item_instruction_device_model, videoModel.getModel());

        //先把状态变为等待下载
        stateTextView.setBackgroundResource(R.drawable.bg_video_download);
        baseViewHolder.setText(R.id.tv_item_instruction_download_state, context.getText(R.string.str_download).toString());
        videoModel.setStatus(4096);
        stateTextView.setTextColor(context.getResources().getColor(R.color.bg_download));
        // With no downloaded list, binding the row is enough to start its download; no tap is
        // involved.
        if (SHUAApplication.getDownloadVideoModels() == null || SHUAApplication.getDownloadVideoModels().size() == 0){
            startDownload(baseViewHolder,videoModel);
        }else {
            boolean alreadyDownloaded = false;
            for (VideoModel downloadedVideoModel : SHUAApplication.getDownloadVideoModels()) {
                // Matching is by id, and getId() must be non-null on the downloaded entries
                // because equals is called on it.
                if (downloadedVideoModel.getId().equals(videoModel.getId())){
                    stateTextView.setBackgroundResource(R.drawable.bg_video_already_download);
                    baseViewHolder.setText(R.id.tv_item_instruction_download_state, context.getText(R.string.str_downloaded).toString());
                    videoModel.setStatus(4103);
                    stateTextView.setTextColor(context.getResources().getColor(R.color.bg_already_download));
                    alreadyDownloaded = true;
                }
            }
            if (!alreadyDownloaded) {//没有下载
                startDownload(baseViewHolder, videoModel);
            }
        }
        // Runs after the checks above, so progress reported by DownloadManager takes precedence. A
        // null list returns early and keeps the state already set.
        List<VideoModel> videoModels = DownloadManager.getInstance(context).getDownloadList();
        if (videoModels == null) {
            return;
        }
        TextView stateText = (TextView) baseViewHolder.getView(R.id.tv_item_instruction_download_state);
        for (VideoModel downloadModel : videoModels) {
            if (downloadModel.getId().equals(videoModel.getId())) {
                // Both handled statuses show the stored percentage on the text and progress bar
                // and differ only in the label text; any other status leaves the row as set above.
                switch (downloadModel.getStatus()) {
                    case 4099:
                        stateText.setText(context.getText(R.string.str_paused_download));
                        stateText.setTextColor(context.getResources().getColor(R.color.bg_stop));
                        stateText.setBackgroundResource(R.drawable.bg_video_stop);
                        baseViewHolder.getView(R.id.tv_item_instruction_percentage).setVisibility(View.VISIBLE);
                        baseViewHolder.getView(R.id.pb_item_instruction_video).setVisibility(View.VISIBLE);
                        baseViewHolder.setText(R.id.tv_item_instruction_percentage, downloadModel.getPercentage() + "%");
                        ((ProgressBar) baseViewHolder.getView(R.id.pb_item_instruction_video)).setProgress(downloadModel.getPercentage());
                        break;
                    case 4098:
                        stateText.setText(context.getText(R.string.str_downloading));
                        stateText.setTextColor(context.getResources().getColor(R.color.bg_stop));
                        stateText.setBackgroundResource(R.drawable.bg_video_stop);
                        baseViewHolder.getView(R.id.tv_item_instruction_percentage).setVisibility(View.VISIBLE);
                        baseViewHolder.getView(R.id.pb_item_instruction_video).setVisibility(View.VISIBLE);
                        baseViewHolder.setText(R.id.tv_item_instruction_percentage, downloadModel.getPercentage() + "%");
                        ((ProgressBar) baseViewHolder.getView(R.id.pb_item_instruction_video)).setProgress(downloadModel.getPercentage());
                        break;
                }
            }
        }
    }

    /**
     * The listener captures this holder and model, and each callback writes directly into those
     * captured views.
     */
    private void startDownload(final ViewHolder baseViewHolder, final VideoModel videoModel) {
        final TextView stateText = (TextView) baseViewHolder.getView(R.id.tv_item_instruction_download_state);
        final TextView sizeTextView = (TextView) baseViewHolder.getView(R.id.tv_item_instruction_video_size);
        DownloadManager.getInstance(context)
                .download(videoModel, new DownloadListener() {
                    @Override
                    public void onCancel() { }

                    @Override
                    public void onStart() { }

                    @Override
                    public void onProgress(final long currentLength, long totalLength, float progress) {
                                    stateText.setText(context.getText(R.string.str_downloading));
                                    stateText.setTextColor(context.getResources().getColor(R.color.bg_stop));
                                    stateText.setBackgroundResource(R.drawable.bg_video_stop);
                                    baseViewHolder.getView(R.id.tv_item_instruction_percentage).setVisibility(View.VISIBLE);
                                    baseViewHolder.getView(R.id.pb_item_instruction_video).setVisibility(View.VISIBLE);
                                    // The float progress is truncated, so 42.9 shows as "42%" and
                                    // sets the bar to 42.
                                    baseViewHolder.setText(R.id.tv_item_instruction_percentage, (int) progress + "%");
                                    ((ProgressBar) baseViewHolder.getView(R.id.pb_item_instruction_video)).setProgress((int) progress);
                                    videoModel.setStatus(4098);
                    }

                    @Override
                    public void onProgressChanged(long completeSize, long totalLength, float progress) { }

                    @Override
                    public void onFinish(File file) {
                                    stateText.setText(context.getText(R.string.str_downloaded));
                                    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_video_download);
                                    // setCompoundDrawables draws nothing without bounds. The icon
                                    // is placed 5 dp from the left at its minimum size, e.g. with
                                    // a 20 px minimum width and 5 dp as 15 px, it spans 15 to 35
                                    // px.
                                    drawable.setBounds(DensityUtil.dip2px(context, 5.0F), 0, DensityUtil.dip2px(context, 5.0F) + drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    sizeTextView.setCompoundDrawables(null, null, drawable, null);
                                    stateText.setBackgroundResource(R.drawable.bg_video_already_download);
                                    stateText.setTextColor(context.getResources().getColor(R.color.bg_already_download));
                                    baseViewHolder.getView(R.id.tv_item_instruction_percentage).setVisibility(View.GONE);
                                    baseViewHolder.getView(R.id.pb_item_instruction_video).setVisibility(View.GONE);
                                    videoModel.setStatus(4103);
                                    // Once the file is finished, a VideoScanTask is started with
                                    // no arguments.
                                    new VideoScanTask().execute();
                    }

                    @Override
                    public void onPause() {
                                    stateText.setText(context.getText(R.string.str_paused_download));
                                    stateText.setBackgroundResource(R.drawable.bg_video_stop);
                                    stateText.setTextColor(context.getResources().getColor(R.color.bg_stop));
                                    videoModel.setStatus(4099);
                    }

                    @Override
                    public void onError(String message) {
                        // Only a toast is shown; the row's label and the model's status are left
                        // as they were.
                        Toast.makeText(context, "下载出错", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
