package com.aliyun.alink.page.pageroutor.url;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An editable URL: scheme, host (with port), path, query parameters in their order, and
 * fragment. Parameter values are kept decoded and encoded again by toString.
 */
public class URL {

    /** The schemes the router tells apart; anything else is other. */
    public enum Protocol {
        http,
        https,
        alink,
        react,
        file,
        other
    }

    /** One query parameter. */
    public static class UrlParameter {

        private final String name;

        private String value;

        UrlParameter(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    private String scheme;

    private String host;

    private String path;

    private String fragment;

    private final List<UrlParameter> parameters = new ArrayList<UrlParameter>();

    /** Parses the text; a text without "scheme://" throws IllegalArgumentException. */
    public URL(String url) {
        if (url == null) {
            throw new IllegalArgumentException("url is null");
        }
        int schemeEnd = url.indexOf("://");
        if (schemeEnd <= 0) {
            throw new IllegalArgumentException("no scheme in " + url);
        }
        scheme = url.substring(0, schemeEnd);
        String rest = url.substring(schemeEnd + 3);
        int hash = rest.indexOf('#');
        if (hash >= 0) {
            fragment = rest.substring(hash + 1);
            rest = rest.substring(0, hash);
        }
        String query = null;
        int question = rest.indexOf('?');
        if (question >= 0) {
            query = rest.substring(question + 1);
            rest = rest.substring(0, question);
        }
        int slash = rest.indexOf('/');
        if (slash >= 0) {
            host = rest.substring(0, slash);
            path = rest.substring(slash);
        } else {
            host = rest;
            path = "";
        }
        if (query != null && query.length() > 0) {
            for (String pair : query.split("&")) {
                if (pair.length() == 0) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = eq >= 0 ? pair.substring(0, eq) : pair;
                String value = eq >= 0 ? pair.substring(eq + 1) : "";
                parameters.add(new UrlParameter(decode(name), decode(value)));
            }
        }
    }

    /** The parsed URL, or null when the text is not a URL. */
    public static URL get(String url) {
        try {
            return new URL(url);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    public Protocol getProtocol() {
        for (Protocol protocol : Protocol.values()) {
            if (protocol.name().equalsIgnoreCase(scheme)) {
                return protocol;
            }
        }
        return Protocol.other;
    }

    public void setProtocol(String protocol) {
        this.scheme = protocol;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path == null ? "" : path;
    }

    public boolean hasParameter(String name) {
        for (UrlParameter parameter : parameters) {
            if (parameter.name.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** The value of the first parameter with this name, or defaultValue when there is none. */
    public String getParameter(String name, String defaultValue) {
        for (UrlParameter parameter : parameters) {
            if (parameter.name.equals(name)) {
                return parameter.value;
            }
        }
        return defaultValue;
    }

    /** Sets the parameter, replacing the value of an existing one. */
    public void addParameter(String name, String value) {
        for (UrlParameter parameter : parameters) {
            if (parameter.name.equals(name)) {
                parameter.value = value;
                return;
            }
        }
        parameters.add(new UrlParameter(name, value));
    }

    public void removeParameter(String name) {
        Iterator<UrlParameter> it = parameters.iterator();
        while (it.hasNext()) {
            if (it.next().name.equals(name)) {
                it.remove();
            }
        }
    }

    public Iterator<UrlParameter> iterator() {
        return new ArrayList<UrlParameter>(parameters).iterator();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(scheme).append("://").append(host == null ? "" : host).append(path == null ? "" : path);
        for (int i = 0; i < parameters.size(); i++) {
            UrlParameter parameter = parameters.get(i);
            sb.append(i == 0 ? '?' : '&').append(encode(parameter.name)).append('=')
                .append(parameter.value == null ? "" : encode(parameter.value));
        }
        if (fragment != null) {
            sb.append('#').append(fragment);
        }
        return sb.toString();
    }
}
