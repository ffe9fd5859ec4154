/*
 * Builds service clients by protocol name and keeps one cached client per configuration in a
 * static concurrent map. createAliServiceClient checks the config, pushes its log level into the
 * LoggerFactory default, then picks the client class from the protocol string. getAliServiceClient
 * looks in the map first and creates a client only under a class lock, so callers with equal
 * configs share one instance. Map lookups depend on the config type's equals and hashCode.
 */
package com.alibaba.wsf.client.android.factory;

import com.alibaba.wsf.client.android.IAliServiceClient;
import com.alibaba.wsf.client.android.IAliServiceClientConfig;
import com.alibaba.wsf.client.android.http.AliServiceHttpClient;
import com.alibaba.wsf.client.android.logging.LoggerFactory;
import com.alibaba.wsf.client.android.simple.http.AliServiceSimpleClient;
import com.alibaba.wsf.client.android.simple.tcp.TCPAliServiceClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@link com.alibaba.wsf.client.android.IAliServiceClient}的工厂
 * 
 * 可创建新的{@link com.alibaba.wsf.client.android.IAliServiceClient} 
 * 传入不同的{@link com.alibaba.wsf.client.android.IAliServiceClientConfig }配置
 * 以实现线程安全的单例模式。
 * 
 *
 */
public class AliServiceClientFactory {
	
	
	/**
	 * Keyed by config. No entry is ever removed, so every distinct config keeps its client for as
	 * long as the class is loaded.
	 */
	private static Map<IAliServiceClientConfig, IAliServiceClient> clients = 
			new ConcurrentHashMap<IAliServiceClientConfig, IAliServiceClient>();
	
	/**
	 * 创建一个客户端，支持simple、http和simpletcp协议
	 * @param config
	 *            客户端配置
	 * @return
	 */
	public static IAliServiceClient createAliServiceClient(IAliServiceClientConfig config){
		if (config == null){
			throw new IllegalArgumentException("Conifg could not be null!");
		}
		String protocol = config.getProtocol();
		if (protocol == null){
			throw new IllegalArgumentException("protocol defined in conifg could not be null!");
		}
		// This runs on every creation and changes the process-wide default log level in
		// LoggerFactory, not a level for this client alone.
		LoggerFactory.setDefaultLoglevel(config.getLogLevel());
		// Matching ignores case, so "HTTP" or "SimpleTcp" also select a client. Any other value
		// falls through to the exception below.
		if (protocol.equalsIgnoreCase("simple")) {
			return new AliServiceSimpleClient(config);
		}else if (protocol.equalsIgnoreCase("http")){
			return new AliServiceHttpClient(config);
		}else if (protocol.equalsIgnoreCase("simpletcp")){
			return new TCPAliServiceClient(config);
		}
		throw new UnsupportedOperationException("Get ali service client failed . Protocol "+protocol+" is not support yet!");
	}

	/**
	 * 获得一个客户端（懒汉式）。
	 * @param config
	 * @return
	 */
	public static IAliServiceClient getAliServiceClient(IAliServiceClientConfig config) {
		// A null config throws NullPointerException from the ConcurrentHashMap here, before the
		// checks in createAliServiceClient can run.
		IAliServiceClient client = clients.get(config);
		if (client == null){
			synchronized (AliServiceClientFactory.class) {
				// The second lookup inside the lock stops two threads that both missed from each
				// creating and storing a client.
				client = clients.get(config);
				if (client == null) {
					client = createAliServiceClient(config);
					clients.put(config, client);
				}
			}	
		}
		return client;
	}
}
