package ota.commands;

/**
 * The response type is j_2, the same as Op11Command and Op1ResponseCommand.
 */
public class Op232Command extends com.jieli.jl_bt_ota.model.base.h_2<Op232Param, com.jieli.jl_bt_ota.model.base.j_2> {
    public Op232Command(Op232Param param) {
        super(232, Op232Command.class.getSimpleName(), param);
    }
}
