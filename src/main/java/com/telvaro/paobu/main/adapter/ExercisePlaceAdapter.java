/*
 * Renders exercise-place rows. Each row shows the item title split into tag chips, and one or two
 * body outline images with highlighted body-part images stacked on top. Front parts go in the left
 * panel and back parts in the right panel. With only back parts, the back outline and parts move
 * into the left panel and the right panel is hidden. Rows are recycled, so each added part view
 * carries a shared marker tag, which lets removeParts strip only those views before new ones are
 * added and leave the layout's own children in place.
 */
package com.telvaro.paobu.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.CourseExercisePlace;
import com.telvaro.paobu.databinding.CourseDetailPlaceBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.utils.DisplayUtils;

public class ExercisePlaceAdapter extends BaseListAdapter<CourseExercisePlace.ExercisePlace, ExercisePlaceAdapter.ExercisePlaceViewHolder> {

    public ExercisePlaceAdapter(Context context) {
        super(context);
    }

    /**
     * The marker is compared by reference with ==, so only views tagged with this exact object
     * count as removable parts.
     */
    private static final Object PART_TAG = new Object();

    private void removeParts(ViewGroup container) {
        // The loop runs from the last child to the first, so removing one child does not shift the
        // indices still to be checked.
        for (int j = container.getChildCount() - 1; j >= 0; j--) {
            if (container.getChildAt(j).getTag() == PART_TAG) {
                container.removeViewAt(j);
            }
        }
    }

    /**
     * A null or empty title returns before removeAllViews, which leaves the container's existing
     * children as they are.
     */
    private void addTitleTags(LinearLayout llText, String title){
        if(TextUtils.isEmpty(title)){
            return;
        }
        llText.removeAllViews();
        // The title is split on single spaces, so "A B" becomes two chips and two adjacent spaces
        // produce an empty chip between them.
        String[] strArray = title.split(" ");
        for (String s : strArray) {
            TextView textView = new TextView(llText.getContext());
            textView.setTextColor(Color.parseColor("#39364D"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            textView.setText(s);
            textView.setBackgroundResource(R.drawable.exercise_place_bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // A 12dp right margin separates chips, and the last chip also has this margin.
            lp.rightMargin = DisplayUtils.dpToPx(llText.getContext(),12);
            llText.addView(textView,lp);
        }
    }

    @Override
    public void bindItem(@NonNull ExercisePlaceViewHolder holder, CourseExercisePlace.ExercisePlace itemData, int i) {

        addTitleTags(holder.binding.llText,itemData.getTitle());

        // Front parts fill the left panel over the front outline. Each Integer in the list is used
        // directly as a drawable resource id.
        if(itemData.isHasFront()){
            holder.binding.oneBg.setImageResource(R.drawable.icon_body_default);
            removeParts(holder.binding.leftContainer);
            for (Integer front : itemData.getFronts()) {
                ImageView iv = new ImageView(getContext2());
                iv.setImageResource(front);
                iv.setTag(PART_TAG);
                holder.binding.leftContainer.addView(iv);
            }
            holder.binding.leftDesc.setText(getString2(R.string.string_body_front));
            // When the item has both sides, the right panel is shown with the back outline and the
            // back parts.
            if(itemData.isHasBack()){
                holder.binding.layoutRight.setVisibility(View.VISIBLE);
                holder.binding.twoBg.setImageResource(R.drawable.icon_body_default_back);
                removeParts(holder.binding.rightContainer);
                for (Integer back : itemData.getBacks()) {
                    ImageView iv = new ImageView(getContext2());
                    iv.setImageResource(back);
                    iv.setTag(PART_TAG);
                    holder.binding.rightContainer.addView(iv);
                }

                holder.binding.rightDesc.setText(getString2(R.string.string_body_back));
            } else {
                // INVISIBLE hides the right panel but keeps its layout space, so the left panel
                // does not move.
                holder.binding.layoutRight.setVisibility(View.INVISIBLE);
            }

        } else {
            // The back-only case reuses the left panel for the back view. When neither flag is
            // set, the left panel is left unchanged and only the right panel is hidden.
            if(itemData.isHasBack()){
                holder.binding.oneBg.setImageResource(R.drawable.icon_body_default_back);
                removeParts(holder.binding.leftContainer);
                for (Integer back : itemData.getBacks()) {
                    ImageView iv = new ImageView(getContext2());
                    iv.setImageResource(back);
                    iv.setTag(PART_TAG);
                    holder.binding.leftContainer.addView(iv);
                }
                holder.binding.leftDesc.setText(getString2(R.string.string_body_back));
            }
            holder.binding.layoutRight.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public ExercisePlaceViewHolder createViewHolder(View view) {
        return new ExercisePlaceViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_course_detail_place;
    }

    /**
     * The holder binds the course detail place layout, which supplies the containers and outline
     * images used above.
     */
    public class ExercisePlaceViewHolder extends BaseViewHolder2<CourseDetailPlaceBinding> {
        public ExercisePlaceViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public CourseDetailPlaceBinding createBinding(View view) {
            return CourseDetailPlaceBinding.bind(view);
        }
    }
}
