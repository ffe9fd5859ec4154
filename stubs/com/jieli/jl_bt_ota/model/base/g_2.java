// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota, under its minified names; not served by any registry).
// g_2: a command that carries a parameter and expects no answer object.
package com.jieli.jl_bt_ota.model.base;

public class g_2<P> extends f_2 {

    protected final P param;

    public g_2(int cmd, String name, P param) {
        super(cmd, name);
        this.param = param;
    }
}
