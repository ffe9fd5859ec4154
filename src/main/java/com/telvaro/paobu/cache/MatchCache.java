package com.telvaro.paobu.cache;

import android.content.Context;

import com.share.common.utils.file.FileUtils;
import com.telvaro.paobu.sport.store.MatchJoin;

import com.telvaro.paobu.utils.JsonUtils;

/**
 * Holds one MatchJoin as JSON in shCache/match_cache.txt. save overwrites the file rather than
 * appending.
 */
public class MatchCache extends FileCache<MatchJoin> {
    public static MatchCache create() {
        return new MatchCache();
    }

    @Override
    public MatchJoin load(Context context) {
        String str = readFile(context, CACHE_DIR_NAME, "match_cache.txt");

        // An empty string also covers a missing or unreadable file, so those return null too.
        if (str == null || str.isEmpty()) {
            return null;
        } else {
            return JsonUtils.getInstance().fromJson(str, MatchJoin.class);
        }
    }

    @Override
    public void save(Context context, MatchJoin matchJoin) {
        String str = JsonUtils.getInstance().toJson(matchJoin);

        writeFile(context, CACHE_DIR_NAME, "match_cache.txt", str, false);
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
