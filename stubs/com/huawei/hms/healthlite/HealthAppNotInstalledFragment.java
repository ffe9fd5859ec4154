// Stand-in for Huawei HMS (com.huawei.hms; not served by any registry).
// A page of the Health Kit sign-in host; the host is not rebuilt, so the page shows nothing.
package com.huawei.hms.healthlite;

import androidx.fragment.app.Fragment;

public class HealthAppNotInstalledFragment extends Fragment {
}
