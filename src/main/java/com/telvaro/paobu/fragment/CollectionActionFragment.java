/*
 * Shows the user's paged list of saved action-library items in a pull-to-refresh list. Creating
 * the view binds it, attaches the adapter and listeners, and requests page 1 with the stored user
 * token. Replies come back through the result-listener callbacks keyed by request code: 4098 is a
 * collection page, and 4099 is a play record that opens the course detail screen. The refresh and
 * load-more handlers set pageIndex, isLoadingMore and isRefreshing, and the callbacks read them to
 * choose between replacing and appending rows and to end the right animation. Collection events
 * add or remove the last tapped item without a reload.
 */
package com.telvaro.paobu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ActionDetailActivity;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.adapter.MyCollectionActionListAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.MyCollectionAction;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.ActionLibListInfoBean;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.bean.home.PlayRecordInfo;
import com.telvaro.paobu.event.CollectionEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.NetworkUtils2;
import com.telvaro.paobu.utils.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectionActionFragment extends BaseFragment implements ResultListener, OnRefreshLoadMoreListener {


    private MyCollectionActionListAdapter adapter;
    /**
     * Rows shown by the adapter; after a refresh this field points at the list object from the
     * response.
     */
    private List<ActionLibListInfoBean.ActionInfo> collectionList = new ArrayList<>();
    private AssortListInfo.AssortInfo assortInfo;
    @BindView(R.id.lv_my_collection_page)
    ListView lvMyCollectionPage;
    @BindView(R.id.refresh_my_collection_list)
    SmartRefreshLayout refreshMyCollectionList;
    @BindView(R.id.rl_list_null)
    LinearLayout rlListNull;
    /**
     * 1-based page number sent as "current"; each page asks for 15 rows.
     */
    private int pageIndex = 1;
    private boolean isLoadingMore = false;
    /**
     * Starts true so the first load from onCreateView takes the refresh branch in onSuccess.
     */
    private boolean isRefreshing = true;
    /**
     * Position of the last tapped row, used by the 4099 callbacks to find the course id.
     */
    private int selectedPosition = -1;
    private ActionLibListInfoBean.ActionInfo selectedAction;
    private String currentUserId;

    /**
     * 设置事件监听器（ListView项目点击和下拉刷新）
     */
    private void setupListeners() {
        //设置ListView项目点击监听器
        lvMyCollectionPage.setOnItemClickListener((parent, view, position, id) -> onCollectionItemClick(parent, view, position, id));
        //设置下拉刷新监听器
        refreshMyCollectionList.setOnRefreshLoadMoreListener(this);
    }

    /**
     * 设置收藏列表的适配器
     */
    private void setupAdapter() {
        adapter=new MyCollectionActionListAdapter(getActivity());
        lvMyCollectionPage.setAdapter(adapter);
    }

    /**
     * 处理收藏列表项点击事件
     * @param parent 父级列表
     * @param view 视图
     * @param position 点击位置
     * @param id ID
     */
    private void onCollectionItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored before the network check so the offline error report can look up the tapped row.
        selectedPosition = position;
        // When offline, shows a toast, records an error event for the row and stays on this
        // screen.
        if (!NetworkUtils2.isNetworkAvailable(getActivity())) {
            ToastUtils.showToast(getActivity(),"网络连接不可用，请检查网络后重试");
            reportCourseEvent(collectionList.get(selectedPosition).getId()+"","网络错误","errorNetwork");
            return;
        }
        // Remembered so a later collection event can add or remove this same object.
        selectedAction = collectionList.get(position);
        ActionDetailActivity.launch(getActivity(), selectedAction.getId());
    }
	
	private void loadCollectionPage(){
        HashMap<String,String> param=new HashMap<>();
        // Requests action-library collections, page pageIndex, 15 per page; 4098 is the code that
        // onSuccess and onFail use to recognise this reply.
        param.put("collectType","ACTION_LIB");
        param.put("current",""+pageIndex);
        param.put("limit","15");
        ApiCalls.getMyCollectionActions(currentUserId,param,4098,this);
    }
	
	    private void reportCourseEvent(String trackId,String msg,String msgType){
        // Builds one click record for the course page and appends it to the application's shared
        // eventInfos list; nothing is sent here. The target id is set only when it is non-empty,
        // error text and type only when msg is non-empty, and user id and mobile only when user
        // info exists.
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        String createTime = CommonUtils2.formatDateTime(System.currentTimeMillis());
        eventInfo.setCreateTime(createTime);
        eventInfo.setEvent("click");
        eventInfo.setEventKey("page_course");
        eventInfo.setEventKeyName("课程页面(详情)");
        eventInfo.setTargetType("course");
        if (!CommonUtils2.isNullOrEmpty(trackId)){
            eventInfo.setTargetId(trackId);
        }
        if (!CommonUtils2.isNullOrEmpty(msg)){
            eventInfo.setErrorMsg(msg);
            eventInfo.setErrorType(msgType);
        }
        UserInfoBean.UserInfo userInfo= SHUAApplication.getUserInfo();
        if (userInfo != null) {
            eventInfo.setUserId(""+userInfo.getId());
            eventInfo.setUserMobile(userInfo.getMobile());
        }
        SHUAApplication.getInstance().eventInfos.add(eventInfo);
    }

    /**
     * 订阅事件
     * @param event  收藏事件
     */
    @Subscribe
    public void onCollectionEvent(CollectionEvent event){
        //收藏Event
        if (event.getType()==0) {
            // Only type 0 events are handled: state 0 removes the last tapped item, state 1 puts
            // it back at the top, and the contains checks keep it from appearing twice.
            if (event.getState() == 0) {
                if (collectionList.contains(selectedAction)) {
                    collectionList.remove(selectedAction);
                }
            } else if (event.getState() == 1) {
                if (!collectionList.contains(selectedAction)) {
                    collectionList.add(0, selectedAction);
                }
            }
            adapter.notifyDataSetChanged();
            if (collectionList == null || collectionList.size() == 0) {
                rlListNull.setVisibility(View.VISIBLE);
                refreshMyCollectionList.setVisibility(View.GONE);
            } else {
                rlListNull.setVisibility(View.GONE);
                refreshMyCollectionList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The flags are set before the request so the callbacks treat this reply as a refresh of
        // page 1.
        isLoadingMore = false;
        isRefreshing = true;
        pageIndex = 1;
        loadCollectionPage();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        isLoadingMore = true;
        isRefreshing = false;
        pageIndex++;
        loadCollectionPage();
    }
	
	    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_my_collection,container,false);
        ButterKnife.bind(this, view);
        setupAdapter();
        setupListeners();
        if (isLoggedIn()) {
            userInfo = SHUAApplication.getUserInfo();
        }
        // The stored token is passed as the user argument of every page request.
        currentUserId=SHUAApplication.loadUserToken();
        loadCollectionPage();
        return view;
    }
	    @Override
    public void onFail(int what, String result) {
        // A failed 4099 reply still opens the course detail screen, but without a resume position.
        if (what==4099){
            Intent intent = new Intent(getActivity(), NewCourseDetailActivity.class);
            intent.putExtra("courseId", collectionList.get(selectedPosition).getId());
            startActivity(intent);
        }
        // On a failed load-more, the page counter steps back so the next pull asks for the same
        // page again: a failed page 3 leaves pageIndex at 2, and the retry sends 3. The false
        // argument ends the matching animation as failed.
        if (isLoadingMore) {
            if (what==4098 && pageIndex>1){
                pageIndex--;
            }
            refreshMyCollectionList.finishLoadMore(false);
        } else if (isRefreshing) {
            refreshMyCollectionList.finishRefresh(false);
        }
    }

	    @Override
    public void onError(int what, String error, Object memo) {
        ListenerDispatch.onError(this, what, error, memo);
    }
	
	    @Override
    public void onResult(int status, String message, Object memo) {
        ListenerDispatch.onResult(this, status, message, memo);
    }

    @Override
    public void onSuccess(int what, Object data) {

        if (what==4098){
            MyCollectionAction myCollectionAction = (MyCollectionAction) data;
            List<ActionLibListInfoBean.ActionInfo> actionInfoList = myCollectionAction.getRow();

            if (pageIndex==1){
                collectionList.clear();
            }

            //设置刷新状态
            //数据全部加载完毕
            if (actionInfoList.size() < 15) {
                // Fewer rows than the 15 requested marks the last page: 9 rows turns load-more
                // off, while a full 15 keeps it on; refresh stays enabled either way.
                refreshMyCollectionList.setEnableLoadMore(false);
                refreshMyCollectionList.setEnableRefresh(true);
            } else {
                refreshMyCollectionList.setEnableLoadMore(true);
                refreshMyCollectionList.setEnableRefresh(true);
            }
            //上拉加载时，关闭上拉加载动画
            if (isLoadingMore) {
                // Load-more appends the new page to the rows already shown.
                collectionList.addAll(actionInfoList);
                refreshMyCollectionList.finishLoadMore(true);
            }
            //下拉刷新时，关闭下拉刷新动画
            else if(isRefreshing) {
                // A refresh empties the current list and then points the field at the response's
                // own row list.
                collectionList.clear();
                collectionList=actionInfoList;
                refreshMyCollectionList.finishRefresh(true);
            }
            //没有个人的收藏
            if ((collectionList == null || collectionList.size() == 0) && pageIndex == 1) {
                rlListNull.setVisibility(View.VISIBLE);
                refreshMyCollectionList.setVisibility(View.GONE);
            }
            else {
                rlListNull.setVisibility(View.GONE);
                refreshMyCollectionList.setVisibility(View.VISIBLE);
            }
            // The adapter is given the list again because a refresh may have replaced the list
            // object.
            adapter.setActionInfos(collectionList);
            adapter.notifyDataSetChanged();
        }else if (what==4099){
            PlayRecordInfo playRecordInfo= (PlayRecordInfo) data;
            // The play time from the record is passed as the resume position along with the tapped
            // row's course id, and a course event with no error text is recorded.
            int playPosition=playRecordInfo.getPlayTime();
            Intent intent = new Intent(getActivity(), NewCourseDetailActivity.class);
            intent.putExtra("courseId", collectionList.get(selectedPosition).getId());
            intent.putExtra("alreadyPlayPosition",playPosition);
            startActivity(intent);
            reportCourseEvent(collectionList.get(selectedPosition).getId()+"","","");
        }
    }



    @Override
    public void onSuccessList(int what, List results) {

    }
}
