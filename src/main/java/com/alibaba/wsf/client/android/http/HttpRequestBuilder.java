package com.alibaba.wsf.client.android.http;

import com.alibaba.wsf.client.android.IRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Http请求报文构建抽象
 * 
 * 
 * <p>
 * {@link com.alibaba.wsf.client.android.http.HttpRequestBuilder.GETBuilder}
 * {@link com.alibaba.wsf.client.android.http.HttpRequestBuilder.POSTBuilder}.
 * {@link com.alibaba.wsf.client.android.http.HttpRequestBuilder.PUTBuilder}
 * 
 * 
 */
public abstract class HttpRequestBuilder {

	/**
	 * http请求报文头集合
	 */
	Map<String, String> heads = new HashMap<String, String>();
	/**
	 * 路径
	 */
	String path;
	/**
	 * 查询条件
	 */
	String query;

	/**
	 * 请求方法
	 */
	String method;
	/**
	 * 请求报文体
	 */
	Object body;
	/**
	 * 是否允许服务流控
	 */
	boolean controleable;
	/**
	 * 流控标识
	 */
	String controleTag;

	public HttpRequestBuilder(String method) {
		// The method name is fixed by the subclasses below: "GET", "POST" or "PUT".
		this.method = method;
	}

	/**
	 * 请求体
	 * 
	 * @param contentType
	 *            请求报文类型
	 * @param body
	 *            请求报文体
	 * @return
	 */
	public HttpRequestBuilder body(String contentType, Object body) {
		this.body = body;
		// Content-Type decides the body's media type in AliServiceHttpClient. It also decides
		// whether ResourceCacheHttpClient caches the request.
		this.heads.put("Content-Type", contentType);
		return this;
	}
	
	/**
	 * 构建对象
	 * @return
	 */
	public IRequest build(){
		// Each call creates a new HttpRequest from the builder's current fields.
		return new HttpRequest(this);
	}
	
	/**
	 * 流控标识
	 * 
	 * @param controleTag
	 * @return
	 */
	public HttpRequestBuilder controleTag(String controleTag) {
		this.controleTag = controleTag;
		return this;
	}

	/**
	 * 是否允许服务流控
	 * 
	 * @param controled
	 * @return
	 */
	public HttpRequestBuilder controleable(boolean controled) {
		this.controleable = controled;
		return this;
	}

	/**
	 * 报文头
	 * 
	 * @param key
	 * @param value
	 * @return
	 */
	public HttpRequestBuilder head(String key, String value) {
		// A later head with the same key replaces the earlier value, including a Content-Type set
		// by body().
		heads.put(key, value);
		return this;
	}

	/**
	 * 路径
	 * 
	 * @param path
	 * @return
	 */
	public HttpRequestBuilder path(String path) {
		this.path = path;
		return this;
	}

	/**
	 * 查询条件
	 * 
	 * @param query
	 * @return
	 */
	public HttpRequestBuilder query(String query) {
		this.query = query;
		return this;
	}

	/**
	 * 
	 * PUT构建
	 *
	 */
	public static class PUTBuilder extends HttpRequestBuilder {

		public PUTBuilder() {
			super("PUT");
		}

	}
	/**
	 * 
	 * POST构建
	 *
	 */
	public static class POSTBuilder extends HttpRequestBuilder {

		public POSTBuilder() {
			super("POST");
		}

	}

	/**
	 * 
	 * GET构建
	 *
	 */
	public static class GETBuilder extends HttpRequestBuilder {

		public GETBuilder() {
			super("GET");
		}

		/**
		 * GET builders reject a body, so a GET request gets Content-Type only through head().
		 */
		@Override
		public HttpRequestBuilder body(String contentType, Object body) {
			throw new UnsupportedOperationException(
					"Get method could not set body ");

		}

	}
}
