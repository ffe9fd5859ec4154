/*
 * Plays one instruction video and shows its details. The screen takes a BaikeVideoBean from the
 * launching intent, fills in the title, time, view count, length, cover and notes, and asks the
 * view model to load the instruction by id. initViews creates an AliPlayer, and initListeners
 * connects it to the SurfaceView, to the state, info, error and completion callbacks, to the seek
 * bar and to the control buttons, so the player must exist before initListeners runs. Player state
 * is mirrored in the view model's selectedIndex, which drives the play and pause icons, while
 * isVisible shows the controls and a shared Handler hides them again 5 seconds later. On a
 * configuration change the layout is inflated again and all bindings and listeners are rebuilt
 * around the same player.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.BaikeVideoBean;
import com.telvaro.paobu.bean.LookBean;
import com.telvaro.paobu.databinding.InstructionActivityBinding;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.InstructionViewModel;
import com.telvaro.paobu.utils.FormatUtils;

import org.greenrobot.eventbus.Subscribe;

public class InstructionDetailActivity extends BaseMvvmActivity<InstructionActivityBinding, InstructionViewModel> {

    /**
     * Last position the user dragged the seek bar to, in the same milliseconds scale as the bar's
     * max (the player duration), applied only when the drag ends.
     */
    private int seekProgress = 0;
    private BaikeVideoBean baikeVideo;
    /**
     * Created once in initPlayer and kept across configuration changes, because
     * onConfigurationChanged rebuilds views but not the player; stopped and released in onDestroy.
     */
    private AliPlayer player;
    /**
     * Kept so initListeners can remove the previous observer first; initListeners runs again on
     * every configuration change, and without the removal each rotation would register one more
     * observer.
     */
    private Observer<Integer> stateObserver;

    /**
     * Stores the state first and then reads it back to set the icons. started hides the large play
     * icon and shows the stop image; paused and completion show the play icon and the go image;
     * any other state is stored without touching the icons.
     */
    private void updatePlayState(int newState) {
        // 更新最新状态到ViewModel
        mViewModel.selectedIndex.setValue(newState);

        if (mViewModel.selectedIndex.getValue() == IPlayer.started) {
            mBinding.playIcon.setVisibility(View.GONE);
            mBinding.controlIcon.setImageResource(R.mipmap.icon_scene_stop);
        } else if (mViewModel.selectedIndex.getValue() == IPlayer.paused
                || mViewModel.selectedIndex.getValue() == IPlayer.completion) {
            mBinding.playIcon.setVisibility(View.VISIBLE);
            mBinding.controlIcon.setImageResource(R.mipmap.icon_scene_go);
        }
    }

    private void initPlayer() {
        player = AliPlayerFactory.createAliPlayer(getApplicationContext());
    }

    /**
     * ACTION_DIAL only opens the dialer with the number from phoneText filled in; the user still
     * has to place the call.
     */
    private void dialPhone(View v) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mBinding.phoneText.getText().toString())));
    }

    /**
     * 播放器状态改变
     * @param newState 新的播放状态
     */
    private void onStateChanged(int newState) {
        updatePlayState(newState);
    }

    /**
     * Any player error stops the player and shows a toast; it can be prepared again afterwards.
     */
    private void onPlayerError(ErrorInfo errorInfo) {
        ToastUtils.showShortText("播放器出现错误");
        player.stop();
    }

    /**
     * Duration is known only once the source is prepared, so the seek bar max and total time text
     * are set here rather than in startPlayback.
     */
    private void onPrepared() {
        dismissProgressDialog();
        setupSeekBar();
    }

    /**
     * Returns the view model to the same hidden-controls, muted state that bindVideo sets before
     * the first playback.
     */
    private void onCompletion() {
        updatePlayState(IPlayer.completion);
        mViewModel.isVisible.setValue(false);
        mViewModel.isMuted.setValue(true);
    }

    /**
     * 跟踪与播放器相关的事件和状态
     * @param infoBean 包含信息事件枚举和扩展数据的对象
     */
    private void onPlayerInfo(InfoBean infoBean) {
        InfoCode infoCode = infoBean.getCode();  // 信息事件枚举
        String infoMsg = infoBean.getExtraMsg(); // 额外描述信息
        long infoValue = infoBean.getExtraValue(); // 额外整型数据

        // The extra value is the position in milliseconds: the bar gets the raw value to match its
        // millisecond max, while the text uses whole seconds. For example, 75500 gives progress
        // 75500 and 75 seconds for formatMinutesSeconds. The int cast happens before the division.
        if (infoCode == InfoCode.CurrentPosition) {
            mBinding.playProgressBar.setProgress((int) infoValue);
            int newProgress = (int) infoValue / 1000;
            String timeText = FormatUtils.formatMinutesSeconds(newProgress);
            mViewModel.progress.setValue(newProgress);
            mViewModel.currentTimeText.setValue(timeText);
        } else if (infoCode == InfoCode.BufferedPosition) {
            // Buffered position goes into the secondary progress, on the same millisecond scale as
            // the primary progress.
            mBinding.playProgressBar.setSecondaryProgress((int) infoValue);
        }
    }

    private void onControlClick(View view) {
        // The state is read once, before the switch, so every branch below acts on the state as it
        // was at the moment of the click.
        Integer state = mViewModel.selectedIndex.getValue(); // 获取selectedIndex的当前值

        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon only returns to portrait; it does not close the screen.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            // Paused playback resumes in place and shows the controls for 5 seconds; any other
            // state, including completion and the initial -1, goes through prepare and
            // startPlayback, which sets the data source again from baikeVideo.
            case R.id.iv_play:
                mViewModel.isMuted.setValue(false);
                if (state == IPlayer.paused) {
                    player.start();
                    mViewModel.isVisible.setValue(true);
                    hideControlsDelayed();
                } else if (state == IPlayer.completion) {
                    player.prepare();
                    startPlayback();
                } else {
                    player.prepare();
                    startPlayback();
                }
                break;
            case R.id.iv_full:
                // The check uses the requested orientation, not the current one, so any requested
                // value other than landscape, such as unspecified, switches to landscape.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            case R.id.iv_control:
                // Started pauses and any state but completion starts; after completion only the
                // large play button (iv_play) restarts playback. The icon change follows from the
                // state listener through updatePlayState.
                if (state == IPlayer.started) {
                    player.pause();
                } else if (state == IPlayer.completion) {
                    // 播放完成时不做处理
                } else {
                    player.start();
                }
                break;
        }
    }

    /**
     * The max is in milliseconds and the total text in seconds; for example, a duration of 185000
     * gives max 185000 and 185 seconds for the formatted text.
     */
    private void setupSeekBar() {
        mBinding.playProgressBar.setMax((int) player.getDuration());
        mViewModel.totalTimeText.setValue(FormatUtils.formatMinutesSeconds((int)player.getDuration()/1000));
    }

    /**
     * One handler serves only the hide-controls timer, so clearing all of its callbacks never
     * cancels any other work.
     */
    private Handler handler = new Handler();

    private void hideControlsDelayed() {
        // Clearing every pending callback before posting keeps a single countdown: each
        // interaction restarts the 5000 ms delay instead of an earlier post hiding the controls
        // early.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewModel.isVisible.setValue(false);
            }
        }, 5000);
    }

    private String videoSourceId;

    /**
     * The bean travels as a Serializable under the key "serializable", which initViews reads back;
     * both places must use the same key.
     */
    public static void start(Context context, BaikeVideoBean baikeBean) {
        Intent intent = new Intent(context, InstructionDetailActivity.class);
        intent.putExtra("serializable", baikeBean);
        context.startActivity(intent);
    }

    /**
     * Sets the source only when a bean was received; otherwise it prepares whatever source the
     * player already has. It then shows the progress row and back icon, marks the controls visible
     * and unmuted, starts playback and starts the hide timer. onResume and the play button both
     * use it.
     */
    private void startPlayback() {
        if(baikeVideo != null) { //设置数据源
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(baikeVideo.videoUrl);
            player.setDataSource(urlSource);
        }
        //开始播放
        player.prepare();

        mBinding.controllerProgressLayout.setVisibility(View.VISIBLE);
        mBinding.backIcon.setVisibility(View.VISIBLE);
        mBinding.playIcon.setVisibility(View.GONE);

        mViewModel.isVisible.setValue(true);
        mViewModel.isMuted.setValue(false);

        player.start();
        mBinding.controlIcon.setImageResource(R.mipmap.icon_scene_stop);

        hideControlsDelayed();
    }

    @Subscribe
    public void onLookUpdated(LookBean lookUpdated) {
        // EventBus delivers the updated count; a null event is ignored, and the count is shown as
        // plain text.
        if (null != lookUpdated) {
            mBinding.viewCountText.setText("" + lookUpdated.look);
        }
    }

    @Subscribe
    public void onFinishEvent(FinishActionEvent event) {
        finish();
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_instruction;
    }

    public void bindVideo(BaikeVideoBean baikeBean, boolean needRequest){
        // A null bean leaves the views as they are, which is the case when the intent carried no
        // extra.
        if(baikeBean == null){
            return;
        }
        videoSourceId = baikeBean.videoSourceId;

        // -1 is the value before any player state has arrived; only then are the controls hidden
        // and muted, so a rebind after rotation keeps the current playing state.
        if(mViewModel.selectedIndex.getValue() == -1){
            mViewModel.isVisible.setValue(false);
            mViewModel.isMuted.setValue(true);
        }

        mBinding.titleText.setText(baikeBean.title);
        // 时间显示
        mBinding.timeText.setText(baikeBean.createTime);
        // 浏览量显示
        mBinding.viewCountText.setText("" + baikeBean.look);
        // 总时长
        mBinding.minuteText.setText((baikeBean.longTime / 60) + "分钟");
        // 封面图
        GlideHelper2.loadCenterCropTransform(
                activity,
                baikeBean.coverUrl,
                mBinding.coverImage);

        // A null or empty remark hides its view, so an absent notice or tip takes no space.
        mBinding.noticeText.setVisibility(TextUtils.isEmpty(baikeBean.remarkTitle) ? View.GONE : View.VISIBLE);
        mBinding.tipsText.setVisibility(TextUtils.isEmpty(baikeBean.remarkContent) ? View.GONE : View.VISIBLE);

        mBinding.noticeText.setText(baikeBean.remarkTitle);
        mBinding.tipsText.setText(baikeBean.remarkContent);
    }

    @Override
    protected void initListeners() {
        //拨打电话
        mBinding.phoneText.setOnClickListener(v -> dialPhone(v));
        //播放相关
        mBinding.videoSurface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                player.surfaceChanged();
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setSurface(holder.getSurface());
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setSurface(null);
                Surface surface = holder.getSurface();
                if (surface != null){
                    surface.release();
                }
            }
        });

        View customView = mBinding.areaView;
        final int DOUBLE_TAP_INTERVAL = 200;
        // Counts ACTION_DOWN events. Two downs less than 200 ms apart while playing pause the
        // player, show the controls and return early; every other down toggles the controls.
        // Example: downs at 0 and 150 ms while started cause a pause, but the first down has
        // already toggled the controls. Downs at 0 and 350 ms fail the check, so the second down
        // becomes the first tap of a new pair and toggles the controls again. All events are
        // consumed.
        customView.setOnTouchListener(new View.OnTouchListener() {
            private int tapCount = 0;   //状态量，点击次数
            private long firstTapTime = 0;  //第一次点击时间
            private long secondTapTime = 0;  //第二次点击时间

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //如果是第一次点击，tapcount为1，记录时间
                    if (1 == ++tapCount) {
                        firstTapTime = System.currentTimeMillis();
                    } else if (2 == tapCount) {//如果是第二次点击，tapcount为2，符合双击，记录时间
                        secondTapTime = System.currentTimeMillis();
                        if (secondTapTime - firstTapTime < DOUBLE_TAP_INTERVAL) {//如果双击时间间隔小于二百毫秒，双击成功
                            tapCount = 0;  //双击成功后，状态返回到0
                            firstTapTime = 0;
                            secondTapTime = 0;
                            Integer state = mViewModel.selectedIndex.getValue(); // 获取selectedIndex的当前值
                            // A fast double tap while not playing resets the counters and then
                            // falls through to the normal toggle below.
                            if (mViewModel.selectedIndex.getValue() == IPlayer.started) {
                                player.pause();
                                LogUtils.error(logTag, "调用暂停了");
                                mViewModel.isVisible.setValue(true);
                                hideControlsDelayed();
                                return true;
                            }
                        } else {
                            // After a slow second tap, that tap becomes the first tap of the next
                            // possible pair.
                            firstTapTime = secondTapTime;//如果双击时间间隔大于二百毫秒，双击失败,状态重置为1
                            tapCount = 1;
                        }
                        secondTapTime = 0;//记录时间重置为0
                    }
                    Boolean visible = mViewModel.isVisible.getValue();
                    // 在这里处理普通点击
                    if (visible) {
                        mViewModel.isVisible.setValue(false);
                        handler.removeCallbacksAndMessages(null);
                    } else {
                        mViewModel.isVisible.setValue(true);
                        hideControlsDelayed();
                    }
                    LogUtils.error(logTag, "显示或隐藏：" + (visible ? "隐藏" : "显示"));
                }
                return true;
            }


        });

        /**
         * 播放器状态改变
         */
        player.setOnStateChangedListener(newState -> onStateChanged(newState));
        player.setOnErrorListener(errorInfo -> onPlayerError(errorInfo));
        player.setOnPreparedListener(() -> onPrepared());
        player.setOnCompletionListener(() -> onCompletion());
        /**
         * 跟踪与播放器相关的事件和状态
         */
        player.setOnInfoListener(infoBean -> onPlayerInfo(infoBean));

        if (stateObserver != null) {
            mViewModel.selectedIndex.removeObserver(stateObserver);
        }
        // Updates icons only for started and paused; completion icons are set in updatePlayState.
        // It is tied to this activity's lifecycle through observe(this, ...).
        stateObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer playerState) {
                // 这里可以安全地进行UI更新
                LogUtils.error(logTag, "播放状态改变了：" +playerState);
                if(playerState == IPlayer.started) {
                    mBinding.playIcon.setVisibility(View.GONE);
                    mBinding.controlIcon.setImageResource(R.mipmap.icon_scene_stop);
                } else if(playerState == IPlayer.paused) {
                    mBinding.playIcon.setVisibility(View.VISIBLE);
                    mBinding.controlIcon.setImageResource(R.mipmap.icon_scene_go);
                }

            }
        };
        mViewModel.selectedIndex.observe(this, stateObserver);
        mBinding.playProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The user's drag is stored and sought only when the touch ends, so dragging does
                // not trigger repeated seeks; playback updates from setProgress are not stored.
                if (fromUser) {
                    seekProgress = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks to the stored millisecond position with accurate mode, so playback lands
                // on that exact position rather than a nearby keyframe.
                player.seekTo(seekProgress, IPlayer.SeekMode.Accurate);
            }
        });

        // Every control click in the layout goes through onControlClick, which picks the action by
        // view id.
        mBinding.setClickListener(view -> onControlClick(view));
    }

    @Override
    protected void initViews() {
        // The player is created before the bean is read and bound, because the other setup steps
        // call methods on it.
        initPlayer();
        baikeVideo = (BaikeVideoBean) getIntent().getSerializableExtra("serializable");
        bindVideo(baikeVideo,  true);
        if(baikeVideo != null){
            // The instruction is loaded only when the intent carried a bean; otherwise the screen
            // stays empty.
            mViewModel.loadInstruction(baikeVideo.id);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The layout is inflated again and the view model, video data, lifecycle owner and
        // listeners are bound to the new views. The seek bar max is restored from the player,
        // because onPrepared will not run again for a source that is already prepared.
        if (getLayoutId() != 0) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutId());
            bindViewModel(); // 重新绑定ViewModel
            bindVideo(baikeVideo,  false);
            // Paused or finished playback keeps the controls hidden after the rebuild.
            if (mViewModel.selectedIndex.getValue() == IPlayer.paused || mViewModel.selectedIndex.getValue() == IPlayer.completion) {
                mViewModel.isVisible.setValue(false);
            }
            mBinding.setLifecycleOwner(this);
            mBinding.executePendingBindings();
            getLifecycle().addObserver(mViewModel);
            initListeners();
            mBinding.playProgressBar.setMax((int) player.getDuration());
        }

        // Landscape goes full screen with the status bar hidden, and portrait brings the bars
        // back.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ImmersionBar.with(activity)
                    .fullScreen(true)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .init();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ImmersionBar.with(activity)
                    .fullScreen(false)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending hide callbacks are removed so none runs after the screen is destroyed.
        handler.removeCallbacksAndMessages(null);

        if (player != null) {
            //释放播放器
            player.stop();
            player.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback restarts through startPlayback only when the stored state is still started.
        if (player != null && mViewModel.selectedIndex.getValue() == IPlayer.started) {
            startPlayback();
        }
    }
}
