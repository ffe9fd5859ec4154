/*
 * Shows collected articles as rows with a cover image, a title and a divider on the first row.
 * Tapping a row records an article tracking event with the link and id, then starts the article
 * detail screen with the link URL, id and title as extras. No network check happens before the
 * detail screen opens.
 */
package com.telvaro.paobu.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.DiscoveryDetailActivity;
import com.telvaro.paobu.bean.home.CoverListInfoBean;
import com.telvaro.paobu.databinding.ItemMyCollectionArticleBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.utils.CommonUtils2;

import app.common.EventTracker;

public class CoverListAdapter extends BaseListAdapter<CoverListInfoBean.CoverInfo,CoverListAdapter.CoverViewHolder> {

    public CoverListAdapter(Context context){
        super(context);
    }

    @Override
    public void bindItem(@NonNull CoverViewHolder holder, final CoverListInfoBean.CoverInfo cover, int i) {

        // Whitespace is trimmed only from a non-empty url, and the same pic_proload drawable is
        // the placeholder and the error image.
        String url = cover.getCoverNew();
        if(!CommonUtils2.isNullOrEmpty(url)){
            url = url.trim();
        }
        Glide.with(getContext2()).load(url)
                .placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(holder.binding.ivItemArticleListview);
        holder.binding.tvItemArticleTitleListview.setText(cover.getTitle());

        // The top divider is visible only at position 0 and is reset to GONE on recycled rows.
        holder.binding.viewLine.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking call runs before startActivity, so the event is recorded even if
                // the launch fails. The extras use the keys LOAD_URL, articleId and articleTitle,
                // so renaming a key changes what the detail screen receives.
                EventTracker.trackArticleEvent(cover.getLinkUrl(),cover.getId()+"","","");
                Intent intent = new Intent(getContext2(), DiscoveryDetailActivity.class);
                intent.putExtra("LOAD_URL",cover.getLinkUrl());
                intent.putExtra("articleId",cover.getId());
                intent.putExtra("articleTitle",cover.getTitle());
                getContext2().startActivity(intent);
            }
        });
    }

    @Override
    public CoverViewHolder createViewHolder(View view) {
        return new CoverViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_collection_article;
    }

    /**
     * The holder attaches the article item binding to the inflated row view.
     */
    class CoverViewHolder extends BaseViewHolder2<ItemMyCollectionArticleBinding> {

        public CoverViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public ItemMyCollectionArticleBinding createBinding(View view) {
            return ItemMyCollectionArticleBinding.bind(view);
        }
    }
}
