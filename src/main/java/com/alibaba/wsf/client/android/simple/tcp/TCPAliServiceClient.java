/*
 * Keeps one TCP link to a service and turns requests into messages sent over it, with replies
 * matched back by message id through TCPResponseParser. A call goes doRequest, then doConnect,
 * then initConnection when the link is not active, then doSimpleRequest and send; decode then
 * unpacks the reply payload. initConnection opens the socket, optionally fetches a challenge code,
 * sends an active request and starts a heartbeat task. The client state moves through WatingInit,
 * Inited, Actived and Killed. The session and device ids live in two PropertyHolders: every
 * outgoing message reads them and every decoded response updates them. One lock keeps connection
 * setup and heartbeat sends from running at the same time.
 */
package com.alibaba.wsf.client.android.simple.tcp;

import com.alibaba.wsf.client.android.AbstractAliServiceClient;
import com.alibaba.wsf.client.android.IAliServiceClientConfig;
import com.alibaba.wsf.client.android.IDownstreamCommandListener;
import com.alibaba.wsf.client.android.ILoginListener;
import com.alibaba.wsf.client.android.IRequest;
import com.alibaba.wsf.client.android.ISecretKeyGennerator;
import com.alibaba.wsf.client.android.ISessionStateListener;
import com.alibaba.wsf.client.android.RequestHandleExecption;
import com.alibaba.wsf.client.android.exception.SessionInvalidException;
import com.alibaba.wsf.client.android.logging.Logger;
import com.alibaba.wsf.client.android.logging.LoggerFactory;
import com.alibaba.wsf.client.android.marshaller.IMarshaller;
import com.alibaba.wsf.client.android.simple.SimpleProtocolHelper;
import com.alibaba.wsf.client.android.simple.SimpleRequest;
import com.alibaba.wsf.client.android.statistics.Statistician;
import com.alibaba.wsf.client.android.util.NamingThreadFactory;
import com.alibaba.wsf.client.android.util.PropertyHolder;
import com.alibaba.wsf.common.ActiveRequestPayload;
import com.alibaba.wsf.common.ActiveResponsePayload;
import com.alibaba.wsf.common.ChallengeCodeRequestPayload;
import com.alibaba.wsf.common.ChallengeCodeResponsePayload;
import com.alibaba.wsf.common.HeartbeatPayload;
import com.alibaba.wsf.common.MessageType;
import com.alibaba.wsf.common.ResponsePayload;
import com.alibaba.wsf.common.ResultCode;
import com.alibaba.wsf.common.SimpleMessage;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class TCPAliServiceClient extends AbstractAliServiceClient<SimpleRequest, byte[]> {

    private static Logger logger = LoggerFactory.getInstance(TCPAliServiceClient.class);

    /**
     * Collects byte counts for every sent and received message; the heartbeat reads its last write
     * time to decide whether it is due.
     */
    private final Statistician statistician = new Statistician();

    /**
     * Set only by a successful challenge-code exchange; once set, getEncryptKey returns it instead
     * of the generated secret key.
     */
    private String challengeCode = null;

    private final ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1,
        new NamingThreadFactory("TCPHeatBeat", true));

    /**
     * Holds the heartbeat task started by the latest successful initConnection, so the next
     * reconnect can kill it before scheduling a new one.
     */
    private HeatbeatCommand heatBeatCommand;

    /**
     * Volatile because the heartbeat thread, the response parser call and request threads read it
     * without holding the lock.
     */
    private volatile ClientState state = ClientState.WatingInit;

    /**
     * Counts consecutive failed connect attempts in initConnection; it is reset to 0 after a
     * success and after the attempt limit is reached.
     */
    private AtomicInteger currentConnectedCount = new AtomicInteger(0);

    private int maxReconnectCount = 10;

    private final PropertyHolder sessionHolder;

    private final PropertyHolder deviceHolder;

    private final ISessionStateListener sessionStateListener;

    private IDownstreamCommandListener pushCommandListener;

    private final ILoginListener loginListener;

    private Connection connection;

    private final ReentrantLock lock;

    private TCPResponseParser tcpResponseParser;

    public TCPAliServiceClient(IAliServiceClientConfig config) {
        super(config);
        // Session and device ids are stored under the configured temp work path and survive
        // between client instances that share that path.
        sessionHolder = new PropertyHolder(config.getTempWorkPath() + "/session",
            "session.tcp");
        deviceHolder = new PropertyHolder(config.getTempWorkPath() + "/device", "device");
        sessionStateListener = config.getSessionStateListener() == null ? ISessionStateListener.LAZY_LISTENER
            : config.getSessionStateListener();
        pushCommandListener = config.getDownstreamCommandListener() == null ? IDownstreamCommandListener.LAZY_LISTENER
            : config.getDownstreamCommandListener();

        loginListener = config.getLoginListener() == null ? ILoginListener.LASY_LISTENER : config
            .getLoginListener();

        String host = config.getHost();
        // A host of the form name:8080 is split into the name and port 8080; a host without a
        // colon gets port 443.
        if (host.contains(":")) {
            String[] ss = host.split(":");
            connection = new Connection(ss[0], Integer.valueOf(ss[1]), config.enableSSL(), config.certFileStream());
        } else {
            connection = new Connection(host, 443, config.enableSSL(), config.certFileStream());
        }

        lock = new ReentrantLock();
        // The parser is given this client and both holders, so responses that arrive on the parser
        // side can use the same session and device state.
        tcpResponseParser = new TCPResponseParser(pushCommandListener, config.getMarshaller(), this, sessionHolder, deviceHolder, config.getDisconnectCommandListener());
    }

    /**
     * Turns a failed or unfinished connect into an unchecked exception, so callers of doRequest
     * never send on a link that is not active.
     */
    private void doConnect() {

        try {
            if (!initConnection()) {
                logger.warn("handle request failed!,Connection is not available yet!");
                throw new IllegalStateException("handle request failed!,Connection is not available yet!");
            }
        } catch (IOException e) {
            throw new RequestHandleExecption(e);
        }

    }

    private String getSecretKey() {
        ISecretKeyGennerator secretKeyGennerator = config.getSecretKeyGennerator();
        return secretKeyGennerator == null ? null : secretKeyGennerator.gennerate();
    }

    /**
     * Checks the result of the active handshake. An invalid-session code while a session id was
     * sent clears the stored session, notifies the listener and throws. The same code with no
     * session id counts as success. Any other code except right throws IllegalStateException. On
     * success the returned device id is saved, and a failed save is only logged.
     */
    private boolean handleActiveResponse(ActiveResponsePayload response, String sessionId) {
        int resultCode = response.getResultCode();

        logger.info("handle active reqsponse. result code = {} , deviceId = {} , sessionId = {}", resultCode,
            response.getDeviceId(), sessionId);

        if (resultCode == ResultCode.sessionInvalid.getCode() && sessionId != null) {
            clearSession();
            sessionStateListener.onSessionInvalid();

            throw new SessionInvalidException("session is invalid,invalid session is " + sessionId);
        }
        if (resultCode == ResultCode.sessionInvalid.getCode() && sessionId == null) {
            return true;
        }

        if (resultCode != ResultCode.right.getCode()) {
            String errorMsg = "could not register device .Please check!deviceId is " + response.getDeviceId()
                + " , session id is " + sessionId;
            logger.error(errorMsg);
            throw new IllegalStateException(errorMsg);
        }

        try {
            deviceHolder.save(response.getDeviceId());
        } catch (IOException e) {
            logger.error("save deviceId failed.", e);
        }
        return true;
    }

    private void handleChanllengeCodeResponse(ChallengeCodeResponsePayload response) {
        int resultCode = response.getResultCode();
        logger.info("handle ChanllengeCode reqsponse. result code = {} , ChanllengeCode is  = {}", resultCode,
            response.getChallengeCode());
        // Any nonzero result aborts the handshake; initConnection then handles the exception by
        // disconnecting and retrying.
        if (resultCode != 0) {
            logger.error("could not get chanllengeCodeResponse .Please check! ");
            throw new IllegalStateException("could not get chanllengeCodeResponse .Please check! ");
        }
        challengeCode = String.valueOf(response.getChallengeCode());
    }

    private void handleDevice(String deviceId) throws IOException {
        deviceHolder.save(deviceId);
    }

    private void handleRead(int bytesLength) {
        statistician.doRead(bytesLength);
    }

    /**
     * Called for every decoded response. A null session id or a login-error code clears the stored
     * session and fires onSessionInvalid. Otherwise the id is saved, and onSessionEffective fires
     * only when save returns true. Listener exceptions are logged and swallowed, so a faulty
     * listener cannot fail the request.
     */
    private void handleSession(String sessionId, int resultCode) throws IOException {

        logger.debug("handle session, sessionId is {} , code is {}.", sessionId, resultCode);

        if (sessionIsInvalid(resultCode, sessionId)) {
            sessionHolder.clear();

            try {
                logger.debug("befor invoke onSessionInvalid , sessionStateListener is {}.", sessionStateListener);
                sessionStateListener.onSessionInvalid();
                logger.debug("after invoke onSessionInvalid , sessionStateListener is {}.", sessionStateListener);
            } catch (Exception e) {
                logger.error("invoke onSessionInvalid , sessionStateListener is " + sessionStateListener, e);
            }

        } else {
            boolean isEffectiveEvent = sessionHolder.save(sessionId);
            if (isEffectiveEvent) {
                try {
                    logger.debug("befor invoke onSessionEffective , sessionStateListener is {}.", sessionStateListener);
                    sessionStateListener.onSessionEffective();
                    logger.debug("after invoke onSessionEffective , sessionStateListener is {}.", sessionStateListener);

                } catch (Exception e) {
                    logger.error("invoke onSessionEffective , sessionStateListener is " + sessionStateListener, e);
                }
            }
        }
    }

    private void handleWrite(int bytesLength) {
        statistician.doWrite(bytesLength);
    }

    /**
     * Uses double-checked locking. The state is read without the lock, and again after a 20 second
     * tryLock, so only one thread does the handshake while the others return once it succeeds. A
     * timeout throws, and an interrupt returns false. On failure the lock is released before the 2
     * second sleep and the recursive retry. With maxReconnectCount 10, the tenth failure in a row
     * throws instead of retrying.
     */
    private boolean initConnection() throws IOException {
        if (state.isActived()) {
            return true;
        }
        ReentrantLock lock = this.lock;
        try {
            boolean tryLock = lock.tryLock(20, TimeUnit.SECONDS);
            if (!tryLock) {
                logger.warn("Connection is not available yet!");
                throw new IllegalStateException("Connection is not available yet!");
            }
        } catch (InterruptedException e1) {
            logger.warn("InterruptedException {} ", Thread.currentThread());
            return false;
        }
        try {
            if (state.isActived()) {
                lock.unlock();
                return true;
            }

            logger.debug("invoke initConnection()");

            // The parser is restarted after the new connect, so it reads from the fresh socket.
            connection.reset();
            connection.connect();
            tcpResponseParser.stop();
            tcpResponseParser.start();
            // Inited is set before any handshake message is sent, because needSend blocks all but
            // active requests while the state is Killed. It is not yet Actived, so other callers
            // still wait on the lock.
            state = ClientState.Inited;
            if (config.enableChallengeCode()) {
                // The handshake messages go through doSimpleRequest directly; going through
                // doRequest would call doConnect, which would reenter initConnection while the
                // state is still only Inited.
                ChallengeCodeResponsePayload response = sendChallengeCodeRequest();
                handleChanllengeCodeResponse(response);
            }

            if (!sendActiveRequest()) {
                lock.unlock();
                return false;
            }

            // After a good handshake, a missing session or device id asks the app to log in, but
            // the connection still becomes active.
            if (sessionHolder.get() == null || deviceHolder.get() == null) {
                loginListener.needDoLogin();
            }

            int[] heatbeatInterval = config.getHeatbeatInterval();
            // Without configured intervals the heartbeat checks after 10, then 20, then 40 seconds
            // of no writes, then stays at 60.
            if (heatbeatInterval == null) {
                heatbeatInterval = new int[] { 10, 20, 40, 60 };
            }

            if (heatBeatCommand != null) {
                heatBeatCommand.kill();
            }
            heatBeatCommand = new HeatbeatCommand(heatbeatInterval);
            scheduledExecutorService.execute(heatBeatCommand);
            state = ClientState.Actived;
            currentConnectedCount.set(0);
            lock.unlock();
            return true;
        } catch (SessionInvalidException ex) {
            lock.unlock();
            throw ex;
        } catch (Exception ex) {
            lock.unlock();
            // The state becomes Killed, so until the retry resets it to Inited only active
            // requests can be sent.
            disconnect();
            int connectCount = currentConnectedCount.incrementAndGet();
            if (connectCount >= maxReconnectCount) {

                disconnect();

                currentConnectedCount.set(0);

                logger.warn("reconnect count is more than max reconnect count");

                throw new IllegalStateException("reconnect count is more than max reconnect count");
            }
            try {
                TimeUnit.SECONDS.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            logger.warn("connect to remote failed!begin to reconnect.Because of " + ex.getMessage());
            return initConnection();
        }
    }

    /**
     * While Killed, only the active-request payload may go out; every other message is refused so
     * nothing is sent on a torn-down link.
     */
    private boolean needSend(SimpleMessage message) {

        if (this.isKilled()) {
            if (message.getPayload() instanceof ActiveRequestPayload) {
                return true;
            }
            return false;
        } else {
            return true;
        }

    }

    private boolean send(byte[] bytes, SimpleMessage message) throws IOException {
        if (needSend(message)) {
            connection.send(bytes);
            return true;
        }
        return false;
    }

    private boolean sendActiveRequest() {
        String sessionId = sessionHolder.get();
        String deviceId = deviceHolder.get();

        String secretKey = getSecretKey();
        ActiveRequestPayload activeRequest = new ActiveRequestPayload(sessionId, deviceId, secretKey, 0);
        SimpleMessage message = new SimpleMessage(MessageType.ActiveRequest.getNum(), activeRequest);
        logger.info("send active request. messageid = {} ,sessionid = {} , deviceId = {}", message.getMessageId(),
            sessionId, deviceId);
        byte[] responseBytes = doSimpleRequest(message, true, TimeUnit.SECONDS, 5);
        ActiveResponsePayload response = ActiveResponsePayload.create(responseBytes, "UTF-8");
        logger.info(
            "send active request successed. messageid = {} ,sessionid = {} , deviceId = {} , result is {}",
            message.getMessageId(), sessionId, deviceId, response.getResultCode());
        return handleActiveResponse(response, sessionId);
    }

    private ChallengeCodeResponsePayload sendChallengeCodeRequest() {

        ChallengeCodeRequestPayload activeRequest = new ChallengeCodeRequestPayload(getSecretKey());
        SimpleMessage message = new SimpleMessage(MessageType.ChallengeCodeRequest.getNum(), activeRequest);
        logger.info("send challenge Code request. messageid = {}", message.getMessageId());
        byte[] responseBytes = doSimpleRequest(message, true, TimeUnit.SECONDS, 5);
        ChallengeCodeResponsePayload response = ChallengeCodeResponsePayload.create(responseBytes, "UTF-8");
        logger.info("send challenge Code request successed. messageid = {},result is {}", message.getMessageId(),
            response.getResultCode());
        return response;
    }

    /**
     * A missing session id counts as invalid as well as an explicit loginError result.
     */
    private boolean sessionIsInvalid(int code, String sessionId) {
        return sessionId == null || ResultCode.loginError.equals(ResultCode.getResultCode(code));
    }

    public void clearSession() {
        try {
            sessionHolder.clear();
        } catch (IOException e) {
            logger.error("clear session failed!", e);
        }
    }

    /**
     * Only marks the state Killed and does not close the socket. The next initConnection resets
     * and reconnects the connection, and the heartbeat pauses while the state is Killed.
     */
    public void disconnect() {

        logger.warn("Connection will be disconnect.");

        state = ClientState.Killed;
    }

    /**
     * Builds a message carrying the current session and device ids but does not connect first; the
     * caller must make sure the link is usable.
     */
    byte[] doSimpleRequest(SimpleRequest request, boolean needResponse, TimeUnit unit, int timeout) {

        SimpleMessage message;
        try {
            message = SimpleProtocolHelper.createRequestMessage(request, sessionHolder.get(), deviceHolder.get(),
                marshaller);
        } catch (Exception e) {
            logger.error("encode message failed!request is " + request, e);
            throw new RequestHandleExecption(e);
        }

        return doSimpleRequest(message, needResponse, unit, timeout);
    }

    /**
     * Prefers the server's challenge code and otherwise uses the generated secret key, which is
     * null when no generator is configured.
     */
    String getEncryptKey() {
        String challengeCode = this.challengeCode;
        return challengeCode == null ? getSecretKey() : challengeCode;
    }

    /**
     * Puts the client back to WatingInit so the next doConnect runs the full handshake again; a
     * send failure and a failed heartbeat both call this.
     */
    public void inactive() {
        state = ClientState.WatingInit;
    }

    boolean isActived() {
        return state.isActived();
    }

    boolean isInited() {
        return state.isInited();
    }

    boolean isKilled() {
        return state.isKilled();
    }


    public byte[] reviceData(int timeout, int maxLength, boolean needSplitPacket,
                             boolean needUnGzip, byte[] deCodeBytes) throws IOException {
        return this.connection.reviceData(timeout, maxLength, needSplitPacket,needUnGzip,deCodeBytes);
    }

    /**
     * Heartbeat loop that reschedules itself on the single-thread executor and sends only when the
     * link has been idle long enough. After each successful send the interval index moves one step
     * along the array and then stays on the last entry. kill stops the loop on its next run,
     * because a killed run returns without rescheduling.
     */
    private class HeatbeatCommand implements Runnable {

        private int nowIndex = 0;

        private boolean killed = false;
        private final int[] timeInterval;

        HeatbeatCommand(int[] timeInterval) {
            this.timeInterval = timeInterval;
        }

        public void kill() {
            killed = true;
        }

        @Override
        public void run() {
            if (killed) {
                return;
            }
            long nowTime = System.currentTimeMillis();

            // Example: the last write was at 100000 ms and the interval is 10 s, so the send is
            // due at 110000 ms. At 108500 ms, 110 is greater than 108 in whole seconds, so the run
            // is rescheduled in 3 s.
            long shouldInvokeTime = statistician.getLastWriteTime() + timeInterval[nowIndex] * 1000L;

            logger.debug("heatbeat nowIndex is {} , nowTime is {} , shouldInvokeTime is {}. ", nowIndex, nowTime,
                shouldInvokeTime);

            if ((shouldInvokeTime / 1000) <= (nowTime / 1000)) {
                ReentrantLock lock = TCPAliServiceClient.this.lock;
                lock.lock();
                try {
                    // While the client is Killed, no heartbeat is sent and the interval resets;
                    // the check runs again in 5 s.
                    if (isKilled()) {
                        nowIndex = 0;
                        scheduledExecutorService.schedule(this, 5, TimeUnit.SECONDS);
                        return;
                    }
                    HeartbeatPayload heartbeat = new HeartbeatPayload();
                    SimpleMessage message = new SimpleMessage(MessageType.HeartbeatRequest.getNum(), heartbeat);

                    // doRequest goes through doConnect, so a heartbeat can itself trigger a
                    // reconnect. ReentrantLock lets the nested lock inside initConnection succeed
                    // on this thread.
                    byte[] responseBytes = doRequest(message, true, TimeUnit.SECONDS, 5);
                    if (responseBytes == null) {
                        logger.debug("send heatbeat failed.Connection is invalid.");
                        // A null reply means the wait for a response returned nothing. The client
                        // is set to reconnect on its next request and the heartbeat checks again
                        // in 5 s.
                        scheduledExecutorService.schedule(this, 5000, TimeUnit.MILLISECONDS);
                        inactive();
                        nowIndex = 0;
                        return;
                    }
                    logger.debug("send heatbeat successed.");
                } catch (Exception ex) {
                    logger.warn("send heatbeat failed.", ex);
                    // After an exception the index is reset and then advanced below, so with the
                    // default intervals the next check comes 20 s later.
                    inactive();
                    nowIndex = 0;
                } finally {
                    lock.unlock();
                }
                nowIndex = nowIndex < timeInterval.length - 1 ? nowIndex + 1 : nowIndex;
                scheduledExecutorService.schedule(this, timeInterval[nowIndex], TimeUnit.SECONDS);

            } else {
                scheduledExecutorService.schedule(this, 3, TimeUnit.SECONDS);
            }

        }
    }

    @Override
    protected <R> R decode(byte[] response, Class<R> clazz, IMarshaller marshaller) {
        ResponsePayload responsePayload = null;
        try {
            responsePayload = ResponsePayload.create(response, "UTF-8");
            int resultCode = responsePayload.getResultCode();
            handleSession(responsePayload.getSessionId(), resultCode);
            handleDevice(responsePayload.getDeviceId());
            byte[] data = responsePayload.getResultData();
            if (data == null || data.length == 0) {
                return null;
            }
            return marshaller.unmarshal(data, clazz);
        } catch (Exception ex) {
            logger.error("decode response failed! response is " + responsePayload, ex);
            throw new RequestHandleExecption(ex);
        }

    }

    @Override
    protected byte[] doRequest(SimpleRequest request) {
        return doRequest(request, true, TimeUnit.SECONDS, 20);
    }

    @Override
    protected SimpleRequest encode(IRequest request, IMarshaller marshaller) {
        // Requires the request to already be a SimpleRequest; any other IRequest fails the cast.
        return (SimpleRequest) request;
    }

    protected byte[] doRequest(SimpleRequest request, boolean needResponse, TimeUnit unit, int timeout) {

        // Connecting comes first, so the session and device ids read below include any device id
        // the handshake just saved.
        doConnect();

        SimpleMessage message;
        try {
            message = SimpleProtocolHelper.createRequestMessage(request, sessionHolder.get(), deviceHolder.get(),
                marshaller);
        } catch (Exception e) {
            logger.error("encode message failed!request is " + request, e);
            throw new RequestHandleExecption(e);
        }

        return doSimpleRequest(message, needResponse, unit, timeout);
    }

    protected byte[] doRequest(SimpleMessage request, boolean needResponse, TimeUnit unit, int timeout) {
        doConnect();
        return doSimpleRequest(request, needResponse, unit, timeout);
    }

    /**
     * Sends a message and, when needResponse is set, blocks in the parser until the reply with the
     * same message id arrives or the timeout passes. The current state is passed along to the
     * parser.
     */
    byte[] doSimpleRequest(SimpleMessage message, boolean needResponse, TimeUnit unit, int timeout) {
        int messageid = message.getMessageId();
        logger.debug("send request. messageid is {} , messtype is {}.", messageid, message.getMessageType());

        byte[] bytes = message.getBytes("UTF-8");

        boolean isSend = false;
        try {
            isSend = send(bytes, message);
        } catch (IOException ex) {
            // A write error sets the state to WatingInit so that the next doConnect re-runs the
            // handshake.
            inactive();
            throw new RequestHandleExecption(ex);
        }

        if (!isSend) {
            logger.warn("handle request failed!,Connection is not available yet!");
            throw new IllegalStateException("handle request failed!,Connection is not available yet!");
        }
        // Recording the write moves the heartbeat's idle timer, so regular traffic delays
        // heartbeats.
        handleWrite(bytes.length);

        byte[] responseBytes = null;
        if (needResponse) {
            responseBytes = tcpResponseParser.getResponse(messageid, unit, timeout, state);
            logger.debug("get response. messageid = {}", messageid);
            if (responseBytes != null) {
                // The received count recorded is the payload length plus a fixed 13.
                handleRead(responseBytes.length + 13);
            }
        }

        return responseBytes;
    }

}
