package ota.commands;

/**
 * Shares the number 1 with Op1ResponseCommand but extends CommandWithParam.
 */
public class Op1Command extends com.jieli.jl_bt_ota.model.base.CommandWithParam<Op1Param> {

    public Op1Command(Op1Param param) {
        super(1, Op1Command.class.getSimpleName(), param);
    }
}
