/*
 * Shows a fixed-size popup with a ranking list and a header row for the current user, ranked by
 * distance when type is 1 and by calories otherwise. init binds the views with ButterKnife and
 * sets the category icon and title. It also wires the list adapter and fills the header from the
 * cached user info. setSportRank later replaces the list data and, when the response has the
 * user's own entry, overwrites the header with their rank, value, unit, photo and name. Row clicks
 * and dismissal go out through OnClickListener.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.LiveRankAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.LiveSportRankBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.utils.DisplayUtils;

public class LiveRankPopupWindow extends PopupWindow {

    @BindView(R.id.rcv_rank)
    RecyclerView rcvRank;
    @BindView(R.id.ibtn_hide)
    ImageButton ibtnHide;
    @BindView(R.id.ll_rank)
    LinearLayout llRank;
    @BindView(R.id.tv_onlineNum)
    TextView tvOnlineNum;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.civ_photo)
    CircleImageView civPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    private LiveRankAdapter rankRecyclerAdapter;
    private OnClickListener onClickListener;
    private Context context;
    /**
     * 1 means distance in km, any other value calories in kcal; the header and the adapter both
     * use it.
     */
    private int type;

    public LiveRankPopupWindow(Context context, int type, OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
        this.type = type;
        init();
    }

    private void init() {
        // Fixed 180 × 220 dp size; the popup does not measure its content.
        setHeight(DisplayUtils.dpToPx(context,220));
        setWidth(DisplayUtils.dpToPx(context,180));
        // 填充布局
        View rankView = LayoutInflater.from(context).inflate(R.layout.pop_live_rank, null);
        // Fills the @BindView fields from rankView; every view access below depends on this having
        // run first.
        ButterKnife.bind(this,rankView);
        setContentView(rankView);
        // A touch outside dismisses the popup, which fires onDismiss through the listener set
        // below.
        setOutsideTouchable(true);
        setTouchable(true);

        // 设置类别布局
        if (type == 1) {
            ivType.setImageResource(R.drawable.icon_licheng);
            tvType.setText("里程榜");
        }else{
            ivType.setImageResource(R.drawable.icon_reliang);
            tvType.setText("热量榜");
        }
        rcvRank.setLayoutManager(new LinearLayoutManager(context));
        rankRecyclerAdapter = new LiveRankAdapter(context, type, new LiveRankAdapter.OnRankClickListener() {
            @Override
            public void click(String runnerId) {
                // A row click reports the runner id and then dismisses, so the listener gets click
                // followed by onDismiss.
                onClickListener.click(runnerId);
                dismiss();
            }
        });
        rcvRank.setAdapter(rankRecyclerAdapter);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                onClickListener.onDismiss();
            }
        });
        ibtnHide.setOnClickListener((v)->{
            dismiss();
        });
        llRank.setBackground(context.getResources().getDrawable(R.drawable.bg_live_my_rank));
        // Fills the header until setSportRank brings the user's ranked entry; a missing user or
        // empty fields fall back to a default photo and label.
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if(userInfo != null && !TextUtils.isEmpty(userInfo.getPortrait())){
            Glide.with(context).load(userInfo.getPortrait())
                    .placeholder(R.drawable.pic_proload)
                    .error(R.drawable.pic_proload)
                    .into(civPhoto);
        }else{
            civPhoto.setImageResource(R.drawable.icon_photo);
        }
        if(userInfo != null && !TextUtils.isEmpty(userInfo.getNickname())){
            tvName.setText(userInfo.getNickname());
        }else{
            tvName.setText("让运动更简单");
        }
    }

    /**
     * isLive only picks the prefix put before the count.
     */
    public void setSportRank(LiveSportRankBean liveSportRankBean,boolean isLive) {

        if(isLive){
            tvOnlineNum.setText("在线" + liveSportRankBean.getOnlineNum() + "人");
        }else{
            tvOnlineNum.setText("累计" + liveSportRankBean.getOnlineNum() + "人");
        }
        // Replaces the whole list and refreshes every row.
        rankRecyclerAdapter.setData(liveSportRankBean.getList());
        rankRecyclerAdapter.notifyDataSetChanged();

        // 当前用户的排行榜数据
        LiveSportRankBean.SportData mine = liveSportRankBean.getUserSportVo();
        // Without the user's own entry, the header keeps the values set in init.
        if(mine == null){
            return;
        }

        tvRank.setText(mine.getRank() + "");
        tvName.setText(mine.getNickname());
        // Same type split as init, so the value and unit match the category title.
        if (type == 1) {
            tvValue.setText(mine.getKilometer() + "");
            tvUnit.setText("km");
        }else{
            tvValue.setText(mine.getCalorie() + "");
            tvUnit.setText("kcal");
        }
        if(!TextUtils.isEmpty(mine.getPortrait())){
            Glide.with(context).load(mine.getPortrait())
                    .placeholder(R.drawable.pic_proload)
                    .error(R.drawable.pic_proload)
                    .into(civPhoto);
        }else{
            civPhoto.setImageResource(R.drawable.icon_photo);
        }
        if(!TextUtils.isEmpty(mine.getNickname())){
            tvName.setText(mine.getNickname());
        }else{
            tvName.setText("让运动更简单");
        }

    }

    public interface OnClickListener {
        void onDismiss();
        void click(String runnerId);
    }
}
