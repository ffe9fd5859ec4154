/*
 * Number 226 command carrying an Op226Param and typed to expect an Op226Response.
 */
package ota.commands;

public class Op226Command extends com.jieli.jl_bt_ota.model.base.CommandWithParamAndResponse<Op226Param, Op226Response> {
    public Op226Command(Op226Param param) {
        super(226, Op226Command.class.getSimpleName(), param);
    }
}
