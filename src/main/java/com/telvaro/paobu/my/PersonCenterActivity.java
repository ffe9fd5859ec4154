/*
 * Shows a user's profile header and a paged list of that user's posts, fetched ten per request,
 * with a post count text kept in step with the list. initData reads the launch extras, decides
 * whether the profile is the logged-in user's own and loads page 1; the pull-to-refresh listener
 * reloads page 1, and load-more requests the next page. Row taps record selectedEntity and
 * selectedPosition. Later delete, like and share results arrive as EventBus events whose handlers
 * act on that recorded row. The list is held in dynamicList and handed whole to DynamicListAdapter
 * after each successful load.
 */
package com.telvaro.paobu.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privelio.pictureselector.query.Media;
import com.google.android.material.appbar.AppBarLayout;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.DynamicDetailActivity;
import com.telvaro.paobu.activity.OutdoorSportResultChangeActivity;
import com.telvaro.paobu.activity.TipOffActivity;
import com.telvaro.paobu.activity.VideoListActivity;
import com.telvaro.paobu.activity.databinding.HeartRunSportRecordActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.BadgeInfoBean;
import com.telvaro.paobu.bean.DynamicLike;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.databinding.PersonCenterActivityBinding;
import com.telvaro.paobu.defineView.LiveHintDialog;
import com.telvaro.paobu.defineView.widget.MoreDialog;
import com.telvaro.paobu.event.DynamicLikeEvent;
import com.telvaro.paobu.event.DynamicStateEvent;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.event.UpdateUserInfoEvent;
import com.telvaro.paobu.handle.DataCache;
import com.telvaro.paobu.mvvm.ui.activity.PersonalInfoActivity;
import com.telvaro.paobu.mvvm.ui.activity.SkipRopeResultActivity;
import com.telvaro.paobu.mvvm.ui.activity.SportRecordDetailActivity;
import com.telvaro.paobu.my.model.DynamicEntity;
import com.telvaro.paobu.my.model.DynamicModel;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.PostApi;
import com.telvaro.paobu.share.ShareUtil;
import com.telvaro.paobu.social.capture.PictureExternalPreviewActivity;
import com.telvaro.paobu.sport.base.EventBusActivity;
import com.telvaro.paobu.utils.ClickUtils;
import com.telvaro.paobu.sport.util.SystemBarUtils2;
import com.telvaro.paobu.utils.NetworkUtils2;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.telvaro.paobu.pay.netRequest.ApiCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心
 */
public class PersonCenterActivity extends EventBusActivity<PersonCenterActivityBinding> {


    /**
     * Target user's id, read from the launch intent (-1 when the extra is absent); sent with every
     * page request and to the badge screen.
     */
    private int userId;
    /**
     * Total reported by the last successful page response, decremented locally after a delete;
     * zero hides the parenthesised number in the count text.
     */
    private int dynamicCount;
    /**
     * Starts from the launch extra, but initData overwrites it by comparing ids whenever logged-in
     * user info is available.
     */
    boolean isSelf;
    /**
     * Set by the refresh listener before each loadDynamics call; onSuccess appends the page when
     * it is true.
     */
    private boolean loadingMore = false;
    /**
     * Starts true so the first load from initData replaces the list rather than appending to it.
     */
    private boolean refreshing = true;
    /**
     * Backing list for the adapter; rows removed here are removed from the adapter at the same
     * index so both stay aligned.
     */
    List<DynamicEntity> dynamicList = new ArrayList<>();
    DynamicListAdapter adapter;
    /**
     * Last requested page: loadDynamics stores it, onLoadMore increments it, and a failed
     * load-more decrements it again.
     */
    private int page;
    /**
     * Row last chosen through the more dialog or a content click; dialog actions, deletion and
     * sharing all read it.
     */
    private DynamicEntity selectedEntity;
    /**
     * Index of the row last chosen for a like or the more dialog; -1 means none, and the like
     * handler then updates nothing.
     */
    private int selectedPosition = -1;


    //id  昵称  头像
    public static void start(Context context, String nickname, int userId, String showId, String avatar) {
        // Always launches with isSelf false; initData can still turn it true if the id matches the
        // logged-in user.
        startWithSelfFlag(context, nickname, userId, showId, avatar, false);
    }

    /**
     * The extra keys set here must match the ones initData reads.
     */
    public static void startWithSelfFlag(Context context, String nickname, int userId, String showId, String avatar, boolean isSelf) {
        Intent intent = new Intent();
        intent.setClass(context, PersonCenterActivity.class);
        intent.putExtra("nickname", nickname);
        intent.putExtra("userId", userId);
        intent.putExtra("avatar", avatar);
        intent.putExtra("showId", showId);
        intent.putExtra("isSelf", isSelf);
        context.startActivity(intent);
    }

    /**
     * For dynamicCount 5 the suffix "(5)" is formatted into the own-posts string or the all-posts
     * string depending on isSelf; for 0 the suffix is empty.
     */
    private void updateDynamicCountText() {
        String text = isSelf ? getString(R.string.string_dynamic_num, dynamicCount == 0 ? "" : "(" + dynamicCount + ")")
                : getString(R.string.string_dynamic_all_num, dynamicCount == 0 ? "" : "(" + dynamicCount + ")");
        binding.dynamicNumText.setText(text);
    }

    /**
     * position must be a valid index, since List.remove throws otherwise. After removal the
     * empty-state layout replaces the list when nothing is left.
     */
    private void removeDynamicAt(int position) {
        if (dynamicList != null) {
            dynamicList.remove(position);
            adapter.removeItemAt(position);
            dynamicCount--;
            updateDynamicCountText();
            if (CollectionUtils.isEmpty(dynamicList)) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.layoutAbnormal.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.layoutAbnormal.getRoot().setVisibility(View.GONE);
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPersonalInfoClick(View view) {
        PersonalInfoActivity.start(this);
    }

    private void onBadgeEntryClick(View view) {
        PersonBadgeActivity.start(this, userId);
    }


    private void onBadgeCountClick(View view) {
        PersonBadgeActivity.start(this, userId);
    }

    /**
     * Requests badge data for userId, copies three response values into application-wide fields
     * and opens ContainerActivity with the badge fragment. The two string values are parsed as
     * doubles and truncated to long, so a null or non-numeric value throws.
     */
    @Deprecated
    private void loadBadgeInfo() {
        ApiCalls.getBadgeInfo(SHUAApplication.loadUserToken(), userId, 4121, new ResultListener() {
            @Override
            public void onSuccess(int what, Object data) {
                BadgeInfoBean bean = (BadgeInfoBean) data;
                SHUAApplication.getInstance().lastSyncTime = (long) Double.parseDouble(bean.getNum());
                SHUAApplication.getInstance().lastEventTime = (long) Double.parseDouble(bean.getLongTime());
                SHUAApplication.getInstance().lastCheckTime = (long) bean.getKilometer();
                Intent intent = new Intent(PersonCenterActivity.this, ContainerActivity.class);
                intent.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_BADGE_INFO");
                startActivity(intent);
            }

            @Override
            public void onFail(int what, String msg) {
            }

            @Override
            public void onSuccessList(int what, List results) {
            }
        });
    }

    /**
     * Success does not touch the list here; it posts a DELETE event, and this activity's
     * onDynamicStateChanged removes the row by looking up selectedEntity.
     */
    private void deleteDynamic(String dynamicId, int position) {
        ApiCalls.removeDynamic(SHUAApplication.loadUserToken(), dynamicId, 3, new ResultListener() {
            @Override
            public void onFail(int what, String msg) {
                // Failure only shows a toast; the row stays in the list.
                ToastUtils.showShortText(getString(R.string.string_delete_fail));
            }

            @Override
            public void onSuccess(int what, Object data) {
                ToastUtils.showShortText(getString(R.string.string_delete_success));

                EventBus.getDefault().post(new DynamicStateEvent(DynamicStateEvent.DynamicState.DELETE, dynamicId));

            }

            @Override
            public void onSuccessList(int what, List results) {
            }
        });
    }

    /**
     * On success the server's DynamicLike is posted as an event, and onDynamicLikeChanged copies
     * its count and state into the row at selectedPosition. That is why onLikeClick sets
     * selectedPosition before calling this.
     */
    private void likeDynamic(String dynamicId, int position) {
        ApiCalls.getDynamicLike(SHUAApplication.loadUserToken(), dynamicId, 2, new ResultListener() {
            @Override
            public void onFail(int what, String msg) {
                ToastUtils.showShortText(getString(R.string.string_praise_fail));
            }

            @Override
            public void onSuccess(int what, Object data) {

                // Nothing is posted once isInvalid() is true.
                if (isInvalid()) {
                    return;
                }

                DynamicLike bean = (DynamicLike) data;
                EventBus.getDefault().post(new DynamicLikeEvent(bean, null));
            }

            @Override
            public void onSuccessList(int what, List results) {
            }
        });
    }

    /**
     * A null entity shares nothing, for example when a share event arrives before any row was
     * chosen.
     */
    private void shareDynamic(SHARE_MEDIA target, DynamicEntity dynamicBean) {
        if (dynamicBean != null) {
            ShareUtil.shareDynamicLink(target, this,
                    dynamicBean.getDynamicId(), dynamicBean.getNickname(), dynamicBean.getContent(), dynamicBean.getPicture1Url());
        }
    }


    /**
     * Fetches the full record for the row's sportId. Before opening a screen, it stores the record
     * and the whole response through SHUAApplication's static setters. The detail screen is then
     * chosen by the record's sport type string.
     */
    public void openSportDetail(DynamicEntity bean) {
        ApiCalls.getSportRecordDetail(SHUAApplication.loadUserToken(), bean.getSportId(), 4, new ResultListener() {
            @Override
            public void onSuccess(int what, Object data) {
                // A null response ends silently without opening any screen.
                if (data == null) {
                    return;
                }
                SportRecordBean sportRecordBean = (SportRecordBean) data;
                SportDetailInfoModel record = sportRecordBean.getSportRecord();
                SHUAApplication.setSportDetailInfo(record);

                SportDetailEx ex = sportRecordBean.getEx();
                SHUAApplication.saveTempSportRecord(sportRecordBean);

                // Routing by type: "5" opens the heart-run screen, "4", "12", "13" and "14" open
                // SportRecordDetailActivity, and "11" opens the skip-rope result. Any other value
                // falls to default, which caches the ex data in DataCache and opens
                // OutdoorSportResultChangeActivity.
                switch (record.getSportType()) {
                    default:
                        DataCache.getInstance().saveData(sportRecordBean.getEx());
                        OutdoorSportResultChangeActivity.start(PersonCenterActivity.this, record.getId(), bean.getMyDynamic(), false);
                        break;
                    case "5":
                        Intent heartRunDetail = new Intent(PersonCenterActivity.this, HeartRunSportRecordActivity.class);
                        // sportId is passed as a String through concatenation, together with the
                        // ex object and the row's own-post flag.
                        heartRunDetail.putExtra("sportId", "" + bean.getSportId());
                        heartRunDetail.putExtra("isUploadData", false);
                        heartRunDetail.putExtra("isMyDynamic", bean.getMyDynamic());
                        heartRunDetail.putExtra("sportDetailEx", ex);
                        startActivity(heartRunDetail);
                        break;
                    case "4":
                    case "12":
                    case "13":
                    case "14":
                        Intent intentDetail = new Intent(PersonCenterActivity.this, SportRecordDetailActivity.class);
                        intentDetail.putExtra("sportId", "" + bean.getSportId());
                        intentDetail.putExtra("isUploadData", false);
                        intentDetail.putExtra("isMyDynamic", bean.getMyDynamic());
                        intentDetail.putExtra("sportDetailEx", ex);
                        startActivity(intentDetail);
                        break;

                    case "11":
                        Intent ropeDetail = new Intent(PersonCenterActivity.this, SkipRopeResultActivity.class);
                        ropeDetail.putExtra("sportId", "" + bean.getSportId());
                        ropeDetail.putExtra("isUploadData", false);
                        ropeDetail.putExtra("isMyDynamic", bean.getMyDynamic());
                        ropeDetail.putExtra("sportDetailEx", ex);
                        startActivity(ropeDetail);
                        break;

                }


            }

            @Override
            public void onFail(int what, String msg) {
            }

            @Override
            public void onSuccessList(int what, List results) {
            }
        });
    }

    /**
     * Only acts on one's own profile, and only when global user info exists. It refreshes the
     * header from that info rather than from the event.
     */
    @Subscribe
    public void onUpdateUserInfo(UpdateUserInfoEvent event) {
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if (userInfo == null || !isSelf) {
            return;
        }
        binding.layoutHeader.idText.setText("ID:" + userInfo.getShowId());
        // Same fallback nickname text that initData uses for a null nickname.
        String nick = userInfo.getNickname() == null ? "让运动更简单" : userInfo.getNickname();
        binding.actionBar.centerTitle.setText(nick);
        binding.layoutHeader.nicknameText.setText(nick);
        // Sex value 2 selects the male portrait drawable as placeholder and error image; any other
        // value selects the female one.
        GlideHelper2.loadPlaceholderError(this, userInfo.getPortrait(), binding.layoutHeader.avatarImage, 0, userInfo.getSex() == 2 ? R.drawable.icon_portrait_male : R.drawable.icon_portrait_female);
    }

    @Override
    protected void initListener() {
        binding.actionBar.btnBack.setOnClickListener(this::onBackClick);
        binding.toolbar.setOnClickListener(PersonCenterActivity::onNoOpClick);
        binding.layoutHeader.personalInfoLayout.setOnClickListener(this::onPersonalInfoClick);

        // Refresh needs a network; without one it finishes as failed and leaves page and the mode
        // flags untouched.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!NetworkUtils2.isNetworkAvailable(PersonCenterActivity.this)) {
                    ToastUtils.postShortText(getString(R.string.string_no_net));
                    refreshLayout.finishRefresh(false);
                    return;
                }
                // Clearing loadingMore and setting refreshing makes onSuccess replace the list
                // with page 1.
                loadingMore = false;
                refreshing = true;
                loadDynamics(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Append mode: onSuccess adds the page to the list, and onFail knows to roll page
                // back.
                loadingMore = true;
                refreshing = false;
                // page advances before the request and is rolled back if the request fails.
                page++;
                loadDynamics(page);
            }

        });


        binding.layoutHeader.badgeEntry.setOnClickListener(this::onBadgeEntryClick);
        binding.layoutHeader.badgeCount.setOnClickListener(this::onBadgeCountClick);

        // The collapsed title shows once the bar has scrolled more than a third of its height.
        // With height 600, 600 / 3 = 200, so an offset of -250 shows it and 0 hides it. Offsets
        // between 0 and 200 leave the visibility as it was.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.d(tag, "======" + verticalOffset);
                Log.d(tag, "getHeight=======" + appBarLayout.getHeight());
                if (verticalOffset == 0) { //根据偏移量显示或隐藏标题文字
                    binding.actionBar.centerTitle.setVisibility(View.GONE);
                } else if (Math.abs(appBarLayout.getHeight() / 3) < Math.abs(verticalOffset)) {
                    binding.actionBar.centerTitle.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The intent is fetched again for each extra; missing extras give -1, null or false.
            userId = getIntent().getIntExtra("userId", -1);
            String nickname = getIntent().getStringExtra("nickname");
            String avatar = getIntent().getStringExtra("avatar");
            String showId = getIntent().getStringExtra("showId");
            isSelf = getIntent().getBooleanExtra("isSelf", false);
            binding.layoutHeader.idText.setText("ID:" + showId);
            binding.actionBar.centerTitle.setText(nickname);
            GlideHelper2.loadCenterCrop(this, avatar, binding.layoutHeader.avatarImage);
            binding.layoutHeader.nicknameText.setText(nickname == null ? "让运动更简单" : nickname);
        }

        // The logged-in id overrides the launch flag: userId 42 with logged-in id 42 gives true,
        // and any other id gives false. Without user info the extra stands.
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if (userInfo != null) {
            isSelf = (userId == userInfo.getId());
        }
        // dynamicCount is still 0 here, so the text carries no number until the first page
        // arrives.
        updateDynamicCountText();
        binding.layoutHeader.personalInfoLayout.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        // page 1 with refreshing still true, so the result replaces the list.
        loadDynamics(1);
    }

    @Override
    protected void initView() {

        SystemBarUtils2.setTransparentStatusBarOffset(this, true, binding.toolbar);
        // setHasStableIds must come before setAdapter, because RecyclerView rejects the call once
        // the adapter has observers.
        adapter = new DynamicListAdapter(this);
        adapter.setHasStableIds(true);
        binding.layoutAbnormal.imgInfo.setImageResource(R.drawable.pic_jiazai);
        binding.layoutAbnormal.tvInfoDesc.setText(getString(R.string.string_no_dynamic));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setFocusableInTouchMode(false);
        binding.recyclerView.requestFocus();
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        // A null item animator turns off change animations, so rows updated through refreshItem
        // redraw in place.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnDynamicListener(new DynamicListAdapter.OnDynamicListener() {

            @Override
            public void onItemClick(DynamicEntity dynamicEntity) {

                // isFastClick drops repeated taps; only rows that carry a sportId open a detail
                // screen.
                if (ClickUtils.isFastClick()) return;
                if (!TextUtils.isEmpty(dynamicEntity.getSportId())) {
                    openSportDetail(dynamicEntity);
                }

            }


            @Override
            public void onPictureClick(DynamicEntity bean, int subPosition) {
                Log.d(tag, "sub" + subPosition);
                if (ClickUtils.isFastClick()) return;
                if (bean.isPicture()) { //跳转至图片详情界面
                    List<Media> list = new ArrayList<>();
                    // Each picture URL is passed as both Media arguments; subPosition selects the
                    // picture the preview opens on.
                    for (int i = 0; i < bean.getPictureList().size(); i++) {
                        list.add(new Media(bean.getPictureList().get(i), bean.getPictureList().get(i)));
                    }
                    PictureExternalPreviewActivity.launch(PersonCenterActivity.this, list, subPosition, false, false, null);
                } else if (bean.isVideo()) {
                    VideoListActivity.start(PersonCenterActivity.this, bean);
                }
            }

            @Override
            public void onLikeClick(DynamicEntity bean, int position) {
                Log.d(tag, "赞");
                if (ClickUtils.isFastClick()) return;
                //引起焦点的动态位置
                selectedPosition = position;
                likeDynamic(String.valueOf(bean.getDynamicId()), position);
            }

            @Override
            public void onCommentClick(DynamicEntity bean, int position) {
                Log.d(tag, "more");
                if (ClickUtils.isFastClick()) return;
                // Both the entity and the position are kept, because the dialog callbacks read
                // selectedEntity rather than a parameter.
                selectedPosition = position;
                selectedEntity = bean;
                showMoreDialog(selectedPosition);
            }

            @Override
            public void onContentClick(DynamicEntity bean, int position) {
                if (ClickUtils.isFastClick()) return;
                // Recorded so a delete event coming back from the detail screen removes this row.
                selectedEntity = bean;
                selectedPosition = position;
                if (bean.isPicture()) { //跳转至动态详情界面
                    DynamicDetailActivity.start(PersonCenterActivity.this, String.valueOf(bean.getDynamicId()));
                } else if (bean.isVideo()) {
                    VideoListActivity.start(PersonCenterActivity.this, bean);
                }
            }
        });

    }


    @Override
    public PersonCenterActivityBinding initBinding() {
        return PersonCenterActivityBinding.inflate(getLayoutInflater());
    }

    /**
     * Registering this empty listener makes the toolbar clickable, so taps on it are consumed
     * here.
     */
    private static void onNoOpClick(View view) {
    }


    /**
     * The row is found by indexOf on selectedEntity, which uses DynamicEntity.equals. If the
     * entity is null or no longer in the list, nothing is removed.
     */
    @Subscribe
    public void onDynamicStateChanged(DynamicStateEvent event) {
        if (event == null) {
            return;
        }
        LogUtils.debug(tag, "DELETE" + event);
        if (event.getDynamicState() == DynamicStateEvent.DynamicState.DELETE) {
            int index = dynamicList.indexOf(selectedEntity);
            if (index != -1) {
                // Deletion is applied to the row last chosen through the more dialog or content
                // click, looked up by its entity so that the current position is used.
                removeDynamicAt(index);
                // Cleared so a later like event does not update whatever row has moved into the
                // removed index.
                selectedPosition = -1;
            }
        }

    }

    /**
     * The updated row is the one at selectedPosition, not one matched by id; with -1 no row
     * changes. The row object's like count and like state are replaced with the server's values.
     */
    @Subscribe
    public void onDynamicLikeChanged(DynamicLikeEvent event) {
        event.getDynamicId();
        DynamicLike.GiveALikeVoDTO likeVO = event.getDynamicLike().getGiveALikeVo();
        Log.d(tag, "Like===" + likeVO);

        if (dynamicList != null) {
            if (selectedPosition != -1) {
                DynamicEntity bean = dynamicList.get(selectedPosition);
                bean.setLikeNum(likeVO.getLikeNum());
                bean.setLikeState(likeVO.getLikeState());
                dynamicList.set(selectedPosition, bean);
                // Only that one row is redrawn; the rest of the list is left as is.
                adapter.refreshItem(selectedPosition);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so no rows are kept once the screen is gone.
        if (dynamicList != null) {
            dynamicList.clear();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Maps the chosen channel to its SHARE_MEDIA target and shares selectedEntity; WECHAT_FRIEND
     * goes to WEIXIN_CIRCLE. Channels not listed do nothing.
     */
    @Subscribe
    public void onShareChannelSelected(ShareChannelEvent event) {
        switch (event.getShareChannel()) {
            case WECHAT:
                shareDynamic(SHARE_MEDIA.WEIXIN, selectedEntity);
                break;
            case WECHAT_FRIEND:
                shareDynamic(SHARE_MEDIA.WEIXIN_CIRCLE, selectedEntity);
                break;
            case QQ:
                shareDynamic(SHARE_MEDIA.QQ, selectedEntity);
                break;
            case QZONE:
                shareDynamic(SHARE_MEDIA.QZONE, selectedEntity);
                break;
            case SINA:
                shareDynamic(SHARE_MEDIA.SINA, selectedEntity);
                break;

        }
    }


    /**
     * Requests one page of ten posts for userId. When loadingMore is set the page is appended.
     * Otherwise the list is replaced when refreshing is set or page is 1, and left unchanged in
     * any other case. The server total then overwrites dynamicCount.
     */
    public void loadDynamics(int page) {
        // Stores the page so the next onLoadMore increment continues from it.
        this.page = page;
        PostApi.postFields(SHUAApplication.loadUserToken(), RequestParams.buildUserParams(userId, page, 10), 1, new ApiCallback<DynamicModel>() {
            @Override
            public void onSuccess(int what, DynamicModel data) {
                if (data == null || isInvalid() || adapter == null) {
                    return;
                }
                List<DynamicEntity> records = data.getDynamicVoList();
                // A short page ends paging: 7 records disable load-more, while exactly 10 keep it
                // on, even if the next page turns out empty.
                if (records.size() < 10) {
                    binding.refreshLayout.setEnableLoadMore(false);
                    binding.refreshLayout.setEnableRefresh(true);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.refreshLayout.setEnableRefresh(true);
                }
                if (loadingMore) {
                    dynamicList.addAll(records);
                    binding.refreshLayout.finishLoadMore(true);
                } else {
                    // This page is the method parameter, which shadows the field.
                    if (refreshing || (page == 1)) {
                        dynamicList.clear();
                        dynamicList.addAll(records);
                        binding.refreshLayout.finishRefresh(true);
                    }
                }
                dynamicCount = data.getTotal();
                updateDynamicCountText();
                if (CollectionUtils.isEmpty(dynamicList)) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.layoutAbnormal.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.layoutAbnormal.getRoot().setVisibility(View.GONE);
                    // The adapter gets the whole list and the isSelf flag only when the list is
                    // non-empty; an empty list only swaps in the empty-state layout.
                    adapter.setEntities(dynamicList, isSelf);
                }

            }

            @Override
            public void onFail(int what, String msg) {
                ApiCallback.super.onFail(what, msg);
                // The message toast is posted before the isInvalid check, so it still shows after
                // the screen is invalid.
                ToastUtils.postShortText(msg);
                if (isInvalid()) {
                    return;
                }
                if (loadingMore) {
                    // Rolls back the increment from onLoadMore so a retry asks for the same page:
                    // page 2, load more makes it 3, failure returns it to 2. The qualified name is
                    // needed because the parameter shadows the field.
                    PersonCenterActivity.this.page--;
                }
                // Both spinners are finished as failed, whichever one started the request.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }


        });
    }


    /**
     * 显示动态更多操作弹框
     */
    public void showMoreDialog(int position) {
        // Passes selectedEntity.myDynamic to the dialog. Delete needs a confirmation before
        // deleteDynamic runs with the captured position. Tip-off opens TipOffActivity with the
        // post id. Share opens the share picker, whose choice returns as a ShareChannelEvent
        // handled by onShareChannelSelected.
        MoreDialog.show(PersonCenterActivity.this, selectedEntity.myDynamic, new MoreDialog.OnClickListener() {
            @Override
            public void onDelete() {

                LiveHintDialog.show(PersonCenterActivity.this, "确定要删除此动态?", new LiveHintDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        deleteDynamic(selectedEntity.getDynamicId(), position);
                    }

                    @Override
                    public void onCancel() {

                    }
                });


            }

            @Override
            public void onTipOff() { //跳转至举报界面
                Intent intent = new Intent(PersonCenterActivity.this, TipOffActivity.class);
                intent.putExtra("dynamic_id", selectedEntity.getDynamicId());
                startActivity(intent);
            }

            @Override
            public void onShare() { //分享
                ShareUtil.showShareToDialog(PersonCenterActivity.this, 0, true);
            }
        });
    }


}
