/*
 * Number 231 command carrying an Op231Param and typed to expect an Op231Response.
 */
package ota.commands;

public class Op231Command extends com.jieli.jl_bt_ota.model.base.CommandWithParamAndResponse<Op231Param, Op231Response> {
    public Op231Command(Op231Param param) {
        super(231, Op231Command.class.getSimpleName(), param);
    }
}
