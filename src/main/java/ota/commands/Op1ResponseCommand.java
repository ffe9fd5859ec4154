/*
 * Number 1 command with an Op1Param and a CommonResponse reply; Op1Command uses the same number
 * without a response.
 */
package ota.commands;

public class Op1ResponseCommand extends com.jieli.jl_bt_ota.model.base.CommandWithParamAndResponse<Op1Param, com.jieli.jl_bt_ota.model.base.CommonResponse> {

    public Op1ResponseCommand(Op1Param param) {
        super(1, Op1ResponseCommand.class.getSimpleName(), param);
    }
}
