/*
 * Caches a list of search results as JSON in search_cache.txt under the shared cache folder, and
 * logs start and end times around each read and write. load rebuilds the generic list through a
 * Gson TypeToken, save overwrites the file, and clear deletes it.
 */
package com.telvaro.paobu.cache;

import android.content.Context;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.share.common.utils.file.FileUtils;
import com.telvaro.paobu.bean.SearchBean;

import java.lang.reflect.Type;
import java.util.List;

import com.telvaro.paobu.utils.JsonUtils;

public class SearchCache extends FileCache<List<SearchBean.ResultBean>> {
    public static SearchCache create() {
        return new SearchCache();
    }

    @Override
    public List<SearchBean.ResultBean> load(Context context) {
        long start = System.currentTimeMillis();
        Log.d("read", "start=" + start);

        String json = readFile(context, CACHE_DIR_NAME, "search_cache.txt");
        // The end time is taken before parsing, so the logged span covers only the file read. In
        // save, by contrast, the span covers serialization plus the write.
        long end = System.currentTimeMillis();
        Log.d("read", "end=" + end);

        if (json == null || json.isEmpty()) {
            return null;
        } else {
            // The anonymous subclass keeps the full List<SearchBean.ResultBean> type, which a
            // plain class literal would lose to erasure. That lets each element be parsed as a
            // ResultBean.
            Type type = new TypeToken<List<SearchBean.ResultBean>>() {
            }.getType();

            // The cast is unchecked.
            return (List<SearchBean.ResultBean>) JsonUtils.getInstance().fromJsonByType(json, type);
        }
    }

    @Override
    public void save(Context context, List<SearchBean.ResultBean> data) {
        long start = System.currentTimeMillis();
        Log.d("write", "start=" + start);
        String json = JsonUtils.getInstance().toJson(data);
        writeFile(context, CACHE_DIR_NAME, "search_cache.txt", json, false);
        long end = System.currentTimeMillis();
        Log.d("write", "end=" + end);
    }

    @Override
    public boolean isFlushable() {
        return false;
    }

    @Override
    public void clear(Context context) {
        String filePath = getFilePath(context, CACHE_DIR_NAME, "search_cache.txt");

        FileUtils.deleteFile(filePath);
    }
}
