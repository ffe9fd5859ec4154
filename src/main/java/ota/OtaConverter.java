package ota;

import com.jieli.jl_bt_ota.model.base.c_2;
import com.jieli.jl_bt_ota.model.base.f_2;

/**
 * One abstract method, so a lambda or method reference can implement it.
 */
public interface OtaConverter {
    f_2 convert(c_2 baseCmd);
}
