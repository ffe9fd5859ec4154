// Stand-in for the Aliyun video player SDK (com.aliyun.player; not served by any registry).
// The player behind AliPlayerFactory. It decodes nothing: setDataSource -> initalized, prepare()
// -> prepared (onPrepared; started too when auto-play is on), start() -> started, pause() ->
// paused, stop() -> stopped, release() -> idle. The clip's length is the one a VidAuth's play
// credential carries, as the VOD service issues it: Base64 of a JSON object whose
// VideoMeta.Duration is in seconds; a credential that says nothing of it, or a URL source, has no
// known length (0) and plays on without an end, as does an STS source. While started it reports the play clock
// (CurrentPosition, from the seek point, the speed and the elapsed time) once a second; at the
// clip's end it reports the end position and completes (onCompletion), or starts over when looping.
// prepare() without a source reports an error; with one it returns at once and the player reports
// loading and prepared afterwards on the main thread, as the SDK does; a start() asked for while it
// prepares is kept and the player starts once prepared.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.Surface;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;

class StandInPlayer implements AliPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;

    private int state = idle;
    private Object source;
    private boolean mute;
    private float speed = 1.0f;
    private boolean loop;
    private boolean autoPlay;
    private boolean preparing;
    private boolean startAsked;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private PlayerConfig config = new PlayerConfig();
    private CacheConfig cacheConfig;
    private Surface surface;
    private long position;
    private long startedAt;
    private long duration;

    private OnPreparedListener onPrepared;
    private OnStateChangedListener onStateChanged;
    private OnErrorListener onError;
    private OnCompletionListener onCompletion;
    private OnInfoListener onInfo;
    private OnLoadingStatusListener onLoading;

    @Override
    public void setDataSource(VidAuth source) {
        setSource(source);
        duration = durationOf(source.getPlayAuth());
    }

    @Override
    public void setDataSource(UrlSource source) {
        setSource(source);
    }

    @Override
    public void setDataSource(VidSts source) {
        setSource(source);
    }

    private void setSource(Object source) {
        this.source = source;
        preparing = startAsked = false;
        position = 0;
        duration = 0;
        setState(initalized);
    }

    @Override
    public void prepare() {
        if (source == null) {
            setState(error);
            if (onError != null) {
                onError.onError(new ErrorInfo(ErrorCode.ERROR_UNKNOWN, "no data source"));
            }
            return;
        }
        Object prepareSource = source;
        preparing = true;
        handler.post(() -> {
            if (source == prepareSource) {
                prepared();
            }
        });
    }

    private void prepared() {
        if (onLoading != null) {
            onLoading.onLoadingBegin();
            onLoading.onLoadingProgress(100, 0f);
            onLoading.onLoadingEnd();
        }
        preparing = false;
        setState(prepared);
        if (onPrepared != null) {
            onPrepared.onPrepared();
        }
        if (autoPlay) {
            info(InfoCode.AutoPlayStart, 0);
            start();
        } else if (startAsked) {
            start();
        }
    }

    @Override
    public void start() {
        startAsked = preparing;
        if (state != prepared && state != paused && state != completion && state != started) {
            return;
        }
        if (state == completion) {
            position = 0;
        }
        if (state != started) {
            startedAt = SystemClock.elapsedRealtime();
            setState(started);
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000);
        }
    }

    @Override
    public void pause() {
        startAsked = false;
        if (state == started) {
            position = currentPosition();
            handler.removeCallbacks(tick);
            setState(paused);
        }
    }

    @Override
    public void stop() {
        startAsked = false;
        if (state == started) {
            position = currentPosition();
        }
        handler.removeCallbacks(tick);
        if (state != idle && state != stopped) {
            setState(stopped);
        }
    }

    @Override
    public void release() {
        handler.removeCallbacks(tick);
        source = null;
        surface = null;
        state = idle;
        onPrepared = null;
        onStateChanged = null;
        onError = null;
        onCompletion = null;
        onInfo = null;
        onLoading = null;
    }

    @Override
    public void seekTo(long position) {
        seekTo(position, SeekMode.Inaccurate);
    }

    @Override
    public void seekTo(long position, SeekMode mode) {
        this.position = duration > 0 ? Math.min(Math.max(0, position), duration) : Math.max(0, position);
        startedAt = SystemClock.elapsedRealtime();
        info(InfoCode.CurrentPosition, this.position);
    }

    @Override
    public long getDuration() {
        return source == null ? 0 : duration;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void surfaceChanged() {
    }

    @Override
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public void setSpeed(float speed) {
        if (state == started) {
            position = currentPosition();
            startedAt = SystemClock.elapsedRealtime();
        }
        this.speed = speed;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setScaleMode(ScaleMode mode) {
        this.scaleMode = mode;
    }

    @Override
    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setCacheConfig(CacheConfig config) {
        this.cacheConfig = config;
    }

    @Override
    public MediaInfo getMediaInfo() {
        return state == idle || source == null ? null : new MediaInfo();
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPrepared = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.onStateChanged = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        this.onError = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletion = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        this.onInfo = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        this.onLoading = listener;
    }

    private long currentPosition() {
        long at = position + (long) ((SystemClock.elapsedRealtime() - startedAt) * speed);
        return duration > 0 ? Math.min(at, duration) : at;
    }

    private void tick() {
        if (state != started) {
            return;
        }
        long at = currentPosition();
        info(InfoCode.CurrentPosition, at);
        if (duration > 0 && at >= duration) {
            if (loop) {
                position = 0;
                startedAt = SystemClock.elapsedRealtime();
                info(InfoCode.LoopingStart, 0);
            } else {
                position = duration;
                setState(completion);
                if (onCompletion != null) {
                    onCompletion.onCompletion();
                }
                return;
            }
        }
        long left = duration > 0 ? (long) Math.ceil((duration - currentPosition()) / speed) : 1000;
        handler.postDelayed(tick, Math.max(1, Math.min(1000, left)));
    }

    /** The VideoMeta.Duration (seconds) of a play credential, in milliseconds; 0 if it has none. */
    private static long durationOf(String playAuth) {
        if (playAuth == null || playAuth.isEmpty()) {
            return 0;
        }
        try {
            JsonObject auth = JsonParser.parseString(new String(Base64.decode(playAuth, Base64.DEFAULT), "UTF-8")).getAsJsonObject();
            JsonElement meta = auth.get("VideoMeta");
            JsonElement seconds = meta != null && meta.isJsonObject() ? meta.getAsJsonObject().get("Duration") : null;
            return seconds == null ? 0 : Math.max(0, Math.round(seconds.getAsDouble() * 1000));
        } catch (RuntimeException | java.io.UnsupportedEncodingException notACredential) {
            return 0;
        }
    }

    private void info(InfoCode code, long value) {
        if (onInfo != null) {
            onInfo.onInfo(new InfoBean(code, value, null));
        }
    }

    private void setState(int newState) {
        state = newState;
        if (onStateChanged != null) {
            onStateChanged.onStateChanged(newState);
        }
    }
}
