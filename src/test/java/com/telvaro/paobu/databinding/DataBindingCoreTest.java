package com.telvaro.paobu.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.BR;
import com.telvaro.paobu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingCoreTest {

    /**
     * The date row of the train calendar: DataBindingUtil asks the app's mapper for the binding
     * of databinding_item_date_recycler, which maps the tagged views of the layout into it; a
     * variable set by its BR id shows in its view once the pending bindings run.
     */
    @Test
    public void inflatedBindingMapsItsLayoutAndShowsAVariable() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.databinding_item_date_recycler, null, false);

        assertTrue(binding instanceof DateItemBinding);
        DateItemBinding item = (DateItemBinding) binding;
        ViewGroup root = (ViewGroup) item.getRoot();
        assertSame(root, item.llDateRecycler);
        assertSame(root.getChildAt(0), item.tvWeekRecycler);
        assertSame(root.getChildAt(2), item.tvDateRecycler);
        assertSame(item, DataBindingUtil.getBinding(root));

        assertTrue(item.setVariable(BR.date, "15"));
        assertFalse("an id this binding has no variable for", item.setVariable(BR.vm, "x"));
        item.executePendingBindings();
        assertEquals("15", ((TextView) item.tvWeekRecycler).getText().toString());
        assertEquals("date", DataBindingUtil.convertBrIdToString(BR.date));
    }
}
