package push;

import android.content.Context;

import com.meizu.cloud.pushsdk.c.a.ANResponse;
import com.meizu.cloud.pushsdk.d.b.a;
import com.meizu.cloud.pushsdk.platform.b.RegisterStatusStrategy;
import com.meizu.cloud.pushsdk.platform.b.SubScribeAliasStrategy;
import com.meizu.cloud.pushsdk.platform.b.SubScribeTagStrategy;
import com.meizu.cloud.pushsdk.platform.b.SwitchStatusStrategy;
import com.meizu.cloud.pushsdk.platform.b.UnRegisterStatusStrategy;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;

public class PushManager {
    private final Context appContext;
    private final boolean debugMode;
    private static PushManager instance;
    private final RegisterStatusStrategy messageSender;
    private final SubScribeTagStrategy aliasSender;
    private final SwitchStatusStrategy statusSender;
    private final PushFileUploader fileUploader;
    private final SubScribeAliasStrategy tagSender;
    private final UnRegisterStatusStrategy cacheSender;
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

    public ANResponse<String> uploadFile(String appId, String appKey, String pushId, File file) {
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
        messageSender = new RegisterStatusStrategy(appContext, fileUploader, executor, debug);
        cacheSender = new UnRegisterStatusStrategy(appContext, fileUploader, executor, debug);
        statusSender = new SwitchStatusStrategy(appContext, fileUploader, executor, debug);
        aliasSender = new SubScribeTagStrategy(appContext, fileUploader, executor, debug);
        tagSender = new SubScribeAliasStrategy(appContext, fileUploader, executor, debug);
    }

    /**
     * Reaches only the five shared senders. The requests built per call in unsubscribe,
     * unbindAlias and unbindTags are unaffected.
     */
    public void setEnabled(boolean enabled) {
        messageSender.setSupportRemoteInvoke(enabled);
        cacheSender.setSupportRemoteInvoke(enabled);
        statusSender.setSupportRemoteInvoke(enabled);
        tagSender.setSupportRemoteInvoke(enabled);
        aliasSender.setSupportRemoteInvoke(enabled);
    }

    public boolean unsubscribe(String appID) {
        // A fresh request each call, so nothing from earlier calls carries over.
        com.meizu.cloud.pushsdk.platform.b.NotificationClearStrategy pushRequest = new com.meizu.cloud.pushsdk.platform.b.NotificationClearStrategy(appContext, executor, debugMode);
        pushRequest.setClearType(0);
        pushRequest.setStrategyPackageNanme(appID);
        return pushRequest.process();
    }

    public boolean unbindAlias(String appID, String unionID) {
        com.meizu.cloud.pushsdk.platform.b.NotificationClearStrategy request = new com.meizu.cloud.pushsdk.platform.b.NotificationClearStrategy(appContext, executor, debugMode);
        request.setClearType(2);
        request.setNotifyKey(unionID);
        request.setStrategyPackageNanme(appID);
        return request.process();
    }

    /**
     * Each call sets fields on a shared sender and then sends it. Calls from two threads must not
     * overlap, or their values can mix.
     */
    public boolean registerPush(String appID, String appKey, String version) {
        messageSender.setAppId(appID);
        messageSender.setAppKey(appKey);
        messageSender.setStrategyPackageNanme(version);
        return messageSender.process();
    }

    /**
     * statusSender is reused across calls. This method never calls setSwitcher, so it sends
     * whatever flag the last subscribeTagsWithOptions or bindTagsWithFlag call set.
     */
    public boolean subscribeTags(String appId, String appKey, String pushId, String appName) {
        statusSender.setAppId(appId);
        statusSender.setAppKey(appKey);
        statusSender.setStrategyPackageNanme(pushId);
        statusSender.setPushId(appName);
        statusSender.setSwitchType(2);
        return statusSender.process();
    }

    public boolean subscribeTagsWithOptions(String appId, String appKey, String pushId, String appName, int packageId, boolean forceUpdate) {
        statusSender.setAppId(appId);
        statusSender.setAppKey(appKey);
        statusSender.setStrategyPackageNanme(pushId);
        statusSender.setPushId(appName);
        // packageId goes straight to setSwitchType, so 2 or 3 repeat the codes fixed in
        // subscribeTags and bindTagsWithFlag.
        statusSender.setSwitchType(packageId);
        statusSender.setSwitcher(forceUpdate);
        return statusSender.process();
    }

    public boolean bindAlias(String versionName, String appId, String verificationCode, String versionCompact, String pmtsMessageId) {
        aliasSender.setAppId(versionName);
        aliasSender.setAppKey(appId);
        aliasSender.setStrategyPackageNanme(verificationCode);
        aliasSender.setPushId(versionCompact);
        // Every aliasSender method sets its own setSubTagType (0 here; 1, 2 or 3 in the others).
        // Only this method and unbindAliasWithTags call setSubTags, so the others send the last tags.
        aliasSender.setSubTagType(0);
        aliasSender.setSubTags(pmtsMessageId);
        return aliasSender.process();
    }

    public boolean bindTagsWithFlag(String style, String styleId, String messageId, String tags, boolean incrementVersion) {
        statusSender.setAppId(style);
        statusSender.setAppKey(styleId);
        statusSender.setStrategyPackageNanme(messageId);
        statusSender.setPushId(tags);
        statusSender.setSwitchType(3);
        statusSender.setSwitcher(incrementVersion);
        return statusSender.process();
    }

    /**
     * Called with no ids, targetUserIds is an empty array, not null.
     */
    public boolean unbindTags(String source, int... targetUserIds) {
        com.meizu.cloud.pushsdk.platform.b.NotificationClearStrategy request = new com.meizu.cloud.pushsdk.platform.b.NotificationClearStrategy(appContext, executor, debugMode);
        request.setNotifyId(targetUserIds);
        request.setStrategyPackageNanme(source);
        request.setClearType(1);
        return request.process();
    }

    public boolean reportStatistic(String appId, String appKey, String pushId) {
        cacheSender.setAppId(appId);
        cacheSender.setAppKey(appKey);
        cacheSender.setStrategyPackageNanme(pushId);
        return cacheSender.process();
    }

    public boolean unsubscribeAlias(String name, String version, String appId, String appName) {
        aliasSender.setAppId(name);
        aliasSender.setAppKey(version);
        aliasSender.setStrategyPackageNanme(appId);
        aliasSender.setPushId(appName);
        aliasSender.setSubTagType(2);
        return aliasSender.process();
    }

    public boolean unbindAliasWithTags(String id, String platformId, String userId, String type, String tags) {
        aliasSender.setAppId(id);
        aliasSender.setAppKey(platformId);
        aliasSender.setStrategyPackageNanme(userId);
        aliasSender.setPushId(type);
        aliasSender.setSubTagType(1);
        aliasSender.setSubTags(tags);
        return aliasSender.process();
    }

    public boolean unsubscribeTags(String clientId, String clientSecret, String openId, String unionId) {
        aliasSender.setAppId(clientId);
        aliasSender.setAppKey(clientSecret);
        aliasSender.setStrategyPackageNanme(openId);
        aliasSender.setPushId(unionId);
        aliasSender.setSubTagType(3);
        return aliasSender.process();
    }

    public boolean updateSubscription(String versionName, String versionCode, String appId, String channelName, String versionCompact) {
        tagSender.setAppId(versionName);
        tagSender.setAppKey(versionCode);
        tagSender.setStrategyPackageNanme(appId);
        tagSender.setPushId(channelName);
        // deleteSubscription does not call setAlias, so it sends the alias left by the last
        // updateSubscription or resetSubscription call.
        tagSender.setSubAliasType(0);
        tagSender.setAlias(versionCompact);
        return tagSender.process();
    }

    public boolean deleteSubscription(String clientId, String clientSecret, String openId, String unionId) {
        tagSender.setAppId(clientId);
        tagSender.setAppKey(clientSecret);
        tagSender.setStrategyPackageNanme(openId);
        tagSender.setPushId(unionId);
        tagSender.setSubAliasType(2);
        return tagSender.process();
    }

    public boolean resetSubscription(String name, String version, String appId, String appName, String versionCompact) {
        tagSender.setAppId(name);
        tagSender.setAppKey(version);
        tagSender.setStrategyPackageNanme(appId);
        tagSender.setPushId(appName);
        tagSender.setSubAliasType(1);
        tagSender.setAlias(versionCompact);
        return tagSender.process();
    }
}
