/*
 * Number 229 command carrying an Op229Param and typed to expect an Op229Response.
 */
package ota.commands;

public class Op229Command extends com.jieli.jl_bt_ota.model.base.CommandWithParamAndResponse<Op229Param, Op229Response> {

    public Op229Command(Op229Param param) {
        super(229, Op229Command.class.getSimpleName(), param);
    }
}
