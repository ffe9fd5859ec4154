/*
 * View binding for the interest-selection step layout, which holds a single grid of interests
 * under a LinearLayout root. Both inflate overloads funnel into bind, which looks the grid up by
 * id and either builds the binding or throws with the missing id's resource name.
 */
package com.telvaro.paobu.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * Step 3 of perfection information，Add your interests
 */
public final class PrefectInfoStepThreeBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.GridView gvPrefectSelectInterest;

    private PrefectInfoStepThreeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.GridView gvPrefectSelectInterest) {
        this.rootView = rootView;
        this.gvPrefectSelectInterest = gvPrefectSelectInterest;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrefectInfoStepThreeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrefectInfoStepThreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the root is added to the parent
        // afterwards only when asked; when attachToParent is true, parent must be non-null or
        // addView throws a NullPointerException.
        android.view.View root = inflater.inflate(R.layout.layout_prefect_info_step_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrefectInfoStepThreeBinding bind(@NonNull android.view.View rootView) {
        int id;
        // Breaking out of this labelled block skips the return, so control reaches the throw below
        // with id still holding the id that failed to resolve.
        missingId:
        {
            id = R.id.gv_prefect_select_interest;
            android.widget.GridView gvPrefectSelectInterest = ViewBindings.findChildViewById(rootView, id);
            if (gvPrefectSelectInterest == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout; any other root type fails
            // here with a ClassCastException rather than the missing-view error.
            return new PrefectInfoStepThreeBinding((android.widget.LinearLayout) rootView, gvPrefectSelectInterest
            );
        }
        // Turns the numeric id into its resource name so the error names the absent view instead
        // of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
