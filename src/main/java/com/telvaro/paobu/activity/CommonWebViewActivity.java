/*
 * Shows a web page in a WebView and lets that page's JavaScript drive native features through this
 * activity, which is registered as the "android" bridge. The page address comes from the LOAD_URL
 * extra or, for a deep link, from the "url" query parameter of the intent data. Bridge calls post
 * EventBus events, open other screens, save or preview images, fill share fields or start location
 * tracking. Location fixes from LocationLiveData add up to a running distance that is pushed back
 * to the page. Share data comes from the activity detail request, intent extras or the page, and
 * shareToPlatform combines it when a ShareChannelEvent arrives.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.activity.result.contract.ActivityResultContracts;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.valtelor.alive.test.improve.GaodeLocation;
import com.valtelor.locate.LocationLiveData;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.PicturePreviewTranslucentActivity;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.ShuaNewsRefreshEvent;
import com.telvaro.paobu.bean.home.ActivityDetail;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.event.GoSportEvent;
import com.telvaro.paobu.event.GoSportIndexEvent;
import com.telvaro.paobu.event.MemberOpenSucceedEvent;
import com.telvaro.paobu.event.MemberOpenSucceedH5Event;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;
import com.telvaro.paobu.sport.util.LocationDataUtils;
import com.telvaro.paobu.utils.AppToastUtils;
import com.telvaro.paobu.utils.ShareResultListener;
import com.telvaro.paobu.utils.CacheDirUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.telvaro.paobu.utils.JsonUtils;

import com.google.gson.reflect.TypeToken;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Implements ResultListener so that ApiCalls.getActivityDetail can report back to onSuccess, which
 * tells its request apart by the activityRequestWhat tag.
 */
public class CommonWebViewActivity extends BaseActivity implements ResultListener {
    private String logTag2 = this.getClass().getName();
    @BindView(R.id.webview)
    WebView webview;
    // 分享标题
    private String shareTitle;
    // 分享内容
    private String shareContent;
    // 分享主题图标路径
    private String shareCoverUrl;
    // 分享链接地址
    private String shareUrl;
    /**
     * Set from the SHARE_IMG_URL extra and used as the share cover when the page calls
     * shuaAppEventNewShare.
     */
    private String shareImageUrl;
    /**
     * -1 means the page is not an activity page; any other value from ACTIVITY_ID starts the
     * detail request in initView.
     */
    private int activityId = -1;
    private WebSettings webSettings;
    //加载失败
    private boolean pageLoadFailed = false;
    //加载失败布局
    @BindView(R.id.rl_load_failed_page)
    RelativeLayout rlLoadFailedPage;
    //加载失败布局---内容
    @BindView(R.id.tv_load_error_msg)
    TextView tvLoadErrorMsg;
    @BindView(R.id.rl_progress_loading)
    RelativeLayout rlProgressLoading;
    @BindView(R.id.pb_web_loading)
    ProgressBar pbWebLoading;
    /**
     * Request code that onRequestPermissionsResult compares against, so that a storage grant
     * resumes saveImageToGallery.
     */
    private int storagePermissionRequestCode = 0x0b01;
    /**
     * Read only when request code 1 is granted, to build the tel: URI for ACTION_CALL.
     */
    private String phoneNumber;
    @BindView(R.id.toolbar)
    View toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.windowTileText)
    TextView windowTileText;

    /**
     * Holds the page's imgUrl across the permission round trip, so the save can finish later in
     * onRequestPermissionsResult.
     */
    private String pendingImageUrl;
    //1获取活动详情
    private int activityRequestWhat = 0x1;
    /**
     * Starts as the LOAD_URL extra and is replaced by the deep-link url parameter. It is read
     * later for the setToken host check, the zoom and nav-bar checks, and as the share link
     * fallback.
     */
    private String loadUrl;
    private String pageTitle;
    private String shareDesc;
    private Intent launchIntent;
    /**
     * When any of its fields is non-empty, that field wins over the page-supplied share fields in
     * shareToPlatform. The link URL is the exception, since a non-empty shareUrl wins over it.
     */
    private PlanListBean.ActivitiesInfo shareInfo;
    /**
     * Matches the whole string, case-insensitively. It accepts http, https, ftp and file URLs, the
     * inline, data, about and javascript schemes, and any text with a colon followed later by an
     * @. For example, a mailto address containing @ matches the third form and stays in the
     * WebView, while a tel: number does not match and is handed to other apps.
     */
    private static final Pattern URL_PATTERN = Pattern
            .compile("(?i)((?:http|https|ftp|file)://|(?:inline|data|about|javascript):|(?:.*:.*@))(.*)");

    /**
     * Always passes true, so a link that cannot be opened elsewhere is still consumed rather than
     * loaded by the WebView.
     */
    private boolean handleUrl(WebView view, String url) {
        return this.handleExternalUrl(view, url, true);
    }

    // 应用内部链接判断
    private boolean handleExternalUrl(WebView view, String url, boolean interceptExternalProtocol) {
        // Returning false lets the WebView load web URLs itself.
        if (isWebUrl(url)) {
            return false;
        }

        Intent intent = null;
        try {
            // URI_INTENT_SCHEME parses "intent:" URIs with their action, package and extras. Any
            // other scheme becomes an ACTION_VIEW intent carrying the URI as data.
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            Log.e(logTag2, "URISyntaxException: " + e.getLocalizedMessage());
            // Returning the flag means an unparseable link is swallowed when called through
            // handleUrl.
            return interceptExternalProtocol;
        }

        // Clearing the component and selector makes resolution go through intent filters instead
        // of a class named inside the URI.
        intent.setComponent(null);
        intent.setSelector(null);

        // When no app resolves the intent, this tries the market page for the intent's package. It
        // reports true if that opened, otherwise it returns the flag.
        if (getPackageManager().resolveActivity(intent, 0) == null) {
            return tryOpenInMarket(intent) || interceptExternalProtocol;
        }

        // startActivity can still throw even after resolveActivity succeeded.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(logTag2, "ActivityNotFoundException: " + e.getLocalizedMessage());
            return interceptExternalProtocol;
        }

        // True tells the WebView that the navigation was handled outside it.
        return true;
    }

    /**
     * Only LOAD_URL is set, so PAGE_TITLE is null and the title text is empty.
     */
    public static void start(Context packageContext, String url) {
        Intent intent = new Intent(packageContext, CommonWebViewActivity.class);
        intent.putExtra("LOAD_URL", url);
        packageContext.startActivity(intent);
    }

    /** Opens url with title as the page title (the PAGE_TITLE extra). */
    public static void start(Context packageContext, String url, String title) {
        Intent intent = new Intent(packageContext, CommonWebViewActivity.class);
        intent.putExtra("LOAD_URL", url);
        intent.putExtra("PAGE_TITLE", title);
        packageContext.startActivity(intent);
    }
    // Android market://
    private boolean tryOpenInMarket(Intent intent) {
        String packageName = intent.getPackage();

        if (packageName != null) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName));
            try {
                startActivity(marketIntent);
                return true;
            } catch (ActivityNotFoundException e) {
                Log.e(logTag2, "tryHandleByMarket ActivityNotFoundException: " + e.getLocalizedMessage());
                return false;
            }

        }

        return false;
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity is started. Results go to onPermissionResult.
     */
    ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
            this::onPermissionResult);

    /**
     * Called only after the location permission and GPS checks pass, from either
     * shuaAppEventBeginRealTimeFit or onPermissionResult.
     */
    private void startLocationService(){
        GaodeLocation.getInstance().startLocating("健身助手", "正在后台运行中...", CommonWebViewActivity.class, R.mipmap.icon_shua);
    }

    /**
     * The map goes from permission name to its granted flag. On Android Q and later with an older
     * targetSdkVersion, and before Q, only fine location is rechecked. With target Q and later,
     * background location and activity recognition are read from the map. Every branch then falls
     * through to the same final checks: any denied location permission stops here, GPS off shows
     * the GPS rationale, and otherwise tracking starts.
     */
    private void onPermissionResult(Map map) {
        Log.d(logTag2, "权限==" + map.toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextUtils2.getContext().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.Q) { //判断targetSdkVersion 版本
                //重新请求定位权限，因为在其它界面有可能会先请求了其他权限，比如储存权限
                if (!PermissionHelper2.isPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    PermissionDialogManager.showPermissionRationale(this, "Location", Manifest.permission.ACCESS_FINE_LOCATION);
                    return;
                }
            } else {
                //申请后台定位权限返回
                if (map.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    // The RequestMultiplePermissions contract maps each name to a Boolean, so this
                    // cast unboxes it.
                    boolean ok = (boolean) map.get(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    if (!ok) {
                        PermissionDialogManager.showPermissionRationale(this, getClass().getSimpleName(), Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        return;
                    }
                }
                if (map.containsKey(Manifest.permission.ACTIVITY_RECOGNITION)) {
                    boolean ok = (boolean) map.get(Manifest.permission.ACTIVITY_RECOGNITION);
                    if (!ok) {
                        // Unlike the background location branch, a denied activity recognition
                        // permission only shows the rationale and does not return, so tracking can
                        // still start below.
                        PermissionDialogManager.showPermissionRationale(this, getClass().getSimpleName(), Manifest.permission.ACTIVITY_RECOGNITION);
                    }
                }
            }

        } else {
            //重新请求定位权限，因为在其它界面有可能会先请求了其他权限，比如储存权限
            if (!PermissionHelper2.isPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                PermissionDialogManager.showPermissionRationale(this, "Location", Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
        // A non-null result means at least one location permission is still missing, whichever
        // branch ran above.
        if (PermissionHelper2.getDeniedLocationPermissions(this) != null) {
            return;
        }
        if (!PermissionSettingsHelper.isGpsEnabled(this)) {
            PermissionDialogManager.showPermissionRationale(this, PermissionHelper2.GPS, PermissionHelper2.GPS);
            return;
        }
        startLocationService();
    }

    /**
     * Must run after ButterKnife.bind, because every bound view is used here. It reads the extras,
     * configures the WebView and its clients, subscribes to locations, then loads the page.
     */
    private void initView() {
        ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(true).init();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks back through the WebView history first and closes the screen only when
                // there is none.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
            }
        });
        ivBackTop.setOnClickListener(this::onBackTopClick);
        // With no intent, this returns before the WebView gets its settings, clients or a URL.
        launchIntent = getIntent();
        if (launchIntent == null) {
            return;
        }
        loadUrl = launchIntent.getStringExtra("LOAD_URL");
        pageTitle = launchIntent.getStringExtra("PAGE_TITLE");
        shareDesc = launchIntent.getStringExtra("SHARE_DESC");
        shareImageUrl = launchIntent.getStringExtra("SHARE_IMG_URL");

        activityId = launchIntent.getIntExtra("ACTIVITY_ID", -1);

        // The request is asynchronous. onSuccess later replaces shareInfo with the activity's own
        // share data.
        if (activityId != -1) {//如果是活动详情则获取详情数据
            ApiCalls.getActivityDetail(SHUAApplication.loadUserToken(), activityId, activityRequestWhat, this);
        }


        // Checked here against the extra URL and again after a deep link replaces loadUrl.
        applyTransparentNavBar();

        windowTileText.setText(pageTitle);
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        configWebSettings();
        // Exposes every @JavascriptInterface method of this activity to page scripts as
        // window.android, for example window.android.shuaAppEventClosePage().
        webview.addJavascriptInterface(this, "android");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // pageLoadFailed is cleared in onPageStarted and set by onReceivedError, so the
                // failure layout reflects only the load that just finished.
                if (pageLoadFailed) {
                    rlLoadFailedPage.setVisibility(View.VISIBLE);
                } else {
                    configWebSettings();
                    rlLoadFailedPage.setVisibility(View.GONE);
                    pageLoadFailed = false;
                }
                // A local file page shows a cancelable loading dialog, which the page dismisses by
                // calling onPdfLoaded.
                if (!TextUtils.isEmpty(url) && url.startsWith("file:///")) {
                    showLoadingDialogCancelable("加载中", true);
                }
                // 为页面设置 Token
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(loadUrl)
                        && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(loadUrl).getHost())) {
                    webview.loadUrl("javascript:setToken('" + SHUAApplication.loadUserToken() + "')");
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageLoadFailed = false;
                rlLoadFailedPage.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("WebResourceError", error.getErrorCode() + "--" + error.getDescription());
                // This overload is called for subresource errors too, so a failing image or script
                // marks the page failed. Connect and unknown errors are the exceptions, since they
                // do not set the flag.
                if (error.getErrorCode() != ERROR_CONNECT && error.getErrorCode() != ERROR_UNKNOWN) {
                    pageLoadFailed = true;
                }

            }

            /*
             * ssl 证书异常时取消加载
             * */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                // Cancelling the handler aborts the load of the resource with the certificate
                // error.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                Log.e("url", url);
                // Returning true stops the WebView from loading the URL, because handleExternalUrl
                // has already dealt with it.
                if (handleUrl(view, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        });


        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The loading overlay is hidden once progress passes 50, not at 100. From then on
                // the WebView is shown while the rest loads.
                if (newProgress > 50) {// 隐藏默认进度加载界面，显示 webview
                    if (rlProgressLoading != null) rlProgressLoading.setVisibility(View.GONE);
                    if (webview != null) webview.setVisibility(View.VISIBLE);
                }
            }
        });

        // observeForever is not tied to the lifecycle, so onDestroy must remove this observer or
        // the activity stays referenced.
        LocationLiveData.getInstance().observeForever(locationObserver);

        // When the intent also carries data, the deep-link load below replaces this one.
        webview.loadUrl(loadUrl);


        String Scheme = launchIntent.getScheme();
        // The data URI's "url" query parameter becomes the new loadUrl. The nav-bar check reruns
        // against it before the WebView loads it.
        Uri data = launchIntent.getData();// 关键
        // 访问的是自己的页面
        if (data != null) {
            String host = data.getHost();
            String url = data.getQueryParameter("url");// 解析URL中的 url 参数
            loadUrl = url;
            applyTransparentNavBar();
            webview.loadUrl(url);
        }
    }

    private boolean isWebUrl(String url) {
        // Lowercasing does not change the outcome, because the pattern is already
        // case-insensitive.
        url = url.toLowerCase();
        return URL_PATTERN.matcher(url).matches();
    }

    private void onBackTopClick(View view) {
        finish();
    }

    private void showShareDialog() {
        showShareDialog(this, 0);
    }

    private void saveImageToGallery() {
        if (pendingImageUrl == null) {
            return;
        }
        // Only the literal PNG data-URI prefix is stripped before CacheDirUtils.toBytes. Any other
        // string is passed on unchanged.
        byte[] picValues = CacheDirUtils.toBytes(pendingImageUrl.replace("data:image/png;base64", ""));
        CacheDirUtils.saveImage(this, picValues);
        ToastUtils.showShortText("图片保存成功");
    }

    /**
     * Called before the first load and after every successful finish. loadUrl is read at call
     * time, so the zoom branch follows its current value.
     */
    private void configWebSettings() {
        webSettings = webview.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setGeolocationEnabled(true);
        // The later setCacheMode call overrides this one, so the mode in effect is LOAD_DEFAULT.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 本地文件（如 pdf）支持缩放
        if (!TextUtils.isEmpty(loadUrl) && loadUrl.startsWith("file://")) {
            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(true);
            webSettings.setDisplayZoomControls(false);
        }
    }

    /**
     * Bridge methods run on a WebView background thread, not the main thread.
     */
    @JavascriptInterface
    public void shuaAppEventGoFit() {
        EventBus.getDefault().post(new GoSportEvent());
        finish();
    }

    /**
     * sportType 运动主项类型
     * 1--健康步行/走路,2--跑步(含户外跑步),3--骑行（户外骑行）,4/5--跑步机,12--动感单车,13--椭圆机,14--划船机
     */
    @JavascriptInterface
    public void shuaAppEventGoFitHome(String data) {
        // The JSON is read as name to Integer. For example {"type":5} posts TREADMILL, the same as
        // 4. A missing "type" is null and throws on unboxing in the switch; that exception is
        // caught here. An unlisted type does nothing and keeps the page open.
        Map<String, Integer> dataMap = JsonUtils.getInstance().fromJson(data, new TypeToken<Map<String, Integer>>() {
        }.getType());
        try {
            Integer sportType = dataMap.get("type");
            switch (sportType) {
                case 1:
                    EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.HEALTHY_WALK));
                    finish();
                    break;
                case 2:
                    EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.OUT_DOOR_RUN));
                    finish();
                    break;
                case 3:

                    EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.OUT_RIDING));
                    finish();
                    break;
                case 4:
                case 5:
                    EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.TREADMILL));
                    finish();
                    break;
                case 12:
                    EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.SPINNING));
                    finish();
                    break;
                case 13:
                    EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.ELLIPTICAL));
                    finish();
                    break;
                case 14:
                    EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.ROWING_MACHINE));
                    finish();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }

    }

    /**
     * Set once the page routes to the member center. Both member-opened events then tell the page
     * to call backHome().
     */
    private boolean returnHomePending = false;

    @JavascriptInterface
    public void shuaAppEventGoRoute(String data) {
        Map<String, Object> dataMap = JsonUtils.getInstance().fromJson(data, new TypeToken<Map<String, Object>>() {
        }.getType());
        returnHomePending = true;
        // A missing "page" key becomes the string "null" through String.valueOf.
        startActivity(MemberCenterActivity.newIntent(this, String.valueOf(dataMap.get("page"))));
    }

    @JavascriptInterface
    public void shuaAppEventNewPage(String data) {
        Map<String, Object> dataMap = JsonUtils.getInstance().fromJson(data, new TypeToken<Map<String, Object>>() {
        }.getType());
        // Opens a new instance of this screen. Only keys that are present are copied: title to
        // PAGE_TITLE, coverUrl to SHARE_IMG_URL and linkUrl to LOAD_URL.
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        if (dataMap.containsKey("title")) {
            intent.putExtra("PAGE_TITLE", String.valueOf(dataMap.get("title")));
        }
        if (dataMap.containsKey("coverUrl")) {
            intent.putExtra("SHARE_IMG_URL", String.valueOf(dataMap.get("coverUrl")));
        }
        if (dataMap.containsKey("linkUrl")) {
            intent.putExtra("LOAD_URL", String.valueOf(dataMap.get("linkUrl")));
        }

        LogUtils.info(logTag2, "打开新的网页");
        startActivity(intent);
    }

    @JavascriptInterface
    public void shuaAppEventNewShare() {
        // Replaces any shareInfo from the activity detail with this page's own extras. shareUrl is
        // left as it was, so an earlier page-supplied URL still wins.
        shareInfo = new PlanListBean.ActivitiesInfo();
        shareInfo.setLinkUrl(loadUrl);
        shareInfo.setTitleCover(shareImageUrl);
        shareInfo.setTitle(pageTitle);
        shareInfo.setSubTitle(shareDesc);
        showShareDialog(this, 0);
    }

    @JavascriptInterface
    public void shuaAppEventPreviewPicture(String data) {
        List<String> mDatas = JsonUtils.getInstance().fromJson(data, new TypeToken<ArrayList<String>>() {
        }.getType());
        // The preview always opens at the first image, and overridePendingTransition(0, 0) turns
        // off the switch animation.
        int position = 0;
        PicturePreviewTranslucentActivity.start(this, (ArrayList) mDatas, position);
        overridePendingTransition(0, 0);
    }

    @JavascriptInterface
    public void shuaAppEventRefreshData(String data) {
        Map<String, Integer> dataMap = JsonUtils.getInstance().fromJson(data, new TypeToken<Map<String, Integer>>() {
        }.getType());
        // Posts only when isCollection or isLike is present. Absent values stay null, and absent
        // counts become the string "null".
        if (dataMap.containsKey("isCollection") || dataMap.containsKey("isLike")) {
            ShuaNewsRefreshEvent shuaNewsRefreshEvent = new ShuaNewsRefreshEvent();
            shuaNewsRefreshEvent.isCollection = dataMap.get("isCollection");
            shuaNewsRefreshEvent.isLike = dataMap.get("isLike");
            shuaNewsRefreshEvent.articleId = dataMap.get("id");
            shuaNewsRefreshEvent.likeNum = String.valueOf(dataMap.get("likeNum"));
            shuaNewsRefreshEvent.readNum = String.valueOf(dataMap.get("readNum"));
            EventBus.getDefault().post(shuaNewsRefreshEvent);
        }
    }

    @JavascriptInterface
    public void shuaAppEventSavePicture(String data) {
        Map<String, Object> dataMap = JsonUtils.getInstance().fromJson(data, new TypeToken<Map<String, Object>>() {
        }.getType());
        // The URL is stored before the permission check. When the check fails, the save is
        // finished by onRequestPermissionsResult after a grant under storagePermissionRequestCode.
        pendingImageUrl = String.valueOf(dataMap.get("imgUrl"));
        if (checkPermissionsGranted()) {
            saveImageToGallery();
        }

    }

    @JavascriptInterface
    public void shuaAppEventShare(String data) {
        Map<String, Object> dataMap = JsonUtils.getInstance().fromJson(data, new TypeToken<Map<String, Object>>() {
        }.getType());
        // An empty shareInfo lets shareToPlatform call its getters. Its empty fields then fall
        // back to the page values set here, so an empty title gives way to shareTitle.
        if (shareInfo == null) {
            shareInfo = new PlanListBean.ActivitiesInfo();
        }
        if (dataMap.containsKey("title")) {
            shareTitle = String.valueOf(dataMap.get("title"));
        }
        if (dataMap.containsKey("content")) {
            shareContent = String.valueOf(dataMap.get("content"));
        }
        if (dataMap.containsKey("cover")) {
            shareCoverUrl = String.valueOf(dataMap.get("cover"));
        }
        if (dataMap.containsKey("url")) {
            shareUrl = String.valueOf(dataMap.get("url"));
        } else {
            // Without a "url" key, the current page address is shared.
            shareUrl = loadUrl;
        }
        // Posted to the UI thread because the bridge call arrives on a background thread.
        runOnUiThread(() -> showShareDialog());
    }

    @JavascriptInterface
    public void shuaAppEventBeginRealTimeFit() {
        //开始实场健身
        String[] deniedPermissions = PermissionHelper2.getDeniedLocationPermissions(this);
        // The denied permissions are requested, and onPermissionResult finishes the same GPS check
        // and start. The page does not need to call again.
        if (deniedPermissions != null) {
            permissionLauncher.launch(deniedPermissions);
            return;
        }
        if (!PermissionSettingsHelper.isGpsEnabled(this)) {
            PermissionDialogManager.showPermissionRationale(this, PermissionHelper2.GPS, PermissionHelper2.GPS);
            return;
        }

        startLocationService();
    }

    @JavascriptInterface
    public void shuaAppEventClosePage() {
        //关闭页面
        finish();
    }

    /**
     * Running sum, in metres, of straight-line steps between successive fixes, starting from zero
     * for this activity's lifetime.
     */
    private float totalDistance = 0;
    private LatLng lastLocation;
    Observer<AMapLocation> locationObserver = new Observer<AMapLocation>() {
        @Override
        public void onChanged(AMapLocation aMapLocation) {
            // Error code 0 marks a successful fix. Failed fixes are skipped and leave lastLocation
            // unchanged.
            if(aMapLocation.getErrorCode()==0){
                LatLng latLng = LocationDataUtils.toLatLng(aMapLocation);
                LogUtils.debug(logTag2, "经纬度-----" + latLng.toString());
                // The first fix only sets the anchor. For fixes A, B and C with steps of 10 m and
                // 15 m, the page receives 10.0 and then 25.0.
                if (lastLocation != null) {
                    // 两坐标间距离
                    float straightDistance = AMapUtils.calculateLineDistance(lastLocation, latLng);

                    totalDistance += straightDistance;

                    LogUtils.debug(logTag2, "距离-----" + straightDistance + "---" + totalDistance);

                    webview.loadUrl("javascript:getRealTimeDistance('" + totalDistance + "')");

                }
                lastLocation = latLng;
            }
        }
    };

    @Override
    protected void onPermissionDenied() {
        super.onPermissionDenied();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("code");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind before initView, because
        // initView dereferences the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uy_web);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field is what makes the null checks in onProgressChanged and onPause skip a
        // destroyed WebView.
        if (null != webview) {
            webview.destroy();
            webview = null;
        }
        // Removes the forever observer and releases the location client, so updates stop reaching
        // this screen.
        LocationLiveData.getInstance().removeObserver(locationObserver);
        GaodeLocation.getInstance().release();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the WebView history first. Otherwise it calls finish and still passes
        // the key on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webview.canGoBack()) {
                webview.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webview != null) {
            webview.onPause();
            // pauseTimers pauses JavaScript timers for all WebViews in the process, so onResume
            // must call resumeTimers.
            webview.pauseTimers();
        }
    }

    @JavascriptInterface
    public void onPdfLoaded() {
        // Runs on the UI thread to dismiss the dialog shown in onPageFinished for local file
        // pages.
        runOnUiThread(this::onPdfReady);
    }

    private void onPdfReady() {
        dismissLoadingDialog();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 places a call to phoneNumber when granted, otherwise it shows a toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phoneNumber);
                intent.setData(data);
                startActivity(intent);
            } else {
                Toast.makeText(this,"您已关闭拨打电话权限，暂时无法拨打电话！",Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == storagePermissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImageToGallery();
            } else {
                AppToastUtils.showLong(CommonWebViewActivity.this, "请授权访问存储权限");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("article onresume");
        webview.resumeTimers();
        webview.onResume();
    }

    /**
     * EventBus delivers on the poster's thread by default, so the JavaScript call is moved onto
     * the UI thread. It has an effect only after shuaAppEventGoRoute has set returnHomePending.
     */
    @Subscribe
    public void onMemberOpenSucceedH5(MemberOpenSucceedH5Event event) {
        if (returnHomePending) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webview.loadUrl("javascript:backHome()");
                }
            });
        }

    }

    @Subscribe
    public void onShareChannelEvent(ShareChannelEvent event) {
        // Each channel maps to a SHARE_MEDIA platform, and channels not listed are ignored.
        switch (event.getShareChannel()) {

            case WECHAT:
                shareToPlatform(SHARE_MEDIA.WEIXIN);
                break;
            case WECHAT_FRIEND:
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case QQ:
                shareToPlatform(SHARE_MEDIA.QQ);
                break;
            case QZONE:
                shareToPlatform(SHARE_MEDIA.QZONE);
                break;
            case SINA:
                shareToPlatform(SHARE_MEDIA.SINA);
                break;
        }
    }

    private void shareToPlatform(SHARE_MEDIA platForm) {
        UMShareAPI umShareAPI = UMShareAPI.get(getApplicationContext());
        // The QZONE platform checks for the client of SHARE_MEDIA.QQ rather than its own.
        if (platForm.getName().equals("qzone")) {
            boolean installed = umShareAPI.isInstall(this, SHARE_MEDIA.QQ);
            if (!installed) {
                AppToastUtils.showShort(this, "未安装对应客户端，请安装后再试");
                return;
            }
        } else {
            boolean installed = umShareAPI.isInstall(this, platForm);
            if (!installed) {
                AppToastUtils.showShort(this, "未安装对应客户端，请安装后再试");
                return;
            }
        }
        // shareInfo must be non-null here; it is set by onSuccess, shuaAppEventNewShare or
        // shuaAppEventShare. The link prefers shareUrl over shareInfo. Title, cover and
        // description prefer shareInfo over the page values, and a missing cover falls back to a
        // bundled drawable.
        UMWeb web = new UMWeb(TextUtils.isEmpty(shareUrl) ? shareInfo.getLinkUrl() : shareUrl);
        web.setTitle(TextUtils.isEmpty(shareInfo.getTitle()) ? shareTitle : shareInfo.getTitle());
        if (TextUtils.isEmpty(shareInfo.getTitleCover())) {
            if (TextUtils.isEmpty(shareCoverUrl)) {
                web.setThumb(new UMImage(this, R.drawable.logo_share_right_angle));
            } else {
                web.setThumb(new UMImage(this, shareCoverUrl));
            }
        } else {
            web.setThumb(new UMImage(this, shareInfo.getTitleCover()));
        }
        web.setDescription(TextUtils.isEmpty(shareInfo.getSubTitle()) ? shareContent : shareInfo.getSubTitle());//描述
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(platForm)
                .setCallback(new ShareResultListener(this))
                .share();
    }

    @Subscribe
    public void onMemberOpenSucceed(MemberOpenSucceedEvent event) {
        if (returnHomePending) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webview.loadUrl("javascript:backHome()");
                }
            });
        }

    }

    /**
     * Applies only when loadUrl contains "isNavBarTransparent=1". It hides the toolbar and shows
     * the floating back button, and nothing shown here makes the toolbar visible again.
     */
    public void applyTransparentNavBar(){
        if (!TextUtils.isEmpty(loadUrl) && loadUrl.contains("isNavBarTransparent=1")) {
            toolbar.setVisibility(View.GONE);
            ivBackTop.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onSuccess(int what, Object result) {
        // Only the activity-detail tag is handled. A non-null detail replaces shareInfo, so its
        // fields win over page share data in shareToPlatform.
        if (what == activityRequestWhat) {
            ActivityDetail activityDetail = (ActivityDetail) result;
            if (activityDetail != null) {
                shareInfo = activityDetail.getActivity();
            }
        }
    }


    @Override
    public void onFail(int what, String result) {

    }

    @Override
    public void onSuccessList(int what, List resultList) {

    }

}
