/*
 * Persists one DynamicCacheData as JSON in dynamic_cache.txt under the shared cache folder. It
 * uses FileCache's readFile and writeFile for load and save, and deletes the same path on clear.
 */
package com.telvaro.paobu.cache;

import android.content.Context;

import com.share.common.utils.file.FileUtils;
import com.telvaro.paobu.social.entity.DynamicCacheData;

import com.telvaro.paobu.utils.JsonUtils;

public class DynamicCache extends FileCache<DynamicCacheData> {
    public static DynamicCache create() {
        return new DynamicCache();
    }

    @Override
    public DynamicCacheData load(Context context) {
        String json = readFile(context, CACHE_DIR_NAME, "dynamic_cache.txt");

        // readFile returns an empty string when the file is absent or unreadable, so this check is
        // what turns a missing cache into null.
        if (json != null && !json.isEmpty()) {
            return JsonUtils.getInstance().fromJson(json, DynamicCacheData.class);
        }

        return null;
    }

    @Override
    public void save(Context context, DynamicCacheData responseData) {
        String json = JsonUtils.getInstance().toJson(responseData);

        // Passing isAppend false truncates the file, so each save replaces the previous snapshot.
        writeFile(context, CACHE_DIR_NAME, "dynamic_cache.txt", json, false);
    }

    @Override
    public boolean isFlushable() {
        return false;
    }

    @Override
    public void clear(Context context) {
        String filePath = getFilePath(context, CACHE_DIR_NAME, "dynamic_cache.txt");

        FileUtils.deleteFile(filePath);
    }
}
