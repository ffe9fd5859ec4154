package com.telvaro.paobu.defineView.aliListPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;
import com.telvaro.paobu.bean.DynamicBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Full-screen vertical video list: one DynamicBean per page, the page in view is played by a
 * single player. Callers register each item's video source id under a uid (addVid) and map list
 * positions to those uids (setCorrelationTable). Reaching the last page asks for more data.
 */
public class AliyunListPlayerView extends FrameLayout {

    public interface OnRefreshDataListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface OnVideoEndListener {
        void onVideoEnd();
    }

    public interface OnLongPressListener {
        void onLongPress(DynamicBean dynamicBean);
    }

    public interface OnStsInfoExpiredListener {
        void onTimeExpired();
    }

    private final AliPlayer aliListPlayer;
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final AliyunRecyclerViewAdapter adapter;
    /** uid -> video source id, filled by addVid. */
    private final Map<String, String> vids = new HashMap<>();
    /** list position -> uid. */
    private SparseArray<String> correlationTable = new SparseArray<>();
    private List<DynamicBean> data;
    private StsInfo stsInfo;
    private int currentPosition = -1;
    private boolean onBackground;

    private OnRefreshDataListener onRefreshDataListener;
    private OnVideoEndListener onVideoEndListener;
    private OnLongPressListener onLongPressListener;
    private OnStsInfoExpiredListener onStsListener;

    public AliyunListPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public AliyunListPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        aliListPlayer = AliPlayerFactory.createAliPlayer(context);
        aliListPlayer.setLoop(false);
        aliListPlayer.setAutoPlay(true);
        aliListPlayer.setOnCompletionListener(() -> {
            if (onVideoEndListener != null) {
                onVideoEndListener.onVideoEnd();
            }
        });
        adapter = new AliyunRecyclerViewAdapter(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION && position != currentPosition) {
                        startPlay(position);
                    }
                }
            }
        });
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnLongClickListener(v -> {
                    int position = recyclerView.getChildAdapterPosition(v);
                    if (onLongPressListener == null || data == null
                            || position < 0 || position >= data.size()) {
                        return false;
                    }
                    onLongPressListener.onLongPress(data.get(position));
                    return true;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                view.setOnLongClickListener(null);
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AliPlayer getAliListPlayer() {
        return aliListPlayer;
    }

    /** Registers a video source id under the uid used in the correlation table. */
    public void addVid(String videoSourceId, String uid) {
        vids.put(uid, videoSourceId);
    }

    public void setData(List<DynamicBean> list) {
        data = list;
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        currentPosition = -1;
        // The first page is played once the view has laid it out.
        recyclerView.post(() -> {
            if (data != null && !data.isEmpty() && currentPosition == -1) {
                startPlay(0);
            }
        });
    }

    public void addMoreData(List<DynamicBean> list) {
        adapter.addMoreData(list);
    }

    public SparseArray<String> getCorrelationTable() {
        return correlationTable;
    }

    public void setCorrelationTable(SparseArray<String> correlationTable) {
        this.correlationTable = correlationTable;
    }

    public void setStsInfo(StsInfo stsInfo) {
        this.stsInfo = stsInfo;
    }

    /** Plays the current page again from the start (e.g. after a new STS token). */
    public void rePlay() {
        if (currentPosition >= 0) {
            startPlay(currentPosition);
        }
    }

    public void setOnBackground(boolean onBackground) {
        this.onBackground = onBackground;
        if (onBackground) {
            aliListPlayer.pause();
        } else if (currentPosition >= 0) {
            aliListPlayer.start();
        }
    }

    public void destroy() {
        aliListPlayer.stop();
        aliListPlayer.release();
    }

    public void setOnRefreshDataListener(OnRefreshDataListener listener) {
        this.onRefreshDataListener = listener;
    }

    public void setOnVideoEndListener(OnVideoEndListener listener) {
        this.onVideoEndListener = listener;
    }

    public void setOnLongPressListener(OnLongPressListener listener) {
        this.onLongPressListener = listener;
    }

    public void setOnShareListener(AliyunRecyclerViewAdapter.OnShareListener listener) {
        adapter.setOnShareListener(listener);
    }

    public void setOnStsListener(OnStsInfoExpiredListener listener) {
        this.onStsListener = listener;
    }

    private void startPlay(int position) {
        currentPosition = position;
        // The last page asks the caller for the next one.
        if (onRefreshDataListener != null && position == adapter.getItemCount() - 1) {
            onRefreshDataListener.onLoadMore();
        }
        aliListPlayer.stop();
        String videoSourceId = vids.get(correlationTable.get(position));
        if (videoSourceId == null) {
            return;
        }
        if (stsInfo == null) {
            // No token yet: the caller fetches one and then calls rePlay.
            if (onStsListener != null) {
                onStsListener.onTimeExpired();
            }
            return;
        }
        VidSts source = new VidSts();
        source.setVid(videoSourceId);
        source.setAccessKeyId(stsInfo.getAccessKeyId());
        source.setAccessKeySecret(stsInfo.getAccessKeySecret());
        source.setSecurityToken(stsInfo.getSecurityToken());
        aliListPlayer.setDataSource(source);
        aliListPlayer.prepare();
        if (onBackground) {
            aliListPlayer.pause();
        }
    }
}
