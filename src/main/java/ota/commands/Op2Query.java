/*
 * Parameterless number 2 query whose reply is typed as Op2Response.
 */
package ota.commands;

public class Op2Query extends com.jieli.jl_bt_ota.model.base.CommandWithResponse<Op2Response> {
    public Op2Query() {
        super(2, Op2Query.class.getSimpleName());
    }
}
