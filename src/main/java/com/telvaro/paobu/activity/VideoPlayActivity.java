/*
 * Plays one guide video described by the VideoModel held on the application object, with its name
 * and text sections below in Chinese or English depending on the device language. onCreate binds
 * views and calls initView, which builds the sections, picks the video address and starts playback
 * through VideoBusiness at a portrait size. Rotating to landscape hides the text and fills the
 * screen, and rotating back restores the portrait layout. The back key in full screen returns to
 * portrait instead of leaving, and onDestroy releases the player.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.VideoModel;
import com.telvaro.paobu.defineView.CustomItemView;
import com.telvaro.paobu.defineView.video.VideoBusiness;
import com.telvaro.paobu.defineView.video.VideoController;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.SystemUiUtils;

/**
 * 详细页面，播放视频
 */
public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.btn_video_play_back)
    ImageButton btnVideoPlayBack;

    @BindView(R.id.tv_video_play)
    TextView tvVideoPlay;

    @BindView(R.id.id_video_controller)
    VideoController idVideoController;

    @BindView(R.id.sv_video_detail)
    VideoView svVideoDetail;

    @BindView(R.id.ll_video_detail)
    LinearLayout llVideoDetail;

    @BindView(R.id.civ_video_detail)
    CustomItemView civVideoDetail;
    @BindView(R.id.rl_video_detail)
    RelativeLayout rlVideoDetail;
    @BindView(R.id.rl_video_play_title)
    RelativeLayout rlVideoPlayTitle;

    private VideoBusiness videoBusiness;
    /**
     * True while the landscape full-screen layout is shown; onKeyDown reads it to decide whether
     * back exits.
     */
    private boolean fullScreen;

    private VideoModel videoModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // The model is read from the application rather than the intent and used without a null
        // check, so it must be set before this activity starts.
        videoModel = SHUAApplication.getDetailVideoModel();
        tvVideoPlay.setText(R.string.str_gudie_video);

        addDetailItems();

        // Only the "zh" language code uses the Chinese fields; any other code uses the En fields.
        if(CommonUtils2.getLanguageCode(this).equals("zh")){
            civVideoDetail.setCustomeLeftTextView(getText(R.string.str_device_name) + videoModel.getVideoName());
        }else{
            civVideoDetail.setCustomeLeftTextView(getText(R.string.str_device_name) + videoModel.getVideoNameEn());
        }


        // With status 4103 the path is a base that gets the id and ".mp4" appended when it lacks
        // ".mp4", e.g. "dir/" with id 12 becomes "dir/12.mp4". A path already containing ".mp4" is
        // used as is, and any other status plays getVideosUrl.
        if (videoModel.getStatus() == 4103) {
            if (!videoModel.getPath().contains(".mp4")) {
                playVideo(videoModel.getPath() + videoModel.getId() + ".mp4");
            } else {
                playVideo(videoModel.getPath());
            }
        } else {
            playVideo(videoModel.getVideosUrl());
        }

    }


    /**
     * Resizes the video container, both for the portrait box and for the full-screen fill.
     */
    private void setDetailSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = rlVideoDetail.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;

        rlVideoDetail.setLayoutParams(layoutParams);
    }

    private void playVideo(String url) {

        Uri uri = Uri.parse(url);
        // A new VideoBusiness is created on each call and kept so onDestroy can release it.
        videoBusiness = new VideoBusiness(this);
        videoBusiness.initVideo(svVideoDetail, idVideoController, uri, videoModel.getImageUrl());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        int screenWidth = DisplayUtils.getScreenWidth(this);
        // Integer division runs first, so the height is about ten twenty-sixths of the screen,
        // e.g. 1920 / 26 = 73, times 10 = 730 pixels.
        int videoHeight = DisplayUtils.getScreenHeight(this) / 26 * 10;

        setDetailSize(screenWidth, videoHeight);

    }

    /**
     * Adds up to three titled sections (function, training method and guidance), skipping any
     * whose text is null or empty.
     */
    private void addDetailItems() {

        //获得当前语言版本
        String language = CommonUtils2.getLanguageCode(this);
        if(language.equals("zh")){
            if (!CommonUtils2.isNullOrEmpty(videoModel.getFunctions())) {
                View view = createDetailItem(getText(R.string.str_device_function).toString(), videoModel.getFunctions());
                llVideoDetail.addView(view);
            }
            if (!CommonUtils2.isNullOrEmpty(videoModel.getMethods())) {
                View view = createDetailItem(getText(R.string.str_training_method).toString(), videoModel.getMethods());
                llVideoDetail.addView(view);
            }
            if (!CommonUtils2.isNullOrEmpty(videoModel.getGuidance())) {
                View view = createDetailItem(getText(R.string.str_scientific_fitness_guidance).toString(), videoModel.getGuidance());
                llVideoDetail.addView(view);
            }
        }else{
            if (!CommonUtils2.isNullOrEmpty(videoModel.getFunctionsEn())) {
                View view = createDetailItem(getText(R.string.str_device_function).toString(), videoModel.getFunctionsEn());
                llVideoDetail.addView(view);
            }
            if (!CommonUtils2.isNullOrEmpty(videoModel.getMethodsEn())) {
                View view = createDetailItem(getText(R.string.str_training_method).toString(), videoModel.getMethodsEn());
                llVideoDetail.addView(view);
            }
            if (!CommonUtils2.isNullOrEmpty(videoModel.getGuidanceEn())) {
                View view = createDetailItem(getText(R.string.str_scientific_fitness_guidance).toString(), videoModel.getGuidanceEn());
                llVideoDetail.addView(view);
            }
        }
    }

    private View createDetailItem(String strTitle, String strContent) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_video_detail, null);

        TextView tvVideoDetailItem = view.findViewById(R.id.tv_item_video_detail_title);
        // Title and content are written into one text view in two shades of grey through HTML font
        // tags.
        tvVideoDetailItem.setText(Html.fromHtml("<font color= #666666>" + strTitle + "</font>" + "<font color= #999999>" + strContent + "</font>"));
        return view;
    }

    @OnClick({R.id.btn_video_play_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_video_play_back:
                finish();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;

        // Landscape hides the title bar, text sections and name row and lets the video fill the
        // screen. It goes immersive where a navigation bar exists and sets fullScreen.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rlVideoPlayTitle.setVisibility(View.GONE);
            llVideoDetail.setVisibility(View.GONE);
            civVideoDetail.setVisibility(View.GONE);

            setDetailSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (SystemUiUtils.hasNavigationBar(this)) {
                SystemUiUtils.setImmersiveMode(this);
            }

            fullScreen = true;
            SystemUiUtils.setFullScreen(fullScreen, this);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait undoes each landscape step, locks the orientation to portrait and restores
            // the box computed as in playVideo.
            if (SystemUiUtils.hasNavigationBar(this)) {
                SystemUiUtils.clearImmersiveMode(this);
            }

            SystemUiUtils.setFullScreen(false, this);
            rlVideoPlayTitle.setVisibility(View.VISIBLE);
            llVideoDetail.setVisibility(View.VISIBLE);
            civVideoDetail.setVisibility(View.VISIBLE);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            int screenWidth = DisplayUtils.getScreenWidth(this);
            int videoHeight = DisplayUtils.getScreenHeight(this) / 26 * 10;

            setDetailSize(screenWidth, videoHeight);

            fullScreen = false;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the player only if playVideo created one.
        if (videoBusiness != null) {
            videoBusiness.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In full screen, back requests portrait, resets the expand icon and consumes the key;
            // fullScreen is cleared only in the portrait branch of onConfigurationChanged.
            if (fullScreen) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ImageView ivExpand = rlVideoDetail.findViewById(R.id.id_iv_video_expand);
                ivExpand.setImageResource(R.drawable.icon_fangda);

                return true;
            } else {
                // Outside full screen, back finishes the activity, and the key still goes on to
                // the superclass.
                finish();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

}
