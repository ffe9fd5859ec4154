/*
 * Parameterless number 227 query whose reply is typed as Op227Response.
 */
package ota.commands;

public class Op227Query extends com.jieli.jl_bt_ota.model.base.CommandWithResponse<Op227Response> {
    public Op227Query() {
        super(227, Op227Query.class.getSimpleName());
    }
}
