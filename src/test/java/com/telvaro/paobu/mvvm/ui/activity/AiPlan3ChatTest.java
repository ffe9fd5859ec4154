package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * The AI chat (AiPlan3Activity) against the backend stand-in, reached through the JVM's proxy
 * setting as its own SSE client reaches the app's host: a question typed and sent is shown, the
 * answer streams into the chat from the topics whose keywords the question holds, and the send
 * button comes back when the stream ends.
 */
@RunWith(RobolectricTestRunner.class)
public class AiPlan3ChatTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(backend.port()));
        }
        HostBackend.signIn(7);
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
    }

    @After
    public void tearDown() {
        for (String scheme : new String[]{"http", "https"}) {
            System.clearProperty(scheme + ".proxyHost");
            System.clearProperty(scheme + ".proxyPort");
        }
        backend.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The texts of the chat's rows, in order. */
    private static String rows(RecyclerView chat) {
        chat.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        chat.layout(0, 0, 720, 3000);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < chat.getChildCount(); i++) {
            TextView text = chat.getChildAt(i).findViewById(R.id.tv_content);
            out.append(text == null ? "" : text.getText()).append('|');
        }
        return out.toString();
    }

    @Test
    public void aTypedQuestionIsAnsweredInTheChat() throws Exception {
        AiPlan3Activity activity = Robolectric.buildActivity(AiPlan3Activity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_input)).setText("跑前怎么热身比较好？");
        View send = activity.findViewById(R.id.btn_send);
        send.performClick();
        RecyclerView chat = activity.findViewById(R.id.rv_chat);
        await(() -> send.getVisibility() == View.VISIBLE && rows(chat).contains("跑前热身建议5到10分钟"));
        String rows = rows(chat);
        assertTrue(rows, rows.startsWith("跑前怎么热身比较好？|跑前热身建议5到10分钟"));
        assertEquals("the question box is emptied", "", ((EditText) activity.findViewById(R.id.et_input)).getText().toString());
        assertEquals(View.VISIBLE, send.getVisibility());
    }
}
