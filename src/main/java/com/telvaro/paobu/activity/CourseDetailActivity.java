/*
 * Course detail screen: it requests the course info for the courseId extra (tag 4097) and, when
 * isSportRunning() is true, the saved play position (tag 4098). The course response fills the text
 * views and creates the video player; if the course has no video id or the request fails, a
 * default video and cover are used. The first start press plays from the saved position. Landscape
 * hides the page content and goes full screen. Leaving through the back button or back key submits
 * the current position (tag 4099). onPause and onResume pause and resume the player, and isPaused
 * makes rotation handling skip while paused.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.PlayRecordInfo;
import com.telvaro.paobu.defineView.video.VideoBusiness;
import com.telvaro.paobu.defineView.video.VideoController;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.SystemUiUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程详情页面
 */
public class CourseDetailActivity extends BaseActivity implements ResultListener {
	@BindView(R.id.btn_course_detail_back)
	ImageButton btnCourseDetailBack;
	@BindView(R.id.video_view_course_detail)
	VideoView videoViewCourseDetail;
	@BindView(R.id.vc_video_course_detail)
	VideoController vcVideoCourseDetail;
	@BindView(R.id.tv_course_detail_title)
	TextView tvCourseDetailTitle;
	@BindView(R.id.tv_course_detail_desc)
	TextView tvCourseDetailDesc;
	@BindView(R.id.tv_course_detail_duration)
	TextView tvCourseDetailDuration;
	@BindView(R.id.tv_course_detail_device)
	TextView tvCourseDetailDevice;
	@BindView(R.id.tv_course_detail_explain)
	TextView tvCourseDetailExplain;
	@BindView(R.id.tv_course_detail_fit_people)
	TextView tvCourseDetailFitPeople;
	@BindView(R.id.btn_course_detail_start_play)
	Button btnCourseDetailStartPlay;
	@BindView(R.id.rl_video_view_course_detail)
	RelativeLayout rlVideoViewCourseDetail;
	@BindView(R.id.ll_course_detail_content)
	LinearLayout llCourseDetailContent;
	@BindView(R.id.rl_course_detail_tile)
	RelativeLayout rlCourseDetailTile;


	/**
	 * Stays 0 when the intent has no "courseId" extra.
	 */
	private int courseId;
	private CourseListInfoBean.CourseInfo courseInfo;
	private VideoBusiness videoBusiness;
	/**
	 * Filled from the 4098 response; only the first start press uses it.
	 */
	private int playPosition = 0;
	private ImageView expandButton;
	private String defaultCoverUrl = "http://203.0.113.10/mv/app/teachingVideo/XeTangJianShenChe.png";
	private String defaultVideoUrl = "http://203.0.113.10/mv/app/teachingVideo/SH-O9001Z.mp4";
	private boolean hasStartedPlay = false;//是否开始播放
	/**
	 * The first start press resumes at playPosition; later presses restart from 0.
	 */
	private boolean firstPlay = true;
	/**
	 * Set in the landscape branch; the back key and onResume rely on it to restore full screen or
	 * leave it.
	 */
	private boolean isFullScreen = false;
	/**
	 * Measured once in onCreate; the landscape branch swaps them instead of measuring again.
	 */
	int screenWidth,screenHeight;
	private boolean isPaused=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_detail);
		ButterKnife.bind(this);
		Log.e("courseDetail","oncreate");
		screenWidth = DisplayUtils.getScreenWidth(this);
		screenHeight = DisplayUtils.getScreenHeight(this);
		if (getIntent() != null) {
			courseId = getIntent().getIntExtra("courseId", 0);
		}
		applyStatusBarStyleByVendor(this, true, Color.TRANSPARENT);
		ApiCalls.fetchCourseInfo(SHUAApplication.loadUserToken(), courseId, 4097, this);
		// Without this request, playPosition stays 0 and playback starts from the beginning.
		if (isSportRunning()) {
			userInfo = SHUAApplication.getUserInfo();
			requestPlayRecord(courseId);
		}
		expandButton = (ImageView) rlVideoViewCourseDetail.findViewById(R.id.id_iv_video_expand);
	}

	private void requestPlayRecord(int id) {
		Map<String, String> params = new HashMap<>();
		params.put("videoSourceId", id + "");
		ApiCalls.getPlayRecords(SHUAApplication.loadUserToken(), params, 4098, this);
	}

	private void savePlayRecord() {
		Map<String, String> params = new HashMap<>();
		params.put("videoSourceId", courseId + "");
		// Sends nothing until the player exists, for example when the course info has not arrived
		// yet.
		if (videoBusiness == null || vcVideoCourseDetail == null) {
			return;
		}
		// A position at or past the duration is stored as 0, so a finished video starts over next
		// time; if the video is not prepared, VideoView.getDuration() returns -1 and "0" is sent.
		if (videoBusiness.getCurrentTime() < videoViewCourseDetail.getDuration()) {
			params.put("playTime", videoBusiness.getCurrentTime() + "");
		} else {
			params.put("playTime", "0");
		}
		ApiCalls.submitParams(SHUAApplication.loadUserToken(), params, 4099, this);

	}

	private void bindCourseDetail(CourseListInfoBean.CourseInfo courseInfo) {
		tvCourseDetailTitle.setText(courseInfo.getCourseTitle());
		tvCourseDetailDesc.setText(courseInfo.getCourseSubTitle());
		tvCourseDetailDuration.setText(courseInfo.getDuration() + "分钟");
		tvCourseDetailDevice.setText(courseInfo.getCourseEquitment());
		tvCourseDetailExplain.setText(courseInfo.getCourseDescription());
		tvCourseDetailFitPeople.setText(courseInfo.getFitPeople());
		// An empty video source id falls back to the default video and cover; otherwise the id is
		// parsed directly as the video URI.
		if (CommonUtils2.isNullOrEmpty(courseInfo.getVideoSourceId())) {
			initVideoPlayer(defaultVideoUrl, defaultCoverUrl);
		} else {
			Log.e("big",courseInfo.getCourseBigCoverNew());
			initVideoPlayer(courseInfo.getVideoSourceId(), courseInfo.getCourseBigCoverNew());
		}
	}

	private void setVideoViewSize(int screenWidth,int screenHeight){
		ViewGroup.LayoutParams layoutParams=rlVideoViewCourseDetail.getLayoutParams();
		layoutParams.width=screenWidth;
		layoutParams.height=screenHeight;
		rlVideoViewCourseDetail.setLayoutParams(layoutParams);
	}

	private void initVideoPlayer(String videoUrl, String coverUrl) {
		Uri videoUri = Uri.parse(videoUrl);
		videoBusiness = new VideoBusiness(this);
		videoBusiness.initVideo(videoViewCourseDetail, vcVideoCourseDetail, videoUri, coverUrl);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		vcVideoCourseDetail.hideController();
		// Integer division runs first: a 1920-pixel height gives 1920/36 = 53, times 10 = 530,
		// slightly under 10/36 of the screen.
		setVideoViewSize(screenWidth,screenHeight/36*10);
	}

	@OnClick({R.id.btn_course_detail_back, R.id.btn_course_detail_start_play})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_course_detail_back:
				savePlayRecord();
				finish();
				break;
			case R.id.btn_course_detail_start_play:
				// Ignored until initVideoPlayer has run.
				if (videoBusiness == null) {
					break;
				}
				if(!videoBusiness.isPlaying()){
					if(firstPlay){
						vcVideoCourseDetail.playVideo(playPosition);
						firstPlay=false;
					}else{
						vcVideoCourseDetail.playVideo(0);
					}
				}
				// Runs even when the video is already playing, so each press resets the controller
				// timer and calls fullScreenPlay again.
				vcVideoCourseDetail.resetTimer();
				vcVideoCourseDetail.fullScreenPlay(expandButton,false);
				hasStartedPlay = true;
				Log.e("courseDetail","bottomButtonClick"+hasStartedPlay);
				break;

		}
	}

	//切换横竖屏的监听，获取宽高和横竖屏
	@Override
	public void onConfigurationChanged(@NonNull Configuration newConfig) {
		Log.e("courseDetail","onConfigurationChanged"+newConfig.orientation);

		super.onConfigurationChanged(newConfig);
		//切换横竖屏的时候要设这个判断
		if(isPaused)return;
		int orientation = newConfig.orientation;
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			rlCourseDetailTile.setVisibility(View.GONE);
			llCourseDetailContent.setVisibility(View.GONE);
			btnCourseDetailStartPlay.setVisibility(View.GONE);
			//横屏时宽高互换
			setVideoViewSize(screenHeight,screenWidth);
			Log.e("landWidth","-1s"+"width"+screenWidth+"==="+"sheight"+screenHeight);
			//如果包含虚拟导航栏
			if (SystemUiUtils.hasNavigationBar(this)) {
				SystemUiUtils.clearImmersiveMode(this);
			}
			isFullScreen=true;
			SystemUiUtils.setFullScreen(isFullScreen,this);
			vcVideoCourseDetail.setFullScreen(true);
		} else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			//竖屏的时候要回复原本的尺寸比例，并且要显示出状态栏来
			if (hasStartedPlay) {
				hasStartedPlay = false;
			}
			SystemUiUtils.setFullScreen(false, this);
			applyStatusBarStyleByVendor(this, true, Color.TRANSPARENT);
			rlCourseDetailTile.setVisibility(View.VISIBLE);
			llCourseDetailContent.setVisibility(View.VISIBLE);
			btnCourseDetailStartPlay.setVisibility(View.VISIBLE);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			setVideoViewSize(screenWidth,screenHeight/36*10);
			isFullScreen=false;
			vcVideoCourseDetail.setFullScreen(false);
		}
	}



	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (videoBusiness != null) {
			videoBusiness.release();
		}
	}

	@Override
	public void onResultError(int what, String error, Object extraData) {
		ListenerDispatch.dispatchFail(this, what, error, extraData);
	}

	@Override
	public void onResultFailed(int what, String failMessage, Object extraData) {
		ListenerDispatch.dispatchError(this, what, failMessage, extraData);
	}

	@Override
	public void onSuccess(int what, Object result) {
		// The 4097 response binds the course and creates the player; the 4098 response stores the
		// saved position and also gives it to the controller.
		if (what == 4097) {
			courseInfo = (CourseListInfoBean.CourseInfo) result;
			bindCourseDetail(courseInfo);

		} else if (what == 4098) {
			PlayRecordInfo recordInfo = (PlayRecordInfo) result;
			playPosition = recordInfo.getPlayTime();
			vcVideoCourseDetail.setPlayPositon(playPosition);

		}
	}

	@Override
	public void onSuccessList(int what, List results) {

	}

	@Override
	public void onFail(int what, String errorMsg) {
		// Only a failed course-info request falls back to the default video; other failures are
		// ignored.
		if (what == 4097) {
			initVideoPlayer(defaultVideoUrl, defaultCoverUrl);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// In full screen the back key only returns to portrait and is consumed; otherwise the
			// position is saved, the activity finishes, and super also handles the key.
			if (isFullScreen) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				vcVideoCourseDetail.fullScreenPlay(expandButton,true);
				return true;
			}else{
				savePlayRecord();
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pauses at most once and only when a player exists; isPaused stays false if the player
		// was never created.
		if(!isPaused){
			if(videoBusiness!=null){
				videoBusiness.pause();
				isPaused=true;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resumes only after a pause made by onPause, restoring landscape first if the screen was
		// full screen.
		if(videoBusiness!=null&&isPaused){
			//全屏时恢复横屏
			if(isFullScreen){
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
			videoBusiness.resume();
			isPaused=false;
		}
	}
}
