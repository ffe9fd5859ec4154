/*
 * Sends requests over HTTP with OkHttp and carries a server session id from one call to the next.
 * The overrides chain by type: encode yields the Request that doRequest executes, and decode reads
 * the Response it returns. encode stamps the stored session id into a header. doRequest rejects
 * non-success statuses. decode refreshes or clears the stored session from the response header,
 * then unmarshals the body. A listener is told when the session becomes valid or invalid.
 */
package com.alibaba.wsf.client.android.http;

import com.alibaba.wsf.client.android.AbstractAliServiceClient;
import com.alibaba.wsf.client.android.IAliServiceClientConfig;
import com.alibaba.wsf.client.android.IRequest;
import com.alibaba.wsf.client.android.ISessionStateListener;
import com.alibaba.wsf.client.android.RequestHandleExecption;
import com.alibaba.wsf.client.android.marshaller.IMarshaller;
import com.alibaba.wsf.client.android.util.PropertyHolder;
import com.wsf.squareup.okhttp.MediaType;
import com.wsf.squareup.okhttp.OkHttpClient;
import com.wsf.squareup.okhttp.Request;
import com.wsf.squareup.okhttp.RequestBody;
import com.wsf.squareup.okhttp.Response;

import java.io.IOException;

/**
 * 基于http协议的{@link com.alibaba.wsf.client.android.IAliServiceClient}实现
 *
 */
public class AliServiceHttpClient extends AbstractAliServiceClient<Request, Response> {

	private static final String SESSION_KEY = "sessionId";
	private OkHttpClient httpClient;
	private PropertyHolder sessionHolder;
	private ISessionStateListener sessionStateListener;
	
	public AliServiceHttpClient(IAliServiceClientConfig config) {
		super(config);
		init();
	}
	
	private void init(){
		httpClient = new OkHttpClient();
		// The session is kept as session.http in a session folder below the temp work path, so
		// clients configured with the same path point at the same session store.
		sessionHolder = new PropertyHolder(config.getTempWorkPath()
				+"/session", "session.http");
		// Falls back to LAZY_LISTENER so the decode path never needs a null check on the listener.
		sessionStateListener = config.getSessionStateListener() == null ? ISessionStateListener.LAZY_LISTENER:config.getSessionStateListener() ;
	}

	@Override
	protected <R> R decode(Response response, Class<R> resultClass, IMarshaller mashaller){
		
		try {
			String sessionId = response.header(SESSION_KEY);
			// A missing sessionId header or status 401 counts as invalid. The stored id is cleared
			// and the listener notified, and the body is still unmarshalled and returned
			// afterwards.
			if (sessionIsInvalid(response.code(), sessionId)){// 非法会话
				sessionHolder.clear();
				sessionStateListener.onSessionInvalid();
			}else{
				// The listener fires only when save reports true. A false result stays silent.
				if (sessionHolder.save(sessionId)){
					sessionStateListener.onSessionEffective();
				} 
			}
			return mashaller.unmarshal(response.body().bytes(), resultClass);
		} catch (IOException e) {
			throw new RequestHandleExecption(e);
		} catch (Exception e) {
			throw new RequestHandleExecption(e);
		}
	}



	private boolean sessionIsInvalid(int code, String sessionId) {
		return sessionId == null || code == 401;
	}
	


	@Override
	protected Response doRequest(Request request){
		try {
			Response httpResponse = httpClient.newCall(request).execute();
			// For any status outside 2xx, the body is closed to release the connection. The
			// exception message is only the numeric code, e.g. "500".
			if (!httpResponse.isSuccessful()){
				System.err.println("error, code: "+httpResponse.code());
				httpResponse.body().close();
				throw new RequestHandleExecption(String.valueOf(httpResponse.code()));
			}
			return httpResponse;
		
		}  catch (IOException e) {
			throw new RequestHandleExecption(e);
		}
	}
	

	@Override
	protected Request encode(IRequest request, IMarshaller mashaller) {
		// Only HttpRequest is accepted. Any other IRequest type fails here with
		// ClassCastException.
		HttpRequest httpRequest = (HttpRequest) request;
		RequestBody body;
		try {
			Object entity = httpRequest.getBody();
			if (entity != null){
				byte[] data = mashaller.marshal(entity);
				body = RequestBody.create(MediaType
						.parse(httpRequest.getHead("Content-Type")), data);
			}else{
				// No entity gives a null body, which matches GET requests, whose builder refuses a
				// body.
				body = null;
			}
			return new Request.Builder().url(config.getHost()+"/"+httpRequest.getPath())
					.header(SESSION_KEY, sessionHolder.get())
					.method(httpRequest.getMethod(), body).build();
		} catch (IOException e) {
			throw new RequestHandleExecption(e);
		}
	}

}
