/*
 * Connects the activity's layout views to its annotated fields and routes clicks to its onClick.
 * The two-argument constructor looks up each required view in source, assigns the four fields and
 * attaches a debouncing listener to the collection, back and share views. unbind undoes all of it
 * and may run only once.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class DiscoveryDetailActivity_ViewBinding implements Unbinder
{
    private DiscoveryDetailActivity target;

    private View viewCollection;
    private View viewBack;
    private View viewShare;

    /**
     * Uses the window's decor view as the root, so the content view must already be set when this
     * runs.
     */
    @UiThread
    public DiscoveryDetailActivity_ViewBinding(DiscoveryDetailActivity target)
    {
        this(target,
                target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind()
    {
        DiscoveryDetailActivity target = this.target;
        if (target == null)
        {
            // A second unbind finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these fields is what the activity's null checks on the loading layout and
        // WebView react to.
        target.llDiscoveryDetailLoadFailed = null;
        target.llDiscoveryDetailLoading = null;
        target.webview = null;
        target.ibtnDiscoveryDetailCollection = null;

        viewCollection.setOnClickListener(null);
        viewCollection = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
    }

    @UiThread
    public DiscoveryDetailActivity_ViewBinding(final DiscoveryDetailActivity target, View source)
    {
        this.target = target;

        target.llDiscoveryDetailLoadFailed = Utils.findRequiredViewAsType(source, R.id.ll_discovery_detail_load_failed, "field 'llDiscoveryDetailLoadFailed'", LinearLayout.class);
        target.llDiscoveryDetailLoading = Utils.findRequiredViewAsType(source, R.id.ll_discovery_detail_loading, "field 'llDiscoveryDetailLoading'", LinearLayout.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);

        // The collection button is looked up once and serves both as the click source and, cast to
        // ImageButton, as the field.
        viewCollection = Utils.findRequiredView(source, R.id.ibtn_discovery_detail_collection,
                "field 'ibtnDiscoveryDetailCollection' and method 'onClick'");
        target.ibtnDiscoveryDetailCollection = Utils.castView(viewCollection, R.id.ibtn_discovery_detail_collection,
                "field 'ibtnDiscoveryDetailCollection'", ImageButton.class);
        // All three listeners route to the same onClick, which tells the buttons apart by view id.
        viewCollection.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onClick(view);
            }
        });

        viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewBack.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onClick(view);
            }
        });
        viewShare = Utils.findRequiredView(source, R.id.ibtn_discovery_detail_share, "method 'onClick'");
        viewShare.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onClick(view);
            }
        });
    }
}
