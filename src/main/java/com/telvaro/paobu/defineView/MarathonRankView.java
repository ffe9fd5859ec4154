/*
 * A ranking overlay that inflates layout_marathon_rank and lists MarathonRankItemBean rows through
 * a MarathonOnlineAdapter. It also shows an online-count header and the current user's distance,
 * pace and nickname. init builds the blurred background, the list and a count of zero. setData
 * replaces the rows and recounts them, and setObjId passes an id on to the adapter. Taps on the
 * close icon go to the registered onClickCloseListener.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MarathonRankItemBean;
import com.telvaro.paobu.databinding.MarathonRankBinding;
import com.telvaro.paobu.mvvm.ui.adapter.MarathonOnlineAdapter;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.ListUtils;

import app.ui.font.SpanUtils;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class MarathonRankView extends ConstraintLayout {

    private MarathonRankBinding binding;
    private MarathonOnlineAdapter adapter;
    private String objId;
    /**
     * Null until setOnClickCloseListener is called; the close click handler checks for null, so
     * taps before then do nothing.
     */
    onClickCloseListener onClickCloseListener;

    public MarathonRankView(@NonNull Context context) {
        super(context);
        init();
    }

    public MarathonRankView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarathonRankView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_marathon_rank, this, true);
        binding.ivClose.setOnClickListener(v->{
            if(onClickCloseListener!=null){
                onClickCloseListener.onClickClose();
            }
        });
        // Glide blurs the rounded drawable with radius 10 and draws it into ivRankBg.
        BlurTransformation blurTransformation = new BlurTransformation(10);
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(blurTransformation);

        Glide.with(this).load(R.drawable.shape_white_10_right_8cornor)
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .into(binding.ivRankBg);
        // The header starts with a count of zero so it is filled in before any setData call;
        // colorizeNumbers receives two colours and two sizes of 12.
        SpannableStringBuilder spannableStringBuilder = SpanUtils.colorizeNumbers("在线人数（0）",
                getContext().getColor(R.color.white),
                getContext().getColor(R.color.color_3ad977),
                12,12);

        adapter = new MarathonOnlineAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.tvOnlineNum.setText(spannableStringBuilder);
    }


    /**
     * Replaces all rows and redraws the whole list. The header count is data.size(), or 0 when
     * ListUtils reports the list as empty.
     */
    public void setData(ArrayList<MarathonRankItemBean> data){

        adapter.setItems(data);
        adapter.notifyDataSetChanged();
        SpannableStringBuilder spannableStringBuilder = SpanUtils.colorizeNumbers(
                ListUtils.isEmpty(data)?"在线人数（0）":"在线人数（"+data.size()+"）",
                getContext().getColor(R.color.white),
                getContext().getColor(R.color.color_3ad977),
                12,12);
        binding.tvOnlineNum.setText(spannableStringBuilder);

    }

    public void setDistanceNPacingInfo(float distance,int time){
        // Pace is whole seconds per unit of distance, for example time 600 and distance 2.0 give
        // 300. A zero distance yields 0 instead of dividing, because a float division by zero cast
        // to int would give Integer.MAX_VALUE.
        int pace = distance==0?0:(int)(time/distance);
        // Only a pace from 1 to 10000 is formatted; zero or anything larger shows "--".
        binding.tvMyPacing.setText(pace<=10000&&pace!=0?FormatUtils.formatPaceSeconds(pace):"--");
        binding.tvMyDistance.setText(distance+"km");
        // Falls back to an empty name when there is no user info.
        binding.tvName.setText(SHUAApplication.getUserInfo()!=null?SHUAApplication.getUserInfo().getNickname():"");
    }

    /**
     * adapter is created in init, so after construction the id always reaches the adapter.
     */
    public void setObjId(String objId){
        this.objId = objId;
        if(adapter!=null){
            adapter.setObjId(objId);
        }
    }

    public void setOnClickCloseListener(MarathonRankView.onClickCloseListener onClickCloseListener) {
        this.onClickCloseListener = onClickCloseListener;
    }

    public interface onClickCloseListener{
        void onClickClose();
    }
}
