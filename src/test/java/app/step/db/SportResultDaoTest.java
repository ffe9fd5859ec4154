package app.step.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SportResultDaoTest {

    @Test
    public void resultIsSavedUpdatedAndDeletedBySign() {
        SportResultDao dao = new SportResultDao(RuntimeEnvironment.getApplication());
        Map<String, String> map = new HashMap<>();
        map.put("sportUniqueSign", "s1");
        map.put("userId", "42");
        map.put("kilometer", "3.5");
        map.put("serial ", "A7");
        map.put("calorie", "");
        assertTrue(dao.insertSport(map) > 0);

        Map<String, String> update = new HashMap<>();
        update.put("sportUniqueSign", "s1");
        update.put("kilometer", "4.0");
        dao.saveOrUpdateSport(update, "s1");

        List<HashMap<String, String>> rows = dao.getSportByUniqueSign("s1");
        assertEquals(1, rows.size());
        assertEquals("4.0", rows.get(0).get("kilometer"));
        assertEquals("42", rows.get(0).get("userId"));
        assertEquals("A7", rows.get(0).get("serial"));
        assertNull("empty values are not written", rows.get(0).get("calorie"));

        assertEquals(1, dao.deleteSportByUniqueSign("s1"));
        assertNull(dao.getSportByUniqueSign("s1"));
    }
}
