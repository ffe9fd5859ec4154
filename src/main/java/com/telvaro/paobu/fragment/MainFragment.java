/*
 * Builds the home screen as a stack of sections: menu grid, banner, training plans, star trainers,
 * articles, hot courses, frequently practised courses and a dated live list. Each section is a
 * RecyclerView or banner with its own adapter. initListener creates the view model, registers the
 * activity-result launchers and sets up every section, while initData sends one request per
 * section. Most replies come back to this fragment as ResultListener and are told apart in
 * onSuccess by request code, which shows or hides a section and fills its adapter. The menu
 * instead flows through the view model's LiveData into updateMenu, and a Handler loop re-requests
 * the live list every minute while the fragment is resumed and shown.
 */
package com.telvaro.paobu.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.activity.DiscoveryDetailActivity;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.activity.PlanDetailActivity;
import com.telvaro.paobu.activity.PlanListActivity;
import com.telvaro.paobu.activity.TrainerDetailActivity;
import com.telvaro.paobu.activity.sportPrescription.PrescriptionIntroduceActivity;
import com.telvaro.paobu.activity.sportPrescription.SportPrescriptionPerformActivity;
import com.telvaro.paobu.adapter.MenuAdapter;
import com.telvaro.paobu.adapter.TrainerAdapter;
import com.telvaro.paobu.adapter.DateSelectAdapter;
import com.telvaro.paobu.adapter.CourseHomeAdapter;
import com.telvaro.paobu.adapter.PlanAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.CourseExerciseData;
import com.telvaro.paobu.bean.home.BannerListInfoBean;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.bean.home.CoverListInfoBean;
import com.telvaro.paobu.bean.home.MenuBean;
import com.telvaro.paobu.bean.home.MenuData;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;
import com.telvaro.paobu.bean.sportPrescription.PreTrainCompletionBean;
import com.telvaro.paobu.databinding.FragmentMainBinding;
import com.telvaro.paobu.defineView.HorPullLeftRecyclerView;
import com.telvaro.paobu.defineView.banner.Banner;
import com.telvaro.paobu.defineView.banner.BannerMainAdapter;
import com.telvaro.paobu.defineView.banner.BaseViewPagerAdapter;
import com.telvaro.paobu.main.AllCourseActivity;
import com.telvaro.paobu.main.AllLiveActivity;
import com.telvaro.paobu.main.MainMenuListActivity;
import com.telvaro.paobu.main.StarCoachActivity;
import com.telvaro.paobu.main.adapter.CourseLiveAdapter;
import com.telvaro.paobu.main.adapter.InformationAdapter2;
import com.telvaro.paobu.main.adapter.PracticeCourseAdapter;
import com.telvaro.paobu.main.model.CourseDetailHelper;
import com.telvaro.paobu.main.model.StepUploadViewModel;
import com.telvaro.paobu.main.util.DeepLinkRouter;
import com.telvaro.paobu.main.util.SportPopupMenu;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.ContentApi;
import com.telvaro.paobu.sport.base.BaseFragment;
import com.telvaro.paobu.sport.util.SystemBarUtils2;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.NetworkUtils2;
import com.telvaro.paobu.utils.ToastHelper;

import com.telvaro.paobu.utils.ActivityUtils;
import com.telvaro.paobu.adapter.SmartDeviceListAdapter.OnItemClickListener;
import app.common.EventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements ResultListener so the shared ApiCalls requests sent from initData report back here.
 * The request code passed with each call comes back as the what value that onSuccess switches on.
 */
public class MainFragment extends BaseFragment<FragmentMainBinding> implements ResultListener {

    /**
     * Request codes are distinct offsets from 4096 (4097, 4099, 4101, 4102, 4103 and 4106), so
     * each reply matches a single case in onSuccess. They must stay unique among the calls that
     * use this listener.
     */
    private static final int REQUEST_HOT_COURSE = 1024 * 4 + 1;
    private static final int REQUEST_COVER_LIST = 1024 * 4 + 3;
    private static final int REQUEST_COURSE_LIST = 1024 * 4 + 5;
    private static final int REQUEST_LIVE_LIST = 1024 * 4 + 6;
    private static final int REQUEST_STAR_TRAINER = 1024 * 4 + 7;
    private static final int REQUEST_PLAN_LIST = 1024 * 4 + 10;
    /**
     * Created in initMenuSection. updateMenu ignores data that arrives while this is still null.
     */
    private MenuAdapter menuAdapter;
    private CourseHomeAdapter hotCourseAdapter;
    private InformationAdapter2 activationAdapter;
    private TrainerAdapter starTrainerAdapter;
    private PlanAdapter planAdapter;
    /**
     * Created in initListener. It holds the menu LiveData and uploads steps from onResume, so
     * onResume relies on initListener having run first.
     */
    StepUploadViewModel homeViewModel;
    PracticeCourseAdapter laterExerciseAdapter;
    CourseLiveAdapter liveAdapter;
    /**
     * Registered during initListener, because AndroidX accepts result registrations only before
     * the fragment is started. The menu's more item launches it.
     */
    ActivityResultLauncher<Intent> menuResultLauncher;
    /**
     * Set by initViewModelExercise and passed to CourseLiveAdapter, so it must be assigned before
     * the live adapter is built.
     */
    ActivityResultLauncher<Intent> exerciseResultLauncher;
    /**
     * Date string sent as playTime by requestLiveList. It starts as today's date from DateUtils,
     * changes when a date cell is picked, and is also forwarded to AllLiveActivity.
     */
    private String selectedDate;
    /**
     * The no-argument constructor binds the handler to the looper of the thread that constructs
     * the fragment, so the refresh runnable runs on that thread.
     */
    Handler handler=new Handler();
    /**
     * The live-list refresh currently scheduled. It is kept so that pause and hide can remove it,
     * and so startRefreshTimer can replace it without starting a second chain.
     */
    private Runnable refreshRunnable;



    @Override
    public FragmentMainBinding createBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // attachToParent is ignored and false is always passed, so the inflated root is not added
        // to container here.
        return FragmentMainBinding.inflate(inflater, container, false);
    }






    /**
     * Reads the banners cached on the application object and returns without touching the banner
     * view when there are none. Each BannerInfo becomes a Banner in the same order, so the
     * position reported by the banner listener indexes straight back into mBannerInfo in
     * onBannerClick.
     */
    public void initBanner() {
        List<BannerListInfoBean.BannerInfo> mBannerInfo = SHUAApplication.getBannerInfos();
        if (mBannerInfo == null || mBannerInfo.size() == 0) {
            return;
        }
        LogUtils.debug(tag, mBannerInfo.toString());
        BaseViewPagerAdapter adapter = new BannerMainAdapter(requireContext(), binding.bannerView, null);
        binding.bannerView.setNormalPaddingModel();//设置无限轮播模式的滑动方式
        binding.bannerView.setCanSlideLeft(true);//设置是否可以向左滑动
        binding.bannerView.setShowDot(true);
        binding.bannerView.setAdapter(adapter);
        List<Banner> slideData = new ArrayList<>();
        for (int i = 0; i < mBannerInfo.size(); i++) {
            BannerListInfoBean.BannerInfo banner = mBannerInfo.get(i);
            // The numeric id is turned into a string for Banner; the title and the image URL from
            // getImageUrlNew are passed as they are.
            slideData.add(new Banner(String.valueOf(banner.getId()), banner.getTitle(), banner.getImageUrlNew()));
        }
        adapter.bindSlideData(slideData);
        adapter.setBannerListener(position -> onBannerClick(mBannerInfo, position));
    }

    /**
     * The plan list reply arrives in onSuccess under REQUEST_PLAN_LIST and decides whether the
     * training section is shown.
     */
    private void requestPlans() {
        ApiCalls.getPlanList(SHUAApplication.loadUserToken(), REQUEST_PLAN_LIST, this);
    }

    /**
     * Asks for the first page of up to 15 live sessions on selectedDate. It is called by initData,
     * by both date-adapter callbacks and by the one-minute timer, and every reply is handled in
     * onSuccess under REQUEST_LIVE_LIST.
     */
    private void requestLiveList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("playTime", selectedDate);
        map.put("page", "1");
        map.put("pageSize", "15");
        ApiCalls.getCourseLiveList(SHUAApplication.loadUserToken(), map, REQUEST_LIVE_LIST, this);
    }

    /**
     * Asks for the first page of up to 20 courses. onSuccess shows the frequently practised
     * section only when at least 3 of them arrive.
     */
    private void requestCourseList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("pageSize", "20");
        ApiCalls.fetchCourseList(SHUAApplication.loadUserToken(), map, REQUEST_COURSE_LIST, this);
    }

    /**
     * Article covers are requested without a user token, and the reply fills the activation
     * section.
     */
    private void requestArticles() {
        ApiCalls.getArticleList(REQUEST_COVER_LIST, this);
    }

    private void requestHotCourses() {
        ApiCalls.getHotCourses(REQUEST_HOT_COURSE, this);
    }

    private void requestStarTrainers() {
        ApiCalls.getStarTrainers(SHUAApplication.loadUserToken(), REQUEST_STAR_TRAINER, this);
    }

    /**
     * Uses its own listener instead of this fragment, so the menu reply never reaches the switch
     * in onSuccess. A non-empty list is posted to the view model's LiveData, which delivers it to
     * updateMenu through the observer set in initListener; postValue may be called from any
     * thread.
     */
    private void requestMenu() {
        ContentApi.requestMenuData(SHUAApplication.loadUserToken(), 1, new ResultListener() {
            @Override
            public void onResultFailed(int what, String message, Object obj) {
                ResultListener.super.onResultFailed(what, message, obj);
            }

            @Override
            public void onSuccess(int what, Object obj) {
                LogUtils.debug(tag, "menu" + obj.toString());
                MenuData menu = (MenuData) obj;
                // When the list is empty nothing is posted, so the grid keeps its current items.
                if (CollectionUtils.isNotEmpty(menu.getList())) {
                    homeViewModel.getMenus().postValue(menu.getList());
                }

            }

            @Override
            public void onSuccessList(int what, List obj) {

            }

            @Override
            public void onFail(int what, String message) {

            }

            @Override
            public void onResultError(int what, String message, Object obj) {
                // Errors are passed on through ListenerDispatch.dispatchFail with this same
                // anonymous listener.
                ListenerDispatch.dispatchFail(this, what, message, obj);
            }
        });
    }

    /**
     * Sends one request per section. The calls do not depend on each other, and their replies may
     * arrive in any order because each one is matched by its own request code.
     */
    @Override
    public void initData() {
        requestMenu();
        requestPlans();
        requestHotCourses();
        requestStarTrainers();
        requestArticles();
        requestLiveList();
        requestCourseList();
    }

    @Override
    protected void initView() {
        // The header's first button opens hot-word search through DeepLinkRouter. The pop button
        // shows SportPopupMenu anchored to itself.
        binding.layoutTop.button.setOnClickListener(this::onHeaderMenuClick);
        binding.layoutTop.popButton.setOnClickListener(this::onHeaderLinkClick);
    }





    /**
     * Order matters here. The view model must exist before its LiveData is observed and before
     * onResume uploads steps, the menu launcher must be registered before the fragment starts, and
     * initLiveSection registers the exercise launcher before the live adapter is given it. The
     * banner is built last, from data already cached on the application.
     */
    @Override
    public void initListener() {
        // Adds a top margin to the header so it sits below the status bar.
        SystemBarUtils2.applyStatusBarTopMargin(getActivity(), binding.layoutTop.getRoot());
        homeViewModel = (new ViewModelProvider(this)).get(StepUploadViewModel.class);
        // Observing with the fragment as lifecycle owner means menu updates stop being delivered
        // once the fragment is destroyed.
        homeViewModel.getMenus().observe(this, this::updateMenu);
        registerMenuResultLauncher();
        initMenuSection();
        initPlanSection();
        initStarTrainerSection();
        initArticleSection();
        initHotCourseSection();
        initLaterExerciseSection();
        initLiveSection();
        initBanner();
    }


    /**
     * Hiding stops the live refresh. Showing again reloads the frequently practised list, restarts
     * the live refresh (which requests at once) and reapplies the status bar margin, this time
     * with a null view.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.info(tag, "onHiddenChanged==" + hidden);
        if (hidden) {
            handler.removeCallbacks(refreshRunnable);
        } else {
            requestCourseList();
            startRefreshTimer();
            SystemBarUtils2.applyStatusBarTopMargin(getActivity(), null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the pending refresh so no live request is made while paused; onResume starts a
        // new chain.
        handler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // startRefreshTimer requests the live list at once and then once a minute.
        // uploadSteps(true) needs homeViewModel, which initListener sets.
        startRefreshTimer();
        homeViewModel.uploadSteps(true);
    }

    // 每分钟刷新一次直播列表
    private void startRefreshTimer() {
        // The old runnable is removed first so only one chain stays alive. Without this, each call
        // from onResume or onHiddenChanged would add another loop and multiply the live requests.
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        // The runnable requeues itself 60,000 ms after each run, so requests continue until
        // removeCallbacks is called with this same instance.
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                requestLiveList();
                handler.postDelayed(this, 60 * 1000);
            }
        };
        // post runs the first refresh on the next pass of the looper rather than after a full
        // minute.
        handler.post(refreshRunnable);
    }

    @Override
    public void onSuccess(int what, Object result) {
        // Returns at once when isInvalid() is true, so no view or adapter is touched.
        if (isInvalid()) {
            return;
        }
        switch (what) {
            case REQUEST_HOT_COURSE:
                // The hot course list goes to the adapter with no empty check, so this section is
                // never hidden by a reply.
                CourseListInfoBean courseListInfoBean = (CourseListInfoBean) result;
                hotCourseAdapter.setCourseList(courseListInfoBean.getList());
                break;
            case REQUEST_COVER_LIST:
                CoverListInfoBean coverListInfoBean = (CoverListInfoBean) result;
                // A null reply or an empty list hides the whole article section. Otherwise the
                // section is shown and its adapter is filled.
                if (coverListInfoBean == null || CollectionUtils.isEmpty(coverListInfoBean.getList())) {
                    binding.layoutNurse.getRoot().setVisibility(View.GONE);
                } else {
                    binding.layoutNurse.getRoot().setVisibility(View.VISIBLE);
                    activationAdapter.setCovers(coverListInfoBean.getList());
                }
                break;
            case REQUEST_LIVE_LIST:
                CourseLiveListInfoBean liveListInfoBean = (CourseLiveListInfoBean) result;
                // With no sessions, the placeholder layout replaces the list and shows the no-live
                // tip in grey. With sessions, the list is shown, filled and scrolled back to the
                // first card, so each one-minute refresh starts from the beginning.
                if (liveListInfoBean == null || CollectionUtils.isEmpty(liveListInfoBean.getList())) {
                    binding.layoutAbnormal.getRoot().setVisibility(View.VISIBLE);
                    binding.liveRecyclerView.setVisibility(View.GONE);
                    binding.layoutAbnormal.tvInfoDesc.setText(R.string.string_no_live_tip);
                    binding.layoutAbnormal.tvInfoDesc.setTextColor(getResources().getColor(R.color.color_gray_55));
                } else {
                    binding.layoutAbnormal.getRoot().setVisibility(View.GONE);
                    binding.liveRecyclerView.setVisibility(View.VISIBLE);
                    liveAdapter.setCourses(liveListInfoBean.getList());
                    binding.liveRecyclerView.scrollToPosition(0);
                }
                LogUtils.debug(tag, "Live Result ==" + liveListInfoBean);
                break;
            case REQUEST_COURSE_LIST:
                CourseListInfoBean courseList = (CourseListInfoBean) result;
                // The section stays hidden unless at least 3 courses arrive: a reply with 2
                // courses hides it and a reply with 3 shows it.
                if (courseList == null || CollectionUtils.isEmpty(courseList.getList()) || courseList.getList().size() < 3) {
                    binding.layoutExercises.getRoot().setVisibility(View.GONE);
                } else {
                    LogUtils.debug(tag, "常练==" + courseList.toString());
                    binding.layoutExercises.getRoot().setVisibility(View.VISIBLE);
                    laterExerciseAdapter.setCourses(courseList.getList());
                }
                break;
            case REQUEST_STAR_TRAINER:
                StarTrainerListInfoBean trainerListInfoBean = (StarTrainerListInfoBean) result;
                // The trainer list has no empty check, and the section's visibility is never
                // changed, so an empty reply leaves the section showing with no cards.
                List<StarTrainerListInfoBean.StarTrainerInfo> list = trainerListInfoBean.getList();
                starTrainerAdapter.setTrainers(list);
                starTrainerAdapter.notifyDataSetChanged();
                break;
            case REQUEST_PLAN_LIST:
                PlanListBean listBean = (PlanListBean) result;
                // Missing or empty plans hide the training section. Otherwise the adapter gets the
                // plans and is told the whole data set changed.
                if (listBean == null || CollectionUtils.isEmpty(listBean.getList())) {
                    binding.layoutTrain.getRoot().setVisibility(View.GONE);
                } else {
                    binding.layoutTrain.getRoot().setVisibility(View.VISIBLE);
                    List<PlanListBean.PlanInfo> plans = listBean.getList();
                    planAdapter.setPlans(plans);
                    planAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;

        }
    }



    /**
     * Failures of the fragment-level requests change no views, so every section keeps what it last
     * showed.
     */
    @Override
    public void onFail(int what, String message) {
    }

    @Override
    public void onSuccessList(int what, List results) {
    }


    /**
     * Receives either the server menu or the list returned by MainMenuListActivity through the
     * LiveData observer. An empty list is ignored so a blank reply cannot clear the grid, and a
     * null adapter means the menu section has not been built yet.
     */
    private void updateMenu(List<MenuBean> menuBeans) {
        if (CollectionUtils.isEmpty(menuBeans) || menuAdapter == null) {
            return;
        }
        LogUtils.debug(tag, "empty");
        menuAdapter.setData(menuBeans);
    }

    private void onExerciseResult(CourseDetailHelper courseDetailHelper, ActivityResult result) {
        // Acts only on RESULT_OK with a data intent. The Serializable extra course_exercise_data
        // is then handed to handleCourseExitWithPrompt together with the hosting activity and
        // false.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        CourseExerciseData exerciseData = (CourseExerciseData) data.getSerializableExtra("course_exercise_data");
        LogUtils.debug(tag, "ExerciseData===" + exerciseData.toString());
        courseDetailHelper.handleCourseExitWithPrompt(requireActivity(), exerciseData, false);
    }

    private void initViewModelExercise() {
        // The helper comes from a fragment-scoped ViewModelProvider, so it survives configuration
        // changes, and the result callback captures it. ActivityUtils.registerForResult produces
        // the launcher that CourseLiveAdapter receives.
        CourseDetailHelper courseDetailHelper = (new ViewModelProvider(this)).get(CourseDetailHelper.class);
        this.exerciseResultLauncher = ActivityUtils.registerForResult(this, result -> {
            onExerciseResult(courseDetailHelper, result);
        });
    }

    private void registerMenuResultLauncher() {
        // MainMenuListActivity returns a menu list in the Serializable extra menu. Posting it to
        // the same LiveData that requestMenu uses makes updateMenu redraw the grid. Any other
        // result code, or a result with no data, leaves the menu unchanged.
        menuResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        LogUtils.debug(tag, "---exchange");
                        List<MenuBean> menuBeans = (List<MenuBean>) result.getData().getSerializableExtra("menu");
                        homeViewModel.getMenus().postValue(menuBeans);
                    }

                }
            }
        });
    }

    private void initMenuSection() {
        // The menu is a four-column grid with 15 dp above each cell, and nested scrolling is
        // turned off for this list.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
        binding.menuRecyclerView.setLayoutManager(layoutManager);
        binding.menuRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DisplayUtils.dpToPx(getContext(), 15.0F);
            }
        });
        binding.menuRecyclerView.setNestedScrollingEnabled(false);
        menuAdapter = new MenuAdapter(requireContext());
        binding.menuRecyclerView.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The more item opens the full menu list for a result and passes it the current
                // items; its answer comes back through menuResultLauncher.
                if (menuAdapter.isMoreItem(position)) {
                    menuResultLauncher.launch(MainMenuListActivity.newIntent(requireContext(), menuAdapter.getMenuList()));
                } else {
                    // Any other position indexes the adapter's list directly. The item is logged
                    // to EventTracker with its id and title and then routed by DeepLinkRouter from
                    // the menu item.
                    MenuBean menuItem = menuAdapter.getMenuList().get(position);
                    EventTracker.trackEvent("", "home", menuItem.getId() + "", "home_meun", menuItem.getTitle(), "", "");

                    DeepLinkRouter.navigateByMenuPath(requireActivity(), menuItem);
                }
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
    }


    private void initArticleSection() {
        // Lays the covers out in a vertical list with 16 dp side insets and 10 dp above and below
        // each card, and hides the header button.
        binding.layoutNurse.mainTitle.setText(R.string.str_activation);
        binding.layoutNurse.button.setVisibility(View.GONE);
        activationAdapter = new InformationAdapter2(getActivity());
        binding.layoutNurse.horizonRecyclerView.setAdapter(activationAdapter);
        binding.layoutNurse.horizonRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.layoutNurse.horizonRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = DisplayUtils.dpToPx(getContext(), 16.0F);
                outRect.right = DisplayUtils.dpToPx(getContext(), 16.0F);
                outRect.top = DisplayUtils.dpToPx(getContext(), 10.0F);
                outRect.bottom = DisplayUtils.dpToPx(getContext(), 10.0F);
            }
        });
        activationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Returns when the adapter holds no covers, so get(position) is never called on an
                // empty list.
                if (CollectionUtils.isEmpty(activationAdapter.getCovers())) {
                    return;
                }
                CoverListInfoBean.CoverInfo info = activationAdapter.getCovers().get(position);
                EventTracker.trackEvent(info.getLinkUrl(), "article", info.getId() + "", "hotArticle", "热门资讯", "", "");
                // Opens the article in DiscoveryDetailActivity, passing its link as LOAD_URL along
                // with its id and title.
                Intent intent = new Intent(getActivity(), DiscoveryDetailActivity.class);
                intent.putExtra("LOAD_URL", info.getLinkUrl());
                intent.putExtra("articleId", info.getId());
                intent.putExtra("articleTitle", info.getTitle());
                startActivity(intent);
            }

            // A long press acts only when the host is MainActivity. It logs an article event and
            // then calls switchToTab(3, 3).
            @Override
            public void onItemLongClick(int position) {
                // 进入tab
                if (requireActivity() instanceof MainActivity) {
                    EventTracker.trackEvent("", "article", "", "hotArticle", "热门资讯", "", "");
                    ((MainActivity) requireActivity()).switchToTab(3, 3);
                }
            }
        });
    }

    private void initPlanSection() {
        // Plan cards scroll horizontally with 16 dp before the first card, 10 dp between the
        // others and 16 dp after the last. A single card at position 0 gets 16 dp on both sides.
        binding.layoutTrain.mainTitle.setText(R.string.str_training_plan);

        planAdapter = new PlanAdapter(getActivity());
        binding.layoutTrain.horizonRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.layoutTrain.horizonRecyclerView.setAdapter(planAdapter);
        binding.layoutTrain.horizonRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DisplayUtils.dpToPx(getContext(), 16.0F);
                } else {
                    outRect.left = DisplayUtils.dpToPx(getContext(), 10.0F);
                }
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = DisplayUtils.dpToPx(getContext(), 16.0F);
                }
            }
        });
        // Tapping a plan card only records an event with the plan's id and name; no screen is
        // opened.
        planAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PlanListBean.PlanInfo planInfo = planAdapter.getPlans().get(position);
                EventTracker.trackEvent("", "plan", "" + planInfo.getId(), "hot_plan", planInfo.getPlanName(), "", "");

            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
        // The header button opens the full plan list through onPlanMoreClick.
        binding.layoutTrain.button.setOnClickListener(this::onPlanMoreClick);
    }

    private void onPlanMoreClick(View v) {
        // Opens PlanListActivity, then logs a hot_plan event with no plan id.
        startActivity(new Intent(getActivity(), PlanListActivity.class));
        EventTracker.trackEvent("", "plan", "", "hot_plan", "", "", "");
    }

    private void initStarTrainerSection() {
        // The header button is hidden. Only the outer trainer cards get 16 dp edges; middle cards
        // get no offset, so neighbouring cards touch.
        binding.layoutCouch.mainTitle.setText(R.string.str_star_trainer);
        binding.layoutCouch.button.setVisibility(View.GONE);
        starTrainerAdapter = new TrainerAdapter(getActivity());
        binding.layoutCouch.horizonRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.layoutCouch.horizonRecyclerView.setAdapter(starTrainerAdapter);
        binding.layoutCouch.horizonRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DisplayUtils.dpToPx(getContext(), 16.0F);
                }
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = DisplayUtils.dpToPx(getContext(), 16.0F);
                }
            }
        });
        starTrainerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap logs the trainer's id and nickname and opens TrainerDetailActivity for
                // that id. A long press logs a trainer event and opens StarCoachActivity.
                StarTrainerListInfoBean.StarTrainerInfo trainerInfo = starTrainerAdapter.getTrainers().get(position);
                EventTracker.trackEvent("", "trainer", trainerInfo.getId(), "trainer", trainerInfo.getNickname(), "", "");

                Intent intent = new Intent(requireActivity(), TrainerDetailActivity.class);
                intent.putExtra("trainerId", trainerInfo.getId());
                requireActivity().startActivity(intent);
            }

            @Override
            public void onItemLongClick(int position) {
                EventTracker.trackEvent("", "trainer", "", "trainer", "", "", "");
                StarCoachActivity.start(requireActivity());
            }
        });
    }

    private void initHotCourseSection() {
        binding.layoutCourse.mainTitle.setText(R.string.str_hot_course);
        hotCourseAdapter = new CourseHomeAdapter(getActivity());
        // Two-column grid. setHasFixedSize tells RecyclerView that adapter changes do not alter
        // the list's own size, and nested scrolling is turned off.
        binding.layoutCourse.horizonRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.layoutCourse.horizonRecyclerView.setAdapter(hotCourseAdapter);
        binding.layoutCourse.horizonRecyclerView.setHasFixedSize(true);
        binding.layoutCourse.horizonRecyclerView.setNestedScrollingEnabled(false);
        binding.layoutCourse.horizonRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Odd positions sit in the right column. Position 3 gets 10 dp on the left and 16
                // dp on the right, while position 2 gets 16 dp on the left and no right inset.
                int position = parent.getChildAdapterPosition(view);
                if (position % 2 == 1) {
                    outRect.left = DisplayUtils.dpToPx(getContext(), 10.0F);
                    outRect.right = DisplayUtils.dpToPx(getContext(), 16.0F);
                } else {
                    outRect.left = DisplayUtils.dpToPx(getContext(), 16.0F);
                }
            }
        });
        // Course taps go to onHotCourseClick, and the header button opens all courses.
        hotCourseAdapter.setOnCourseClickListener(this::onHotCourseClick);
        binding.layoutCourse.button.setOnClickListener(this::onHotCourseMoreClick);
    }

    private void initLaterExerciseSection() {
        // Horizontal list of frequently practised courses with its header button hidden, using the
        // same edge and 10 dp gap spacing as the plan list.
        binding.layoutExercises.mainTitle.setText(R.string.string_later_exercise);
        binding.layoutExercises.button.setVisibility(View.GONE);
        laterExerciseAdapter = new PracticeCourseAdapter(requireActivity());
        binding.layoutExercises.horizonRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.layoutExercises.horizonRecyclerView.setAdapter(laterExerciseAdapter);
        binding.layoutExercises.horizonRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DisplayUtils.dpToPx(getContext(), 16.0F);
                } else {
                    outRect.left = DisplayUtils.dpToPx(getContext(), 10.0F);
                }
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = DisplayUtils.dpToPx(getContext(), 16.0F);
                }
            }
        });
        laterExerciseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // There are three checks before anything opens: the list is not empty, the course
                // status is not 0, and a network is available. A failed network check shows a
                // toast and logs an errorNetwork event.
                if (CollectionUtils.isEmpty(laterExerciseAdapter.getCourses())) {
                    return;
                }
                CourseListInfoBean.CourseInfo course = laterExerciseAdapter.getCourses().get(position);
                if (course.getStatus() == 0) {
                    // 被删除
                    ToastUtils.showShortText("该课程已被删除");
                    return;
                }


                if (!NetworkUtils2.isNetworkAvailable(requireActivity())) {
                    ToastUtils.showShortText("网络连接不可用，请检查网络后重试");
                    EventTracker.trackEvent("", "course", String.valueOf(course.getCourseId()), "page_course", "课程页面(详情)", "网络错误", "errorNetwork");
                    return;
                }
                // Opens the course detail with true as the last argument, whereas the hot course
                // grid passes false.
                NewCourseDetailActivity.launch(requireActivity(), course, true);
            }
            @Override
            public void onItemLongClick(int position) {

            }
        });
    }

    private void initLiveSection() {
        // The exercise launcher is registered first because the live adapter is built with it.
        // selectedDate starts at today's date, and the header holds a date grid with up to seven
        // cells per row.
        initViewModelExercise();
        selectedDate = DateUtils.getTodayDate();
        binding.layoutLive.mainTitle.setText(R.string.string_latest_live);
        binding.layoutLive.button.setOnClickListener(this::onLiveMoreClick);
        binding.layoutLive.horizonRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));

        DateSelectAdapter dateSelectAdapter = new DateSelectAdapter(getContext(), selectedDate, new DateSelectAdapter.DateSelectListener() {
            @Override
            public void onSelectDateChanged(String date) {
                selectedDate = date;
                requestLiveList();
            }

            @Override
            public void click(String date) {
                selectedDate = date;
                requestLiveList();
            }
        });
        binding.layoutLive.horizonRecyclerView.setAdapter(dateSelectAdapter);
        // The live adapter receives exerciseResultLauncher, so results of activities launched
        // through it arrive in onExerciseResult.
        liveAdapter = new CourseLiveAdapter(requireActivity(), true, exerciseResultLauncher);
        binding.liveRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.liveRecyclerView.setAdapter(liveAdapter);
        // 15 dp between live cards, 16 dp before the first card and 16 dp after the last.
        binding.liveRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DisplayUtils.dpToPx(getContext(), 16.0F);
                } else {
                    outRect.left = DisplayUtils.dpToPx(getContext(), 15.0F);
                }
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = DisplayUtils.dpToPx(getContext(), 16.0F);
                }
            }
        });
        // Pulling past the end reports the view holder involved. A MoreViewHolder opens
        // AllLiveActivity for the selected date. While dragging, stype 1 sets the swipe hint and
        // stype 2 sets the release hint, and any other value leaves the text unchanged.
        binding.liveRecyclerView.setLoadListener(new HorPullLeftRecyclerView.OnLoadListener() {
            @Override
            public void onCanGo(RecyclerView.ViewHolder holder) {
                if (holder instanceof CourseLiveAdapter.MoreViewHolder) {
                    CourseLiveAdapter.MoreViewHolder moreViewHolder = (CourseLiveAdapter.MoreViewHolder) holder;
                    EventTracker.trackEvent("", "live", "", "page_live", "", "", "");

                    AllLiveActivity.launch(requireContext(), selectedDate);
                }
            }

            @Override
            public void onCanRelease(RecyclerView.ViewHolder holder, int stype) {
                if (holder instanceof CourseLiveAdapter.MoreViewHolder) {
                    CourseLiveAdapter.MoreViewHolder moreViewHolder = (CourseLiveAdapter.MoreViewHolder) holder;
                    if (stype == 1) {
                        moreViewHolder.binding.mTvMore.setText("滑动查看更多");
                    } else if (stype == 2) {
                        moreViewHolder.binding.mTvMore.setText("松手查看更多");
                    }
                }
            }
        });
    }

    /**
     * Chooses a destination from the link prefix. Empty links are only logged, links starting with
     * course open a course, links starting with trainPlan open a plan, and anything else loads in
     * CommonWebViewActivity. The course check runs first.
     */
    private void onBannerClick(List<BannerListInfoBean.BannerInfo> bannerInfos, int position) {
        BannerListInfoBean.BannerInfo bannerItem = bannerInfos.get(position);
        String linkUrl = bannerItem.getLinkUrl();
        if (CommonUtils2.isNullOrEmpty(linkUrl)) {
            EventTracker.trackEmpty();
            return;
        }
        if (linkUrl.startsWith("course")) {
            openBannerCourse(requireContext(), linkUrl, bannerItem);
        } else if (linkUrl.startsWith("trainPlan")) {
            // The plan id is everything after the first 10 characters, one past the 9-letter
            // prefix, so trainPlan/88 gives 88.
            String planId = linkUrl.substring(10);
            Intent intent = new Intent(requireContext(), PlanDetailActivity.class);
            intent.putExtra("planId", planId);
            requireContext().startActivity(intent);
        } else {
            Intent intent = new Intent(requireContext(), CommonWebViewActivity.class);
            intent.putExtra("LOAD_URL", bannerItem.getLinkUrl());
            intent.putExtra("PAGE_TITLE", bannerItem.getTitle());
            // Activity banners also carry ACTIVITY_ID and log a page view. Other web banners log a
            // click that includes their link.
            if (TextUtils.equals("ACTIVITY", bannerItem.getRefType())) {
                intent.putExtra("ACTIVITY_ID", bannerItem.getRefId());
                EventTracker.trackView("view", "page_activity", "活动推荐", "banner", bannerItem, "activity");
            } else {
                EventTracker.trackClick("click", "banner", "轮播图", "", "", "", bannerItem.getLinkUrl(), "article", bannerItem.getId() + "", "", "", "");
            }
            requireContext().startActivity(intent);
        }
    }

    private void openBannerCourse(Context context, String linkUrl, BannerListInfoBean.BannerInfo bannerItem) {
        // The id is parsed from character 7 onward, skipping course plus one separator, so
        // course/15 gives 15. A tail that is not a decimal integer makes Integer.valueOf throw
        // NumberFormatException.
        int courseId = Integer.valueOf(linkUrl.substring(7));
        // When no network is available, shows a toast and logs an errorNetwork click. Otherwise a
        // CourseInfo holding only the id is passed to launchCourse.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            ToastHelper.show(context, "网络连接不可用，请检查网络后重试");
            EventTracker.trackClick("click", "banner", "轮播图", "", "", "", "", "course", "" + courseId, "", "网络错误", "errorNetwork");
            return;
        }
        EventTracker.trackClick("click", "banner", "轮播图", "", "", "", "", "course", "" + courseId, "", "", "");
        CourseListInfoBean.CourseInfo course = new CourseListInfoBean.CourseInfo();
        course.setCourseId(courseId);
        NewCourseDetailActivity.launchCourse(context, true, course, true, false, true);
    }
    private void onHotCourseClick(int position, CourseListInfoBean.CourseInfo info) {
        // Looks the course up by position in the adapter's own list rather than using info, and
        // uses getId for tracking. When offline, a tap shows a toast and logs an event instead of
        // opening the course.
        CourseListInfoBean.CourseInfo course = hotCourseAdapter.getCourseList().get(position);
        int courseId = course.getId();
        if (!NetworkUtils2.isNetworkAvailable(getActivity())) {
            ToastHelper.show(getActivity(), "网络连接不可用，请检查网络后重试");
            EventTracker.trackEvent("", "course", String.valueOf(courseId), "hotCourse", "热门课程", "网络错误", "errorNetwork");
            return;
        }
        NewCourseDetailActivity.launch(requireActivity(), course, false);
    }

    /**
     * Requests the pre-training completion under request code 2 and branches on the reply. An
     * empty list, or a failure whose message is 20001, opens PrescriptionIntroduceActivity; a
     * non-empty list opens SportPrescriptionPerformActivity with the completion bean. Both intents
     * carry prescription_id.
     */
    private void checkPrescriptionAndOpen(Context context, int prescriptionId) {
        ApiCalls.getPreTrainCompletion(SHUAApplication.loadUserToken(), 2, new ResultListener() {
            @Override
            public void onFail(int what, String msg) {
                // Any other failure code or message opens nothing.
                if (what == 2 && "20001".equals(msg)) {
                    Intent intent = new Intent(context, PrescriptionIntroduceActivity.class);
                    intent.putExtra("prescription_id", prescriptionId);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onSuccess(int what, Object obj) {
                if (what == 2) {
                    PreTrainCompletionBean completionBean = (PreTrainCompletionBean) obj;
                    if (completionBean.getList().size() == 0) {
                        Intent intent = new Intent(context, PrescriptionIntroduceActivity.class);
                        intent.putExtra("prescription_id", prescriptionId);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, SportPrescriptionPerformActivity.class);
                        intent.putExtra("prescription_train_completion", completionBean);
                        intent.putExtra("prescription_id", prescriptionId);
                        context.startActivity(intent);
                    }
                }
            }

            @Override
            public void onSuccessList(int what, List obj) {

            }

            @Override
            public void onResultError(int what, String message, Object obj) {
                ListenerDispatch.dispatchFail(this,what,message,obj);
            }

            @Override
            public void onResultFailed(int what, String message, Object obj) {
                ListenerDispatch.dispatchError(this,what,message,obj);
            }
        });
    }

    private void onHotCourseMoreClick(View v) {
        // Logs with course id 0, then opens the full course list.
        EventTracker.trackEvent("", "course", "0", "hotCourse", "热门课程", "", "");
        AllCourseActivity.launch(requireActivity());
    }

    private void onLiveMoreClick(View v) {
        // Opens the same screen, with the same selected date, as pulling past the end of the live
        // list.
        EventTracker.trackEvent("", "live", "", "page_live", "", "", "");
        AllLiveActivity.launch(requireContext(), selectedDate);
    }

    private void onHeaderMenuClick(View v) {
        DeepLinkRouter.openHotWordSearch(requireActivity());
    }

    private void onHeaderLinkClick(View v) {
        // The popup is anchored to the header's pop button.
        SportPopupMenu.showPopup(requireActivity(), binding.layoutTop.popButton);
    }

}
