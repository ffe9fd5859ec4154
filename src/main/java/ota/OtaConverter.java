/*
 * Declares a single conversion from a received BasePacket into a CommandBase.
 */
package ota;

import com.jieli.jl_bt_ota.model.base.BasePacket;
import com.jieli.jl_bt_ota.model.base.CommandBase;

public interface OtaConverter {
    CommandBase convert(BasePacket baseCmd);
}
