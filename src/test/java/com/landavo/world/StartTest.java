package com.landavo.world;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;

import com.landavo.world.data.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        terms.findViewById(R.id.personinfo_dia_btnagree).performClick();
        Stand.until(() -> UserInfo.ins().isTemporarily);
        assertTrue(((CheckBox) main.findViewById(R.id.home_tab1)).isChecked());
    }
}
