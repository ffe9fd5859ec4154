// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota, under its minified names; not served by any registry).
// j_2: the plain answer of a command, used where no specific answer type exists.
package com.jieli.jl_bt_ota.model.base;

public class j_2 {
}
