package ota.commands;

/**
 * The response type is CommonResponse, the same as Op11Command and Op1ResponseCommand.
 */
public class Op232Command extends com.jieli.jl_bt_ota.model.base.CommandWithParamAndResponse<Op232Param, com.jieli.jl_bt_ota.model.base.CommonResponse> {
    public Op232Command(Op232Param param) {
        super(232, Op232Command.class.getSimpleName(), param);
    }
}
