package push;

import android.content.Context;

import com.meizu.cloud.pushsdk.c.a.c_2;
import com.meizu.cloud.pushsdk.d.b.a;
import com.meizu.cloud.pushsdk.platform.b.b_2;
import com.meizu.cloud.pushsdk.platform.b.d_2;
import com.meizu.cloud.pushsdk.platform.b.e_2;
import com.meizu.cloud.pushsdk.platform.b.f_2;
import com.meizu.cloud.pushsdk.platform.b.g_2;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;

public class PushManager {
    private final Context appContext;
    private final boolean debugMode;
    private static PushManager instance;
    private final b_2 messageSender;
    private final e_2 aliasSender;
    private final f_2 statusSender;
    private final PushFileUploader fileUploader;
    private final d_2 tagSender;
    private final g_2 cacheSender;
    private ScheduledExecutorService executor;

    /**
     * The first caller's context decides the singleton, and later contexts are ignored. It is
     * built with the thread pool and debug both on.
     */
    public static PushManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) instance = new PushManager(context, true);
            }
        }
        return instance;
    }

    public c_2<String> uploadFile(String appId, String appKey, String pushId, File file) {
        return fileUploader.upload(appId, appKey, pushId, file);
    }

    public PushManager(Context context, boolean enableThreadPool) {
        this(context, enableThreadPool, true);
    }

    /**
     * The executor is assigned before the senders are built, because each sender receives it. All
     * five senders share one uploader.
     */
    public PushManager(Context context, boolean enableThreadPool, boolean debug) {
        appContext = context.getApplicationContext();
        fileUploader = new PushFileUploader(appContext);
        // Without the pool, the executor stays null and that null goes to every sender and
        // request.
        if (enableThreadPool) executor = a.c.a();
        debugMode = debug;
        messageSender = new b_2(appContext, fileUploader, executor, debug);
        cacheSender = new g_2(appContext, fileUploader, executor, debug);
        statusSender = new f_2(appContext, fileUploader, executor, debug);
        aliasSender = new e_2(appContext, fileUploader, executor, debug);
        tagSender = new d_2(appContext, fileUploader, executor, debug);
    }

    /**
     * Reaches only the five shared senders. The requests built per call in unsubscribe,
     * unbindAlias and unbindTags are unaffected.
     */
    public void setEnabled(boolean enabled) {
        messageSender.d(enabled);
        cacheSender.d(enabled);
        statusSender.d(enabled);
        tagSender.d(enabled);
        aliasSender.d(enabled);
    }

    public boolean unsubscribe(String appID) {
        // A fresh request each call, so nothing from earlier calls carries over.
        com.meizu.cloud.pushsdk.platform.b.a_2 pushRequest = new com.meizu.cloud.pushsdk.platform.b.a_2(appContext, executor, debugMode);
        pushRequest.v(0);
        pushRequest.l(appID);
        return pushRequest.t();
    }

    public boolean unbindAlias(String appID, String unionID) {
        com.meizu.cloud.pushsdk.platform.b.a_2 request = new com.meizu.cloud.pushsdk.platform.b.a_2(appContext, executor, debugMode);
        request.v(2);
        request.w(unionID);
        request.l(appID);
        return request.t();
    }

    /**
     * Each call sets fields on a shared sender and then sends it. Calls from two threads must not
     * overlap, or their values can mix.
     */
    public boolean registerPush(String appID, String appKey, String version) {
        messageSender.h(appID);
        messageSender.k(appKey);
        messageSender.l(version);
        return messageSender.t();
    }

    /**
     * statusSender is reused across calls. This method never calls z, so it sends whatever flag
     * the last subscribeTagsWithOptions or bindTagsWithFlag call set.
     */
    public boolean subscribeTags(String appId, String appKey, String pushId, String appName) {
        statusSender.h(appId);
        statusSender.k(appKey);
        statusSender.l(pushId);
        statusSender.x(appName);
        statusSender.v(2);
        return statusSender.t();
    }

    public boolean subscribeTagsWithOptions(String appId, String appKey, String pushId, String appName, int packageId, boolean forceUpdate) {
        statusSender.h(appId);
        statusSender.k(appKey);
        statusSender.l(pushId);
        statusSender.x(appName);
        // packageId goes straight to v, so 2 or 3 repeat the codes fixed in subscribeTags and
        // bindTagsWithFlag.
        statusSender.v(packageId);
        statusSender.z(forceUpdate);
        return statusSender.t();
    }

    public boolean bindAlias(String versionName, String appId, String verificationCode, String versionCompact, String pmtsMessageId) {
        aliasSender.h(versionName);
        aliasSender.k(appId);
        aliasSender.l(verificationCode);
        aliasSender.y(versionCompact);
        // Every aliasSender method sets its own v (0 here; 1, 2 or 3 in the others). Only this
        // method and unbindAliasWithTags set x, so the others send the last x.
        aliasSender.v(0);
        aliasSender.x(pmtsMessageId);
        return aliasSender.t();
    }

    public boolean bindTagsWithFlag(String style, String styleId, String messageId, String tags, boolean incrementVersion) {
        statusSender.h(style);
        statusSender.k(styleId);
        statusSender.l(messageId);
        statusSender.x(tags);
        statusSender.v(3);
        statusSender.z(incrementVersion);
        return statusSender.t();
    }

    /**
     * Called with no ids, targetUserIds is an empty array, not null.
     */
    public boolean unbindTags(String source, int... targetUserIds) {
        com.meizu.cloud.pushsdk.platform.b.a_2 request = new com.meizu.cloud.pushsdk.platform.b.a_2(appContext, executor, debugMode);
        request.x(targetUserIds);
        request.l(source);
        request.v(1);
        return request.t();
    }

    public boolean reportStatistic(String appId, String appKey, String pushId) {
        cacheSender.h(appId);
        cacheSender.k(appKey);
        cacheSender.l(pushId);
        return cacheSender.t();
    }

    public boolean unsubscribeAlias(String name, String version, String appId, String appName) {
        aliasSender.h(name);
        aliasSender.k(version);
        aliasSender.l(appId);
        aliasSender.y(appName);
        aliasSender.v(2);
        return aliasSender.t();
    }

    public boolean unbindAliasWithTags(String id, String platformId, String userId, String type, String tags) {
        aliasSender.h(id);
        aliasSender.k(platformId);
        aliasSender.l(userId);
        aliasSender.y(type);
        aliasSender.v(1);
        aliasSender.x(tags);
        return aliasSender.t();
    }

    public boolean unsubscribeTags(String clientId, String clientSecret, String openId, String unionId) {
        aliasSender.h(clientId);
        aliasSender.k(clientSecret);
        aliasSender.l(openId);
        aliasSender.y(unionId);
        aliasSender.v(3);
        return aliasSender.t();
    }

    public boolean updateSubscription(String versionName, String versionCode, String appId, String channelName, String versionCompact) {
        tagSender.h(versionName);
        tagSender.k(versionCode);
        tagSender.l(appId);
        tagSender.z(channelName);
        // deleteSubscription does not set x, so it sends the x left by the last updateSubscription
        // or resetSubscription call.
        tagSender.v(0);
        tagSender.x(versionCompact);
        return tagSender.t();
    }

    public boolean deleteSubscription(String clientId, String clientSecret, String openId, String unionId) {
        tagSender.h(clientId);
        tagSender.k(clientSecret);
        tagSender.l(openId);
        tagSender.z(unionId);
        tagSender.v(2);
        return tagSender.t();
    }

    public boolean resetSubscription(String name, String version, String appId, String appName, String versionCompact) {
        tagSender.h(name);
        tagSender.k(version);
        tagSender.l(appId);
        tagSender.z(appName);
        tagSender.v(1);
        tagSender.x(versionCompact);
        return tagSender.t();
    }
}
