/*
 * Shows one video's detail screen: a player box one third of the screen tall, a cover image,
 * collapsible text sections, and a play button that either plays a local file or drives a
 * download. setVideoModel must be called before the view is created, since initView reads the
 * model at once. Clicks reach onClick, which branches on the model's status: 4103 plays, other
 * values start, pause or resume a download through DownloadManger. singleDownload builds the
 * manager, and its callback updates the progress bar and, on finish, points the player at the
 * downloaded mp4 and sets status 4103. isDownloadData links the lifecycle: onPause destroys an
 * unfinished download, onResume restarts it, and back asks for confirmation while it is false.
 */
package com.telvaro.paobu.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telvaro.paobu.R;
import com.telvaro.paobu.download.DownloadManger;
import com.telvaro.paobu.download.Dutil;
import com.telvaro.paobu.download.Utils;
import com.telvaro.paobu.download.callback.DownloadCallback;
import com.telvaro.paobu.view.CustomItemView;
import com.telvaro.paobu.bean.VideoModel;
import com.telvaro.util.NotificationsUtil;
import com.telvaro.util.ScannerVideoAnsyTask;
import com.telvaro.util.StringUtils;

import java.io.File;

public class VideoDetailFragment extends BaseFragment {
    @Bind(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @Bind(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @Bind(R.id.ibtn_navigation_bar_right)
    ImageButton ibtnNavigationBarRight;
    @Bind(R.id.tv_navigation_right)
    TextView tvNavigationRight;
    @Bind(R.id.sv_video_detail)
    VideoView svVideoDetail;
    @Bind(R.id.civ_video_detail)
    CustomItemView civVideoDetail;
    @Bind(R.id.ll_video_detail)
    LinearLayout llVideoDetail;
    @Bind(R.id.btn_play)
    Button btnPlay;
    @Bind(R.id.iv_video_detail)
    ImageView ivVideoDetail;
    @Bind(R.id.btn_stop_video_detail)
    Button btnStopVideoDetail;
    @Bind(R.id.sb_video_detail)
    SeekBar sbVideoDetail;
    @Bind(R.id.rl_seekbar_video_detail)
    RelativeLayout rlSeekbarVideoDetail;
    @Bind(R.id.rl_video_detail)
    RelativeLayout rlVideoDetail;
    @Bind(R.id.pb_video_detail)
    ProgressBar pbVideoDetail;
    @Bind(R.id.tv_progressbar)
    TextView tvProgressbar;
    /**
     * Set only through setVideoModel; initView, onClick and the download callback all read it
     * without a null check.
     */
    private VideoModel videoModel;
    /**
     * In initView, 1 makes the play source getPath() + id + ".mp4"; any other value uses getPath()
     * as the whole URI.
     */
    private int videoType;//视频种类
    private MediaController mediaController;
    /**
     * Stays null until singleDownload first runs; each call replaces it with a new manager.
     */
    private DownloadManger downloadManger;//下载管理器
    public void setVideoModel(VideoModel model,int videoType){this.videoModel=model;this.videoType=videoType;}
    /**
     * Request code matched in onRequestPermissionsResult to resume the download start.
     */
    private static final int PERMISSIONS_REQUEST = 1;

    /**
     * Each video uses the folder path + "/" + id. It holds the model JSON written by Utils.write
     * and the downloaded file, which onFinish reads back as id + ".mp4".
     */
    private String path = Environment.getExternalStorageDirectory() + "/shuDUtil/offlineData";
    /**
     * Tracks whether the text sections in llVideoDetail are expanded; onClick toggles it together
     * with their visibility.
     */
    private boolean isShowFunction=false;
    /**
     * Starts true so back leaves at once. The download's onStart sets it false, and onFinish sets
     * it true again.
     */
    private boolean isDownloadData=true;//当前界面下载视频是否完成


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_video_detail, container, false);
        // Binding must come before setTitle and the layout change, since both use bound fields.
        ButterKnife.bind(this, view);
        setTitle(R.string.str_gudie_video, tvNavigationTitle);
        ViewGroup.LayoutParams params = rlVideoDetail.getLayoutParams();
        // The player area is a third of the screen height. A 1920 px screen gives a box 640 px
        // tall.
        int result = screenHeight / 3;
        Log.e("屏幕高度", screenHeight + "");
        params.height = result;
        rlVideoDetail.setLayoutParams(params);
        // Runs after binding and sizing because it fills the bound views from videoModel.
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //恢复播放
        svVideoDetail.resume();
        // Restarts a download only if one was running when onPause destroyed it and a manager was
        // already built.
        if(isDownloadData==false&&downloadManger!=null){
            singleDownload();
        }

    }

    @Override
    protected void initView() {
        super.initView();
        //播控条
        mediaController = new MediaController(getActivity());
        // The section rows added here are removed in onDestroyView.
        initFunctionView();
        civVideoDetail.setCustomeLeftTextView(getText(R.string.str_device_name)+videoModel.getVideoName());
        //设置视频封面
        Glide.with(getActivity()).load(videoModel.getImageUrl()).placeholder(R.drawable.img_video_default).error(R.drawable.img_video_default).into(ivVideoDetail);
        // 4103 is the status onFinish assigns after a download completes, so only then is a local
        // source loaded. For example, videoType 1 with path "/v/" and id "7" plays "/v/7.mp4". Any
        // other status shows the download icon and leaves the player with no source.
        if (videoModel.getStatus() == 4103) {
            btnPlay.setBackgroundResource(R.drawable.icon_play_video_detail);
            //加载本地视频
            if(videoType==1)
            svVideoDetail.setVideoURI(Uri.parse(videoModel.getPath() + videoModel.getId() + ".mp4"));
            else svVideoDetail.setVideoURI(Uri.parse(videoModel.getPath()));

        } else {
            btnPlay.setBackgroundResource(R.drawable.icon_download_video_detail);
        }

        // The controller and the video view are wired to each other so the controller's buttons
        // act on this player.
        svVideoDetail.setMediaController(mediaController);
        mediaController.setMediaPlayer(svVideoDetail);
        // Showing the button and cover again lets the user replay once the video ends.
        svVideoDetail.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完成后按钮显示
                btnPlay.setVisibility(View.VISIBLE);
                ivVideoDetail.setVisibility(View.VISIBLE);
            }
        });


    }






    /**
     * 显示功能介绍，训练方法
     */
    private void initFunctionView() {
        // Each of the three texts adds one row only when it is non-empty, always in the order
        // function, method, guidance.
        if (!StringUtils.isEmpty(videoModel.getFunctions())) {
            llVideoDetail.addView(createView(getText(R.string.str_device_function).toString(), videoModel.getFunctions()));
        }
        if (!StringUtils.isEmpty(videoModel.getMethods())) {
            llVideoDetail.addView(createView(getText(R.string.str_training_method).toString(), videoModel.getMethods()));
        }
        if (!StringUtils.isEmpty(videoModel.getGuidance())) {
            llVideoDetail.addView(createView(getText(R.string.str_scientific_fitness_guidance).toString(), videoModel.getGuidance()));
        }


    }

    /**
     * Inflated with a null parent, so the row's layout params are set by addView. The label and
     * the text are joined into one line in two grey shades.
     */
    private View createView(String tvLeft, String tvRight) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_video_detail, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_item_video_detail_title);

        tvTitle.setText(Html.fromHtml("<font color= " + "#666666" + ">" + tvLeft + "</font>"
                + "<font color= " + "#999999" + ">" + tvRight + "</font>"));

        return view;
    }

    /**
     * The same five ids that the view binder wires to this method.
     */
    @OnClick({R.id.btn_play,R.id.btn_stop_video_detail,R.id.ibtn_navigation_bar_left,R.id.civ_video_detail,R.id.sv_video_detail})
    public void onClick(View v){
        switch (v.getId()){
            //视频操作
            case R.id.btn_play:
                // Playing hides the cover and the play button; the stop button shows the button
                // again.
                if (videoModel.getStatus() == 4103) {
                    //播放
                    svVideoDetail.start();
                    ivVideoDetail.setVisibility(View.GONE);
                    btnPlay.setVisibility(View.GONE);
                } else {
                    switch (videoModel.getStatus()) {
                        case 4096:
                            //开始下载
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                // When a rationale is due, only a toast is shown and nothing is
                                // requested, so a later tap is needed. Otherwise the request's
                                // result continues in onRequestPermissionsResult.
                                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    Toast.makeText(getActivity(), getText(R.string.str_request_download_permission), Toast.LENGTH_SHORT).show();
                                } else {
                                    requestPermissions(
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            PERMISSIONS_REQUEST);
                                }
                            } else {
                                // Hides the play button, shows the progress views, saves the model
                                // as JSON in the video's folder, then starts the download.
                                btnPlay.setVisibility(View.GONE);
                                pbVideoDetail.setVisibility(View.VISIBLE);
                                tvProgressbar.setVisibility(View.VISIBLE);
                                Utils.write(new Gson().toJson(videoModel), path + "/" + videoModel.getId() + "/", videoModel.getId());
                                singleDownload();
                            }
                            break;
                        case 4097:
                            //暂停下载
                            downloadManger.pause(videoModel.getVideosUrl());
                            break;
                        case 4099:
                            //恢复下载
                            downloadManger.resume(videoModel.getVideosUrl());
                            break;
                        case 4100:
                            //暂停下载
                            downloadManger.pause(videoModel.getVideosUrl());
                            break;
                    }
                }
                break;
            case R.id.btn_stop_video_detail:
                // Pausing keeps the position, so a later play tap continues from there; the cover
                // stays hidden.
                svVideoDetail.pause();
                btnPlay.setVisibility(View.VISIBLE);
                break;
            case R.id.ibtn_navigation_bar_left:
                // Leaves only when no download is running; otherwise a dialog with the
                // unfinished-download message is shown.
                if(isDownloadData)popBackStack();
                else showBackDialog(24,getText(R.string.str_video_download_no_finished).toString(),null);

                break;
            case R.id.civ_video_detail:
                 // Opens the sections only when the flag is false and the list is hidden; any
                 // other combination hides it and clears the flag.
                 if(isShowFunction==false&&llVideoDetail.getVisibility()==View.GONE){
                     llVideoDetail.setVisibility(View.VISIBLE);
                     isShowFunction=true;
                 }else {
                     llVideoDetail.setVisibility(View.GONE);
                     isShowFunction=false;
                 }
                break;
            case R.id.sv_video_detail:
                // A tap on the video toggles the seek bar panel between shown and gone.
                if(rlSeekbarVideoDetail.getVisibility()==View.VISIBLE){
                    rlSeekbarVideoDetail.setVisibility(View.GONE);
                }else {
                    rlSeekbarVideoDetail.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    /**
     * 单个下载
     */
    private void singleDownload() {
        // Downloads the URL into path/id under the name id. Callbacks can arrive after the view is
        // gone, so the progress handlers check for a null bar first.
        downloadManger = Dutil.init(getActivity())
                .id(videoModel.getId())
                .url(videoModel.getVideosUrl())
                .path(path + "/" + videoModel.getId())
                .name(videoModel.getId())
                .childTaskCount(3)
                .build()
                .start(new DownloadCallback() {
                    @Override
                    public void onStart(long finished, long length, float progress) {
                        // unbind nulls the fields when the view is destroyed, so an update that
                        // arrives late is dropped.
                        if(pbVideoDetail==null){
                            return;
                        }
                        pbVideoDetail.setProgress((int) progress);
                        // The flag turns false only once the download reports its start, not when
                        // the button is tapped.
                        isDownloadData=false;
                    }

                    @Override
                    public void onProgress(long finished, long length, float progress) {
                        if(pbVideoDetail==null){
                            return;
                        }
                        pbVideoDetail.setProgress((int) progress);
                        // The cast truncates, so 42.9 shows as "42%".
                        tvProgressbar.setText((int) progress + "%");
                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onWait() {

                    }

                    @Override
                    public void onFinish(File file) {
                        NotificationsUtil.ToastReasonForCheck(getActivity(),getText(R.string.str_download_finished).toString());
                        Log.e("test", path + videoModel.getId() + videoModel.getId() + ".mp4");
                        // Pointing the player at the finished file and setting status 4103 makes
                        // the next play tap play instead of download.
                        svVideoDetail.setVideoURI(Uri.parse(path + "/" + videoModel.getId() + "/" + videoModel.getId() + ".mp4"));
                        btnPlay.setVisibility(View.VISIBLE);
                        isDownloadData=true;
                        //下载完成修改状态为已下载
                        videoModel.setStatus(4103);
                        btnPlay.setBackgroundResource(R.drawable.icon_play_video_detail);
                        pbVideoDetail.setVisibility(View.GONE);
                        tvProgressbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(String error) {

                    }
                });

    }


    @Override
    public void onPause() {
        super.onPause();
        //暂停播放视频
        svVideoDetail.pause();
        // Only a download in progress is destroyed, and isDownloadData stays false so onResume
        // starts it again.
        if(isDownloadData==false){
        //销毁下载线程
        downloadManger.destroy(videoModel.getVideosUrl());
        }
        //扫描本地路径
        new ScannerVideoAnsyTask().execute();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The section rows are cleared before unbinding, while llVideoDetail is still bound.
        llVideoDetail.removeAllViews();
        ButterKnife.unbind(this);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST) {
            // An empty result array, as when the request is cancelled, counts as denied and shows
            // the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Repeats the granted branch of onClick: hide play, show progress, save the model
                // JSON, then download.
                btnPlay.setVisibility(View.GONE);
                pbVideoDetail.setVisibility(View.VISIBLE);
                tvProgressbar.setVisibility(View.VISIBLE);
                Utils.write(new Gson().toJson(videoModel), path + "/" + videoModel.getId() + "/", videoModel.getId());
                singleDownload();
            } else {
                Toast.makeText(getActivity(), getText(R.string.str_read_sdcard_is_forbidden), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
