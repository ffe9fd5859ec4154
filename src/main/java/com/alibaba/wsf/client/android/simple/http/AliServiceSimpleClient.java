/*
 * Sends SimpleRequest calls over HTTP and decodes the replies, carrying a session id and a device
 * id between calls in files under the configured temp work path. encode puts both stored ids into
 * the outgoing message and POSTs it to the configured host. decode parses the reply, updates the
 * session and device files, decrypts the result data with the generated secret key and unmarshals
 * it. A missing listener or encryptor falls back to the LAZY defaults, so neither field is null.
 */
package com.alibaba.wsf.client.android.simple.http;

import com.alibaba.wsf.client.android.IAliServiceClientConfig;
import com.alibaba.wsf.client.android.IRequest;
import com.alibaba.wsf.client.android.ISecretKeyGennerator;
import com.alibaba.wsf.client.android.ISessionStateListener;
import com.alibaba.wsf.client.android.RequestHandleExecption;
import com.alibaba.wsf.client.android.http.AliServiceHttpClient;
import com.alibaba.wsf.client.android.marshaller.IMarshaller;
import com.alibaba.wsf.client.android.simple.SimpleProtocolHelper;
import com.alibaba.wsf.client.android.simple.SimpleRequest;
import com.alibaba.wsf.client.android.util.PropertyHolder;
import com.alibaba.wsf.common.IEncryptor;
import com.alibaba.wsf.common.ResponsePayload;
import com.alibaba.wsf.common.ResultCode;
import com.alibaba.wsf.common.SimpleMessage;
import com.wsf.squareup.okhttp.MediaType;
import com.wsf.squareup.okhttp.Request;
import com.wsf.squareup.okhttp.RequestBody;
import com.wsf.squareup.okhttp.Response;

import java.io.IOException;

public class AliServiceSimpleClient extends AliServiceHttpClient {

    private final PropertyHolder      sessionHolder;

    private final PropertyHolder      deviceHolder;

    private final ISessionStateListener sessionStateListener;

    private IEncryptor                encryptor;

    public AliServiceSimpleClient(final IAliServiceClientConfig config) {
        super(config);
        sessionHolder = new PropertyHolder(config.getTempWorkPath() + "/session", "session.http");
        deviceHolder = new PropertyHolder(config.getTempWorkPath() + "/device", "device");
        sessionStateListener = config.getSessionStateListener() == null ? ISessionStateListener.LAZY_LISTENER
            : config.getSessionStateListener();
        encryptor = config.getEncryptor() == null ? IEncryptor.LAZY_ENCRYPTOR : config
            .getEncryptor();
    }

    /**
     * Returns null when no generator is configured, and the encryptor then receives a null key.
     */
    private String getSecretKey() {
        ISecretKeyGennerator gennerator = config.getSecretKeyGennerator();
        if (gennerator == null) {
            return null;
        }
        return gennerator.gennerate();
    }

    private void handleDevice(String newDeviceId) throws IOException {
        System.err.println("deviceId id: " + newDeviceId);
        deviceHolder.save(newDeviceId);
    }

    /**
     * When the session is not judged invalid, the id is saved, and onSessionEffective fires only
     * when save returns true.
     */
    private void handleSession(final int code, final String newSessionId) throws IOException {
        System.err.println("code: " + code + ", session id: " + newSessionId);
        if (sessionIsInvalid(code, newSessionId)) {
            sessionHolder.clear();
            sessionStateListener.onSessionInvalid();
        } else {
            if (sessionHolder.save(newSessionId)) {
                sessionStateListener.onSessionEffective();
            }
        }
    }

    private boolean sessionIsInvalid(final int code, final String newSessionId) {
        // 如果返回的session为空,或者返回的结果码为未登录,判定session为无效.
        return newSessionId == null
               || ResultCode.loginError.equals(ResultCode.getResultCode(code));
    }

    /**
     * Session and device ids are stored before the result data is decrypted and unmarshalled, so
     * they are updated even when those later steps fail. Every exception, including a payload that
     * is not a ResponsePayload, surfaces as RequestHandleExecption.
     */
    protected <R> R decode(final Response response, final Class<R> clazz, final IMarshaller marshaller) {
        try {
            SimpleMessage message = SimpleMessage.create(response.body().bytes(), "UTF-8");
            ResponsePayload payload = (ResponsePayload) message.getPayload();
            // This runs with the reply's code even when the call itself failed, so a login-error
            // reply drops the stored session.
            handleSession(payload.getResultCode(), payload.getSessionId());
            handleDevice(payload.getDeviceId());
            byte[] resultdata = encryptor.decrypt(getSecretKey(), payload.getResultData());
            return marshaller.unmarshal(resultdata, clazz);
        } catch (IOException e) {
            throw new RequestHandleExecption(e);
        } catch (Exception e) {
            throw new RequestHandleExecption(e);
        }
    }

    /**
     * The request must be a SimpleRequest; any other type fails the cast and, like every other
     * failure here, is rethrown as RequestHandleExecption.
     */
    protected Request encode(final IRequest request, final IMarshaller marshaller) {
        try {
            String sessionId = sessionHolder.get();
            String deviceId = deviceHolder.get();
            SimpleMessage requestMessage = SimpleProtocolHelper.createRequestMessage(
                (SimpleRequest) request, sessionId, deviceId, marshaller);
            // The message goes out as UTF-8 bytes in an application/octet-stream POST body.
            RequestBody requestBody = RequestBody.create(
                            MediaType.parse("application/octet-stream"),
                            requestMessage.getBytes("UTF-8"));
            Request okRequest = new Request.Builder()
                             .url(config.getHost())
                             .post(requestBody).build();
            return okRequest;
        } catch (Exception e) {
            throw new RequestHandleExecption(e);
        }
    }

}
