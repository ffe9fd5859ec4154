// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota, under its minified names; not served by any registry).
// i_2: a command without parameter that is answered with R.
package com.jieli.jl_bt_ota.model.base;

public class i_2<R> extends f_2 {

    protected R response;

    public i_2(int cmd, String name) {
        super(cmd, name);
    }
}
