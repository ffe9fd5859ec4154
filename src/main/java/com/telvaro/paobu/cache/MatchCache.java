/*
 * Keeps a single MatchJoin as JSON in match_cache.txt under the shared cache folder. save
 * overwrites the file, load parses it back, and clear deletes the path getFilePath builds from the
 * same folder and name.
 */
package com.telvaro.paobu.cache;

import android.content.Context;

import com.share.common.utils.file.FileUtils;
import com.telvaro.paobu.sport.store.MatchJoin;

import com.telvaro.paobu.utils.JsonUtils;

public class MatchCache extends FileCache<MatchJoin> {
    public static MatchCache create() {
        return new MatchCache();
    }

    @Override
    public MatchJoin load(Context context) {
        String json = readFile(context, CACHE_DIR_NAME, "match_cache.txt");

        // readFile gives an empty string for a missing or unreadable file, so that case returns
        // null instead of reaching the JSON parser.
        if (json == null || json.isEmpty()) {
            return null;
        } else {
            return JsonUtils.getInstance().fromJson(json, MatchJoin.class);
        }
    }

    @Override
    public void save(Context context, MatchJoin matchJoin) {
        String json = JsonUtils.getInstance().toJson(matchJoin);

        writeFile(context, CACHE_DIR_NAME, "match_cache.txt", json, false);
    }

    @Override
    public void clear(Context context) {
        String filePath = getFilePath(context, CACHE_DIR_NAME, "match_cache.txt");

        FileUtils.deleteFile(filePath);
    }

    @Override
    public boolean isFlushable() {
        return false;
    }
}
