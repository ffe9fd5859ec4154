// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota; not served by any registry).
// CommandWithResponse: a command without parameter that is answered with R.
package com.jieli.jl_bt_ota.model.base;

public class CommandWithResponse<R> extends CommandBase {

    protected R response;

    public CommandWithResponse(int cmd, String name) {
        super(cmd, name);
    }
}
