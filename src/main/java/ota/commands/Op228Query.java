/*
 * Parameterless number 228 query whose reply is typed as Op228Response.
 */
package ota.commands;

public class Op228Query extends com.jieli.jl_bt_ota.model.base.CommandWithResponse<Op228Response> {
    public Op228Query() {
        super(228, Op228Query.class.getSimpleName());
    }
}
