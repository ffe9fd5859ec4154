package com.alibaba.wsf.client.android.http;

import com.alibaba.wsf.client.android.IRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * An HTTP request built by {@link HttpRequestBuilder}. Two requests are equal when method, path,
 * query, heads and body are equal, which is what the resource cache keys on.
 */
public class HttpRequest implements IRequest {

    private final String method;
    private final String path;
    private final String query;
    private final Map<String, String> heads;
    private final Object body;

    HttpRequest(HttpRequestBuilder builder) {
        this.method = builder.method;
        this.path = builder.path;
        this.query = builder.query;
        this.heads = new HashMap<String, String>(builder.heads);
        this.body = builder.body;
    }

    public String getMethod() {
        return method;
    }

    /** The path, followed by "?" and the query when one was set. */
    public String getPath() {
        if (query == null || query.length() == 0) {
            return path;
        }
        return path + "?" + query;
    }

    public String getHead(String key) {
        return heads.get(key);
    }

    public Object getBody() {
        return body;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpRequest)) {
            return false;
        }
        HttpRequest other = (HttpRequest) obj;
        return eq(method, other.method) && eq(path, other.path) && eq(query, other.query)
            && heads.equals(other.heads) && eq(body, other.body);
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (method == null ? 0 : method.hashCode());
        result = 31 * result + (path == null ? 0 : path.hashCode());
        result = 31 * result + (query == null ? 0 : query.hashCode());
        result = 31 * result + heads.hashCode();
        result = 31 * result + (body == null ? 0 : body.hashCode());
        return result;
    }

    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
