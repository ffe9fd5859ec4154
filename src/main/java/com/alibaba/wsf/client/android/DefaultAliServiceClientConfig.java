package com.alibaba.wsf.client.android;

import com.alibaba.wsf.client.android.marshaller.IMarshaller;
import com.alibaba.wsf.client.android.marshaller.JsonMarshaller;
import com.alibaba.wsf.common.IEncryptor;

import java.io.InputStream;

/**
 * A settable {@link IAliServiceClientConfig}. The marshaller defaults to JSON; encryption, secret
 * key and challenge code are off and the heartbeat uses the client's defaults.
 */
public class DefaultAliServiceClientConfig implements IAliServiceClientConfig {

    private String protocol;
    private String host;
    private String logLevel;
    private String tempWorkPath;
    private IMarshaller marshaller = JsonMarshaller.getInstance();
    private ISessionStateListener sessionStateListener;
    private IDownstreamCommandListener pushCommandListener;
    private IDisconnectCommandListener disconnectCommandListener;
    private ILoginListener loginListener;
    private boolean enableSSL;
    private InputStream certFileStream;

    @Override
    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    @Override
    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    @Override
    public String getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(String logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public String getTempWorkPath() {
        return tempWorkPath;
    }

    public void setTempWorkPath(String tempWorkPath) {
        this.tempWorkPath = tempWorkPath;
    }

    @Override
    public IMarshaller getMarshaller() {
        return marshaller;
    }

    public void setMarshaller(IMarshaller marshaller) {
        this.marshaller = marshaller;
    }

    /** No encryption: the clients fall back to the lazy encryptor. */
    @Override
    public IEncryptor getEncryptor() {
        return null;
    }

    /** No secret key is sent. */
    @Override
    public ISecretKeyGennerator getSecretKeyGennerator() {
        return null;
    }

    @Override
    public ISessionStateListener getSessionStateListener() {
        return sessionStateListener;
    }

    public void setSessionStateListener(ISessionStateListener sessionStateListener) {
        this.sessionStateListener = sessionStateListener;
    }

    @Override
    public IDownstreamCommandListener getDownstreamCommandListener() {
        return pushCommandListener;
    }

    public void setPushCommandListener(IDownstreamCommandListener pushCommandListener) {
        this.pushCommandListener = pushCommandListener;
    }

    @Override
    public IDisconnectCommandListener getDisconnectCommandListener() {
        return disconnectCommandListener;
    }

    public void setDisconnectCommandListener(IDisconnectCommandListener disconnectCommandListener) {
        this.disconnectCommandListener = disconnectCommandListener;
    }

    @Override
    public ILoginListener getLoginListener() {
        return loginListener;
    }

    public void setLoginListener(ILoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public boolean enableSSL() {
        return enableSSL;
    }

    public void enableSSL(boolean enableSSL) {
        this.enableSSL = enableSSL;
    }

    @Override
    public InputStream certFileStream() {
        return certFileStream;
    }

    public void setCertFileStream(InputStream certFileStream) {
        this.certFileStream = certFileStream;
    }

    /** The activation goes without a challenge code. */
    @Override
    public boolean enableChallengeCode() {
        return false;
    }

    /** The TCP client's default heartbeat intervals apply. */
    @Override
    public int[] getHeatbeatInterval() {
        return null;
    }
}
