package cn.galvilio.icdevicemanager.notify;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Process-wide event bus keyed by the exact event Class. Callbacks run synchronously on the
 * posting thread, in subscription order.
 */
public class ICNotificationCenter {
    public interface ICNotificationCallBack {
        void onNotificationCallBack(ICBaseEvent object);
    }

    /**
     * This is null after deInit. Until initCenter runs again, post and subscribe do nothing, and
     * all earlier subscriptions are lost.
     */
    private static HashMap<Class, List<ICNotificationCallBack>> ____notifyCenterMap = new HashMap<>();

    public static void deInit() {
        if (____notifyCenterMap == null) {
            return;
        }
        ____notifyCenterMap.clear();
        // Setting the map to null, rather than only clearing it, turns every later call into a
        // no-op until initCenter.
        ____notifyCenterMap = null;
    }

    public static void initCenter() {
        if (____notifyCenterMap == null) {
            ____notifyCenterMap = new HashMap<>();
        }
    }

    /***
     * 通知
     * @param event 事件类
     * @param object 通知信息
     */
    public static void post(Class event, ICBaseEvent object) {
        if (____notifyCenterMap == null) {
            return;
        }
        // The key need not be the object's class, so this overload can deliver an event under
        // another type.
        if (____notifyCenterMap.containsKey(event)) {
            List<ICNotificationCallBack> list = ____notifyCenterMap.get(event);
            // This loop iterates over a copy of the list, so a callback may subscribe or
            // unsubscribe for this same event during dispatch; such changes apply from the next
            // post.
            for (ICNotificationCallBack callBack : new ArrayList<ICNotificationCallBack>(list)) {
                callBack.onNotificationCallBack(object);
            }
        }
    }

    /***
     * 订阅，根据事件订阅
     * @param event 事件类
     * @param callBack 通知回调
     */
    public static void subscribe(Class event, ICNotificationCallBack callBack) {
        if (____notifyCenterMap == null) {
            return;
        }
        List<ICNotificationCallBack> array;
        if (____notifyCenterMap.containsKey(event)) {
            array = ____notifyCenterMap.get(event);
        } else {
            array = new ArrayList<ICNotificationCallBack>();
            ____notifyCenterMap.put(event, array);
        }
        // Duplicates are not checked, so adding the same callback twice makes it fire twice per
        // post.
        array.add(callBack);
    }

    /***
     * 退订，根据类型退订
     * @param event 事件类
     * @param callBack 通知回调
     */
    public static void unsubscribe(Class event, ICNotificationCallBack callBack) {
        try {
            // The map is not null-checked here. After deInit this throws NullPointerException,
            // which the catch below absorbs.
            if (____notifyCenterMap.containsKey(event)) {
                List<ICNotificationCallBack> array = ____notifyCenterMap.get(event);
                for (int i = 0; i < array.size(); i++) {
                    // The loop only tests membership. remove(Object) drops the first equal entry,
                    // so one call removes one duplicate.
                    if (array.get(i).equals(callBack)) {
                        array.remove(callBack);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void post(ICBaseEvent object) {
        if (____notifyCenterMap == null) {
            return;
        }
        try {
            // The lookup uses the exact runtime class, so subscribers to a superclass of the event
            // are not notified. A null object throws, and the exception is caught below.
            Class event = object.getClass();
            if (____notifyCenterMap.containsKey(event)) {
                List<ICNotificationCallBack> list = ____notifyCenterMap.get(event);
                // The index loop tolerates changes to the list during dispatch, but removing an
                // earlier callback shifts the indices so the next callback is skipped. A callback
                // that throws stops all the remaining ones.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).onNotificationCallBack(object);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /***
     * 退订，根据注册者退订
     * @param callBack 通知回调
     */
    public static void unsubscribe(ICNotificationCallBack callBack) {
        if (____notifyCenterMap == null) {
            return;
        }
        // Removes at most one occurrence from each event's list; lists emptied this way stay in
        // the map.
        if (____notifyCenterMap.size() > 0) {
            Iterator<List<ICNotificationCallBack>> iterator = ____notifyCenterMap.values().iterator();
            while (iterator.hasNext()) {
                List<ICNotificationCallBack> array = iterator.next();
                for (int i = 0; i < array.size(); i++) {
                    if (array.get(i).equals(callBack)) {
                        array.remove(callBack);
                        break;
                    }
                }
            }
        }
    }
}
