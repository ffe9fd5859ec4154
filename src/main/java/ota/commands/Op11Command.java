package ota.commands;

/**
 * The response type is CommonResponse, the same as Op232Command and Op1ResponseCommand.
 */
public class Op11Command extends com.jieli.jl_bt_ota.model.base.CommandWithParamAndResponse<Op11Param, com.jieli.jl_bt_ota.model.base.CommonResponse> {
    public Op11Command(Op11Param param) {
        super(11, Op11Command.class.getSimpleName(), param);
    }
}
