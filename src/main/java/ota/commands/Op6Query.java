/*
 * Parameterless number 6 query whose reply is the generic CommonResponse type.
 */
package ota.commands;

public class Op6Query extends com.jieli.jl_bt_ota.model.base.CommandWithResponse<com.jieli.jl_bt_ota.model.base.CommonResponse> {
    public Op6Query() {
        super(6, Op6Query.class.getSimpleName());
    }
}
