// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota; not served by any registry).
// CommonResponse: the plain answer of a command, used where no specific answer type exists.
package com.jieli.jl_bt_ota.model.base;

public class CommonResponse {
}
