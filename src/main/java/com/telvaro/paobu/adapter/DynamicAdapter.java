/*
 * Shows feed posts as cards in a RecyclerView. Each card's cover is sized to a fixed column width
 * with its height capped at 1.5 times that width, then loaded by Glide, and bindCard fills in the
 * author, text, like count and click handlers. Tapping the like area sends a like request; when
 * the reply arrives, the returned count and state are written into the post object and into the
 * card if it still shows that post. Square, avatar and name taps go to an OnDynamicClickListener
 * when one is set, and setDynamics swaps the list reference without notifying.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.DynamicBean;
import com.telvaro.paobu.bean.DynamicLike;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 广场数据展示的Adapter
 */
public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.DynamicViewHolder> {
    private Context context;
    /**
     * Starts empty so getItemCount is 0 until setDynamics supplies a list.
     */
    private List<DynamicBean> dynamics = new ArrayList<>();
    int screenWidth;
    /**
     * Fits two cards per row: 44 dp of spacing is removed from the screen width and the rest
     * halved, e.g. 1080 px at 3x density gives (1080 − 132) / 2 = 474 px.
     */
    private final int itemWidth;

    public interface OnDynamicClickListener {
        void onSquareClick(int position, DynamicBean bean);

        void onItemClick(int position, DynamicBean bean);
    }

    /**
     * Optional; each place that calls it checks for null first.
     */
    private OnDynamicClickListener listener;

    public DynamicAdapter(Context ctx) {
        this.context = ctx;
        this.screenWidth = DisplayUtils.getScreenWidth(ctx);
        this.itemWidth = ((screenWidth - DisplayUtils.dpToPx(ctx, 44)) / 2);
    }

    public static class DynamicViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public ImageView videoIcon;
        public TextView title;
        public TextView userName;
        public ImageView avatar;
        public ImageView likeIcon;
        public TextView likeCount;
        public LinearLayout likeLayout;
        public LinearLayout squareLayout;

        public DynamicViewHolder(View v) {
            super(v);
            cover = v.findViewById(R.id.iv_dynamic);
            videoIcon = v.findViewById(R.id.iv_item_video);
            title = v.findViewById(R.id.tv_dynamic_title);
            userName = v.findViewById(R.id.tv_user_name);
            avatar = v.findViewById(R.id.iv_head_portrait);
            likeIcon = v.findViewById(R.id.iv_like);
            likeCount = v.findViewById(R.id.tv_like_num);
            likeLayout = v.findViewById(R.id.ll_like);
            squareLayout = v.findViewById(R.id.ll_square);
        }
    }

    @NonNull
    @Override
    public DynamicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.item_square, parent, false);
        return new DynamicViewHolder(view);
    }

    private void onLikeClick(DynamicBean bean, DynamicViewHolder holder, View v) {
        // The post id string is parsed to an int and passed as the request id, which onSuccess
        // compares with the id it gets back; a non-numeric id throws NumberFormatException here.
        ApiCalls.getDynamicLike(SHUAApplication.loadUserToken(), bean.getId(), Integer.valueOf(bean.getId()), new ResultListener() {
            @Override
            public void onSuccess(int id, Object data) {
                // The response is applied only when the returned request id matches this bean's
                // id. The bean is updated as well, so later rebinds show the new like state; the
                // views are updated only while the holder still shows this bean.
                if (id == Integer.valueOf(bean.getId())) {
                    DynamicLike.GiveALikeVoDTO like = ((DynamicLike) data).getGiveALikeVo();

                    bean.setLikeNum(like.getLikeNum());
                    bean.setLikeState(like.getLikeState());
                    // The bounds check keeps dynamics.get from throwing when the holder has no
                    // position (-1) or the list has shrunk since the request started.
                    int pos = holder.getAdapterPosition();
                    if (pos < 0 || pos >= dynamics.size() || dynamics.get(pos) != bean) {
                        return;
                    }
                    // Zero likes shows the "赞" label instead of a number.
                    holder.likeCount.setText(like.getLikeNum() == 0 ? "赞"
                            : CommonUtils2.formatPlayCountW(like.getLikeNum()));
                    if (like.getLikeState() == 1) {
                        holder.likeIcon.setImageResource(R.drawable.icon_like);
                        holder.likeCount.setTextColor(context.getResources().getColor(R.color.color_tv_save));
                    } else {
                        holder.likeIcon.setImageResource(R.drawable.icon_like_notselected);
                        holder.likeCount.setTextColor(context.getResources().getColor(R.color.color_gray_55));
                    }
                }
            }

            @Override
            public void onFail(int id, String msg) {

            }

            @Override
            public void onSuccessList(int id, List data) {

            }
        });
    }

    private void onSquareClick(int position, View v) {
        if (listener != null) {
            // Looks up the post by the position captured at bind time.
            listener.onSquareClick(position, dynamics.get(position));
        }
    }

    private void onImageClick(int position, DynamicBean bean, View v) {
        notifyItemClick(position, bean);
    }

    private void onNameClick(int position, DynamicBean bean, View v) {
        notifyItemClick(position, bean);
    }

    @Override
    public void onBindViewHolder(@NonNull DynamicViewHolder holder, int position) {

        final DynamicBean dynamicBean = dynamics.get(position);

        //修改cover的大小，宽高比不小于2/3
        ViewGroup.LayoutParams params = holder.cover.getLayoutParams();
        params.width = itemWidth;
        // Width over height of the first picture; the cover keeps this ratio unless it is narrower
        // than 2:3.
        float originRatio = dynamicBean.getPicture1Width() / dynamicBean.getPicture1Height();
        // With itemWidth 474, a 4:3 picture (ratio 1.33) gets height 356, while a 1:2 picture
        // (ratio 0.5) is capped at 474 × 1.5 = 711.
        if ((originRatio) >= (double) (2) / (3)) {
            params.height = (int) (params.width / originRatio);
        } else {
            params.height = (int) (itemWidth / ((double) (2) / (3)));
        }
        holder.cover.setLayoutParams(params);

        // centerCrop fills the resized view, so pictures whose height was capped are cropped
        // rather than squashed.
        Glide.with(context).load(dynamicBean.getPicture1Url()).skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(holder.cover);

        bindCard(holder, dynamicBean, position);
    }

    @Override
    public int getItemCount() {
        return dynamics.size();
    }

    public void notifyItemClick(int position, DynamicBean dynamicBean) {
        if (listener != null) {
            listener.onItemClick(position, dynamicBean);
        }
    }

    /**
     * 绑定card的所有视图
     *
     * @param dynamicViewHolder 声明了所有需要操作的view
     * @param dynamicBean       数据模型
     */
    private void bindCard(final DynamicViewHolder dynamicViewHolder, final DynamicBean dynamicBean,
                          int position) {
        // Type 1 hides the video badge; any other type shows it.
        dynamicViewHolder.videoIcon.setVisibility(dynamicBean.getType() == 1 ? View.GONE : View.VISIBLE);
        //内容
        if (!TextUtils.isEmpty(dynamicBean.getNickname())) {
            dynamicViewHolder.userName.setText(dynamicBean.getNickname());
        } else {
            // Posts without a nickname show a fixed default name.
            dynamicViewHolder.userName.setText("让运动更简单");
        }
        dynamicViewHolder.title.setText(dynamicBean.getContent());

        if (!TextUtils.isEmpty(dynamicBean.getPortrait())) {
            Glide.with(context).load(dynamicBean.getPortrait()).into(dynamicViewHolder.avatar);
        } else {
            dynamicViewHolder.avatar.setImageResource(R.drawable.icon_photo);
        }

        dynamicViewHolder.likeCount.setText(dynamicBean.getLikeNum() == 0 ? "赞"
                : CommonUtils2.formatPlayCountW(dynamicBean.getLikeNum()));
        if (dynamicBean.getLikeState() == 1) {
            dynamicViewHolder.likeIcon.setImageResource(R.drawable.icon_like);
            dynamicViewHolder.likeCount.setTextColor(context.getResources().getColor(R.color.color_tv_save));
        } else {
            dynamicViewHolder.likeIcon.setImageResource(R.drawable.icon_like_notselected);
            dynamicViewHolder.likeCount.setTextColor(context.getResources().getColor(R.color.color_black_88));
        }

        // Listeners are reassigned on every bind, so a recycled holder never acts on the post it
        // showed before. The like handler receives the holder so the reply can update the card in
        // place.
        dynamicViewHolder.likeLayout.setOnClickListener(v -> onLikeClick(dynamicBean, dynamicViewHolder, v));
        dynamicViewHolder.squareLayout.setOnClickListener(v -> onSquareClick(position, v));
        dynamicViewHolder.avatar.setOnClickListener(v -> onImageClick(position, dynamicBean, v));
        dynamicViewHolder.userName.setOnClickListener(v -> onNameClick(position, dynamicBean, v));
    }

    public void setDynamics(List<DynamicBean> dateList) {
        this.dynamics = dateList;
    }

    public void setOnItemClickListener(OnDynamicClickListener onClickItemListener) {
        this.listener = onClickItemListener;
    }

}
