package ota.commands;

/**
 * The response type is j_2, the same as Op232Command and Op1ResponseCommand.
 */
public class Op11Command extends com.jieli.jl_bt_ota.model.base.h_2<Op11Param, com.jieli.jl_bt_ota.model.base.j_2> {
    public Op11Command(Op11Param param) {
        super(11, Op11Command.class.getSimpleName(), param);
    }
}
