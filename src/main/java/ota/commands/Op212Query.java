/*
 * Parameterless number 212 query whose reply is typed as Op212Response.
 */
package ota.commands;

public class Op212Query extends com.jieli.jl_bt_ota.model.base.CommandWithResponse<Op212Response> {

    public Op212Query() {
        super(212, Op212Query.class.getSimpleName());
    }
}
