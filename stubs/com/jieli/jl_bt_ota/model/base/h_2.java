// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota, under its minified names; not served by any registry).
// h_2: a command that carries a parameter and is answered with R.
package com.jieli.jl_bt_ota.model.base;

public class h_2<P, R> extends f_2 {

    protected final P param;
    protected R response;

    public h_2(int cmd, String name, P param) {
        super(cmd, name);
        this.param = param;
    }
}
