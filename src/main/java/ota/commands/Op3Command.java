/*
 * Number 3 command carrying an Op3Param and expecting an Op3Response.
 */
package ota.commands;

public class Op3Command extends com.jieli.jl_bt_ota.model.base.CommandWithParamAndResponse<Op3Param, Op3Response> {
    public Op3Command(Op3Param param) {
        super(3, Op3Command.class.getSimpleName(), param);
    }
}
