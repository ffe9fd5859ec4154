/*
 * Wraps a screen whose root is a CoordinatorLayout and exposes sixteen of its descendant views as
 * final public fields, so callers reach them without their own findViewById calls. Both inflate
 * overloads inflate the layout resource and hand the resulting root to bind, which looks up each
 * required id in turn under that root. Only when every lookup succeeds does bind call the private
 * constructor, so an instance never holds a null view. The first missing id instead ends the
 * process with a NullPointerException naming that id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;

/**
 * Instances cannot change: every view reference is assigned once in the constructor, and the class
 * is final, so no subclass can add state.
 */
public final class MyCenterBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView apprenticeNumber;

    @NonNull
    public final TextView balance;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final ImageView headView;

    @NonNull
    public final ImageView imageMore;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView number;

    @NonNull
    public final TableLayout tablayout;

    @NonNull
    public final TextView teacher;

    @NonNull
    public final TextView todayMoney;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView userName;

    @NonNull
    public final View view;

    @NonNull
    public final ViewPager viewpager;

    private MyCenterBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView apprenticeNumber, @NonNull TextView balance,
            @NonNull LinearLayout centerLayout, @NonNull ImageView headView,
            @NonNull ImageView imageMore, @NonNull ImageView imageView, @NonNull TextView money,
            @NonNull TextView number, @NonNull TableLayout tablayout, @NonNull TextView teacher,
            @NonNull TextView todayMoney, @NonNull Toolbar toolbar,
            @NonNull LinearLayout topLayout, @NonNull TextView userName, @NonNull View view,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.apprenticeNumber = apprenticeNumber;
        this.balance = balance;
        this.centerLayout = centerLayout;
        this.headView = headView;
        this.imageMore = imageMore;
        this.imageView = imageView;
        this.money = money;
        this.number = number;
        this.tablayout = tablayout;
        this.teacher = teacher;
        this.todayMoney = todayMoney;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.userName = userName;
        this.view = view;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root's own XML layout parameters are not
        // applied until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps root pointing at the
        // inflated view, because LayoutInflater returns the parent itself when asked to attach; a
        // given parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.test, parent, false);
        // Setting attachToParent true with a null parent reaches addView on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyCenterBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block with id still set and skips the
        // return, so control reaches the error code after the block only on failure.
        missingId: {
            id = R.id.apprentice_number;
            // Lookups run in a fixed order; if both the balance and money views were absent, the
            // exception would name balance, the earlier one.
            TextView apprenticeNumber = ViewBindings.findChildViewById(rootView, id);
            if (apprenticeNumber == null) {
                break missingId;
            }

            id = R.id.balance;
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.center_layout;
            LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.head_view;
            ImageView headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.image_more;
            ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
            if (imageMore == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TableLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.teacher;
            TextView teacher = ViewBindings.findChildViewById(rootView, id);
            if (teacher == null) {
                break missingId;
            }

            id = R.id.today_money;
            TextView todayMoney = ViewBindings.findChildViewById(rootView, id);
            if (todayMoney == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast assumes the root is a CoordinatorLayout; it runs only after all children
            // are found.
            return new MyCenterBinding((CoordinatorLayout) rootView, apprenticeNumber, balance,
                    centerLayout, headView, imageMore, imageView, money, number, tablayout, teacher,
                    todayMoney, toolbar, topLayout, userName, view, viewpager);
        }
        // getResourceName turns the numeric id into the package:type/entry form, for example a
        // name ending in id/balance, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps callers from ever receiving a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
