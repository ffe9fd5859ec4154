/*
 * Shows a row of in-memory bitmaps as square thumbnails whose side length is the pixel value of 48
 * dp. The constructor reads the screen width and the thumbnail size once. setData appends bitmaps
 * and refreshes the whole list. Binding gives the first item a left margin, and the last item a
 * right margin, of half the screen width, so either end of the row can be scrolled to the middle
 * of the screen.
 */
package com.telvaro.paobu.social.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.common.utils.ScreenUtils2;
import com.share.common.utils.glide.GlideManagerProvider;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.CoverScanBinding;

import java.util.ArrayList;
import java.util.List;

public class CoverScanAdapter extends RecyclerView.Adapter<CoverScanAdapter.CoverViewHolder> {

    /**
     * Read once in the constructor; half of it becomes the outer margin of the first and last
     * items.
     */
    private int screenWidth;
    /**
     * Pixel size from ScreenUtils2.dp2px for 48, used as both the width and the height of each
     * decoded thumbnail.
     */
    private int coverSize;
    Context context;

    List<Bitmap> bitmaps = new ArrayList<>();

    public CoverScanAdapter(Context context) {
        this.context = context;
        screenWidth = ScreenUtils2.getScreenWidth(context);
        coverSize = ScreenUtils2.dp2px(context, 48);
        Log.d("CoverScanAdapter", "===" + coverSize);
    }

    @Override
    public void onBindViewHolder(@NonNull CoverViewHolder holder, int position) {
        if (bitmaps != null) {
            // The holder's existing params are reused and only their margins change. Every branch
            // below sets both margins because holders are recycled: a holder that once showed the
            // first item would otherwise keep its left margin at a middle position.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            if (lp == null) {
                lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
            if (position == 0) {
                lp.leftMargin = screenWidth / 2;
                lp.rightMargin = 0;
            } else if (position == bitmaps.size() - 1) {
                lp.leftMargin = 0;
                lp.rightMargin = screenWidth / 2;
            } else {
                lp.leftMargin = 0;
                lp.rightMargin = 0;
            }
            holder.itemView.setLayoutParams(lp);
        }
        Bitmap bitmap = bitmaps.get(position);
        // Glide loads the bitmap object directly and centre-crops it to a coverSize square.
        GlideManagerProvider.with(context).load(bitmap).centerCrop().override(coverSize, coverSize).into(holder.binding.ivImg);
    }

    @Override
    @NonNull
    public CoverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cover_scan, parent, false);
        return new CoverViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return bitmaps == null ? 0 : bitmaps.size();
    }

    /**
     * Appends instead of replacing, so a second call keeps the earlier bitmaps in front of the new
     * ones.
     */
    public void setData(List<Bitmap> bitmaps) {
        this.bitmaps.addAll(bitmaps);
        notifyDataSetChanged();
    }

    public static class CoverViewHolder extends RecyclerView.ViewHolder {

        public CoverScanBinding binding;

        public CoverViewHolder(View inflate) {
            super(inflate);
            binding = CoverScanBinding.bind(inflate);
        }
    }
}
