package com.telvaro.parsers.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;


import com.telvaro.error.TlbException;
import com.telvaro.types.CommonMsg;
import com.telvaro.types.Group;
import com.telvaro.util.JSONUtils;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

    @Test
    public void replyStatusIsReadAndBadRepliesFail() throws Exception {
        CommonMsg msg = (CommonMsg) JSONUtils.consume(new CommonMsgParser(), "{\"code\":\"1\",\"message\":\"ok\",\"body\":{}}");
        assertEquals("1", msg.code);
        assertEquals("ok", msg.message);

        try {
            JSONUtils.consume(new CommonMsgParser(), "{\"code\":");
            fail("malformed JSON is a TlbException");
        } catch (TlbException expected) {
        }
        try {
            JSONUtils.consume(null, "{}");
            fail("a missing parser is a TlbException");
        } catch (TlbException expected) {
        }
    }

    @Test
    public void groupParserCollectsEveryArrayItem() throws Exception {
        Group group = new GroupParser(new CommonMsgParser())
                .parse(new JSONArray("[{\"code\":\"1\"},{\"code\":\"0\",\"message\":\"no\"}]"));
        assertEquals(2, group.size());
        assertEquals("no", ((CommonMsg) group.get(1)).message);
        assertNull(((CommonMsg) group.get(0)).message);
    }

}
