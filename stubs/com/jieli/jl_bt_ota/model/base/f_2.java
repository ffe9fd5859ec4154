// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota, under its minified names; not served by any registry).
// f_2: a named command with its op code (OtaConverter's output, base of g_2/h_2/i_2).
package com.jieli.jl_bt_ota.model.base;

public class f_2 extends BaseCommand {

    protected final String name;

    public f_2(int cmd, String name) {
        this.cmd = cmd;
        this.name = name;
    }
}
