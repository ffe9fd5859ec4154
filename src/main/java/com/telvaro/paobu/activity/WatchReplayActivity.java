package com.telvaro.paobu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.player.source.VidAuth;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.CourseExerciseData;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliVideoController;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.GlobalPlayerConfig;

/**
 * The replay of a finished live course (LiveDetailActivity, LiveEntryHelper; the callers check the
 * membership first). It plays the room's recorded video and, like WatchLiveActivity, hands the
 * watched time back as "course_exercise_data" when it closes.
 */
public class WatchReplayActivity extends BaseActivity implements ResultListener {
    static final int REQUEST_PLAY_AUTH = 1;

    @BindView(R.id.live_view_aliyun)
    AliyunVideoView aliyunVideoView;
    @BindView(R.id.live_ali_controller)
    AliVideoController videoAliController;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;

    private CourseLiveListInfoBean.CourseLiveInfo courseInfo;
    private long startTime;

    public static Intent newIntent(Context context, CourseLiveListInfoBean.CourseLiveInfo courseInfo) {
        Intent intent = new Intent(context, WatchReplayActivity.class);
        intent.putExtra("courseInfo", courseInfo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_replay);
        ButterKnife.bind(this);
        courseInfo = (CourseLiveListInfoBean.CourseLiveInfo) getIntent().getSerializableExtra("courseInfo");
        startTime = System.currentTimeMillis();
        aliyunVideoView.initPlayer(this, videoAliController, courseInfo.getCourseBigCover());
        ApiCalls.getVideoAuth(courseInfo.getVideoSourceId(), REQUEST_PLAY_AUTH, this);
    }

    @Override
    public void onSuccess(int what, Object result) {
        if (what == REQUEST_PLAY_AUTH && result != null) {
            VidAuth vidAuth = new VidAuth();
            vidAuth.setVid(courseInfo.getVideoSourceId());
            vidAuth.setPlayAuth(((VideoAuthInfo) result).getPlayAuth());
            vidAuth.setRegion(GlobalPlayerConfig.region);
            aliyunVideoView.setDataSource(vidAuth);
            aliyunVideoView.setAutoPlay(true);
            aliyunVideoView.prepare();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        aliyunVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        aliyunVideoView.start();
    }

    @Override
    public void finish() {
        int watchedSeconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
        CourseExerciseData data = new CourseExerciseData(CourseExerciseData.LIVE, null, courseInfo, startTime,
                watchedSeconds, aliyunVideoView.getDuration(), 0, 0, "1".equals(courseInfo.getCourseData()));
        setResult(RESULT_OK, new Intent().putExtra("course_exercise_data", data));
        super.finish();
    }

    @Override
    protected void onDestroy() {
        aliyunVideoView.release();
        super.onDestroy();
    }
}
