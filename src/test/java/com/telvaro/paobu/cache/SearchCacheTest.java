package com.telvaro.paobu.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.bean.SearchBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchCacheTest {

    @Test
    public void searchHistoryIsKeptInAFileUntilCleared() {
        Context context = ApplicationProvider.getApplicationContext();
        List<SearchBean.ResultBean> history = new Gson().fromJson("[{\"title\":\"跑步\",\"id\":3},{\"title\":\"瑜伽\",\"id\":9}]",
                new TypeToken<List<SearchBean.ResultBean>>() { }.getType());
        SearchCache cache = SearchCache.create();
        assertNull("nothing saved yet", cache.load(context));

        cache.save(context, history);
        List<SearchBean.ResultBean> read = SearchCache.create().load(context);
        assertEquals(2, read.size());
        assertEquals("跑步", read.get(0).getTitle());
        assertEquals(9, read.get(1).getId());

        cache.clear(context);
        assertNull(cache.load(context));
    }
}
