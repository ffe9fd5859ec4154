// Stand-in for the Umeng UPush SDK API the project calls (com.umeng.message; the only served
// version, push 6.0.1, has an older API without these members).
// Keeps the tags of this device; with no push server they are not uploaded.
package com.umeng.message.tag;

import com.umeng.message.api.UPushTagCallback;
import com.umeng.message.common.inter.ITagManager;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagManager {

    private static final int MAX_TAGS = 1024;

    private final Set<String> tags = new LinkedHashSet<>();

    public synchronized void addTags(UPushTagCallback<ITagManager.Result> callback, String... newTags) {
        tags.addAll(Arrays.asList(newTags));
        report(callback);
    }

    public synchronized void deleteTags(UPushTagCallback<ITagManager.Result> callback, String... oldTags) {
        tags.removeAll(Arrays.asList(oldTags));
        report(callback);
    }

    private void report(UPushTagCallback<ITagManager.Result> callback) {
        if (callback != null) {
            ITagManager.Result result = new ITagManager.Result();
            result.remain = MAX_TAGS - tags.size();
            callback.onMessage(true, result);
        }
    }
}
