package com.alibaba.wsf.client.android;

import com.alibaba.wsf.client.android.marshaller.IMarshaller;
import com.alibaba.wsf.common.IEncryptor;

import java.io.InputStream;

public interface IAliServiceClientConfig {

    /** "simple", "http" or "simpletcp". */
    String getProtocol();

    /** The URL (http protocols) or "host[:port]" (simpletcp) of the server. */
    String getHost();

    String getLogLevel();

    /** Folder where the session and device ids are kept. */
    String getTempWorkPath();

    IMarshaller getMarshaller();

    IEncryptor getEncryptor();

    ISecretKeyGennerator getSecretKeyGennerator();

    ISessionStateListener getSessionStateListener();

    IDownstreamCommandListener getDownstreamCommandListener();

    IDisconnectCommandListener getDisconnectCommandListener();

    ILoginListener getLoginListener();

    boolean enableSSL();

    /** Certificate the SSL connection trusts, or null for the system's trust store. */
    InputStream certFileStream();

    boolean enableChallengeCode();

    /** Heartbeat intervals in seconds, or null for the defaults. */
    int[] getHeatbeatInterval();
}
