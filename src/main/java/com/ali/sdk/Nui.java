/*
 * Bridges a native speech recognition engine to a Unity scene through one shared static instance.
 * Init checks the microphone permission, creates the engine and a 16 kHz mono 16-bit recorder,
 * copies model assets and initializes the engine from a JSON config carrying the app key and
 * token. StartDialog and StopDialog only post work to a private handler thread. The engine then
 * opens, pauses and closes the recorder through audio-state callbacks and pulls PCM through
 * onNuiNeedAudioData. Final recognition text and error codes go back to the Unity target object
 * with UnitySendMessage.
 */
package com.ali.sdk;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class Nui implements INativeNuiCallback {

    private static final String TAG = "Nui";

    /**
     * Engine handle, created in doInit and set back to null by release.
     */
    private NativeNui nuiInstance = null;
    private String target;
    private String callback;

    private static final int SAMPLE_RATE = 16000;
    /**
     * Bytes in one 20 ms frame of 16-bit mono audio: 20 * 2 * 1 * 16000 / 1000 = 640, so the
     * recorder buffer below is 4 * 640 = 2560 bytes, or 80 ms.
     */
    private static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * SAMPLE_RATE / 1000;

    private AudioRecord mAudioRecorder;
    /**
     * True only when initialize returned 0; until then startDialog and stopDialog return without
     * posting anything.
     */
    private boolean mInit = false;
    private HandlerThread mHanderThread;
    private Handler mHandler;

    /**
     * Shared instance used by every static entry point; a second Init is ignored while it is set.
     */
    static Nui instance;
    private Activity activity;

    private String permissions[] = {
        Manifest.permission.RECORD_AUDIO,
    };

    /**
     * Target and callback are the Unity GameObject name and method name that receive final ASR
     * text; the activity is taken from the running Unity player.
     */
    public static void Init(String target, String callback, String app_key, String token)
    {
        if(instance != null)
        {
            return;
        }

        instance = new Nui();

        instance.target = target;
        instance.callback = callback;
        instance.activity = UnityPlayer.currentActivity;
        instance.doInit(app_key, token);
    }

	/**
	 * Overload for plain Android hosts; it leaves target and callback unset, so results are still
	 * passed to UnitySendMessage with no target name.
	 */
	public static void Init(Activity activity, String app_key, String token) {
		if (instance != null) {
			return;
		}

		instance = new Nui();

		instance.activity = activity;
		instance.doInit(app_key, token);
	}

    public static void Release()
    {
        if(instance != null)
        {
            instance.release();
            instance = null;
        }
    }

    /**
     * Does nothing before Init, after Release, or after a permission denial cleared the instance.
     */
    public static void StartDialog()
    {
        if(instance != null)
        {
            instance.startDialog();
        }
    }

    public static void StopDialog()
    {
        if(instance != null)
        {
            instance.stopDialog();
        }
    }

    private void doInit(String app_key, String token)
    {
        if (ContextCompat.checkSelfPermission(this.activity, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            this.activity
                .requestPermissions(this.permissions, 321);
            // Without the permission the engine is not created; the shared instance is cleared so
            // that an Init after the grant builds it.
            instance = null;
            return;
        }

        if (nuiInstance == null) {
            nuiInstance = new NativeNui();

            Log.i(TAG, "NUI Version: " + nuiInstance.GetVersion());

            // The recorder is created here but not started; recording starts only when the engine
            // reports STATE_OPEN.
            mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, 4 * WAVE_FRAM_SIZE);

            // The engine workspace below points at the model path, so assets must be copied before
            // initialize; on failure mInit stays false and no handler thread is made.
            if (!CommonUtils.copyAssetsData(activity)) {
                Log.i(TAG, "copy assets failed");
                return;
            }
            Log.i(TAG, "copy assets data done");

            int ret = nuiInstance.initialize(this, genInitParams(app_key, token), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);

            Log.i(TAG, "result = " + ret);
            if(ret == 0)
            {
                mInit = true;
            }

            // Runtime params are applied even when initialize failed; mInit alone decides whether
            // dialogs can start.
            nuiInstance.setParams(genParams());

        }
        // One worker thread runs start and stop requests in posting order, off the caller's
        // thread.
        mHanderThread = new HandlerThread("process_thread");
        mHanderThread.start();
        mHandler = new android.os.Handler(mHanderThread.getLooper());
    }

    /**
     * Yields an empty JSON object, so each dialog starts with engine defaults.
     */
    private String genDialogParams() {
        String params = "";
        JSONObject dialog_params = new JSONObject();
        params = dialog_params.toString();
        Log.i(TAG, "dialog params: " + params);
        return params;
    }

    /**
     * Builds the init JSON with key, token, gateway URL, device id, workspace, a per-run debug
     * folder and sample rate sent as the string "16000"; if JSON building throws, the method
     * returns an empty string.
     */
    private String genInitParams(String app_key, String token) {
        String initParams = "";

        String asset_path = CommonUtils.getModelPath(activity);
        Log.i(TAG, "use workspace " + asset_path);
        // The current time in milliseconds in the folder name gives each initialization its own
        // debug directory.
        String debug_path = activity.getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        Utils.createDir(debug_path);

        try {
            JSONObject object = new JSONObject();
            object.put("app_key", app_key);
            object.put("token", token);
            object.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            object.put("device_id", Utils.getDeviceId());
            object.put("workspace", asset_path);
            object.put("debug_path", debug_path);
            object.put("sample_rate", String.format("%d", SAMPLE_RATE));
            object.put("format", "opus");
            initParams = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "InsideUserContext generated");
        return initParams;
    }

    /**
     * Produces {"nls_config":{"enable_intermediate_result":true},"service_type":0}; partial
     * results arrive as EVENT_ASR_PARTIAL_RESULT, which the callback ignores.
     */
    private String genParams() {
        String params = "";
        try {
            JSONObject nls_config = new JSONObject();
            nls_config.put("enable_intermediate_result", true);

            JSONObject parameters = new JSONObject();
            parameters.put("nls_config", nls_config);
            parameters.put("service_type", 0);

            params = parameters.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * quitSafely lets start or stop tasks already posted finish before join returns, and only then
     * is the engine released under them.
     */
    private void release(){
        if (nuiInstance != null && instance != null) {
            if (mHanderThread != null) {
                mHanderThread.quitSafely();
                try {
                    mHanderThread.join();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that join cleared, then carries on with
                    // releasing the engine.
                    Thread.currentThread().interrupt();
                }
            }
            nuiInstance.release();
            nuiInstance = null;
            instance = null;
        }
    }

    private void startDialog()
    {
        if(!mInit)
        {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run()
            {
                // Push-to-talk mode: the dialog runs until stopDialog is posted.
                int ret = nuiInstance.startDialog(Constants.VadMode.TYPE_P2T, genDialogParams());
                Log.i(TAG, "start done with " + ret);
            }
        });
    }

    private void stopDialog()
    {
        if(!mInit)
        {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run()
            {
                int ret = nuiInstance.stopDialog();
                Log.i(TAG, "cancel dialog " + ret + " end");
            }
        });
    }

    /**
     * Runs on the engine's callback thread; only final results and ASR errors reach Unity, all
     * other events are dropped.
     */
    @Override
    public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, int i2, KwsResult kwsResult, AsrResult asrResult) {
        switch (event) {
            case EVENT_VAD_START:
                break;
            case EVENT_ASR_RESULT:
                // The result string is passed to Unity unchanged as the message argument.
                UnityPlayer.UnitySendMessage(target, callback, asrResult.asrResult);
                break;
            case EVENT_ASR_PARTIAL_RESULT:
                break;
            case EVENT_VAD_END:
                break;
            case EVENT_ASR_ERROR:
                // The error code goes to a fixed OnError method on the same target object.
                UnityPlayer.UnitySendMessage(target, "OnError", Integer.toString(resultCode));
                break;
			case EVENT_MIC_ERROR:
                break;
            default:
                break;
        }
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        Log.i(TAG, "onNuiAudioStateChanged");
        // OPEN starts capture, PAUSE stops it, CLOSE releases the recorder; after release its
        // state is no longer initialized, so later audio requests return -1.
        if (state == Constants.AudioState.STATE_OPEN) {
            Log.i(TAG, "audio recorder start");
            mAudioRecorder.startRecording();
            Log.i(TAG, "audio recorder start done");
        } else if (state == Constants.AudioState.STATE_CLOSE) {
            Log.i(TAG, "audio recorder close");
            mAudioRecorder.release();
        } else if (state == Constants.AudioState.STATE_PAUSE) {
            Log.i(TAG, "audio recorder pause");
            mAudioRecorder.stop();
        }
    }

    @Override
    public void onNuiAudioRMSChanged(float v) {
        Log.i(TAG, "onNuiAudioRMSChanged vol " + v);
    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent nuiVprEvent) {
        Log.i(TAG, "onNuiVprEventCallback event " + nuiVprEvent);
    }

    /**
     * Fills at most len bytes of the engine's buffer from the recorder, blocking until data is
     * read, and returns the byte count or AudioRecord's negative error code.
     */
    @Override
    public int onNuiNeedAudioData(byte[] bytes, int len) {
        if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "audio recorder not init");
            return -1;
        }
        int audio_size = 0;
        audio_size = mAudioRecorder.read(bytes, 0, len);
        return audio_size;
    }
}
