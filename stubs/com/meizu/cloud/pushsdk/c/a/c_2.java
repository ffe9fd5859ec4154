// Stand-in for the Meizu push SDK under its minified names (com.meizu.cloud.pushsdk; not served by any registry).
// c_2: the result of a network call, holding its value.
package com.meizu.cloud.pushsdk.c.a;

public class c_2<T> {

    private final T value;

    public c_2(T value) {
        this.value = value;
    }

    public T a() {
        return value;
    }
}
