/*
 * Exposes push operations behind one object: each public method loads fields onto a strategy
 * object and returns the boolean from its process() call. Five strategies are built once per
 * instance and kept in fields, so anything a call does not overwrite, such as tags, alias or the
 * switch flag, keeps the value left by an earlier call. The notification-clearing methods instead
 * build a new NotificationClearStrategy on every call, so nothing carries over between them. All
 * strategies receive the same application context, debug flag and executor, which is null unless
 * the thread pool was enabled at construction; the five stored ones also share the file uploader.
 */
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
    /**
     * Created lazily by getInstance and kept for the life of the class, holding the application
     * context taken from the first caller.
     */
    private static PushManager instance;
    private final RegisterStatusStrategy registerStatusStrategy;
    private final SubScribeTagStrategy subScribeTagStrategy;
    private final SwitchStatusStrategy switchStatusStrategy;
    /**
     * One uploader shared by all five stored strategies and called directly by uploadFile.
     */
    private final PushFileUploader fileUploader;
    private final SubScribeAliasStrategy subScribeAliasStrategy;
    private final UnRegisterStatusStrategy unRegisterStatusStrategy;
    /**
     * Not final because it is assigned only when the thread pool is enabled; otherwise it stays
     * null and that null is passed to every strategy.
     */
    private ScheduledExecutorService executor;

    /**
     * Double-checked lazy creation: only the first call's context is used and later context
     * arguments are ignored; the instance is always built with the thread pool on and, through the
     * two-argument constructor, debug on.
     */
    public static PushManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) instance = new PushManager(context, true);
            }
        }
        return instance;
    }

    /**
     * Plain delegation to the shared uploader; no strategy state is read or changed.
     */
    public ANResponse<String> uploadFile(String appId, String appKey, String pushId, File file) {
        return fileUploader.upload(appId, appKey, pushId, file);
    }

    /**
     * Same as the three-argument form with debug fixed to true.
     */
    public PushManager(Context context, boolean enableThreadPool) {
        this(context, enableThreadPool, true);
    }

    /**
     * Order matters: appContext must exist before the uploader and strategies are built from it,
     * and executor must be decided before it is handed to the strategies.
     */
    public PushManager(Context context, boolean enableThreadPool, boolean debug) {
        appContext = context.getApplicationContext();
        fileUploader = new PushFileUploader(appContext);
        if (enableThreadPool) executor = a.c.a();
        debugMode = debug;
        registerStatusStrategy = new RegisterStatusStrategy(appContext, fileUploader, executor, debug);
        unRegisterStatusStrategy = new UnRegisterStatusStrategy(appContext, fileUploader, executor, debug);
        switchStatusStrategy = new SwitchStatusStrategy(appContext, fileUploader, executor, debug);
        subScribeTagStrategy = new SubScribeTagStrategy(appContext, fileUploader, executor, debug);
        subScribeAliasStrategy = new SubScribeAliasStrategy(appContext, fileUploader, executor, debug);
    }

    /**
     * Reaches only the five stored strategies; the NotificationClearStrategy objects created
     * inside unsubscribe, unbindAlias and unbindTags never get this setting.
     */
    public void setEnabled(boolean enabled) {
        registerStatusStrategy.setSupportRemoteInvoke(enabled);
        unRegisterStatusStrategy.setSupportRemoteInvoke(enabled);
        switchStatusStrategy.setSupportRemoteInvoke(enabled);
        subScribeAliasStrategy.setSupportRemoteInvoke(enabled);
        subScribeTagStrategy.setSupportRemoteInvoke(enabled);
    }

    /**
     * Clear type 0 with only a package name; the request object is thrown away after process(), so
     * no earlier call affects it.
     */
    public boolean unsubscribe(String packageName) {
        com.meizu.cloud.pushsdk.platform.b.NotificationClearStrategy pushRequest = new com.meizu.cloud.pushsdk.platform.b.NotificationClearStrategy(appContext, executor, debugMode);
        pushRequest.setClearType(0);
        pushRequest.setStrategyPackageNanme(packageName);
        return pushRequest.process();
    }

    /**
     * Clear type 2, the only clear request that also carries a notifyKey.
     */
    public boolean unbindAlias(String packageName, String notifyKey) {
        com.meizu.cloud.pushsdk.platform.b.NotificationClearStrategy request = new com.meizu.cloud.pushsdk.platform.b.NotificationClearStrategy(appContext, executor, debugMode);
        request.setClearType(2);
        request.setNotifyKey(notifyKey);
        request.setStrategyPackageNanme(packageName);
        return request.process();
    }

    /**
     * Sets app id, key and package on registerStatusStrategy; no pushId is involved.
     */
    public boolean registerPush(String appId, String appKey, String packageName) {
        registerStatusStrategy.setAppId(appId);
        registerStatusStrategy.setAppKey(appKey);
        registerStatusStrategy.setStrategyPackageNanme(packageName);
        return registerStatusStrategy.process();
    }

    /**
     * switchStatusStrategy is reused across calls. This method never calls setSwitcher, so it
     * sends whatever flag the last subscribeTagsWithOptions or bindTagsWithFlag call set.
     */
    public boolean subscribeTags(String appId, String appKey, String packageName, String pushId) {
        switchStatusStrategy.setAppId(appId);
        switchStatusStrategy.setAppKey(appKey);
        switchStatusStrategy.setStrategyPackageNanme(packageName);
        switchStatusStrategy.setPushId(pushId);
        // Example: after bindTagsWithFlag(..., false), a following subscribeTags call sends switch
        // type 2 with switcher false.
        switchStatusStrategy.setSwitchType(2);
        return switchStatusStrategy.process();
    }

    /**
     * Lets the caller pick both switch type and flag; the flag stored here is the one later
     * subscribeTags calls reuse.
     */
    public boolean subscribeTagsWithOptions(String appId, String appKey, String packageName, String pushId, int switchType, boolean switcher) {
        switchStatusStrategy.setAppId(appId);
        switchStatusStrategy.setAppKey(appKey);
        switchStatusStrategy.setStrategyPackageNanme(packageName);
        switchStatusStrategy.setPushId(pushId);
        // switchType goes straight to setSwitchType, so 2 or 3 repeat the codes fixed in
        // subscribeTags and bindTagsWithFlag.
        switchStatusStrategy.setSwitchType(switchType);
        switchStatusStrategy.setSwitcher(switcher);
        return switchStatusStrategy.process();
    }

    /**
     * Goes through subScribeTagStrategy rather than subScribeAliasStrategy, storing the given tags
     * string on it.
     */
    public boolean bindAlias(String appId, String appKey, String packageName, String pushId, String tags) {
        subScribeTagStrategy.setAppId(appId);
        subScribeTagStrategy.setAppKey(appKey);
        subScribeTagStrategy.setStrategyPackageNanme(packageName);
        subScribeTagStrategy.setPushId(pushId);
        // Every subScribeTagStrategy method sets its own setSubTagType (0 here; 1, 2 or 3 in the
        // others). Only this method and unbindAliasWithTags call setSubTags, so the others send the
        // last tags.
        subScribeTagStrategy.setSubTagType(0);
        subScribeTagStrategy.setSubTags(tags);
        return subScribeTagStrategy.process();
    }

    /**
     * Equivalent to subscribeTagsWithOptions with switchType fixed at 3.
     */
    public boolean bindTagsWithFlag(String appId, String appKey, String packageName, String pushId, boolean switcher) {
        switchStatusStrategy.setAppId(appId);
        switchStatusStrategy.setAppKey(appKey);
        switchStatusStrategy.setStrategyPackageNanme(packageName);
        switchStatusStrategy.setPushId(pushId);
        switchStatusStrategy.setSwitchType(3);
        switchStatusStrategy.setSwitcher(switcher);
        return switchStatusStrategy.process();
    }

    /**
     * Called with no ids, notifyIds is an empty array, not null.
     */
    public boolean unbindTags(String packageName, int... notifyIds) {
        com.meizu.cloud.pushsdk.platform.b.NotificationClearStrategy request = new com.meizu.cloud.pushsdk.platform.b.NotificationClearStrategy(appContext, executor, debugMode);
        request.setNotifyId(notifyIds);
        request.setStrategyPackageNanme(packageName);
        request.setClearType(1);
        return request.process();
    }

    /**
     * Loads the same three fields registerPush uses, but onto unRegisterStatusStrategy.
     */
    public boolean reportStatistic(String appId, String appKey, String packageName) {
        unRegisterStatusStrategy.setAppId(appId);
        unRegisterStatusStrategy.setAppKey(appKey);
        unRegisterStatusStrategy.setStrategyPackageNanme(packageName);
        return unRegisterStatusStrategy.process();
    }

    /**
     * Sub-tag type 2 without setSubTags, so it sends whatever tags the last bindAlias or
     * unbindAliasWithTags call stored.
     */
    public boolean unsubscribeAlias(String appId, String appKey, String packageName, String pushId) {
        subScribeTagStrategy.setAppId(appId);
        subScribeTagStrategy.setAppKey(appKey);
        subScribeTagStrategy.setStrategyPackageNanme(packageName);
        subScribeTagStrategy.setPushId(pushId);
        subScribeTagStrategy.setSubTagType(2);
        return subScribeTagStrategy.process();
    }

    /**
     * Sub-tag type 1 with a fresh tags string, which later unsubscribeAlias and unsubscribeTags
     * calls will reuse.
     */
    public boolean unbindAliasWithTags(String appId, String appKey, String packageName, String pushId, String tags) {
        subScribeTagStrategy.setAppId(appId);
        subScribeTagStrategy.setAppKey(appKey);
        subScribeTagStrategy.setStrategyPackageNanme(packageName);
        subScribeTagStrategy.setPushId(pushId);
        subScribeTagStrategy.setSubTagType(1);
        subScribeTagStrategy.setSubTags(tags);
        return subScribeTagStrategy.process();
    }

    /**
     * Sub-tag type 3; like unsubscribeAlias it sends the tags stored by an earlier call.
     */
    public boolean unsubscribeTags(String appId, String appKey, String packageName, String pushId) {
        subScribeTagStrategy.setAppId(appId);
        subScribeTagStrategy.setAppKey(appKey);
        subScribeTagStrategy.setStrategyPackageNanme(packageName);
        subScribeTagStrategy.setPushId(pushId);
        subScribeTagStrategy.setSubTagType(3);
        return subScribeTagStrategy.process();
    }

    /**
     * Alias type 0; the alias stored here stays on the shared strategy after the call returns.
     */
    public boolean updateSubscription(String appId, String appKey, String packageName, String pushId, String alias) {
        subScribeAliasStrategy.setAppId(appId);
        subScribeAliasStrategy.setAppKey(appKey);
        subScribeAliasStrategy.setStrategyPackageNanme(packageName);
        subScribeAliasStrategy.setPushId(pushId);
        // deleteSubscription does not call setAlias, so it sends the alias left by the last
        // updateSubscription or resetSubscription call.
        subScribeAliasStrategy.setSubAliasType(0);
        subScribeAliasStrategy.setAlias(alias);
        return subScribeAliasStrategy.process();
    }

    /**
     * Example: updateSubscription(..., "a1") followed by deleteSubscription(...) sends alias type
     * 2 with alias "a1".
     */
    public boolean deleteSubscription(String appId, String appKey, String packageName, String pushId) {
        subScribeAliasStrategy.setAppId(appId);
        subScribeAliasStrategy.setAppKey(appKey);
        subScribeAliasStrategy.setStrategyPackageNanme(packageName);
        subScribeAliasStrategy.setPushId(pushId);
        subScribeAliasStrategy.setSubAliasType(2);
        return subScribeAliasStrategy.process();
    }

    /**
     * Alias type 1; replaces the stored alias, so a following deleteSubscription sends this value.
     */
    public boolean resetSubscription(String appId, String appKey, String packageName, String pushId, String alias) {
        subScribeAliasStrategy.setAppId(appId);
        subScribeAliasStrategy.setAppKey(appKey);
        subScribeAliasStrategy.setStrategyPackageNanme(packageName);
        subScribeAliasStrategy.setPushId(pushId);
        subScribeAliasStrategy.setSubAliasType(1);
        subScribeAliasStrategy.setAlias(alias);
        return subScribeAliasStrategy.process();
    }
}
