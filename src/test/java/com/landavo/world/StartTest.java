/*
 * Checks the first launch under Robolectric, with each test between Stand.fresh and Stand.settle.
 * Agreeing to the terms dialog enters the app as a tourist with the first home tab checked.
 * Recreating the main activity afterwards still leaves exactly one FragmentA.
 */
package com.landavo.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;

import com.landavo.world.data.UserInfo;
import com.landavo.world.page.FragmentA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The app starts on the feed (its reward popups: RankTest). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        Stand.fresh();
    }

    @After
    public void tearDown() {
        Stand.settle();
    }

    @Test
    public void firstStartAsksForTheTermsThenEntersAsTourist() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog terms = ShadowDialog.getLatestDialog();
        // The latest dialog right after setup is taken to be the terms dialog, and its agree
        // button is the way in.
        terms.findViewById(R.id.personinfo_dia_btnagree).performClick();
        Stand.until(() -> UserInfo.ins().isTemporarily);
        assertTrue(((CheckBox) main.findViewById(R.id.home_tab1)).isChecked());
    }

    @Test
    public void recreatedMainKeepsItsOneFeed() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.personinfo_dia_btnagree).performClick();
        Stand.until(() -> UserInfo.ins().isTemporarily && Stand.quiet());   // the start's popups have come
        // recreate saves state, destroys and rebuilds the activity, so main.get() below returns
        // the new instance and the count is taken on its fragment manager.
        main.recreate();
        // the restored feed is taken back, not covered by a second one
        assertEquals(1, main.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FragmentA).count());
    }
}
