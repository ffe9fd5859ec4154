package com.telvaro.paobu.download.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The local store of sport results not yet uploaded: each value lands in its own column. */
@RunWith(RobolectricTestRunner.class)
public class SportResultDaoTest {

    @Test
    public void storesReadsAndDeletesAResult() {
        SportResultDao dao = new SportResultDao(ApplicationProvider.getApplicationContext());
        Map<String, String> result = new HashMap<>();
        result.put("userId", "u1");
        result.put("sportUniqueSign", "s-1");
        result.put("kilometer", "5.2");
        result.put("maxHeart", "171");
        result.put("maxVelocity", "14.5");
        result.put("calorie", "");
        dao.insertSportResult(result);

        List<HashMap<String, String>> rows = dao.queryResult("s-1");
        assertEquals(1, rows.size());
        assertEquals("u1", rows.get(0).get("userId"));
        assertEquals("171", rows.get(0).get("maxHeart"));
        assertEquals("14.5", rows.get(0).get("maxVelocity"));
        // empty values are left out
        assertEquals(null, rows.get(0).get("calorie"));

        assertEquals(1, dao.deleteSportResult("s-1"));
        assertTrue(dao.queryResult("s-1").isEmpty());
    }
}
