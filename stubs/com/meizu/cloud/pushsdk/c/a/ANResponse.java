// Stand-in for the Meizu push SDK under its minified package names (com.meizu.cloud.pushsdk; not served by any registry).
// ANResponse: the result of a network call, holding its value.
package com.meizu.cloud.pushsdk.c.a;

public class ANResponse<T> {

    private final T value;

    public ANResponse(T value) {
        this.value = value;
    }

    public T getResult() {
        return value;
    }
}
