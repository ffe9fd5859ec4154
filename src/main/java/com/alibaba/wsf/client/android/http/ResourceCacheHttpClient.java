/*
 * Wraps an AliServiceHttpClient with a weight-limited cache for synchronous requests whose
 * Content-Type is in a configured list. For such requests, syncRequest builds a LoaderParam key
 * and asks the cache, which is constructed with the inner Loader. The Loader performs the real
 * request through the wrapped client. Requests with other content types, and every asynchronous
 * request, go straight to the wrapped client with no caching.
 */
package com.alibaba.wsf.client.android.http;

import com.alibaba.wsf.client.android.IAliServiceClient;
import com.alibaba.wsf.client.android.IRequest;
import com.alibaba.wsf.client.android.cache.Cache;
import com.alibaba.wsf.client.android.cache.DefaultObjectWeigher;
import com.alibaba.wsf.client.android.cache.ICacheLoader;
import com.alibaba.wsf.client.android.task.ICallBack;
import com.alibaba.wsf.client.android.task.IControler;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 支持缓存能力的{@link com.alibaba.wsf.client.android.IAliServiceClient}实现。<br/>
 * 
 * <p>
 * 其中{@link com.alibaba.wsf.client.android.cache.Cache#get(Object)}方法的key值为:<br/>
 * {@link com.alibaba.wsf.client.android.http.ResourceCacheHttpClient.LoaderParam},
 * 在改动{@link com.alibaba.wsf.client.android.cache.ICacheLoader}时，需要保证hashCode。
 * 
 *
 */
public class ResourceCacheHttpClient implements IAliServiceClient{
	
	private Loader loader = new Loader();
	private Cache<LoaderParam, Object> cache;
	private AliServiceHttpClient aliServiceClient;
	private List<String> contentTypes;

	/**
	 * 
	 * @param maxWeight 限制内存使用的权重{@link com.alibaba.wsf.client.android.cache.IObjectWeigher}
	 * @param cacheContentTypes 需要缓存的资源请求类型。如application/json或text/xml
	 */
	public ResourceCacheHttpClient(AliServiceHttpClient aliServiceClient,int maxWeight, String... cacheContentTypes) {
		this.aliServiceClient = aliServiceClient;
		// maxWeight bounds the cache through DefaultObjectWeigher. The loader passed here is what
		// the cache is given for producing values from keys.
		cache = new Cache<LoaderParam, Object>(loader,new DefaultObjectWeigher(maxWeight));
		// Varargs with no arguments arrive as an empty array, so null appears only when null is
		// passed explicitly. Either way contentTypes ends up non-null.
		if (cacheContentTypes != null){
			this.contentTypes = Arrays.asList(cacheContentTypes);
		}else{
			contentTypes = Collections.emptyList();
		}
	}
	
	/**
	 * Cache key. equals and hashCode use only httpRequest, so the same request asked for with two
	 * result classes maps to one entry. Key matching therefore rests on HttpRequest's own equals
	 * and hashCode.
	 */
	private static class LoaderParam{
		HttpRequest httpRequest;
		Class resultClass;
		public LoaderParam(HttpRequest httpRequest, Class resultClass) {
			super();
			this.httpRequest = httpRequest;
			this.resultClass = resultClass;
		}
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			LoaderParam other = (LoaderParam) obj;
			if (httpRequest == null) {
				if (other.httpRequest != null)
					return false;
			} else if (!httpRequest.equals(other.httpRequest))
				return false;
			return true;
		}
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result
					+ ((httpRequest == null) ? 0 : httpRequest.hashCode());
			return result;
		}
		
	}

	private class Loader implements ICacheLoader{

		@Override
		public <K, V> V get(K key) {
			LoaderParam keyParam = (LoaderParam) key;
			// Unchecked cast. The value is whatever the wrapped client decoded for the resultClass
			// stored in the key.
			return (V) aliServiceClient.syncRequest(keyParam.httpRequest, keyParam.resultClass);
		}

	}
	
	@Override
	public <R> IControler asyncRequest(IRequest request, ICallBack<R> callBack) {
		return aliServiceClient.asyncRequest(request, callBack);
	}

	@Override
	public <R> R syncRequest(IRequest request, Class<R> resultClass) {
		HttpRequest httpRequest = (HttpRequest) request;
		// Matching is exact string equality on the Content-Type head, e.g. "application/json;
		// charset=utf-8" does not match "application/json". A request with no Content-Type is not
		// cached unless null was listed.
		if (contentTypes.contains(httpRequest.getHead("Content-Type"))){
			return (R) cache.get(new LoaderParam(httpRequest, resultClass));
		}else{
			return aliServiceClient.syncRequest(httpRequest, resultClass);
		}
		
	}

}
