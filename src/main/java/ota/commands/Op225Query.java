/*
 * Parameterless number 225 query whose reply is typed as Op225Response.
 */
package ota.commands;

public class Op225Query extends com.jieli.jl_bt_ota.model.base.CommandWithResponse<Op225Response> {
    public Op225Query() {
        super(225, Op225Query.class.getSimpleName());
    }
}
