/*
 * Binds the activity_add_friends layout, whose root is a LinearLayout, to seven typed child views.
 * Callers either inflate it, which builds the view tree and then hands it to bind, or call bind on
 * a tree they already have. bind finds every child by resource id before the private constructor
 * runs, so a finished instance never holds a null view. getRoot returns the root view that bind
 * received.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.selectcodeView.ClearEditText;
import com.telvaro.paobu.defineView.SideBar;

public final class AddFriendsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView countryList;

    @NonNull
    public final TextView dialogText;

    @NonNull
    public final ClearEditText filterEdit;

    @NonNull
    public final SideBar sideBar;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView titleCatalogText;

    @NonNull
    public final TextView titleNoFriendsText;

    /**
     * Takes the views in the order bind finds them. Parameter names follow the layout ids, while
     * the public fields carry other names: countryLvcountry is stored in countryList and sidrbar
     * in sideBar.
     */
    private AddFriendsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ListView countryLvcountry,
            @NonNull TextView dialog,
            @NonNull ClearEditText filterEdit,
            @NonNull SideBar sidrbar,
            @NonNull LinearLayout titleLayout,
            @NonNull TextView titleLayoutCatalog,
            @NonNull TextView titleLayoutNoFriends) {
        this.rootView = rootView;
        this.countryList = countryLvcountry;
        this.dialogText = dialog;
        this.filterEdit = filterEdit;
        this.sideBar = sidrbar;
        this.titleLayout = titleLayout;
        this.titleCatalogText = titleLayoutCatalog;
        this.titleNoFriendsText = titleLayoutNoFriends;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent so the root gets layout params from it, but never lets the
     * inflater attach. Attaching is done afterwards by addView, so bind always receives the
     * layout's own root. When attachToParent is true, parent must not be null, or addView throws.
     */
    @NonNull
    public static AddFriendsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddFriendsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the first miss breaks out of the labeled block
        // with the failing id still set. Example: if dialog is absent, the country_lvcountry
        // lookup succeeds, id becomes R.id.dialog, the null check breaks, and the exception names
        // the dialog resource.
        int id;
        missingId: {
            id = R.id.country_lvcountry;
            ListView countryLvcountry = ViewBindings.findChildViewById(rootView, id);
            if (countryLvcountry == null) {
                break missingId;
            }

            id = R.id.dialog;
            TextView dialog = ViewBindings.findChildViewById(rootView, id);
            if (dialog == null) {
                break missingId;
            }

            id = R.id.filter_edit;
            ClearEditText filterEdit = ViewBindings.findChildViewById(rootView, id);
            if (filterEdit == null) {
                break missingId;
            }

            id = R.id.sidrbar;
            SideBar sidrbar = ViewBindings.findChildViewById(rootView, id);
            if (sidrbar == null) {
                break missingId;
            }

            id = R.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.title_layout_catalog;
            TextView titleLayoutCatalog = ViewBindings.findChildViewById(rootView, id);
            if (titleLayoutCatalog == null) {
                break missingId;
            }

            id = R.id.title_layout_no_friends;
            TextView titleLayoutNoFriends = ViewBindings.findChildViewById(rootView, id);
            if (titleLayoutNoFriends == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new AddFriendsBinding((LinearLayout) rootView, countryLvcountry, dialog,
                    filterEdit, sidrbar, titleLayout, titleLayoutCatalog, titleLayoutNoFriends);
        }
        // Turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
