// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota; not served by any registry).
// CommandWithParam: a command that carries a parameter and expects no answer object.
package com.jieli.jl_bt_ota.model.base;

public class CommandWithParam<P> extends CommandBase {

    protected final P param;

    public CommandWithParam(int cmd, String name, P param) {
        super(cmd, name);
        this.param = param;
    }
}
