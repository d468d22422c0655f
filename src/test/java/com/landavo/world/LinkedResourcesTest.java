/*
 * Inflates the main layout's binding under Robolectric and checks that its views carry the
 * resource ids and text that R declares.
 */
package com.landavo.world;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import com.landavo.world.databinding.MainLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The linked resources carry the ids of the hand-written R.java: the binding classes find their views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkedResourcesTest {
    @Test
    public void mainLayoutBindsWithPinnedIds() {
        // The binding looks up its views by the ids in R, so inflate fails or the ids differ if
        // the linked layout disagrees with R.
        MainLayoutBinding binding = MainLayoutBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertEquals(R.id.home_tab1, binding.homeTab1.getId());
        assertEquals("亮点", binding.homeTab2.getText().toString());
    }
}
