/*
 * Shows one discovery article in a WebView and lets the user bookmark or share it. The intent
 * supplies the URL, article id and title. initView asks ApiCalls for the bookmark state,
 * configures and loads the WebView, and installs clients that switch the failure and loading
 * layouts, pass the user token to same-origin pages and hand non-web links to other apps. Network
 * results come back through the ResultListener methods, where the request code picks the branch
 * and the collected flag is kept in step with the button icon. Each resume/pause pair measures
 * time on the page and queues a view statistic, and ShareChannelEvent posts choose the share
 * platform.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.CollectInfo;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.defineView.HintDialog;
import com.telvaro.paobu.event.CollectionEvent;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.ShareResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;
import com.telvaro.paobu.utils.NetworkUtils2;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

////////////////////////////////////////////////////////////////////////////////////////////////////
//-------------------------------------------------------------------------------------------------
//                                          DiscoveryDetailActivity
////////////////////////////////////////////////////////////////////////////////////////////////////
public class DiscoveryDetailActivity extends BaseActivity implements ResultListener
{
    // URL Matching Pattern
    private static final Pattern URL_SCHEME_PATTERN = Pattern.compile("(?i)((?:http|https|ftp|file)://|(?:inline|data|about|javascript):|(?:.*:.*@))(.*)");

    @BindView(R.id.ll_discovery_detail_load_failed) LinearLayout       llDiscoveryDetailLoadFailed;
    @BindView(R.id.ll_discovery_detail_loading)     LinearLayout       llDiscoveryDetailLoading;
    @BindView(R.id.ibtn_discovery_detail_collection) ImageButton ibtnDiscoveryDetailCollection;
    @BindView(R.id.webview) WebView webview;

    private Intent intent;
    private int    articleId;
    private String loadUrl;
    private String articleTitle;
    /**
     * Set by onReceivedError and cleared in onPageStarted and after a clean onPageFinished;
     * onPageFinished reads it to choose between the failure layout and a normal page.
     */
    private boolean loadError = false;

    private WebSettings webSettings;

    /**
     * Mirrors the server's bookmark state for this article and only the onSuccess branches change
     * it; toggleCollect reads it to pick cancel or add, so a tap before the query returns is sent
     * as an add.
     */
    private boolean collected;

    /**
     * Whole seconds between the latest onResume and onPause, recomputed on each pause from the
     * epoch milliseconds held in resumeTime and pauseTime.
     */
    private int residenceTime = 0;
    private long resumeTime = 0;
    private long pauseTime = 0;

    /**
     * Request codes sent with each ApiCalls request; onSuccess compares the code it receives
     * against these to tell the query, add and cancel responses apart.
     */
    private int COLLECT_QUERY_WHAT = 0x1001;
    private int COLLECT_ADD_WHAT = 0x1002;
    private int COLLECT_CANCEL_WHAT = 0x1003;

    /**
     * 取消/添加 收藏
     */
    private void toggleCollect()
    {
        // Same collectType and collectId pair as the initial query, so the add or cancel targets
        // the article opened from the intent.
        HashMap<String, String> map = new HashMap();
        map.put("collectType", "ARTICLE");
        map.put("collectId", "" + articleId);

        if (collected)
        {
            ApiCalls.cancelCollect(SHUAApplication.loadUserToken(), map, COLLECT_CANCEL_WHAT, this);
        }
        else
        {
            ApiCalls.submitWithParams(SHUAApplication.loadUserToken(), map, COLLECT_ADD_WHAT, this);
        }
    }

    /**
     * 判断URL 是否是WebView 可直接加载的协议
     */
    private boolean isHttpUrl(String urlStr)
    {
        String lowerUrl = urlStr.toLowerCase();
        if (URL_SCHEME_PATTERN.matcher(lowerUrl).matches())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * 上报页面上的停留时长
     */
    private void reportPageStatistic()
    {
        // Builds one view event for this article, stamped with the current time and with the
        // residence time that onPause has just computed.
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("view");
        eventInfo.setEventKey("page_article");
        eventInfo.setEventKeyName("文章页面(详情)");
        eventInfo.setTargetType("article");
        eventInfo.setTargetId("" + articleId);
        eventInfo.setResidenceTime("" + residenceTime);

        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        // User id and mobile are added only when user info is present, so events from a signed-out
        // session carry neither.
        if (userInfo != null)
        {
            eventInfo.setUserId("" + userInfo.getId());
            eventInfo.setUserMobile(userInfo.getMobile());
        }

        // Appends the event to the list held by the application instance rather than sending it
        // from here.
        SHUAApplication.getInstance().eventInfos.add(eventInfo);
    }

    private void initView()
    {
        // Without an intent the method returns before any request is made or any URL is loaded,
        // leaving the WebView blank.
        intent = getIntent();
        if (intent==null)
        {
            return;
        }

        loadUrl = intent.getStringExtra("LOAD_URL");
        // A missing articleId extra reads as 0, and that value then goes unchanged into the query,
        // the share link and the statistics.
        articleId = intent.getIntExtra("articleId", 0);
        articleTitle = intent.getStringExtra("articleTitle");

        HashMap<String, String> map = new HashMap();
        map.put("collectType", "ARTICLE");
        map.put("collectId", "" + articleId);
        //查询当前文章收藏信息
        ApiCalls.getCollectInfo(SHUAApplication.loadUserToken(), map, COLLECT_QUERY_WHAT, this);

        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        configWebSettings();
        // Settings are applied before the first load, and onPageFinished applies them again after
        // each page that finished without error.
        webview.loadUrl(loadUrl);
        webview.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                // loadError was reset in onPageStarted, so it is true here only if onReceivedError
                // fired during this page's load.
                if (hasLoadError()) {
                    llDiscoveryDetailLoadFailed.setVisibility(View.VISIBLE);
                } else {
                    reconfigWebSettings();
                    llDiscoveryDetailLoadFailed.setVisibility(View.GONE);
                    setLoadError(false);
                }

                // The token is pushed only into pages that share scheme, host and port with
                // loadUrl, so pages reached by following links to other origins do not receive it.
                if (isArticleOrigin(url))
                {
                    webview.loadUrl("javascript:setToken('" + SHUAApplication.loadUserToken() + "')");
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Clearing the flag at each start keeps an error from a previous page from making
                // a later successful page show the failure layout.
                setLoadError(false);
                llDiscoveryDetailLoadFailed.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                setLoadError(true);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                handler.cancel();    //证书校验失败时不继续加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // true means handleUrl already dealt with the link outside the WebView; otherwise
                // super returns false and the WebView loads the link itself.
                if (handleUrlOverride(view, url))
                {
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webview.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                super.onProgressChanged(view, newProgress);

                // The loading layout is hidden once progress passes 80 rather than at 100; the
                // null checks cover callbacks that arrive after the views have been cleared.
                if (newProgress > 80)
                {
                    if (llDiscoveryDetailLoading != null)
                    {
                        llDiscoveryDetailLoading.setVisibility(View.GONE);
                    }
                    if (webview != null)
                    {
                        webview.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void configWebSettings()
    {
        // Each call reads the settings object afresh from the WebView; of the two cache mode
        // calls, LOAD_DEFAULT is the one left in effect.
        webSettings = webview.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    private void shareArticle(SHARE_MEDIA shareMedia)
    {
        UMShareAPI umShareAPI = UMShareAPI.get(getApplicationContext());
        // Qzone sharing is gated on the QQ client being installed, while every other platform is
        // checked against its own client; a missing client shows a warning and nothing is shared.
        if (shareMedia.getName().equals("qzone"))
        {
            if (!umShareAPI.isInstall(this, SHARE_MEDIA.QQ))
            {
                ToastUtils.showWarning(this, "未安装对应客户端，请安装后再试");
                return;
            }
        }
        else
        {
            if (!umShareAPI.isInstall(this, shareMedia))
            {
                ToastUtils.showWarning(this, "未安装对应客户端，请安装后再试");
                return;
            }
        }

        // The shared link carries articleId rather than loadUrl, together with the title from the
        // intent and a fixed thumbnail and description.
        UMWeb umWeb = new UMWeb("https://app.fitness.example/serviceApp/static/app_article.html?id=" + articleId);
        umWeb.setTitle(articleTitle);
        umWeb.setThumb(new UMImage(this, R.drawable.logo_share_right_angle));
        umWeb.setDescription("示例健身为您提供全面科学合理的健身资讯，让运动更简单！");

        new ShareAction(this).withMedia(umWeb).setPlatform(shareMedia).setCallback(new ShareResultListener(this)).share();
    }

    private boolean shouldOverrideUrl(WebView view, String url)
    {
        // Always passes true, so during WebView navigation any link the WebView cannot load
        // directly is consumed, even when no app or market can open it.
        return handleUrl(view, url, true);
    }

    // WebView 不能直接加载的链接，尝试交给外部应用或应用市场处理
    private boolean handleUrl(WebView view, String url, boolean interceptExternalProtocol){
        // Directly loadable URLs return false so the WebView keeps loading them.
        if (isHttpUrl(url))
        {
            return false;
        }
        Intent intent;
        try
        {
            // Parses intent: and other app URIs into an Intent; clearing component and selector
            // leaves resolution to the intent's action, data and package alone.
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.setComponent(null);
            intent.setSelector(null);
            // When some activity resolves, it is started and the link counts as handled; if it
            // cannot be started after all, the intercept flag decides the result.
            if (getPackageManager().resolveActivity(intent, 0) != null) {
                try
                {
                    startActivity(intent);
                    return true;
                }
                catch (android.content.ActivityNotFoundException ex)
                {
                    return interceptExternalProtocol;
                }
            }
            // When nothing resolves, the market page for the intent's package is tried, and with
            // the intercept flag set the link is reported handled even if that attempt fails.
            if (openMarket(intent) || interceptExternalProtocol)
            {
                return true;
            }
            return false;
        }
        catch (URISyntaxException ex)
        {
            // A URI that cannot be parsed is consumed when intercepting, so the WebView does not
            // try to load it.
            return interceptExternalProtocol;
        }
    }

    private boolean openMarket(Intent intent){
        String packageName = intent.getPackage();
        if (packageName != null)
        {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            try
            {
                startActivity(intent);
                return true;
            }
            catch (ActivityNotFoundException ex)
            {
                return false;
            }
        }
        return false;
    }

    @Subscribe
    public void onShareChannelEvent(ShareChannelEvent shareChannelEvent)
    {
        // Maps each channel to a share platform; channels without a case are ignored.
        switch (shareChannelEvent.getShareChannel())
        {
            case WECHAT:
                shareArticle(SHARE_MEDIA.WEIXIN);
                break;

            case WECHAT_FRIEND:
                shareArticle(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;

            case QQ:
                shareArticle(SHARE_MEDIA.QQ);
                break;

            case QZONE:
                shareArticle(SHARE_MEDIA.QZONE);
                break;

            case SINA:
                shareArticle(SHARE_MEDIA.SINA);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (data != null && data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            String authCode= bundle.getString("code");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_back, R.id.ibtn_discovery_detail_share, R.id.ibtn_discovery_detail_collection})
    public void onClick(View view)
    {
        // shareArticle is reached only through onShareChannelEvent, not from this click.
        if (view.getId() == R.id.ibtn_discovery_detail_share)
        {
            showShareDialog(this, 0);
        }
        else if (view.getId() == R.id.ibtn_discovery_detail_collection)
        {
            // 未联网情况下状态处理
            if (NetworkUtils2.isNetworkAvailable(DiscoveryDetailActivity.this))
            {
                // Toggling happens only with a network connection; offline taps show the
                // HintDialog instead and leave the icon and flag untouched.
                toggleCollect();
            }
            else
            {
                HintDialog.show(this, 3);
            }
        }
        else
        {
            // The remaining bound id is the back button, which closes the page.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must finish before initView
        // touches the WebView and the layouts.
        setContentView(R.layout.activity_discovery_detail);
        ButterKnife.bind(this);

        initBackgroundView();

        initView();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Destroying and then nulling the WebView lets the null checks in the client callbacks
        // skip any late calls.
        if (webview != null)
        {
            webview.destroy();
            webview = null;
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if (webview != null)
        {
            webview.onPause();

            // 暂停所有布局、解析、JS定时器；此时应用程序处于非活动状态
            webview.pauseTimers();
        }

        pauseTime = System.currentTimeMillis();
        // Integer division truncates: resumed at 10,000 ms and paused at 73,500 ms gives 63
        // seconds. Each pause reports separately, so leaving and returning to the page twice
        // yields two events.
        residenceTime = (int) ((pauseTime - resumeTime) / 1000);
        // 上报页面停留
        reportPageStatistic();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reverses the pauseTimers and onPause calls made in onPause.
        webview.resumeTimers();
        webview.onResume();

        // Starts the interval that the next onPause measures.
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void onSuccess(int i, Object object)
    {
        // The code sent with the request selects the branch; only the query response is cast to
        // CollectInfo.
        if (i == COLLECT_QUERY_WHAT)
        {
            CollectInfo collectInfo = (CollectInfo) object;
            // Server state overwrites the local flag, and the icon is set to match.
            collected = collectInfo.getCollectInfo();
            if (collected)
            {
                ibtnDiscoveryDetailCollection.setImageResource(R.drawable.icon_yicang);
            }
            else
            {
                ibtnDiscoveryDetailCollection.setImageResource(R.drawable.icon_shoucang);
            }
        }
        else if (i == COLLECT_ADD_WHAT)
        {
            // After an add or a cancel, the flag and icon flip locally without a new query, and a
            // CollectionEvent whose second argument is 1 for add and 0 for cancel is posted on the
            // default EventBus.
            collected = true;
            ibtnDiscoveryDetailCollection.setImageResource(R.drawable.icon_yicang);
            ToastUtils.showSuccess(this, "收藏成功");
            EventBus.getDefault().post(new CollectionEvent(1, 1));
        }
        else if (i == COLLECT_CANCEL_WHAT)
        {
            collected = false;
            ibtnDiscoveryDetailCollection.setImageResource(R.drawable.icon_shoucang);
            ToastUtils.showSuccess(this, "已取消收藏");
            EventBus.getDefault().post(new CollectionEvent(1, 0));
        }
    }

    @Override
    public void onSuccessList(int i, List list)
    {

    }

    @Override
    public void onResultFailed(int i, String s, Object object)
    {
        ListenerDispatch.dispatchError(this, i, s, object);
    }

    @Override
    public void onFail(int i, String s)
    {

    }

    @Override
    public void onResultError(int i, String s, Object object)
    {
        ListenerDispatch.dispatchFail(this, i, s, object);
    }

    private boolean hasLoadError() {
        return loadError;
    }

    private void setLoadError(boolean loadError) {
        this.loadError =loadError;
    }

    private void reconfigWebSettings() {
        configWebSettings();
    }

    private boolean handleUrlOverride(WebView view, String url) {
        return shouldOverrideUrl(view, url);
    }

    private boolean isArticleOrigin(String url) {
        // If either URL is missing, the page is never treated as the article's origin.
        if (url == null || loadUrl == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri article = Uri.parse(loadUrl);
        String scheme = page.getScheme();
        String host = page.getHost();
        // Parsed URLs without a scheme or host, such as relative or opaque ones, never match.
        if (scheme == null || host == null || article.getScheme() == null || article.getHost() == null) {
            return false;
        }
        return (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))
                && scheme.equalsIgnoreCase(article.getScheme())
                && host.equalsIgnoreCase(article.getHost())
                && page.getPort() == article.getPort();
    }
}
