package com.telvaro.paobu.social.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The album folder (bucket id) the picker shows, shared by the folder list and the grids: every
 * grid observes it and reloads when it changes.
 */
public class LiveDataBucket {

    private static final LiveDataBucket INSTANCE = new LiveDataBucket();

    private final MutableLiveData<Long> bucketId = new MutableLiveData<>();
    private final MediaManage mediaManage = new MediaManage();

    public static LiveDataBucket getInstance() {
        return INSTANCE;
    }

    public void observe(LifecycleOwner owner, Observer<Long> observer) {
        bucketId.observe(owner, observer);
    }

    /** Sets the bucket at once (main thread). */
    public void changeValue(long id) {
        bucketId.setValue(id);
    }

    public MediaManage getMediaManage() {
        return mediaManage;
    }

    /** Changes the bucket from any thread (the folder picked in the popup). */
    public class MediaManage {
        public void change(long id) {
            bucketId.postValue(id);
        }
    }
}
