/*
 * Drives a home screen that shows a looping banner carousel with dot indicators, plus lists of
 * courses, articles, live sessions, trainers and plans, and a scrolling message board. Content
 * arrives asynchronously through the ResultListener callbacks onSuccess and onFail, which pick a
 * branch by the integer request id each call was given, then fill the matching adapter or hide its
 * section. While the fragment is resumed and not hidden, a handler runnable requests the live,
 * trainer, course, weekly-statistic and plan data again every 60 seconds. Item taps record a click
 * event in an application-wide list and open a detail screen; course taps first fetch a play
 * record so playback can resume at the saved position.
 */
package com.telvaro.paobu.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.DiscoveryDetailActivity;
import com.telvaro.paobu.activity.LiveDetailActivity;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.activity.PlanListActivity;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.adapter.CourseLiveListAdapter;
import com.telvaro.paobu.adapter.InformationAdapter;
import com.telvaro.paobu.adapter.BannerPagerAdapter2;
import com.telvaro.paobu.adapter.TrainerAdapter;
import com.telvaro.paobu.adapter.CourseHomeAdapter;
import com.telvaro.paobu.adapter.PlanAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.StepEntity;
import com.telvaro.paobu.bean.home.BannerListInfoBean;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.bean.home.CoverListInfoBean;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.home.PlayRecordInfo;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;
import com.telvaro.paobu.bean.statisticInfo.StatisticDataBean;
import com.telvaro.paobu.defineView.HorizontalRecycleView;
import com.telvaro.paobu.defineView.MyListView;
import com.telvaro.paobu.defineView.UpRollMessageView;
import com.telvaro.paobu.defineView.viewpager.ZoomOutPageTransformer;
import com.telvaro.paobu.main.EmptyActivity;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.stepModule.DateFormatUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;
import com.telvaro.paobu.utils.NetworkUtils2;

import app.step.db.StepDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the ResultListener for every request it issues, so all responses land in onSuccess or
 * onFail and are told apart only by the what argument.
 */
public class HomeFragment extends BaseFragment implements ResultListener {
    @BindView(R.id.iv_naviagtion_bar_right)
    ImageView ivNaviagtionBarRight;
    @BindView(R.id.banner_home_page)
    ViewPager bannerHomePage;
    @BindView(R.id.ll_home_banner_dots)
    LinearLayout llHomeBannerDots;
    @BindView(R.id.tv_week_calorie)
    TextView tvWeekCalorie;
    @BindView(R.id.tv_week_total_long_time)
    TextView tvWeekTotalLongTime;
    @BindView(R.id.tv_week_total_time)
    TextView tvWeekTotalTime;
    @BindView(R.id.tv_home_course_more)
    TextView tvHomeCourseMore;
    @BindView(R.id.rcv_course_home_page)
    RecyclerView rcvCourseHomePage;
    @BindView(R.id.tv_home_page_info)
    TextView tvHomePageInfo;
    @BindView(R.id.tv_home_activation_more)
    TextView tvHomeActivationMore;
    @BindView(R.id.lv_activation_home_page)
    MyListView lvActivationHomePage;
    @BindView(R.id.tv_home_course_live_more)
    TextView tvHomeCourseLiveMore;
    @BindView(R.id.lv_live_home_page)
    MyListView lvLiveHomePage;
    @BindView(R.id.rcv_trainer_home_page)
    HorizontalRecycleView rcvTrainerHomePage;
    @BindView(R.id.rcv_plan_home_page)
    RecyclerView rcvPlanHomePage;
    @BindView(R.id.tv_home_plan_more)
    TextView tvHomePlanMore;
    @BindView(R.id.up_roll_message_view)
    UpRollMessageView upRollMessageView;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.rl_home_tips)
    RelativeLayout rlHomeTips;
    @BindView(R.id.rl_home_course_live_more)
    RelativeLayout rlHomeCourseLiveMore;
    @BindView(R.id.rl_home_plan_more)
    RelativeLayout rlHomePlanMore;
    @BindView(R.id.layout_home)
    RelativeLayout layoutHome;

    /**
     * Milliseconds between automatic banner advances; static, so it is shared by every instance.
     */
    private static int bannerDelay = 4000;
    /**
     * Index into bannerDots of the dot currently shown in colour; onPageSelected reads it to grey
     * out the previous dot, then overwrites it.
     */
    private int bannerDotIndex = 0;
    private List<ImageView> bannerDots;
    private BannerPagerAdapter2 bannerAdapter;
    private InformationAdapter informationAdapter;
    private CourseLiveListAdapter courseLiveAdapter;
    private CourseHomeAdapter courseAdapter;
    /**
     * Request ids travel through ApiCalls and come back as what; they must stay distinct, because
     * the callbacks test them for equality one after another and the first match wins.
     */
    private int courseListRequest = 0x1001;
    private int bannerListRequest = 0x1002;
    private int informationListRequest = 0x1003;
    private int messageBoardRequest = 0x1004;
    /**
     * courseDetailRequest and playRecordRequest both fetch a play record; they differ only in the
     * failure path, which reads courseList at selectedCourseIndex for the first and messageList at
     * messageIndex for the second.
     */
    private int courseDetailRequest = 0x1005;
    private int playRecordRequest = 0x1009;
    private int courseLiveListRequest = 0x1006;
    private int trainerListRequest = 0x1007;
    private int weekStatisticRequest = 0x1008;
    private int planListRequest = 0x100A;
    /**
     * onSuccess replaces these lists with the list inside each response, and the click handlers
     * index into them by adapter position, so each must stay the same list its adapter shows.
     */
    private List<CourseListInfoBean.CourseInfo> courseList = new ArrayList<>();
    private List<BannerListInfoBean.BannerInfo> bannerList = new ArrayList<>();
    private List<CoverListInfoBean.CoverInfo> informationList = new ArrayList<>();
    private List<CoverListInfoBean.CoverInfo> messageList = new ArrayList<>();
    private TrainerAdapter trainerAdapter;
    private List<CourseLiveListInfoBean.CourseLiveInfo> courseLiveList = new ArrayList<>();
    private PlanAdapter planAdapter;
    private boolean paused = false;
    /**
     * Position of the last tapped message-board entry, kept so that onFail can rebuild the course
     * link when its play-record request fails.
     */
    private int messageIndex;
    /**
     * Position of the last tapped course, kept so that onFail can still open that course when its
     * play-record request fails.
     */
    private int selectedCourseIndex;
    private StepDatabase stepDatabase;

    /**
     * Moves the carousel one page forward and posts itself again, so once posted it repeats every
     * bannerDelay until removeCallbacks is called; the large start position set by
     * initBannerPosition leaves room for this to count up without reaching the end.
     */
    Runnable bannerRunnable = new Runnable() {
        @Override
        public void run() {
            bannerHomePage.setCurrentItem(bannerHomePage.getCurrentItem() + 1);
            handler.postDelayed(this, bannerDelay);
        }
    };

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so both
     * runnables run on that thread and can touch views.
     */
    Handler handler = new Handler();
    /**
     * Replaced on each startAutoRefresh call; onPause and onHiddenChanged remove whichever
     * instance is current.
     */
    private Runnable autoRefreshRunnable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        if (stepDatabase == null) {
            stepDatabase = StepDatabase.getInstance(getActivity().getApplicationContext());
        }
        // The same bold face is applied to the three weekly-statistic figures.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/din_alternate_bold.ttf");
        tvWeekCalorie.setTypeface(typeface);
        tvWeekTotalLongTime.setTypeface(typeface);
        tvWeekTotalTime.setTypeface(typeface);
        // Articles and message-board entries are requested once per view creation; they are not
        // part of the 60-second refresh loop.
        ApiCalls.getInformationList(informationListRequest, this);
        ApiCalls.getMessageBoardList(messageBoardRequest, this);
        // Banners come from the application cache instead of a request; if the cache is null or
        // empty, setupBanner returns early and no dots are created.
        bannerList = SHUAApplication.getBannerList();
        // Keeps a 375:157 width-to-height ratio; for example, a screenWidth of 1080 gives 1080 *
        // 157 / 375 = 452 after integer division.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth * 157 / 375);
        rlBanner.setLayoutParams(params);
        setupBanner();

        // The first automatic advance happens one bannerDelay after the view is built;
        // onDestroyView removes it again.
        handler.postDelayed(bannerRunnable, bannerDelay);
        setupCourseList();
        setupInformationList();
        setupCourseLiveList();
        setupTrainerList();
        setupPlanList();
        layoutHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmptyActivity.start(requireActivity());
            }
        });
        return view;
    }

    /**
     * Sends the course id as videoSourceId with the user token; requestId decides which
     * onSuccess/onFail branch handles the reply, and every one of those branches ends by opening
     * the course detail screen.
     */
    private void requestVideoSource(int videoSourceId, int requestId) {
        Map<String, String> map = new HashMap();
        map.put("videoSourceId", "" + videoSourceId);
        ApiCalls.getPlayRecords(SHUAApplication.getToken(), map, requestId, this);
    }

    /**
     * Asks for statistics with timeType 1 between this week's start and end times, both sent as
     * decimal millisecond strings; the reply fills the three weekly figures in onSuccess.
     */
    private void requestWeekStatistic() {
        Map<String, String> map = new HashMap();
        map.put("timeType", "1");
        map.put("startTime", "" + com.telvaro.paobu.utils.DateUtils.getWeekStartMillis());
        map.put("endTime", "" + com.telvaro.paobu.utils.DateUtils.getWeekEndMillis());
        ApiCalls.getStatisticData(SHUAApplication.getToken(), map, weekStatisticRequest, this);
    }

    /**
     * Returns yesterday's date as yyyy-MM-dd; uploadStepCount uses it as the database key when
     * asked for the previous day.
     */
    private String getTodayDateString() {
        return DateFormatUtils.getYesterdayDate("yyyy-MM-dd");
    }


    @Override
    public void onDestroy() {
        // Removes the banner runnable again, in case it was posted after onDestroyView had run.
        super.onDestroy();
        //停止自动轮播
        handler.removeCallbacks(bannerRunnable);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The runnable calls into bannerHomePage, which belongs to the view being destroyed, so it
        // has to stop here.
        handler.removeCallbacks(bannerRunnable);
    }

    /**
     * Does nothing without banners, which leaves bannerAdapter null and bannerDots unset;
     * otherwise it attaches the adapter, the page listener and one dot per banner.
     */
    private void setupBanner() {
        if (bannerList == null || bannerList.size() == 0) {
            return;
        }
        bannerAdapter = new BannerPagerAdapter2(getActivity());
        bannerHomePage.setPageTransformer(true, new ZoomOutPageTransformer());
        bannerHomePage.setAdapter(bannerAdapter);
        bannerAdapter.setBanners(bannerList);
        bannerAdapter.notifyDataSetChanged();
        bannerHomePage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the ever-growing virtual page to a real banner index; for example, with 4
                // banners page 1073741821 becomes 1.
                position = position % bannerList.size();
                bannerDots.get(position).setImageResource(R.drawable.bg_banner_color_point);
                // With a single banner the old and new index are both 0, so greying is skipped to
                // keep that dot in colour.
                if (bannerList.size() > 1) {
                    bannerDots.get(bannerDotIndex).setImageResource(R.drawable.bg_banner_gray_point);
                }
                bannerDotIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The dots must exist before initBannerPosition, because its setCurrentItem call can fire
        // onPageSelected, which reads bannerDots.
        bannerDots = createBannerDots(llHomeBannerDots, R.drawable.bg_banner_gray_point, bannerList.size());
        initBannerPosition();
        // The negative 10dp margin makes neighbouring pages overlap, which works together with the
        // zoom-out page transformer.
        bannerHomePage.setPageMargin(-DisplayUtils.dp2px(getActivity(), 10));
    }

    private void setupCourseList() {
        courseAdapter = new CourseHomeAdapter(getActivity());
        // Two-column grid; the decoration adds a 5dp left inset to odd adapter positions, which
        // are the right-hand column, so position 3 (3 % 2 == 1) gets the gap and position 2 does
        // not.
        rcvCourseHomePage.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rcvCourseHomePage.setAdapter(courseAdapter);
        rcvCourseHomePage.setHasFixedSize(true);
        // Nested scrolling is turned off, so the grid does not take scroll gestures of its own.
        rcvCourseHomePage.setNestedScrollingEnabled(false);
        rcvCourseHomePage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) % 2 == 1) {
                    outRect.left = DisplayUtils.dp2px(getContext(), 5);
                }
            }
        });
        // Position and course come from the adapter, but onCourseItemClick reads the id from
        // courseList by position.
        courseAdapter.setOnCourseClickListener((position, course) -> onCourseItemClick(position, course));
        tvHomeCourseMore.setOnClickListener(v -> onCourseMoreClick(v));
    }

    private void setupInformationList() {
        informationAdapter = new InformationAdapter(getActivity());
        lvActivationHomePage.setAdapter(informationAdapter);
        lvActivationHomePage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the tapped article from informationList by position; the article's URL, id
                // and title go to the detail screen as extras.
                CoverListInfoBean.CoverInfo coverInfo = informationList.get(position);
                trackEvent(coverInfo.getLinkUrl(), "article", "" + coverInfo.getId(), "hotArticle", "热门资讯", "", "");
                Intent intent = new Intent(getActivity(), DiscoveryDetailActivity.class);
                intent.putExtra("LOAD_URL", informationList.get(position).getLinkUrl());
                intent.putExtra("articleId", informationList.get(position).getId());
                intent.putExtra("articleTitle", informationList.get(position).getTitle());
                startActivity(intent);
            }
        });
        tvHomeActivationMore.setOnClickListener(v -> onInformationMoreClick(v));
    }

    private void setupCourseLiveList() {
        courseLiveAdapter = new CourseLiveListAdapter(getActivity(), 0);
        lvLiveHomePage.setAdapter(courseLiveAdapter);
        lvLiveHomePage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap records a live click event keyed by the session id before opening the
                // detail screen for that id.
                trackEvent("", "live", "" + courseLiveList.get(position).getId(), "page_live_course", "直播详情页面", "", "");
                Intent intent = new Intent(getActivity(), LiveDetailActivity.class);
                intent.putExtra("liveId", courseLiveList.get(position).getId());
                startActivity(intent);
            }
        });
        tvHomeCourseLiveMore.setOnClickListener(v -> onCourseLiveMoreClick(v));
    }

    /**
     * Horizontal plan row; the first item gets a 16dp left inset, later items a 10dp gap and the
     * last a 16dp right inset, so three plans get left insets of 16, 10 and 10, and the third also
     * gets 16 on its right.
     */
    private void setupPlanList() {
        planAdapter = new PlanAdapter(getActivity());

        rcvPlanHomePage.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rcvPlanHomePage.setAdapter(planAdapter);
        rcvPlanHomePage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DisplayUtils.dp2px(getContext(), 16);
                } else {
                    outRect.left = DisplayUtils.dp2px(getContext(), 10);
                }
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = DisplayUtils.dp2px(getContext(), 16);
                }
            }
        });
        tvHomePlanMore.setOnClickListener(v -> onPlanMoreClick(v));
    }

    /**
     * Called from onSuccess once messages arrive; it returns when the activity is gone, because
     * requireContext below throws once the fragment is detached.
     */
    private void setupMessageBoard() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (messageList == null || messageList.size() == 0) {
            // With no messages the whole tips row is hidden rather than left empty.
            rlHomeTips.setVisibility(View.GONE);
            return;
        }
        List<View> views = new ArrayList<>();
        // Builds one single-line TextView per message title, ellipsized at the end, with 30dp of
        // right padding, in the same order as messageList so a click position maps straight back
        // to an entry.
        for (int i = 0; i < messageList.size(); i++) {
            TextView textView = new TextView(requireContext());
            // getResources needs the fragment to be attached, so the text colour is only set while
            // it is added.
            if (this.isAdded()) {
                textView.setTextColor(getResources().getColor(R.color.color_shua_black));
            }
            textView.setText(messageList.get(i).getTitle());
            textView.setMaxLines(1);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int horizontalPadding = DisplayUtils.dp2px(requireContext(), 30);
            textView.setPadding(0, 0, horizontalPadding, 0);
            views.add(textView);
        }
        upRollMessageView.setViews(views);
        upRollMessageView.setOnItemClickListener(new UpRollMessageView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Handles a link in one of three ways: an empty link only records an event, a link
                // starting with course opens that course, and any other link opens in the web view
                // screen.
                CoverListInfoBean.CoverInfo coverInfo = messageList.get(position);
                messageIndex = position;
                String linkUrl = coverInfo.getLinkUrl();
                if (CommonUtils2.isNullOrEmpty(linkUrl)) {
                    //如果点击没有跳转地址
                    trackEvent("", "messageBoard", "" + coverInfo.getId(), "messageBoard", "消息公告", "", "");
                } else {
                    //如果是课程游览地址
                    if (linkUrl.startsWith("course")) {
                        // Drops the first seven characters, which are the six letters of course
                        // plus one more, so a link such as course_42 yields 42; Integer.valueOf
                        // throws NumberFormatException if the rest is not a plain integer.
                        int courseId = Integer.valueOf(linkUrl.substring(7));
                        // When offline it shows a toast and records the click with a network error
                        // type, then stops before any request is made.
                        if (!NetworkUtils2.isNetworkAvailable(getActivity())) {
                            ToastUtils.show(getActivity(), "网络连接不可用，请检查网络后重试");
                            trackEvent("", "messageBoard", "" + courseId, "messageBoard", "消息公告", "网络错误", "errorNetwork");
                            return;
                        }
                        trackEvent("", "messageBoard", "" + courseId, "messageBoard", "消息公告", "", "");
                        requestVideoSource(courseId, playRecordRequest);
                    } else {
                        //正常跳转
                        Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
                        intent.putExtra("LOAD_URL", coverInfo.getLinkUrl());
                        getActivity().startActivity(intent);
                        trackEvent(messageList.get(position).getLinkUrl(), "messageBoard", "" + coverInfo.getId(), "messageBoard", "消息公告", "", "");
                    }
                }
            }
        });
    }

    /**
     * Horizontal trainer row with 16dp insets on the outer ends only; unlike the plan row, it adds
     * no gap between items.
     */
    private void setupTrainerList() {
        trainerAdapter = new TrainerAdapter(getActivity());
        rcvTrainerHomePage.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rcvTrainerHomePage.setAdapter(trainerAdapter);
        rcvTrainerHomePage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DisplayUtils.dp2px(getContext(), 16);
                }
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = DisplayUtils.dp2px(getContext(), 16);
                }
            }
        });
    }

    /**
     * Remembers the position before requesting, so that if the play-record request fails onFail
     * can still open this course without a resume position.
     */
    private void onCourseItemClick(int position, CourseListInfoBean.CourseInfo course) {
        int courseId = courseList.get(position).getId();
        if (!NetworkUtils2.isNetworkAvailable(getActivity())) {
            ToastUtils.show(getActivity(), "网络连接不可用，请检查网络后重试");
            trackEvent("", "course", "" + courseId, "hotCourse", "热门课程", "网络错误", "errorNetwork");
            return;
        }
        selectedCourseIndex = position;
        trackEvent("", "course", "" + courseId, "hotCourse", "热门课程", "", "");
        requestVideoSource(courseId, courseDetailRequest);
    }

    /**
     * Requires the host to be a MainActivity; the tab arguments are passed through as they stand.
     */
    private void onCourseMoreClick(View v) {
        ((MainActivity) getActivity()).switchToTab(1, 1);
    }

    private void onInformationMoreClick(View v) {
        ((MainActivity) getActivity()).switchToTab(3, 2);
    }

    private void onCourseLiveMoreClick(View v) {
        ((MainActivity) getActivity()).switchToTab(1, 0);
    }

    private void onPlanMoreClick(View v) {
        // The plan section's more link opens a separate list screen instead of switching tabs.
        startActivity(new Intent(getActivity(), PlanListActivity.class));
    }

    /**
     * Starts near the middle of the int range, rounded down to a multiple of the banner count, so
     * the first page shown is banner 0 and the user can swipe either way for a long time; for
     * example, with 4 banners, 1073741823 - 3 = 1073741820.
     */
    private void initBannerPosition() {
        int currentPositon = Integer.MAX_VALUE / 2;
        currentPositon = currentPositon - currentPositon % (bannerList.size());
        Log.e("currentPositon", "" + currentPositon);
        bannerHomePage.setCurrentItem(currentPositon);
        // Colours the first dot to match the start page, in case setting the page fires no
        // selection callback.
        bannerDots.get(0).setImageResource(R.drawable.bg_banner_color_point);
    }

    PopupWindow scanPopupWindow;

    /**
     * Builds the scan/add-device menu and anchors it under the navigation-bar icon; being
     * focusable, it takes touches and the back key while shown.
     */
    private void showPopupMenu() {
        // 获取自定义布局文件的视图
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_sport_popup_window, null);
        // 创建PopupWindow实例
        TextView tvScan = popupView.findViewById(R.id.tv_popup_scan);
        TextView tvAddDevice = popupView.findViewById(R.id.tv_popup_add_device);
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        scanPopupWindow = new PopupWindow(popupView, width, height);
        scanPopupWindow.setOutsideTouchable(false);
        scanPopupWindow.setFocusable(true);
        scanPopupWindow.showAsDropDown(ivNaviagtionBarRight, 0, 8, Gravity.END);
        scanPopupWindow.showAsDropDown(ivNaviagtionBarRight, 5, 8, Gravity.END);
        tvScan.setOnClickListener(v -> onScanClick(v));
        tvAddDevice.setOnClickListener(v -> onAddDeviceClick(v));
    }

    /**
     * Request code sent with the camera permission request from onScanClick.
     */
    private final int permissionRequestCode2 = 1005;

    /**
     * Opens the scanner at once when every required permission is held; otherwise it asks for the
     * camera permission if that is missing, or checks that the camera can actually be used. The
     * popup is dismissed only on the paths that open the scanner, because the early returns skip
     * the dismissal.
     */
    private void onScanClick(View v) {
        boolean result = SHUAApplication.hasPermissions(getActivity(), SHUAApplication.requiredPermissions);
        if (!result) {
            // 未授权，申请相机权限
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{Manifest.permission.CAMERA}, permissionRequestCode2);
                return;
            } else {
                // 摄像头已上锁
                if (!isCameraUsable()) {
                    Toast.makeText(getActivity(), getText(R.string.str_camera_is_forbidden), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    startActivity(new Intent(getActivity(), ScanConnectActivity.class));
                }
            }
        } else {
            startActivity(new Intent(getActivity(), ScanConnectActivity.class));
        }
        if (scanPopupWindow != null) {
            scanPopupWindow.dismiss();
        }

    }

    private void onAddDeviceClick(View v) {
        // The extra tells ContainerActivity which fragment to load.
        Intent intentGoSmartDevice = new Intent(getActivity(), ContainerActivity.class);
        intentGoSmartDevice.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_SMART_DEVICE");
        startActivity(intentGoSmartDevice);
        if (scanPopupWindow != null) {
            scanPopupWindow.dismiss();
        }
        scanPopupWindow.dismiss();
    }


    /**
     * Recovers from failed requests by their id; requests with no branch here fail without any
     * visible effect.
     */
    @Override
    public void onFail(int what, String result) {
        if (what == bannerListRequest) {
            List<BannerListInfoBean.BannerInfo> banners = new ArrayList<>();
            BannerListInfoBean.BannerInfo bannerInfo = new BannerListInfoBean.BannerInfo();
            bannerInfo.setImageUrl("");
            bannerInfo.setLinkUrl("https://shop.example/v2/showcase/homepage?alias=demo");
            banners.add(bannerInfo);
            setupBanner();
            bannerAdapter.setBanners(bannerList);
            bannerAdapter.notifyDataSetChanged();
        } else if (what == courseDetailRequest) {
            // Without a play record the course still opens, using the id remembered from the tap,
            // just with no resume position.
            Intent intent = new Intent(getActivity(), NewCourseDetailActivity.class);
            intent.putExtra("courseId", courseList.get(selectedCourseIndex).getId());
            startActivity(intent);
        } else if (what == playRecordRequest) {
            // Reparses the tapped message's link in the same way as the click handler, using the
            // messageIndex stored at tap time.
            String linkUrl = messageList.get(messageIndex).getLinkUrl();
            if (linkUrl.startsWith("course")) {
                Intent intent = new Intent(getActivity(), NewCourseDetailActivity.class);
                int courseId = Integer.valueOf(linkUrl.substring(7));
                intent.putExtra("courseId", courseId);
                startActivity(intent);
            }
        } else if (what == messageBoardRequest) {
            // A failed message-board request hides the tips row, as an empty list does.
            rlHomeTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(int what, Object result) {
        if (what == courseListRequest) {
            CourseListInfoBean courseListInfoBean = (CourseListInfoBean) result;
            // The response's own list becomes courseList, so the click handler and the adapter
            // index the same data.
            courseList = courseListInfoBean.getList();
            courseAdapter.setCourseList(courseList);
            courseAdapter.notifyDataSetChanged();
        } else if (what == bannerListRequest) {
            BannerListInfoBean bannerListInfoBean = (BannerListInfoBean) result;
            bannerList = bannerListInfoBean.getList();
            // A response without a list leaves the current adapter and dots as they were.
            if (bannerList == null) {
                return;
            }
            setupBanner();
            bannerAdapter.setBanners(bannerList);
            bannerAdapter.notifyDataSetChanged();
        } else if (what == informationListRequest) {
            CoverListInfoBean coverListInfoBean = (CoverListInfoBean) result;
            // A missing information response hides the articles heading; the list keeps whatever
            // it last showed.
            if (coverListInfoBean == null) {
                tvHomePageInfo.setVisibility(View.GONE);
                return;
            }
            informationList = coverListInfoBean.getList();
            informationAdapter.setCoverInfos(informationList);
            informationAdapter.notifyDataSetChanged();
        } else if (what == messageBoardRequest) {
            CoverListInfoBean coverListInfoBean = (CoverListInfoBean) result;
            messageList = coverListInfoBean.getList();
            // Rebuilds every message view from the new list on each response.
            setupMessageBoard();
        } else if (what == courseDetailRequest || what == playRecordRequest) {
            //进入课程详情界面
            PlayRecordInfo playRecordInfo = (PlayRecordInfo) result;
            // The recorded play time is passed as alreadyPlayPosition so that the detail screen
            // can resume there; the course id comes from the response, not from the tapped list.
            int playPosition = playRecordInfo.getPlayTime();
            Intent intent = new Intent(getActivity(), NewCourseDetailActivity.class);
            intent.putExtra("courseId", playRecordInfo.getVideoSourceId());
            intent.putExtra("alreadyPlayPosition", playPosition);
            startActivity(intent);
        } else if (what == courseLiveListRequest) {
            CourseLiveListInfoBean courseLiveListInfoBean = (CourseLiveListInfoBean) result;
            // An empty or missing list hides both the heading and the list; because they are set
            // visible again on data, a later refresh can bring the section back.
            if (courseLiveListInfoBean == null || courseLiveListInfoBean.getList().size() <= 0) {
                rlHomeCourseLiveMore.setVisibility(View.GONE);
                lvLiveHomePage.setVisibility(View.GONE);
                return;
            }
            rlHomeCourseLiveMore.setVisibility(View.VISIBLE);
            lvLiveHomePage.setVisibility(View.VISIBLE);
            courseLiveList = courseLiveListInfoBean.getList();
            courseLiveAdapter.setCourseList(courseLiveList);
            courseLiveAdapter.notifyDataSetChanged();
        } else if (what == trainerListRequest) {
            StarTrainerListInfoBean starTrainerListInfoBean = (StarTrainerListInfoBean) result;
            List<StarTrainerListInfoBean.StarTrainerInfo> trainers = starTrainerListInfoBean.getList();
            trainerAdapter.setTrainers(trainers);
            trainerAdapter.notifyDataSetChanged();
        } else if (what == weekStatisticRequest) {
            //本周运动记录
            StatisticDataBean statisticDataBean = (StatisticDataBean) result;
            tvWeekCalorie.setText(String.valueOf(statisticDataBean.getCalorie()));
            // Divides by 60 and rounds any remainder up, so 120 shows 2 and 125 shows 3.
            tvWeekTotalLongTime.setText((statisticDataBean.getTotalLongTime() % 60 == 0 ?
                    statisticDataBean.getTotalLongTime() / 60 :
                    statisticDataBean.getTotalLongTime() / 60 + 1) + "");
            tvWeekTotalTime.setText(statisticDataBean.getTotalTime());

        } else if (what == planListRequest) {
            PlanListBean planListBean = (PlanListBean) result;
            // Same hide-or-show pattern as the live list, so the plan section can also come back
            // on a later refresh.
            if (planListBean == null || planListBean.getList().size() <= 0) {
                rlHomePlanMore.setVisibility(View.GONE);
                rcvPlanHomePage.setVisibility(View.GONE);
                return;
            }
            rlHomePlanMore.setVisibility(View.VISIBLE);
            rcvPlanHomePage.setVisibility(View.VISIBLE);
            List<PlanListBean.PlanInfo> planInfos = planListBean.getList();
            planAdapter.setPlans(planInfos);
            planAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a click event stamped with the current time; each optional field is set only when it
     * is non-empty, the error type is stored only together with an error message, and user id and
     * mobile are added only once userInfo is loaded in onResume. The event is only added to the
     * application-wide eventInfoList; nothing is sent from here.
     */
    private void trackEvent(String pageUrl, String targetType, String targetId, String eventKey,
                            String eventKeyName, String error, String errorType) {
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("click");
        eventInfo.setEventKey(eventKey);
        eventInfo.setEventKeyName(eventKeyName);
        if (!CommonUtils2.isNullOrEmpty(pageUrl)) {
            eventInfo.setPageUrl(pageUrl);
        }
        if (!CommonUtils2.isNullOrEmpty(targetType)) {
            eventInfo.setTargetType(targetType);
        }
        if (!CommonUtils2.isNullOrEmpty(targetId)) {
            eventInfo.setTargetId(targetId);
        }
        if (!CommonUtils2.isNullOrEmpty(error)) {
            eventInfo.setErrorMsg(error);
            eventInfo.setErrorType(errorType);
        }
        if (userInfo != null) {
            eventInfo.setUserId("" + userInfo.getId());
            eventInfo.setUserMobile(userInfo.getMobile());
        }
        SHUAApplication.getInstance();
        SHUAApplication.eventInfoList.add(eventInfo);
    }

    /**
     * ButterKnife routes the navigation icon's click here; the switch has this one case.
     */
    @OnClick({R.id.iv_naviagtion_bar_right})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_naviagtion_bar_right:
                showPopupMenu();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //开启自动刷新
        startAutoRefresh();
        //上传步数
        uploadStepCount(true);
        userInfo = SHUAApplication.getUserInfo();
        if (messageList != null && messageList.size() > 1) {
            upRollMessageView.startFlip();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        if (messageList != null && messageList.size() > 0) {
            upRollMessageView.stopFlip();
        }
        handler.removeCallbacks(autoRefreshRunnable);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            handler.removeCallbacks(autoRefreshRunnable);
        } else {
            startAutoRefresh();
        }
    }

    private void startAutoRefresh() {
        // Removing the old runnable first keeps repeated calls, such as onResume followed by
        // onHiddenChanged, from stacking two loops that would each refresh every minute.
        if (autoRefreshRunnable != null) {
            handler.removeCallbacks(autoRefreshRunnable);
        }
        autoRefreshRunnable = new Runnable() {
            @Override
            public void run() {
                ApiCalls.getLiveRoomIndex(SHUAApplication.getToken(), courseLiveListRequest, HomeFragment.this);
                ApiCalls.getStarTrainers(SHUAApplication.getToken(), trainerListRequest, HomeFragment.this);
                ApiCalls.getHotCourses(courseListRequest, HomeFragment.this);
                requestWeekStatistic();
                ApiCalls.getPlanList(SHUAApplication.getToken(), planListRequest, HomeFragment.this);
                // Posts itself again, so the five requests repeat every 60000 ms until the
                // callbacks are removed.
                handler.postDelayed(this, 60000);
            }

        };
        handler.post(autoRefreshRunnable);
    }

    /**
     * Makes a 7dp square dot with 3dp margins on the left and right and appends it to the
     * container; the MATCH_PARENT and WRAP_CONTENT values are overwritten at once by the fixed
     * size.
     */
    public ImageView createDotView(final LinearLayout linearLayout, int backgroundResId) {
        ImageView imageView = new ImageView(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = DisplayUtils.dp2px(getActivity(), 7);
        params.height = DisplayUtils.dp2px(getActivity(), 7);
        params.setMargins(DisplayUtils.dp2px(getActivity(), 3), 0, DisplayUtils.dp2px(getActivity(), 3), 0);
        imageView.setLayoutParams(params);
        imageView.setImageResource(backgroundResId);
        linearLayout.addView(imageView);
        return imageView;
    }

    /**
     * The first dot is always drawn in the highlight colour whatever backgroundResId is, and dots
     * are returned in banner order, so list index equals banner index.
     */
    public List<ImageView> createBannerDots(final LinearLayout linearLayout, int backgroundResId, int count) {
        List<ImageView> imageViews = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                imageViews.add(createDotView(linearLayout, R.drawable.bg_banner_color_point));
            } else {
                imageViews.add(createDotView(linearLayout, backgroundResId));
            }
        }
        return imageViews;
    }

    /**
     * Loads the step row for today, or for the date from getTodayDateString when today is false,
     * parses its step string, and uploads nothing when the row is missing, empty or below 1.
     * createDate is the current time; endDate is either the same or 24 * 3600 * 1000 = 86400000 ms
     * earlier.
     */
    private void uploadStepCount(boolean today) {
        if (stepDatabase == null) {
            stepDatabase = StepDatabase.getInstance(getActivity().getApplicationContext());
        }
        long createDate = System.currentTimeMillis();
        long endDate;
        StepEntity todaySteps;
        if (today) {
            todaySteps = stepDatabase.getStep(DateFormatUtils.getTodayDate("yyyy-MM-dd"));
            endDate = createDate;
        } else {
            endDate = createDate - 24 * 3600 * 1000;
            todaySteps = stepDatabase.getStep(getTodayDateString());
        }
        int stepsCount = 0;
        if (todaySteps != null && !CommonUtils2.isNullOrEmpty(todaySteps.getSteps())) {
            // Integer.valueOf throws NumberFormatException if the stored steps are not a plain
            // integer.
            stepsCount = Integer.valueOf(todaySteps.getSteps());
        }
        if (stepsCount < 1) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("pedstep", "" + stepsCount);
        params.put("createDate", "" + createDate);
        params.put("endDate", "" + endDate);
        // Request id 1 matches no branch in onSuccess or onFail, so the reply to the upload is not
        // acted on here.
        ApiCalls.uploadSteps(SHUAApplication.getToken(), params, 1, this);
    }

    @Override
    public void onResultFailed(int what, String msg, Object data) {
        ListenerDispatch.dispatchError(this,what,msg,data);
    }

    @Override
    public void onSuccessList(int i, List list) {
    }

    @Override
    public void onResultError(int what, String error, Object data) {
        ListenerDispatch.dispatchFail(this,what,error,data);
    }
}
