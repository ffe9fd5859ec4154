package com.telvaro.paobu.my;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.my.model.DynamicEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A person page row of a sport post shows the sport, its distance and unit on the sport card. */
@RunWith(RobolectricTestRunner.class)
public class DynamicListAdapterTest {
    @Test
    public void sportCardShowsNameDistanceAndUnit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DynamicEntity post = new DynamicEntity();
        post.setContent("比赛完成");
        post.setSportId("1");
        post.setSportType("4");
        post.setKilometer(5.86);
        post.setLongTime(1081);
        post.setCalorie(401.3);
        post.setLikeState(0);
        DynamicListAdapter adapter = new DynamicListAdapter(activity);
        adapter.entities.add(post);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 3000);
        DynamicListAdapter.ContentViewHolder row = (DynamicListAdapter.ContentViewHolder) list.findViewHolderForAdapterPosition(0);
        String distance = row.binding.includeSportSimplify.tvSportDistance.getText().toString();
        assertEquals("跑步机\t5.86公里", distance);
    }
}
