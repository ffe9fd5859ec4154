package com.telvaro.paobu.download;

import android.content.Context;

/**
 * Describes one download (address, folder, file name, how many ranges are fetched at once) and
 * builds its DownloadManger. Made by Dutil.init.
 */
public class DBuilder {

    final Context context;
    String id;
    String url;
    String path;
    String name;
    int childTaskCount = 1;

    public DBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public DBuilder id(String id) {
        this.id = id;
        return this;
    }

    public DBuilder url(String url) {
        this.url = url;
        return this;
    }

    public DBuilder path(String path) {
        this.path = path;
        return this;
    }

    public DBuilder name(String name) {
        this.name = name;
        return this;
    }

    public DBuilder childTaskCount(int childTaskCount) {
        this.childTaskCount = Math.max(1, childTaskCount);
        return this;
    }

    public DownloadManger build() {
        return new DownloadManger(this);
    }
}
