package com.aliyun.alink.business.devicecenter;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.aliyun.alink.linksdk.tools.ALog;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Browses the local network for the Alink device services (info over TCP, auth over UDP) with
 * Android's NsdManager, resolves each instance found and reports it to the listener.
 */
public class MdnsService {

    private static final String TAG = "AlinkDC_MdnsService";

    static final String[] SERVICE_TYPES = {"_alinkdevice-info._tcp", "_alinkdevice-auth._udp"};

    private final Context context;

    private MdnsServiceListener listener;

    private NsdManager nsdManager;

    private final List<NsdManager.DiscoveryListener> discoveries = new ArrayList<NsdManager.DiscoveryListener>();

    public MdnsService(Context context) {
        this.context = context;
    }

    public void setListener(MdnsServiceListener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        if (!discoveries.isEmpty() || context == null) {
            return;
        }
        nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        if (nsdManager == null) {
            ALog.e(TAG, "start(): no NsdManager");
            return;
        }
        for (String type : SERVICE_TYPES) {
            NsdManager.DiscoveryListener discovery = new Discovery(type);
            discoveries.add(discovery);
            try {
                nsdManager.discoverServices(type, NsdManager.PROTOCOL_DNS_SD, discovery);
            } catch (Exception e) {
                ALog.e(TAG, "start(): discoverServices failed", e);
            }
        }
    }

    public synchronized void stop() {
        if (nsdManager != null) {
            for (NsdManager.DiscoveryListener discovery : discoveries) {
                try {
                    nsdManager.stopServiceDiscovery(discovery);
                } catch (Exception e) {
                    ALog.d(TAG, "stop(): " + e.getMessage());
                }
            }
        }
        discoveries.clear();
    }

    /** The TXT records as strings; attributes without a value map to "". */
    static Map<String, String> toTxtInfos(Map<String, byte[]> attributes) {
        Map<String, String> txt = new HashMap<String, String>();
        if (attributes != null) {
            for (Map.Entry<String, byte[]> e : attributes.entrySet()) {
                byte[] value = e.getValue();
                txt.put(e.getKey(), value == null ? "" : new String(value, Charset.forName("UTF-8")));
            }
        }
        return txt;
    }

    private void resolve(final String type, NsdServiceInfo info) {
        try {
            nsdManager.resolveService(info, new NsdManager.ResolveListener() {
                @Override
                public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                    ALog.d(TAG, "onResolveFailed(): " + serviceInfo.getServiceName() + " " + errorCode);
                }

                @Override
                public void onServiceResolved(NsdServiceInfo serviceInfo) {
                    MdnsServiceListener l = listener;
                    if (l == null) {
                        return;
                    }
                    String host = serviceInfo.getHost() == null ? null : serviceInfo.getHost().getHostAddress();
                    l.onServiceResolved(type + ".local.", serviceInfo.getServiceName(), host,
                        serviceInfo.getPort(), toTxtInfos(serviceInfo.getAttributes()));
                }
            });
        } catch (Exception e) {
            ALog.e(TAG, "resolve() failed", e);
        }
    }

    private class Discovery implements NsdManager.DiscoveryListener {

        private final String type;

        Discovery(String type) {
            this.type = type;
        }

        @Override
        public void onStartDiscoveryFailed(String serviceType, int errorCode) {
            ALog.e(TAG, "onStartDiscoveryFailed(): " + serviceType + " " + errorCode);
        }

        @Override
        public void onStopDiscoveryFailed(String serviceType, int errorCode) {
            ALog.e(TAG, "onStopDiscoveryFailed(): " + serviceType + " " + errorCode);
        }

        @Override
        public void onDiscoveryStarted(String serviceType) {
            ALog.d(TAG, "onDiscoveryStarted(): " + serviceType);
        }

        @Override
        public void onDiscoveryStopped(String serviceType) {
            ALog.d(TAG, "onDiscoveryStopped(): " + serviceType);
        }

        @Override
        public void onServiceFound(NsdServiceInfo serviceInfo) {
            resolve(type, serviceInfo);
        }

        @Override
        public void onServiceLost(NsdServiceInfo serviceInfo) {
            ALog.d(TAG, "onServiceLost(): " + serviceInfo.getServiceName());
        }
    }
}
