/*
 * Parameterless number 230 query whose reply is typed as Op230Response.
 */
package ota.commands;

public class Op230Query extends com.jieli.jl_bt_ota.model.base.CommandWithResponse<Op230Response> {
    public Op230Query() {
        super(230, Op230Query.class.getSimpleName());
    }
}
