/*
 * Lists downloaded instructional videos taken from SHUAApplication and reloads them on every
 * resume. Tapping a row stores its model in the application and opens VideoPlayActivity. Deleting
 * a row removes its offline directory and the adapter row, starts a rescan and sends message 1001
 * to the handler. The handler must be set through setHandler before any delete, because the delete
 * callback calls it directly. A switch saves the "receive_rideo" preference.
 */
package com.telvaro.paobu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.VideoPlayActivity;
import com.telvaro.paobu.adapter.VideoInstructionAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.VideoModel;
import com.telvaro.paobu.defineView.CustomItemView;
import com.telvaro.paobu.defineView.DeleteRecyclerView;
import com.telvaro.paobu.defineView.SpacesItemDecoration;
import com.telvaro.paobu.download.DownloadHelper;
import com.telvaro.paobu.download.DownloadManager;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.VideoScanTask;

import com.telvaro.paobu.listener.OnItemClickListener2;

import java.util.ArrayList;
import java.util.List;

public class InstructionalVideoFragment extends BaseFragment {
    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.tv_navigation_right)
    TextView tvNavigationRight;
    @BindView(R.id.ibtn_navigation_bar_right)
    ImageButton ibtnNavigationBarRight;
    @BindView(R.id.rcv_instruction_video)
    DeleteRecyclerView rcvInstructionVideo;
    @BindView(R.id.civ_instruction_video)
    CustomItemView civInstructionVideo;

    private VideoInstructionAdapter adapter;
    private List<VideoModel> videoList = new ArrayList<>();
    /**
     * Supplied by the host. handleMessage is called directly, so it runs at once on the calling
     * thread instead of through a message queue.
     */
    private Handler handler;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @OnClick({R.id.ibtn_navigation_bar_left, R.id.tv_navigation_right})
    public void onClick(View view) {
        // Only the back button acts here; it returns to the previous screen.
        if (view.getId() == R.id.ibtn_navigation_bar_left) {
            //返回
            navigateBack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_instructional_video, container, false);
        ButterKnife.bind(this, view);
        setTitleText(R.string.str_gudie_video, tvNavigationTitle);
        initBackgroundView();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the shared download manager when this view is destroyed.
        DownloadManager.getInstance(getActivity()).release();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (SHUAApplication.getDownloadVideoModels() != null) {
            // Replaces videoList with the application's list so that click positions index the
            // same list the adapter shows.
            videoList = SHUAApplication.getDownloadVideoModels();
            adapter.setVideoList(videoList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initBackgroundView() {
        super.initBackgroundView();
        // The saved state is applied before the listener is attached below, so this initial
        // setChecked does not write the preference back.
        civInstructionVideo.getCustomeSwitch().setChecked(PreferenceUtils.getFlag(getActivity(), "receive_rideo"));
        adapter = new VideoInstructionAdapter(getActivity());
        rcvInstructionVideo.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvInstructionVideo.addItemDecoration(new SpacesItemDecoration(3));
        rcvInstructionVideo.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                //recyclerview item 点击
                Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                // The chosen model reaches the player through the application rather than through
                // an intent extra.
                SHUAApplication.setDetailVideoModel(videoList.get(position));
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(int position) {
                //删除
                Log.e("tag",videoList.get(position).getPath());
                // Each video lives in offlineDataDir/<id>/, and the whole directory is deleted.
                DownloadHelper.deleteDirectory(offlineDataDir + "/" + videoList.get(position).getId()+"/");
                adapter.removeVideo(position);//删除adapter中文件
                // Removes the row first, then rescans the downloads in the background.
                new VideoScanTask().execute();
                Message message = new Message();
                message.what = 1001;
                // Notifies the host with code 1001 after a deletion.
                handler.handleMessage(message);
            }
        });
        rcvInstructionVideo.setAdapter(adapter);

        civInstructionVideo.getCustomeSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved immediately under the same key read at startup.
                PreferenceUtils.putBoolean(getActivity(), "receive_rideo", isChecked);
            }
        });
    }


}
