package com.telvaro.paobu.pay.netRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.bean.sportPrescription.PreTrainCompletionBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The API's answer rules, against a server on localhost: code 20000 hands the data to onSuccess,
 * any other code or HTTP error ends in onFail (20001 also in onResultError), and a refused token
 * (401) keeps its code in the message so the screens can send the user to log in again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SHUAApplication.class)
public class ApiCallsTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Answers come on the main thread: runs its queue until the latch is down (10 s at most). */
    private static boolean answered(CountDownLatch done) throws InterruptedException {
        for (int i = 0; i < 500 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return done.getCount() == 0;
    }

    /** Records what a request delivered to its listener. */
    private static class Recorder implements ResultListener<Object> {
        final List<String> events = new ArrayList<>();
        Object data;
        final CountDownLatch done = new CountDownLatch(1);

        @Override
        public void onSuccess(int what, Object result) {
            data = result;
            events.add("success:" + what);
            done.countDown();
        }

        @Override
        public void onFail(int what, String msg) {
            events.add("fail:" + what + ":" + msg);
            done.countDown();
        }

        @Override
        public void onResultError(int what, String error, Object result) {
            events.add("resultError:" + what + ":" + error);
        }

        void await() throws InterruptedException {
            assertTrue("no answer", answered(done));
            Thread.sleep(100);
        }
    }

    private Recorder preTrainCompletion(MockResponse response) throws Exception {
        server.enqueue(response);
        Recorder recorder = new Recorder();
        ApiCalls.getPreTrainCompletion("tok-1", 7, recorder);
        recorder.await();
        return recorder;
    }

    /** The client sends the signed-in user's token with every request, whatever the call passes. */
    @Test
    public void successCodeDeliversTheDataWithTheRequestCodeAndToken() throws Exception {
        Recorder recorder = preTrainCompletion(new MockResponse().setBody(
                "{\"code\":20000,\"message\":\"ok\",\"data\":{\"hasPlan\":true,\"total\":3}}"));

        assertEquals(List.of("success:7"), recorder.events);
        PreTrainCompletionBean bean = (PreTrainCompletionBean) recorder.data;
        assertNotNull(bean);
        assertEquals(3, bean.getTotal());
        RecordedRequest request = server.takeRequest();
        assertEquals("/serviceApp/userSportPre/getPreWeekPlanDetail", request.getPath());
        assertEquals("tok-1", request.getHeader("token"));
    }

    @Test
    public void otherCodesAndHttpErrorsEndInOnFail() throws Exception {
        // 20001: no plan yet; the listener hears it twice, as a failure and as a result error.
        Recorder noPlan = preTrainCompletion(new MockResponse().setBody("{\"code\":20001,\"message\":\"none\",\"messageEn\":\"none\"}"));
        assertEquals(List.of("fail:7:20001", "resultError:7:20001"), noPlan.events);

        // 401: the token is no longer valid; the code stays at the end of the server's message.
        Recorder expired = preTrainCompletion(new MockResponse().setBody("{\"code\":401,\"message\":\"登录失效\",\"messageEn\":\"expired\"}"));
        assertEquals(List.of("fail:7:expired401"), expired.events);

        // Any other code: the server's message as it is.
        Recorder refused = preTrainCompletion(new MockResponse().setBody("{\"code\":30000,\"message\":\"错\",\"messageEn\":\"wrong\"}"));
        assertEquals(List.of("fail:7:wrong"), refused.events);

        // An HTTP error: the data failure message.
        Recorder broken = preTrainCompletion(new MockResponse().setResponseCode(500));
        assertEquals(List.of("fail:7:" + ApiCalls.dataFailMessage), broken.events);
    }

    /** A success status without a body (204) is a failure to the listener, not a crash. */
    @Test
    public void aReplyWithoutABodyEndsInOnFail() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(204));
        Recorder recorder = new Recorder();
        ApiCalls.getLatestBodyFat("tok-1", 9, recorder);
        recorder.await();
        assertEquals(List.of("fail:9:" + ApiCalls.dataFailMessage), recorder.events);
    }

    @Test
    public void executorTellsAnApiCallbackTheServersCodeBeforeFailing() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":20002,\"success\":false,\"message\":\"异常\",\"messageEn\":\"abnormal\"}"));
        final List<String> events = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        ApiExecutor.enqueueWithCallback(
                ApiClientFactory.createApiService("http://unused.invalid/").getPreWeekPlanDetail("tok-1"), 5,
                new ApiCallback<Object>() {
                    @Override
                    public void onErrorCode(int what, int code, String msg) {
                        events.add("code:" + what + ":" + code);
                    }

                    @Override
                    public void onFail(int what, String msg) {
                        events.add("fail:" + what + ":" + msg);
                        done.countDown();
                    }
                });
        assertTrue(answered(done));
        assertEquals(List.of("code:5:20002", "fail:5:异常"), events);
    }

    /** The AI plan screens' requests: typed data with the server's code, or the code and message. */
    @Test
    public void apiRequestHandsTypedDataOrTheServersCodeAndMessage() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":20000,\"data\":{\"list\":[{\"code\":\"5km\",\"description\":\"5 km\"}]}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":30001,\"message\":\"无\",\"messageEn\":\"none\"}"));
        final List<String> events = new ArrayList<>();
        final List<Object> data = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            final CountDownLatch done = new CountDownLatch(1);
            ApiRequest.getAssortList("bestRunDistance", new RequestCallback() {
                @Override
                public void onSuccess(int what, Object result) {
                    events.add("success:" + what);
                    data.add(result);
                    done.countDown();
                }

                @Override
                public void onFail(int what, String msg) {
                    events.add("fail:" + what + ":" + msg);
                    done.countDown();
                }
            });
            assertTrue(answered(done));
        }

        assertEquals(List.of("success:20000", "fail:30001:none"), events);
        AssortListInfo info = (AssortListInfo) data.get(0);
        assertEquals("5km", info.getList().get(0).getCode());
        assertEquals("/serviceApp/assort/list?categoryName=bestRunDistance", server.takeRequest().getPath());
    }
}
