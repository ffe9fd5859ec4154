/*
 * Keeps one process-wide registry that wraps caller listeners for pushed commands, tunnel
 * connection state and session state in proxy objects, and registers those proxies with the shared
 * EventDispatcher. Each of the three maps ties a caller's listener to the proxy made for it, so an
 * unregister call can hand the dispatcher the exact object it was given. The maps are created on
 * first use, and every change to a map and the matching dispatcher call happen under the instance
 * lock. Each proxy is built with this instance. The static context is set through init, and the
 * blocked flag is set through block and read through isBlocked.
 */
package com.aliyun.alink.business.downstream;

import android.content.Context;

import com.aliyun.alink.linksdk.CommandListenerProxy;
import com.aliyun.alink.linksdk.ConnectionListenerProxy;
import com.aliyun.alink.linksdk.DisconnectListener;
import com.aliyun.alink.linksdk.SessionListenerProxy;
import com.aliyun.alink.linksdk.SessionStateListener;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.EventDispatcher;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.IConnectionStateListener;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.INetSessionStateListener;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.IOnPushListener;

import java.util.HashMap;

public class DownStreamBusiness {
    private static final String TAG = "DownStreamBusiness";
    /**
     * Caller session listener to its dispatcher proxy. Stays null until the first registration, so
     * every reader checks for null first. Keys are matched by equals and hashCode.
     */
    private HashMap<SessionStateListener, INetSessionStateListener> sessionListeners = null;
    private HashMap<IDownstreamCommandListener, IOnPushListener> commandDownListeners = null;
    private HashMap<DisconnectListener, IConnectionStateListener> commandDisconnectListeners = null;
    /**
     * Static, so a value set through the singleton is seen by every caller of getContext.
     */
    private static Context context;

    /**
     * Returns null until init has run.
     */
    static Context getContext(){
        return context;
    }

    /**
     * Written by block and read by isBlocked. Nothing else in this class reads it.
     */
    private boolean blocked = false;
    public static DownStreamBusiness getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public void block(boolean _blocked){
        this.blocked = _blocked;
    }

    /**
     * Overwrites the shared static field, so the last call wins.
     */
    public void init(Context context){
        DownStreamBusiness.context = context;
    }

    public boolean isBlocked(){
        return this.blocked;
    }

    /**
     * A null listener is ignored. Registering a listener that is already present does nothing, and
     * the last flag of that second call is dropped. Otherwise the flag is passed unchanged to the
     * dispatcher.
     */
    public void registerDisconnectCommandListener(DisconnectListener disconnectListener, boolean last){
        if(null == disconnectListener){
            return;
        }
        synchronized (this){
            if(null == commandDisconnectListeners){
                commandDisconnectListeners = new HashMap<>();
            }
            // Without this check a second proxy would replace the first in the map. The first
            // would then stay registered with the dispatcher, and unregister could no longer reach
            // it.
            if(!commandDisconnectListeners.containsKey(disconnectListener)){
                IConnectionStateListener listener = new ConnectionListenerProxy(this, disconnectListener);
                commandDisconnectListeners.put(disconnectListener, listener);
                // Runs inside the lock, so the map and the dispatcher's list cannot drift apart
                // between two concurrent calls.
                EventDispatcher.getInstance().registerOnTunnelStateListener(listener, last);
            }
        }
    }


    /**
     * Same pattern as the disconnect registration, but for pushed commands: one proxy per distinct
     * listener, and a null listener is ignored.
     */
    public void registerDownstreamCommandListener(IDownstreamCommandListener commandListener, boolean last){
        if(null == commandListener){
            return;
        }
        synchronized (this){
            if(null == commandDownListeners){
                commandDownListeners = new HashMap<>();
            }
            if(!commandDownListeners.containsKey(commandListener)){
                IOnPushListener listener = new CommandListenerProxy(this, commandListener);
                commandDownListeners.put(commandListener, listener);
                EventDispatcher.getInstance().registerOnPushListener(listener, last);
            }
        }
    }


    /**
     * Same pattern again for session state changes, including the silent return on null and on a
     * listener that is already registered.
     */
    public void registerSessionStateListener(SessionStateListener listener, boolean last){
        if(null == listener){
            return;
        }
        synchronized (this){
            if(null == sessionListeners){
                sessionListeners = new HashMap<>();
            }
            if(!sessionListeners.containsKey(listener)){
                INetSessionStateListener sListener = new SessionListenerProxy(this, listener);
                sessionListeners.put(listener, sListener);
                EventDispatcher.getInstance().registerNetSessionStateListener(sListener, last);
            }
        }
    }


    /**
     * A null listener, an unknown listener or a map that was never created makes this a no-op. The
     * proxy, not the caller's listener, is what gets unregistered, because only the proxy was
     * given to the dispatcher.
     */
    public void unregisterDisconnectCommandListener(DisconnectListener disconnectListener){
        IConnectionStateListener listener;
        synchronized (this){
            if(null != disconnectListener && null != commandDisconnectListeners){
                if(commandDisconnectListeners.containsKey(disconnectListener)){
                    listener = commandDisconnectListeners.get(disconnectListener);
                    EventDispatcher.getInstance().unregisterOnTunnelStateListener(listener);
                    // The entry is removed only after the dispatcher has dropped the proxy. A
                    // later register call for the same listener then builds a fresh proxy.
                    commandDisconnectListeners.remove(disconnectListener);
                }
            }
        }
    }

    public void unregisterDownstreamCommandListener(IDownstreamCommandListener commandListener){
        IOnPushListener listener;
        synchronized (this){
            if(null != commandListener && null != commandDownListeners){
                if(commandDownListeners.containsKey(commandListener)){
                    listener = commandDownListeners.get(commandListener);
                    EventDispatcher.getInstance().unregisterOnPushListener(listener);
                    commandDownListeners.remove(commandListener);
                }
            }
        }
    }

    /**
     * Mirrors the other unregister methods for session listeners.
     */
    public void unregisterSessionStateListener(SessionStateListener listener){
        synchronized (this){
            if(null != listener && null != sessionListeners){
                if(sessionListeners.containsKey(listener)){
                    INetSessionStateListener sListener = sessionListeners.get(listener);
                    EventDispatcher.getInstance().unregisterNetSessionStateListener(sListener);
                    sessionListeners.remove(listener);
                }
            }
        }
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and the JVM's
     * class initialisation makes that creation thread-safe.
     */
    static class InstanceHolder{
        private static final DownStreamBusiness INSTANCE = new DownStreamBusiness();
    }
}
