/*
 * Binds a list of DynamicBean posts to RecyclerView rows. Each row shows a thumbnail, the post
 * text, the author's avatar and name, and a like count and state. The list arrives through setData
 * and grows through addMoreData. onCreateViewHolder inflates a row and MyViewHolder caches its
 * child views, then onBindViewHolder fills them and wires the click handlers. A like tap calls
 * likeVideo, which sends a request and, on result code 1, redraws the row from the reply and posts
 * a DynamicLikeEvent. Share taps go to the OnShareListener, and author taps open
 * PersonCenterActivity.
 */
package com.telvaro.paobu.defineView.aliListPlayer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.DynamicBean;
import com.telvaro.paobu.bean.DynamicLike;
import com.telvaro.paobu.defineView.ExpandLayout;
import com.telvaro.paobu.event.DynamicLikeEvent;
import com.telvaro.paobu.my.PersonCenterActivity;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AliyunRecyclerViewAdapter extends RecyclerView.Adapter<AliyunRecyclerViewAdapter.MyViewHolder> {
    private Point mScreenPoint = new Point();
    private List<DynamicBean> mVideoListBeanItems;
    private Context mContext;
    private OnShareListener onShareListener;

    public AliyunRecyclerViewAdapter(Context context) {
        this.mContext = context;
        // Stores the display width and height in pixels into mScreenPoint when the adapter is
        // built.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mScreenPoint.x = dm.widthPixels;
        mScreenPoint.y = dm.heightPixels;
    }

    /**
     * Appends to the list given to setData, so setData must be called first. The insert starts at
     * the old size: 10 items plus 5 new gives size 15, start 15 - 5 = 10, count 5.
     */
    public void addMoreData(List<DynamicBean> videoListBeanItems) {
        mVideoListBeanItems.addAll(videoListBeanItems);
        notifyItemRangeInserted(mVideoListBeanItems.size() - videoListBeanItems.size(), videoListBeanItems.size());
    }

    @Override
    public int getItemCount() {
        // Returns zero before setData is called, or when setData was given null.
        return mVideoListBeanItems == null ? 0 : mVideoListBeanItems.size();
    }

    /**
     * Keeps the caller's list object and sends no change notification, so the caller must refresh
     * the view afterwards; later addMoreData calls append into that same list.
     */
    public void setData(List<DynamicBean> videoListBeanItems) {
        this.mVideoListBeanItems = videoListBeanItems;
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    /**
     * Receives the bound post when a row's share icon or share text is tapped.
     */
    public interface OnShareListener {
        void onShare(DynamicBean dynamicBean);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {
        DynamicBean dynamicBean = mVideoListBeanItems.get(position);
        viewHolder.tvContent.setContent(dynamicBean.getContent());
        //头像
        if (!TextUtils.isEmpty(dynamicBean.getPortrait())) {
            Glide.with(mContext).load(dynamicBean.getPortrait()).into(viewHolder.ivHeadPortrait);
        } else {
            viewHolder.ivHeadPortrait.setImageResource(R.drawable.icon_photo);
        }
        //昵称
        if (!TextUtils.isEmpty(dynamicBean.getNickname())) {
            viewHolder.tvNickname.setText(dynamicBean.getNickname());
        } else {
            viewHolder.tvNickname.setText("让运动更简单");
        }
        //点赞
        viewHolder.tvLike.setText(dynamicBean.getLikeNum() == 0 ? "赞" :
                CommonUtils2.formatPlayCountW(dynamicBean.getLikeNum()));
        //点赞状态
        if (dynamicBean.getLikeState() == 1) {
            viewHolder.ivLike.setImageResource(R.drawable.likes_video);
            viewHolder.tvLike.setTextColor(mContext.getResources().getColor(R.color.color_tv_save));
        } else {
            viewHolder.ivLike.setImageResource(R.drawable.like_video);
            viewHolder.tvLike.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        //播放首图
        String vodeoImageUrl = dynamicBean.getPicture1Url();
        // Requests the thumbnail only when the context is an Activity that is neither finishing
        // nor destroyed, because Glide rejects loads tied to a destroyed Activity.
        if (mContext != null && mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Glide.with(mContext)
                        .load(vodeoImageUrl)
                        .error(R.color.color_gray)
                        .into(viewHolder.mThumb);
            }
        }
        // Handlers are set again on every bind and capture this position's bean, so a recycled
        // holder never acts on the post it showed before.
        viewHolder.ivLike.setOnClickListener(view -> likeVideo(viewHolder, dynamicBean));
        viewHolder.tvLike.setOnClickListener(view -> likeVideo(viewHolder, dynamicBean));
        viewHolder.ivShare.setOnClickListener(view -> onShareListener.onShare(dynamicBean));
        viewHolder.tvShare.setOnClickListener(view -> onShareListener.onShare(dynamicBean));
        // Opens the author's profile. The last argument is true only when myDynamic equals 1.
        viewHolder.llUser.setOnClickListener(view -> PersonCenterActivity.startWithSelfFlag(mContext,
                dynamicBean.getNickname(),
                dynamicBean.getUserId(),
                dynamicBean.getShowId(),
                dynamicBean.getPortrait(), dynamicBean.myDynamic == 1));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Inflates against the parent to get its layout params but does not attach the row,
        // because RecyclerView attaches it itself.
        View item = LayoutInflater.from(mContext).inflate(R.layout.layout_list_player_recyclerview_item, viewGroup, false);
        return new MyViewHolder(item);
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mThumb;
        private FrameLayout mPlayerViewRoot;
        private ViewGroup mRootView;
        private ExpandLayout tvContent;
        private ImageView ivHeadPortrait;
        private TextView tvNickname;
        private ImageView ivLike;
        private TextView tvLike;
        private ImageView ivShare;
        private TextView tvShare;
        private LinearLayout llUser;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mThumb = itemView.findViewById(R.id.img_thumb);
            mPlayerViewRoot = itemView.findViewById(R.id.list_player_root);
            mRootView = itemView.findViewById(R.id.root_view);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivHeadPortrait = itemView.findViewById(R.id.iv_head_portrait);
            tvNickname = itemView.findViewById(R.id.tv_nickname);
            ivLike = itemView.findViewById(R.id.iv_like);
            tvLike = itemView.findViewById(R.id.tv_like);
            ivShare = itemView.findViewById(R.id.iv_share);
            tvShare = itemView.findViewById(R.id.tv_share);
            llUser = itemView.findViewById(R.id.ll_user);
        }

        /**
         * Exposes the thumbnail and the container view to code outside the adapter.
         */
        public ImageView getCoverView() {
            return mThumb;
        }

        public ViewGroup getContainerView() {
            return mRootView;
        }
    }

    //点赞
    private void likeVideo(MyViewHolder viewHolder, DynamicBean dynamicBean) {
        // Uses getId when it is not null and otherwise falls back to getDynamicId. The same id
        // goes into both the request and the posted event.
        String id = dynamicBean.getId() == null ?
                dynamicBean.getDynamicId() : dynamicBean.getId();
        // Sends the stored user token, the post id and the fixed value 1.
        ApiCalls.getDynamicLike(SHUAApplication.loadUserToken(), id, 1, new ApiCallback() {
            @Override
            public void onSuccess(int i, Object o) {
                // Only result code 1 updates the row, and only while the row still shows this
                // item; it takes the count and state from the server reply. The bound DynamicBean
                // itself is not changed.
                if (i == 1) {
                    DynamicLike dynamicLike = (DynamicLike) o;
                    DynamicLike.GiveALikeVoDTO likeVo = dynamicLike.getGiveALikeVo();
                    int pos = viewHolder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && mVideoListBeanItems != null
                            && pos < mVideoListBeanItems.size() && mVideoListBeanItems.get(pos) == dynamicBean) {
                        viewHolder.tvLike.setText(likeVo.getLikeNum() == 0 ? "赞" :
                                CommonUtils2.formatPlayCountW(likeVo.getLikeNum()));
                        if (likeVo.getLikeState() == 1) {
                            viewHolder.ivLike.setImageResource(R.drawable.likes_video);
                            viewHolder.tvLike.setTextColor(mContext.getResources().getColor(R.color.color_tv_save));
                        } else {
                            viewHolder.ivLike.setImageResource(R.drawable.like_video);
                            viewHolder.tvLike.setTextColor(mContext.getResources().getColor(R.color.white));
                        }
                    }
                    // Posts the event on every code-1 reply, even when the row has since been
                    // rebound, so other listeners still get the new state.
                    EventBus.getDefault().post(new DynamicLikeEvent(dynamicLike, id));
                }
            }

            @Override
            public void onSuccessList(int i, List list) {

            }

            @Override
            public void onResultError(int i, String s, Object o) {
                ApiCallback.super.onResultError(i, s, o);
            }

            @Override
            public void onResultFailed(int i, String s, Object o) {
                ApiCallback.super.onResultFailed(i, s, o);
            }

            @Override
            public void onFail(int i, String s) {

            }
        });


    }
}
