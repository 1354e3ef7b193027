/*
 * Checks the DataBinderMapperImpl binding mapper. For fra_main_01 it accepts only a view tagged
 * with that layout's own tag, and it returns null for a layout it has no binding for. Inflating
 * fra_main_01 must link the binding's fields to the real views, clear the root tag, and turn the
 * onClickListener variable into a click listener on imageView4.
 */
package com.welbeno.draw06;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.lgzkmmax.bzmh.R;
import com.welbeno.draw06.databinding.FraMain01Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class BindingMapperTest {

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void rejectsAViewWithTheWrongTag() {
        View view = new FrameLayout(RuntimeEnvironment.getApplication());
        // A tag naming a different layout is rejected with an IllegalArgumentException whose
        // message names both the expected layout and the tag it got.
        view.setTag("layout/fra_main_02_0");
        try {
            mapper.getDataBinder(null, view, R.layout.fra_main_01);
            fail("a view of another layout was bound");
        } catch (IllegalArgumentException expected) {
            assertEquals("The tag for fra_main_01 is invalid. Received: layout/fra_main_02_0", expected.getMessage());
        }
        view.setTag(null);
        try {
            mapper.getDataBinder(null, view, R.layout.fra_main_01);
            fail("an untagged view was bound");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        // item_comic gives null even for the untagged view, so the tag check is never reached for
        // that layout.
        assertNull(mapper.getDataBinder(null, view, R.layout.item_comic));
    }

    @Test
    public void inflatesTheLayoutIntoItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FraMain01Binding binding = DataBindingUtil.inflate(inflater, R.layout.fra_main_01, null, false);
        assertSame(binding.iv01, binding.getRoot().findViewById(R.id.iv_01));
        assertNull(binding.getRoot().getTag());

        // setVariable returns true because the layout declares the variable, and
        // executePendingBindings applies it before the listener is checked.
        assertEquals(true, binding.setVariable(BR.onClickListener, (View.OnClickListener) v -> { }));
        binding.executePendingBindings();
        assertEquals(true, binding.imageView4.hasOnClickListeners());
    }
}
