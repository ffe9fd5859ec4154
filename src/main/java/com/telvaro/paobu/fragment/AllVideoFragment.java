/*
 * Shows a list of videos fetched from the server, with local filtering by name, per-item download
 * control and playback. onCreateView binds the views and calls initBackgroundView, which creates
 * the adapter over videoList and attaches the item callbacks only if storage write permission is
 * already granted. initBackgroundView also builds a Handler that the downloaded-video screen can
 * post to. onResume starts a VideoScanTask and requests the list while it is still empty; the
 * response replaces videoList and sets each item's local folder. Download actions go through the
 * DownloadManager singleton keyed by URL, and onDestroy cancels every listed task and deletes its
 * record and file.
 */
package com.telvaro.paobu.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.othershe.baseadapter.ViewHolder;

import com.google.gson.Gson;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.VideoPlayActivity;
import com.telvaro.paobu.adapter.VideoDownloadAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.VideoModel;
import com.telvaro.paobu.bean.VideoModelListBean;
import com.telvaro.paobu.defineView.SpacesItemDecoration;
import com.telvaro.paobu.download.DownloadHelper;
import com.telvaro.paobu.download.DownloadManager;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.ToastUtils;
import com.telvaro.paobu.utils.VideoScanTask;

import com.telvaro.paobu.download.db.DownloadRecordDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部视频列表fragment
 */
public class AllVideoFragment extends BaseFragment {
    /**
     * Request code used when asking for storage write permission in initBackgroundView.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    @BindView(R.id.et_all_video)
    EditText etAllVideo;
    @BindView(R.id.iv_search_all_video)
    ImageView ivSearchAllVideo;
    @BindView(R.id.rcv_all_video)
    RecyclerView rcvAllVideo;
    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.ibtn_navigation_bar_right)
    ImageButton ibtnNavigationBarRight;
    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.tv_navigation_right)
    TextView tvNavigationRight;

    private VideoDownloadAdapter adapter;
    /**
     * Holds the list from the last successful response. loadVideos replaces this list instead of
     * refilling it, and it becomes null if the response carries no list, which makes onResume
     * request again.
     */
    private List<VideoModel> videoList;
    /**
     * Rebuilt from videoList each time the search icon filters by name.
     */
    private List<VideoModel> filteredList;
    private Handler handler;
    /**
     * loadVideos sends request type 17 while this is empty and type 16 once it holds text.
     */
    private String keyword = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_video, container, false);
        ButterKnife.bind(this, view);
        setTitleText(R.string.str_all_video, tvNavigationTitle);
        rcvAllVideo.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvAllVideo.addItemDecoration(new SpacesItemDecoration(3));
        tvNavigationRight.setVisibility(View.VISIBLE);
        tvNavigationRight.setText(R.string.str_video_already_download);
        initBackgroundView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("tag", "onDestroy");
        //Fragment销毁时将所有下载任务停止并清除
        if (DownloadManager.getInstance(getActivity()) != null) {
            // Each task the manager lists is cancelled by its URL, and then its download record
            // and the file at the model's path are deleted.
            for (VideoModel model : DownloadManager.getInstance(getActivity()).getTaskList()) {
                DownloadManager.getInstance(getActivity()).cancelDownload(model.getVideosUrl());
                DownloadRecordDao.getInstance(getActivity()).delete(model.getVideosUrl());
                DownloadHelper.deleteFile(model.getPath());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A scan task starts on every resume, but the list is fetched only while videoList is null
        // or empty, so returning to this screen keeps the loaded list.
        new VideoScanTask().execute();
        if (videoList == null || videoList.size() == 0) {
            loadVideos();
        }
    }

    @Override
    protected void initBackgroundView() {
        super.initBackgroundView();
        // This is the list the adapter starts with; loadVideos later swaps the field for the
        // response list and passes that list to setNewData.
        videoList = new ArrayList<>();
        adapter = new VideoDownloadAdapter(getActivity(), videoList, true);
        rcvAllVideo.setAdapter(adapter);
        // The download-button and item callbacks are attached only when write permission is
        // already granted. Otherwise the user sees either a rationale toast or the permission
        // prompt, and this call attaches no callbacks.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(getActivity(), getText(R.string.str_request_download_permission), Toast.LENGTH_SHORT).show();
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            }
        } else {
            bindItemCallbacks();
        }
        // Created on the thread running initBackgroundView and handed to
        // InstructionalVideoFragment in onClick. A message whose what is 1001 makes the adapter
        // show videoList again; other values are ignored.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1001:
                        adapter.setNewData(videoList);
                        break;
                }
            }
        };
        // Caches up to 40 off-screen rows so that scrolling back does not rebind them.
        rcvAllVideo.setItemViewCacheSize(40);
    }


    private void loadVideos() {
        int requestType;
        // Example: keyword "run" gives type 16, while the default empty keyword gives 17.
        if (!CommonUtils2.isNullOrEmpty(keyword)) {
            requestType = 16;
        } else {
            requestType = 17;
        }
        ApiCalls.getVideoModelList(null, null, keyword, requestType, new ApiCallback() {
            @Override
            public void onSuccessList(int what, List resultList) {
            }

            @Override
            public void onSuccess(int what, Object resultBean) {
                if (resultBean != null) {
                    videoList.clear();
                    VideoModelListBean resultList = (VideoModelListBean) resultBean;
                    videoList = resultList.getLists();
                    if (videoList != null && videoList.size() != 0) {
                        adapter.setNewData(videoList);
                        // Paths are set after the adapter receives the list. Each path is
                        // offlineDataDir + "/" + id + "/", so id 42 gives offlineDataDir/42/, the
                        // same folder saveVideoInfo writes to in onDownloadStateClick.
                        for (VideoModel videoModel : videoList) {
                            videoModel.setPath(offlineDataDir + "/" + videoModel.getId() + "/");
                        }
                    } else {
                        // An empty or missing list only shows a toast, and the adapter keeps
                        // whatever it showed before.
                        ToastUtils.showToast(getActivity(), getText(R.string.str_no_video_now).toString());
                    }
                }
            }

            @Override
            public void onFail(int what, String message) {
                ToastUtils.showToast(getActivity(), getText(R.string.str_get_video_failed).toString());
            }

            @Override
            public void onResultError(int what, String errorCode, Object object) {
                ListenerDispatch.dispatchFail(this, what, errorCode, object);
            }

            @Override
            public void onResultFailed(int what, String errorCode, Object object) {
                ListenerDispatch.dispatchError(this, what, errorCode, object);
            }
        });
    }

    /**
     * Filters locally without a request. An empty box restores videoList; otherwise it keeps the
     * items whose name contains the text, case-sensitively. For "Run", "Morning Run" matches but
     * "morning run" does not, and items with a null or empty name never match.
     */
    private void filterVideos() {
        String name = etAllVideo.getText().toString();
        if (CommonUtils2.isNullOrEmpty(name)) {
            adapter.setNewData(videoList);
            adapter.notifyDataSetChanged();
            return;
        }
        filteredList = new ArrayList<>();
        for (VideoModel videoModel : videoList) {
            if (!CommonUtils2.isNullOrEmpty(videoModel.getVideoName()) && videoModel.getVideoName().contains(name)) {
                filteredList.add(videoModel);
            }
        }
        adapter.setNewData(filteredList);
        adapter.notifyDataSetChanged();
        if (filteredList == null || filteredList.size() == 0) {
            ToastUtils.showToast(getActivity(), getText(R.string.str_no_video_now).toString());
        }
    }

    /**
     * The back button uses this to choose between leaving and warning about downloads that are
     * still listed.
     */
    private boolean isDownloadListEmpty() {
        return DownloadManager.getInstance(getActivity()).getTaskList().size() == 0
                || DownloadManager.getInstance(getActivity()).getTaskList() == null;
    }

    /**
     * The state label's text is compared with the downloaded string, so a finished item ignores
     * taps. Without Wi-Fi, a download goes ahead only if the receive_rideo preference flag is set.
     */
    private void onDownloadStateClick(ViewHolder holder, VideoModel videoModel, int position) {
        TextView tvDownloadState = holder.getView(R.id.tv_item_instruction_download_state);
        if (tvDownloadState.getText().toString().equals(getText(R.string.str_downloaded).toString())) {
            return;
        }
        if (!isWifiConnected() && !PreferenceUtils.getFlag(getActivity(), "receive_rideo")) {
            ToastUtils.showToast(getActivity(), getText(R.string.str_no_connect_wifi).toString());
            return;
        }

        String listString = new Gson().toJson(videoModel);
        Log.e("test", listString);

        // The status picks the action: 4096 first writes the model as JSON into its folder and
        // starts the download, 4099 pauses, 4098 and 4100 resume, and any other status does
        // nothing. The JSON built above is used only in the 4096 case.
        switch (videoModel.getStatus()) {
            case 4096:
                DownloadHelper.saveVideoInfo(listString, offlineDataDir + "/" + videoModel.getId() + "/", videoModel.getId());
                DownloadManager.getInstance(getActivity()).startDownload(videoModel.getVideosUrl());
                break;

            case 4099:
                DownloadManager.getInstance(getActivity()).pauseDownload(videoModel.getVideosUrl());
                break;

            case 4098:
            case 4100:
                DownloadManager.getInstance(getActivity()).resumeDownload(videoModel.getVideosUrl());
                break;
        }
    }

    /**
     * The model is handed over through SHUAApplication.setDetailVideoModel rather than as an
     * Intent extra, so it has to be set before startActivity.
     */
    private void onVideoItemClick(ViewHolder holder, VideoModel videoModel, int position) {
        Intent detailIntent = new Intent(getActivity(), VideoPlayActivity.class);
        SHUAApplication.setDetailVideoModel(videoModel);
        startActivity(detailIntent);
    }

    private void searchVideos() {
        String keywordInput = etAllVideo.getText().toString();
        if (CommonUtils2.isNullOrEmpty(keywordInput)) {
            Toast.makeText(getActivity(), getText(R.string.str_input_cannot_be_null), Toast.LENGTH_SHORT).show();
            return;
        } else {
            keyword = keywordInput;
            loadVideos();
        }
    }

    private void bindItemCallbacks() {
        adapter.setOnChildViewClickListener(R.id.tv_item_instruction_download_state, (ViewHolder holder, VideoModel videoModel, int position) -> {
            onDownloadStateClick(holder, videoModel, position);
        });
        adapter.setOnItemClickListener((ViewHolder holder, VideoModel videoModel, int position) -> {
            onVideoItemClick(holder, videoModel, position);
        });
    }

    @OnClick({R.id.ibtn_navigation_bar_left, R.id.et_all_video, R.id.iv_search_all_video, R.id.tv_navigation_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_navigation_right:
                // The new screen gets this fragment's handler so it can post what 1001 back and
                // make this list show videoList again.
                InstructionalVideoFragment instructionalVideoFragment = new InstructionalVideoFragment();
                instructionalVideoFragment.setHandler(handler);
                switchFragment(instructionalVideoFragment, R.id.fragment_content, true);
                break;
            case R.id.iv_search_all_video:
                filterVideos();
                break;
            case R.id.ibtn_navigation_bar_left:
                // Leaves only when no download tasks exist. Otherwise it shows the delete dialog
                // with code 24 and the downloads-not-finished message instead of leaving.
                if (isDownloadListEmpty()) {
                    navigateBack();
                } else {
                    showDeleteVideoDialog(24, getText(R.string.str_video_download_no_finished).toString(), null);
                }
                break;
        }
    }
}
