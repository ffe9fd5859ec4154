/*
 * Presents interest labels as buttons whose text color and background follow each label's status
 * flag. The labels and a separate list of selected label strings are held in fields set from
 * outside. getCount shows at most the first twelve labels, and getView styles each reused button
 * from the label at its position.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.InterestLabelBean;

import java.util.List;

public class InterestLabelAdapter  extends BaseAdapter {

	private Context context;
	private List<InterestLabelBean.LabelInfo> labelInfos;
    /**
     * Package-visible and only stored and returned here; no method of this class reads its
     * contents.
     */
    List<String> selectedLabels;

    public InterestLabelAdapter(Context mContext){
		this.context = mContext;
	}

    /**
     * Returns the held list itself, so a status changed through it shows on the next getView for
     * that label.
     */
    public List<InterestLabelBean.LabelInfo> getLabelInfos() {
        return labelInfos;
    }

    public List<String> getSelectedLabels() {
        return selectedLabels;
    }

    public void setLabelInfos(List<InterestLabelBean.LabelInfo> labelInfos) {
		this.labelInfos = labelInfos;
	}

    public void setSelectedLabels(List<String> selectedLabels) {
        this.selectedLabels = selectedLabels;
    }

    @Override
	public int getCount() {
		if(labelInfos == null || labelInfos.size() == 0){
			return 0;
		}else if(labelInfos.size() < 12){
			return labelInfos.size();
		}
		// Lists of twelve or more are cut to the first twelve: with 20 labels getCount returns 12,
		// so positions 12 to 19 are never requested.
		return 12;
	}

	@Override
	public Object getItem(int position) {
		// Unlike getCount, this applies no cap and indexes the full list.
		if(labelInfos == null || labelInfos.size() == 0){
			return null;
		}else{
			return labelInfos.get(position);
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_interest_label, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
        // Logs the list size and the first label's status on every row build; this runs only while
        // getCount is non-zero, so index 0 exists.
        Log.e("labelSize",labelInfos.size() +"====" +labelInfos.get(0).isStatus());
        InterestLabelBean.LabelInfo labelInfo = labelInfos.get(position);
        holder.btnItemInterestLabel.setText(labelInfo.getTitle());
        // A true status gives white text on bg_course_top, otherwise grey text on bg_label_normal;
        // both branches set both properties, so a reused button never keeps its previous label's
        // look.
        if(labelInfo.isStatus() == true){
            holder.btnItemInterestLabel.setTextColor(Color.rgb(255,255,255));
            holder.btnItemInterestLabel.setBackgroundResource(R.drawable.bg_course_top);
        }else{
            holder.btnItemInterestLabel.setTextColor(Color.rgb(159,159,159));
            holder.btnItemInterestLabel.setBackgroundResource(R.drawable.bg_label_normal);
        }

		return convertView;
	}

	/**
	 *
	 *  存放控件
	 */
	static class ViewHolder {
        @BindView(R.id.btn_item_interest_label)
        Button btnItemInterestLabel;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
