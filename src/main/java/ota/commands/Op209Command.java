/*
 * Number 209 command carrying an Op209Param and typed to expect an Op209Response.
 */
package ota.commands;

public class Op209Command extends com.jieli.jl_bt_ota.model.base.CommandWithParamAndResponse<Op209Param, Op209Response> {

    public Op209Command(Op209Param param) {
        super(209, Op209Command.class.getSimpleName(), param);
    }
}
