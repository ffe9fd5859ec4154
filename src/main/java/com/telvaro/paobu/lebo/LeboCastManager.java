/*
 * Wraps the LelinkSourceSDK to cast one media URL to a nearby receiver. startSearch starts a
 * browse and a 15-second timeout, and browseListener feeds the devices it finds into a
 * RecyclerView through DeviceAdapter. Tapping a row connects to that device, and connectListener
 * then starts playback with the URL and position stored by setPlayParams. The SDK's play events go
 * to an optional SimplePlayerListener, and the connected flag follows connect, disconnect,
 * completion, stop and error. Callers must call bindViews before any search, and all view changes
 * are posted to handler, which is bound to the thread that created the manager.
 */
package com.telvaro.paobu.lebo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.util.List;

public class LeboCastManager {
    private static final String LOG_TAG = "LeboManager";
    /**
     * Created lazily by getInstance and then reused, so the context given on the first call is the
     * one kept from then on.
     */
    private static LeboCastManager instance;
    private final Context context;
    private DeviceAdapter adapter;
    private View tipLayout;
    private View leboLayout;
    private RecyclerView deviceListView;
    private View noDeviceTipView;
    private View loadingView;
    /**
     * Optional receiver of play events from both SDK listeners; while it is null those events are
     * only logged or dropped.
     */
    private SimplePlayerListener playerListener;
    /**
     * Stored by setPlayParams and read only when a connection succeeds, so the values current at
     * connect time are the ones played.
     */
    private String playUrl;
    private long startPosition;
    private Handler handler;
    /**
     * Makes startSearch ignore a second call. It is set there and cleared by success (through
     * stopSearch), authentication failure, stop, the SDK timeout or the handler timeout message.
     */
    private boolean browsing = false;
    /**
     * Set in onConnect and cleared by onDisconnect and by completion, stop or error from either
     * play listener; isConnected reports it.
     */
    private boolean connected = false;
    /**
     * The what codes are handled one by one; any other code is ignored and leaves browsing
     * unchanged.
     */
    private IBrowseListener browseListener = new IBrowseListener() {
        @Override
        public void onBrowse(int what, final List<LelinkServiceInfo> list) {
            switch (what) {
                // 搜索成功
                case 1:
                    // stopSearch also removes the pending 15-second timeout message, so the
                    // no-device tip is not shown later on top of a found list.
                    stopSearch();
                    LogUtils.info(LOG_TAG, "投屏搜索设备成功：" + list);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Posted after the reset that stopSearch posts, so browsing is already
                            // false when the list is drawn; a null or empty list still ends in the
                            // no-device tip.
                            updateDeviceList(list);
                        }
                    });
                    break;

                // 认证失败
                case -1:
                    // Only the flag is cleared here, so the spinner keeps running until the
                    // pending timeout message fires and shows the no-device tip.
                    browsing = false;
                    LogUtils.info(LOG_TAG, "投屏认证出错，appID、appSecret是否匹配");
                    break;
                // 搜索超时
                case 3:
                    browsing = false;
                    LogUtils.info(LOG_TAG, "投屏搜索超时");
                    // showNoDeviceTip posts to handler itself, so calling it directly from this
                    // SDK callback is enough.
                    showNoDeviceTip();
                    break;
                // 停止搜索
                case 2:
                    browsing = false;
                    LogUtils.info(LOG_TAG, "投屏停止搜索");
                    break;
            }
        }
    };
    /**
     * A successful connect starts playback at once, so setPlayParams has to be called before the
     * user taps a device.
     */
    IConnectListener connectListener = new IConnectListener() {

        /**
         * 设备连接结果回调
         */
        @Override
        public void onConnect(LelinkServiceInfo info, int pType) {
            // The name saved just below is what DeviceAdapter compares by name to mark the
            // last-used row, so two receivers with the same name would both be marked.
            connected = true;
            // 连接成功
            LogUtils.info(LOG_TAG, "连接协议：" + pType);
            // 保存上一次的连接设备
            PreferenceUtils.putString(context, "lastLeboDeviceName", info.getName());
            // 连接成功后，开始播放
            LelinkPlayerInfo playerInfo = new LelinkPlayerInfo();
            playerInfo.setLelinkServiceInfo(info);

            // 设置投屏的媒体类型
            playerInfo.setType(102);
            // The position is divided by 1000 and cast to int below, so a stored 90500 becomes 90.
            playerInfo.setUrl(LeboCastManager.this.playUrl);
            LogUtils.info(LOG_TAG, "当前播放的url：" + LeboCastManager.this.playUrl + "\n当前播放进度：" + startPosition);
            // 设置播放位置
            playerInfo.setStartPosition((int) (startPosition / 1000));
            LelinkSourceSDK.getInstance().startPlayMedia(playerInfo);
        }

        /**
         * 设备断开连接回调
         */
        @Override
        public void onDisconnect(LelinkServiceInfo info, int errorCode, int extra) {
            // The toast text is chosen from the errorCode and extra pair; when errorCode is 212000
            // and extra is not one of the listed values, the generic disconnected text is used.
            connected = false;
            String tip = null;
            if (errorCode == 212012) {
                tip = info.getName() + "等待用户确认";
            } else if (errorCode == 212000) {
                switch (extra) {
                    case 212015:
                        tip = info.getName() + "已被加入投屏黑名单";
                        break;
                    case 212000:
                        tip = info.getName() + "已断开连接";
                        break;
                    case 212013:
                        tip = info.getName() + "连接被拒绝";
                        break;
                    case 212014:
                        tip = info.getName() + "防骚扰响应超时";
                        break;
                    case 212001:
                        tip = info.getName() + "网络已断开  ";
                        // Reports a stop through newPlayerListener with a null bean, which clears
                        // connected again and calls playerListener.onStop, so the player UI leaves
                        // its casting state.
                        newPlayerListener.onStop(null);
                        break;
                    default:
                        tip = info.getName() + "已断开连接";
                        break;
                }

            } else if (errorCode == 212010) {
                // Inside this errorCode only extra 212018 gets its own text; every other extra
                // shows the generic connection-failed text.
                if (extra == 212018) {
                    tip = info.getName() + "不在线";
                } else {
                    tip = info.getName() + "连接失败";
                }
            }
            ToastUtils.showLongText(tip);
        }
    };

    /**
     * Registered with the SDK as the play listener in the constructor. It forwards each event to
     * playerListener only when one is set, and like newPlayerListener it clears connected on
     * completion, stop and error.
     */
    ILelinkPlayerListener lelinkPlayerListener = new ILelinkPlayerListener() {
        /**
         * 视频加载中时回调
         */
        @Override
        public void onLoading() {
            LogUtils.info(LOG_TAG, "onLoading：");
            if (playerListener != null) {
                playerListener.onLoading();
            }
        }

        /**
         * 视频开始播放时回调
         */
        @Override
        public void onStart() {
            LogUtils.info(LOG_TAG, "onStart：");
            if (playerListener != null) {
                playerListener.onStart();
            }
        }

        /**
         * 视频播放完成时回调
         */
        @Override
        public void onCompletion() {
            // connected is cleared before the listener runs, so a listener that calls isConnected
            // from onCompletion already sees false.
            connected = false;
            if (playerListener != null) {
                playerListener.onCompletion();
            }
        }

        /**
         * 视频停止时回调
         */
        @Override
        public void onStop() {
            connected = false;
            if (playerListener != null) {
                playerListener.onStop();
            }
        }

        /**
         * 设置音量时回调
         */
        @Override
        public void onVolumeChanged(float volume) {
            if (playerListener != null) {
                playerListener.onVolumeChanged(volume);
            }
        }

        /**
         * 视频暂停播放时回调
         */
        @Override
        public void onPause() {
            if (playerListener != null) {
                playerListener.onPause();
            }
        }

        /**
         * 视频播放出错时回调
         *
         * @param what:  常规错误
         * @param extra: 扩展错误
         */
        @Override
        public void onError(int what, int extra) {
            // Cleared before forwarding for the same reason as onCompletion; unlike
            // newPlayerListener.onError, no toast is shown on this path.
            connected = false;
            if (playerListener != null) {
                playerListener.onError(what, extra);
            }
        }

        /**
         * 视频播放seek完成时回调
         */
        @Override
        public void onSeekComplete(int pPosition) {
            if (playerListener != null) {
                playerListener.onSeekComplete(pPosition);
            }
        }

        /**
         * 视频播放信息回调
         *
         * @param what:  常规信息
         * @param extra: 扩展信息
         */
        @Override
        public void onInfo(int what, int extra) {
            if (playerListener != null) {
                playerListener.onInfo(what, extra);
            }
        }

        @Override
        public void onInfo(int what, String extra) {
            // The String overload is forwarded to the matching String overload on playerListener.
            if (playerListener != null) {
                playerListener.onInfo(what, extra);
            }
        }

        /**
         * 视频播放进度回调
         */
        @Override
        public void onPositionUpdate(long duration, long position) {
            if (playerListener != null) {
                playerListener.onPositionUpdate(duration, position);
            }
        }
    };
    /**
     * Same forwarding as lelinkPlayerListener, and completion, stop and error also clear
     * connected. This class also calls it directly on a device click and on a network-loss
     * disconnect, with a null bean that no method here reads.
     */
    INewPlayerListener newPlayerListener = new INewPlayerListener() {
        /**
         * 视频加载中时回调
         */
        @Override
        public void onLoading(CastBean bean) {
            LogUtils.info(LOG_TAG, "onLoading：");
            if (playerListener != null) {
                playerListener.onLoading();
            }
        }

        /**
         * 视频开始播放时回调
         */
        @Override
        public void onStart(CastBean bean) {
            // connectDevice calls this with a null bean before connecting, so
            // playerListener.onStart fires as soon as a row is tapped, ahead of any SDK play
            // event.
            LogUtils.info(LOG_TAG, "onStart：");
            if (playerListener != null) {
                playerListener.onStart();
            }
        }

        /**
         * 视频播放完成时回调
         */
        @Override
        public void onCompletion(CastBean bean, int type) {
            connected = false;
            if (playerListener != null) {
                playerListener.onCompletion();
            }
        }

        /**
         * 视频停止时回调
         */
        @Override
        public void onStop(CastBean bean) {
            // Also called with a null bean from onDisconnect when the network drops; the bean is
            // not read here.
            connected = false;
            if (playerListener != null) {
                playerListener.onStop();
            }
        }

        /**
         * 设置音量时回调
         */
        @Override
        public void onVolumeChanged(CastBean bean, float volume) {
            if (playerListener != null) {
                playerListener.onVolumeChanged(volume);
            }
        }

        /**
         * 视频暂停播放时回调
         */
        @Override
        public void onPause(CastBean bean) {
            if (playerListener != null) {
                playerListener.onPause();
            }
        }

        /**
         * 视频播放出错时回调
         *
         * @param what:  常规错误
         * @param extra: 扩展错误
         */
        @Override
        public void onError(CastBean bean, int what, int extra) {
            connected = false;
            if (playerListener != null) {
                playerListener.onError(what, extra);
            }

            // Concatenating a null bean prints the text null, so this toast still shows both codes
            // when the bean is absent.
            ToastUtils.showShortText("播放onError:" + what + ",extra:" + extra + ",castBean:" + bean);
        }

        /**
         * 视频播放seek完成时回调
         */
        @Override
        public void onSeekComplete(CastBean bean, int pPosition) {
            if (playerListener != null) {
                playerListener.onSeekComplete(pPosition);
            }
        }

        /**
         * 视频播放信息回调
         *
         * @param what:  常规信息
         * @param extra: 扩展信息
         */
        @Override
        public void onInfo(CastBean bean, int what, int extra) {
            if (playerListener != null) {
                playerListener.onInfo(what, extra);
            }
        }

        @Override
        public void onInfo(CastBean bean, int what, String extra) {
            if (playerListener != null) {
                playerListener.onInfo(what, extra);
            }
        }

        /**
         * 视频播放进度回调
         */
        @Override
        public void onPositionUpdate(CastBean bean, long duration, long position) {
            if (playerListener != null) {
                playerListener.onPositionUpdate(duration, position);
            }
        }
    };

    /**
     * Registers the browse, connect and play listeners on the SDK singleton, which is why
     * getInstance keeps this to one instance. The Handler with no looper argument binds to the
     * constructing thread's looper, and it only reacts to message 1000.
     */
    @SuppressLint("HandlerLeak")
    private LeboCastManager(Context context) {
        this.context = context;
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // 1000 is the delayed message startSearch schedules; stopSearch removes it, so
                // this runs only when no success arrived within 15 seconds.
                if (msg.what == 1000) {
                    browsing = false;
                    showNoDeviceTip();

                }
            }
        };
        LelinkSourceSDK lelinkSourceSDK = LelinkSourceSDK.getInstance();
        // 设置搜索回调
        lelinkSourceSDK.setBrowseResultListener(browseListener)
            // 设置连接回调
            .setConnectListener(connectListener)
            // 设置播放状态回调
            .setPlayListener(lelinkPlayerListener);

        adapter = new DeviceAdapter();
        adapter.setContext(context);
    }

    /**
     * Once the instance exists, any later context argument is ignored.
     */
    public static LeboCastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LeboCastManager(context);
        }
        return instance;
    }

    /**
     * Runs on handler's thread. For a non-empty list it installs a new vertical
     * LinearLayoutManager and sets the adapter again on every call, so every row is rebound with
     * the new list.
     */
    private void updateDeviceList(List<LelinkServiceInfo> infos) {
        if (infos == null || infos.size() == 0) {
            noDeviceTipView.setVisibility(View.VISIBLE);
            deviceListView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
        } else {
            noDeviceTipView.setVisibility(View.GONE);
            // Stops the spinner animation started by startSearch before the loading view is
            // hidden.
            loadingView.clearAnimation();
            loadingView.setVisibility(View.GONE);
            deviceListView.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            deviceListView.setLayoutManager(manager);
            adapter.setData(infos);
            deviceListView.setAdapter(adapter);
        }
    }

    /**
     * Posted to handler so the view changes run on its thread, whether the call comes from an SDK
     * callback or from handleMessage.
     */
    private void showNoDeviceTip() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                noDeviceTipView.setVisibility(View.VISIBLE);
                deviceListView.setVisibility(View.GONE);
                loadingView.clearAnimation();
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns false until setTipViews has supplied both views; after that it is true when either
     * one is visible, e.g. tip hidden and lebo layout visible gives true.
     */
    public boolean isTipVisible() {
        if (tipLayout == null || leboLayout == null) {
            return false;
        }
        if (tipLayout.getVisibility() == View.VISIBLE) {
            return true;
        }
        if (leboLayout.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Needs bindViews first, because the three views are used without null checks. While a browse
     * is running a second call returns early, so the timeout is not rescheduled.
     */
    public void startSearch() {
        if (browsing) {
            return;
        }
        browsing = true;
        LelinkSourceSDK.getInstance().startBrowse();
        noDeviceTipView.setVisibility(View.GONE);
        deviceListView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        // The spinner is only set and started when the animation resource loads.
        Animation loadAnimation =
            AnimationUtils.loadAnimation(context, R.anim.location_check_anim);
        if (loadAnimation != null) {
            loadingView.setAnimation(loadAnimation);
            loadingView.startAnimation(loadAnimation);
        }
        // 搜索不超过15秒
        Message message = Message.obtain();
        // This delayed message ends a search that never reports a result; a success removes it
        // through stopSearch.
        message.what = 1000;
        handler.sendMessageDelayed(message, 15 * 1000);
    }

    /**
     * Only stored here; nothing plays until a connect succeeds, and that connect reads these two
     * fields.
     */
    public void setPlayParams(String url, long position) {
        this.playUrl = url;
        this.startPosition = position;
    }

    /**
     * Replaces any earlier listener; passing null stops all forwarding.
     */
    public void setPlayerListener(SimplePlayerListener listener) {
        this.playerListener = listener;
    }

    public void setTipViews(View tipLayout, View leboLayout) {
        this.tipLayout = tipLayout;
        this.leboLayout = leboLayout;
    }

    /**
     * Must run before startSearch or any browse callback, since all three views are used without
     * null checks.
     */
    public void bindViews(RecyclerView deviceListView, View noDeviceTipView, View loadingView) {
        this.deviceListView = deviceListView;
        this.noDeviceTipView = noDeviceTipView;
        this.loadingView = loadingView;
    }

    /**
     * removeCallbacksAndMessages(null) drops the timeout message and any still-pending posted
     * work, such as a queued list update or tip, before the reset is posted. browsing is cleared
     * only when that runnable runs, so a startSearch call made before then is still ignored.
     */
    public void stopSearch() {
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                browsing = false;
                loadingView.clearAnimation();
            }
        });
        LelinkSourceSDK.getInstance().stopBrowse();
    }

    /**
     * 断开设备连接
     */
    public void disconnectAll() {
        // The local list named connected hides the boolean field of the same name; this method
        // leaves that field unchanged.
        List<LelinkServiceInfo> connected =
            LelinkSourceSDK.getInstance().getConnectInfos();
        // Each device the SDK reports is disconnected in turn, and only the boolean result of the
        // request is logged.
        if (connected != null && connected.size() > 0) {
            for (LelinkServiceInfo lelinkServiceInfo : connected) {
                boolean beginDisconnect =
                    LelinkSourceSDK.getInstance().disconnect(lelinkServiceInfo);
                LogUtils.info(LOG_TAG, "乐播投屏连接断开状态：" + beginDisconnect);
            }
        }
    }

    /**
     * Keeps the list reference passed to setData as it is, so getItemCount and binding need
     * setData to have been called first.
     */
    private class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {
        private Context context;
        private List<LelinkServiceInfo> devices;

        @Override
        public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
            LelinkServiceInfo service = devices.get(position);
            String name = service.getName();
            holder.nameView.setText(name);
            String uid = service.getUid();
            // Read again on every bind, so a name that onConnect saves later shows up on rows
            // rebound afterwards.
            String lastLeboDeviceName =
                PreferenceUtils.getStringWithDefault(context, "lastLeboDeviceName", "");
            holder.lastUseView.setVisibility(TextUtils.equals(lastLeboDeviceName, name)?View.VISIBLE : View.GONE);
            // Only the last row hides its divider, e.g. with 3 devices the row at position 2 has
            // none.
            holder.dividerView.setVisibility(position == devices.size() - 1?View.GONE : View.VISIBLE);
            holder.itemLayout.setOnClickListener(v -> connectDevice(service, v));
        }

        /**
         * Reports a start to playerListener first, then asks the SDK to connect; playback itself
         * begins in connectListener.onConnect.
         */
        private void connectDevice(LelinkServiceInfo service, View v) {
            newPlayerListener.onStart(null);
            LelinkSourceSDK.getInstance().connect(service);
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }

        @NonNull
        @Override
        public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the context from setContext and does not attach the row to the parent,
            // as RecyclerView needs.
            View view = LayoutInflater.from(context).inflate(R.layout.item_lebo_device_layout, parent, false);
            return new DeviceViewHolder(view);
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public void setData(List<LelinkServiceInfo> infos) {
            devices = infos;
        }

        public class DeviceViewHolder extends RecyclerView.ViewHolder {

            public TextView nameView;
            public TextView lastUseView;
            public View dividerView;
            public View itemLayout;

            /**
             * Looks up the four row views once, so binding does not search the layout again.
             */
            public DeviceViewHolder(@NonNull View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tv_name);
                lastUseView = itemView.findViewById(R.id.tv_last_use);
                dividerView = itemView.findViewById(R.id.divider);
                itemLayout = itemView.findViewById(R.id.ll_item);
            }
        }
    }

    /**
     * Every callback is empty, so callers override only the events they need and pass the result
     * to setPlayerListener.
     */
    public static class SimplePlayerListener implements ILelinkPlayerListener {


        /**
         * 视频加载中时回调
         */
        @Override
        public void onLoading() {

        }

        /**
         * 视频开始播放时回调
         */
        @Override
        public void onStart() {

        }

        /**
         * 视频播放完成时回调
         */
        @Override
        public void onCompletion() {


        }

        /**
         * 视频停止时回调
         */
        @Override
        public void onStop() {


        }

        /**
         * 设置音量时回调
         */
        @Override
        public void onVolumeChanged(float volume) {


        }

        /**
         * 视频暂停播放时回调
         */
        @Override
        public void onPause() {


        }

        /**
         * 视频播放出错时回调
         *
         * @param what:  常规错误
         * @param extra: 扩展错误
         */
        @Override
        public void onError(int what, int extra) {


        }

        /**
         * 视频播放seek完成时回调
         */
        @Override
        public void onSeekComplete(int pPosition) {


        }

        /**
         * 视频播放信息回调
         *
         * @param what:  常规信息
         * @param extra: 扩展信息
         */
        @Override
        public void onInfo(int what, int extra) {


        }

        @Override
        public void onInfo(int what, String extra) {

        }

        /**
         * 视频播放进度回调
         */
        @Override
        public void onPositionUpdate(long duration, long position) {


        }
    }
}
