// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota; not served by any registry).
// CommandBase: a named command with its op code (OtaConverter's output, base of CommandWithParam,
// CommandWithParamAndResponse and CommandWithResponse).
package com.jieli.jl_bt_ota.model.base;

public class CommandBase extends BaseCommand {

    protected final String name;

    public CommandBase(int cmd, String name) {
        this.cmd = cmd;
        this.name = name;
    }
}
