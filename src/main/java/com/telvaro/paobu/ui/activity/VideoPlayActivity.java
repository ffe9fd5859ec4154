/*
 * Plays a device guide video with text sections on the device's functions, training method and
 * fitness guidance, and switches between a portrait layout and full-screen landscape. initView
 * reads the VideoModel from the application-wide holder, so it must be set before this activity
 * starts, then chooses Chinese or English fields by the device language. createView builds one
 * styled text row for each non-empty section, and setVideoInfo hands the video view, controller
 * and URI to VideoBusiness. onConfigurationChanged resizes the video container and hides or shows
 * the views around it, isFullScreen records the state for the back key, and onDestroy releases the
 * player.
 */
package com.telvaro.paobu.ui.activity;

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

import butterknife.ButterKnife;

import com.telvaro.paobu.R;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.view.CustomItemView;
import com.telvaro.paobu.defineView.video.VideoBusiness;
import com.telvaro.paobu.defineView.video.VideoController;
import com.telvaro.paobu.bean.VideoModel;
import com.telvaro.util.StringUtils;
import com.share.common.utils.ScreenUtils2;
import com.telvaro.utils.StatusBarUtil;

public class VideoPlayActivity extends BaseActivity {

    ImageButton btnVideoPlayBack;
    TextView tvVideoPlay;
    RelativeLayout rlVideoPlayTitle;
    VideoView svVideoDetail;
    VideoController idVideoController;
    RelativeLayout rlVideoDetail;
    CustomItemView civVideoDetail;
    LinearLayout llVideoDetail;

    /**
     * True while in landscape full screen; the back key then returns to portrait instead of
     * closing.
     */
    private boolean isFullScreen;

    private VideoModel videoModel;
    private VideoBusiness mVideoBusiness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        videoModel = ApplicationEx.getDetailVideoModel();
        tvVideoPlay.setText(R.string.str_gudie_video);
        initFunctionView();
        // Any language other than "zh" uses the English fields.
        if (StringUtils.getLanguage(this).equals("zh")) {
            civVideoDetail.setCustomeLeftTextView(getText(R.string.str_device_name) + videoModel.getVideoName());
        } else {
            civVideoDetail.setCustomeLeftTextView(getText(R.string.str_device_name) + videoModel.getVideoNameEn());
        }
        // Status 4103 builds the URL from the path: a path containing ".mp4" is used as is,
        // otherwise the id and ".mp4" are appended, so path P with id 7 gives P7.mp4; any other
        // status uses getVideosUrl.
        if (videoModel.getStatus() == 4103) {
            if (videoModel.getPath().contains(".mp4")) {
                setVideoInfo(videoModel.getPath());
            } else {
                setVideoInfo(videoModel.getPath() + videoModel.getId() + ".mp4");
            }

        } else {
            setVideoInfo(videoModel.getVideosUrl()  );
        }
    }

    private void initFunctionView() {
        if (StringUtils.getLanguage(this).equals("zh")) {
            // Each section is added only when its text is non-empty, always in the order function,
            // method, guidance.
            if (!StringUtils.isEmpty(videoModel.getFunctions())) {
                View view = createView(getText(R.string.str_device_function).toString(), videoModel.getFunctions());
                llVideoDetail.addView(view);
            }
            if (!StringUtils.isEmpty(videoModel.getMethods())) {
                View view = createView(getText(R.string.str_training_method).toString(), videoModel.getMethods());
                llVideoDetail.addView(view);
            }
            if (!StringUtils.isEmpty(videoModel.getGuidance())) {
                View view = createView(getText(R.string.str_scientific_fitness_guidance).toString(), videoModel.getGuidance());
                llVideoDetail.addView(view);
            }
        } else {
            if (!StringUtils.isEmpty(videoModel.getFunctionsEn())) {
                View view = createView(getText(R.string.str_device_function).toString(), videoModel.getFunctionsEn());
                llVideoDetail.addView(view);
            }
            if (!StringUtils.isEmpty(videoModel.getMethodsEn())) {
                View view = createView(getText(R.string.str_training_method).toString(), videoModel.getMethodsEn());
                llVideoDetail.addView(view);
            }
            if (!StringUtils.isEmpty(videoModel.getGuidanceEn())) {
                View view = createView(getText(R.string.str_scientific_fitness_guidance).toString(), videoModel.getGuidanceEn());
                llVideoDetail.addView(view);
            }
        }


    }


    private View createView(String titleStr, String contentStr) {
        // Inflated without a parent, so the XML root's layout params are ignored and addView gives
        // the row default ones.
        View view = LayoutInflater.from(this).inflate(R.layout.item_video_detail, null);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_item_video_detail_title);
        // Title and content share one TextView, the title in darker grey and the content in
        // lighter grey; the content is parsed as HTML, so any tags in it are rendered.
        tvTitle.setText(Html.fromHtml("<font color= #666666>" + titleStr + "</font><font color= #999999>" + contentStr + "</font>"));


        return view;
    }

    private void setVideoInfo(String videoPath) {
        Uri uri = Uri.parse(videoPath);
        mVideoBusiness = new VideoBusiness(this);
        mVideoBusiness.initVideo(svVideoDetail, idVideoController, uri, videoModel.getImageUrl());
        // Starts in portrait with the container at full screen width and 10/26 of the screen
        // height; the division truncates first, so a height of 2600 gives 2600 / 26 = 100, times
        // 10 = 1000 pixels.
        setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setVideoContainerParam( ScreenUtils2.getScreenWidth(this),ScreenUtils2.getScreenHeight(this) / 26 * 10);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the title bar, detail text and item view and sets the container to -1 by
        // -1, which is MATCH_PARENT, so the video fills the screen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏调整
            rlVideoPlayTitle.setVisibility(View.GONE);
            llVideoDetail.setVisibility(View.GONE);
            civVideoDetail.setVisibility(View.GONE);
            setVideoContainerParam(-1, -1);

            // The system navigation bar is hidden only when the device has one.
            if (StatusBarUtil.hasNavBar(this)) {

                StatusBarUtil.hideBottomUIMenu(this);
            }
            isFullScreen = true;
            StatusBarUtil.fullscreen(true, this);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            if (StatusBarUtil.hasNavBar(this)) {
                StatusBarUtil.showBottomUiMenu(this);
            }
            StatusBarUtil.fullscreen(false, this);
            rlVideoPlayTitle.setVisibility(View.VISIBLE);
            llVideoDetail.setVisibility(View.VISIBLE);
            civVideoDetail.setVisibility(View.VISIBLE);
            // Portrait gives the container the same size as setVideoInfo does.
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setVideoContainerParam(ScreenUtils2.getScreenWidth(this), ScreenUtils2.getScreenHeight(this) / 26 * 10);
            isFullScreen = false;
        }
    }

    private void setVideoContainerParam(int w, int h) {
        ViewGroup.LayoutParams videoSurfaceContainerLayoutParams = rlVideoDetail.getLayoutParams();
        videoSurfaceContainerLayoutParams.width = w;
        videoSurfaceContainerLayoutParams.height = h;
        rlVideoDetail.setLayoutParams(videoSurfaceContainerLayoutParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In full screen, back requests portrait, resets the expand icon and consumes the
            // event; onConfigurationChanged then restores the layout and clears isFullScreen.
            if (isFullScreen) {
                setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ImageView iv_full = (ImageView) rlVideoDetail.findViewById(R.id.id_iv_video_expand);
                iv_full.setImageResource(R.drawable.zuidahua_2x);
                return true;
            } else {
                // Outside full screen the activity finishes and the key event still goes on to
                // super.onKeyDown.
                finish();
            }

        }

        return super.onKeyDown(keyCode, event);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_video_play_back) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player created in setVideoInfo.
        if (mVideoBusiness != null) {
            mVideoBusiness.release();
        }
    }
}
