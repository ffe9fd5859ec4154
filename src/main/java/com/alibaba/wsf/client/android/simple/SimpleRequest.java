/*
 * Holds one remote call: service name, method name, argument list, and an optional control tag and
 * secret key. The tag and key are the only fields settable after construction. Every constructor
 * ends in the four-argument one, and all the others leave controleable true.
 */
package com.alibaba.wsf.client.android.simple;

import com.alibaba.wsf.client.android.IRequest;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SimpleRequest implements IRequest {

    private String       serviceName;

    private String       methodName;

    private List<Object> params;

    private String       controleTag;

    private String       secretKey;

    private boolean      controleable;

    public String getControleTag() {
        return controleTag;
    }

    public String getMethodName() {
        return methodName;
    }

    public List<Object> getParams() {
        return params;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean isControleable() {
        return controleable;
    }

    public void setControleTag(final String controleTag) {
        this.controleTag = controleTag;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    /**
     * A lone argument is wrapped in an immutable one-element list; Java picks this overload over
     * the varargs one, so new SimpleRequest("s", "m", x) gives params [x].
     */
    public SimpleRequest(final String serviceName, final String methodName, final Object param) {
        this(serviceName, methodName, Collections.singletonList(param));
    }

    /**
     * An argument typed as List is taken as the whole parameter list, not wrapped as a single
     * parameter.
     */
    public SimpleRequest(final String serviceName, final String methodName,
                         final List<Object> params) {
        this(serviceName, methodName, params, true);
    }

    public SimpleRequest(final String serviceName, final String methodName,
                         final List<Object> params, final boolean controleable) {
        super();
        this.serviceName = serviceName;
        this.methodName = methodName;
        this.params = params;
        this.controleable = controleable;
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the argument array.
     */
    public SimpleRequest(final String serviceName, final String methodName, final Object... params) {
        this(serviceName, methodName, Arrays.asList(params));
    }

    public SimpleRequest(final String serviceName, final String methodName) {
        this(serviceName, methodName, Collections.emptyList());
    }
}
