// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota; not served by any registry).
// CommandWithParamAndResponse: a command that carries a parameter and is answered with R.
package com.jieli.jl_bt_ota.model.base;

public class CommandWithParamAndResponse<P, R> extends CommandBase {

    protected final P param;
    protected R response;

    public CommandWithParamAndResponse(int cmd, String name, P param) {
        super(cmd, name);
        this.param = param;
    }
}
