/*
 * Number 255 command carrying an Op255Param and typed to expect an Op255Response.
 */
package ota.commands;

public class Op255Command extends com.jieli.jl_bt_ota.model.base.CommandWithParamAndResponse<Op255Param, Op255Response> {
    public Op255Command(Op255Param param) {
        super(255, Op255Command.class.getSimpleName(), param);
    }
}
