package com.landavo.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.landavo.world.data.PersonInfoBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the app starts on the feed, runs its reward popups, and a claimed reward reaches the wallet. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        Stand.fresh();
    }

    @Test
    public void firstStartAsksForTheTermsThenEntersAsTourist() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog terms = ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.personinfo_dia_btnagree).performClick();
        Stand.until(() -> UserInfo.ins().isTemporarily);
        assertTrue(((CheckBox) main.findViewById(R.id.home_tab1)).isChecked());
    }

    @Test
    public void rankRewardPopupClaimRaisesTheWallet() {
        Stand.login("13800000001", "123456");
        int before = gold();
        Robolectric.buildActivity(MainActivity.class).setup();
        Stand.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_rank) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        TextView num = popup.findViewById(R.id.tv_num);
        assertTrue(((TextView) popup.findViewById(R.id.tv_rank)).getText().toString().startsWith("第"));
        popup.findViewById(R.id.tv_confirm).performClick();
        String shown = num.getText().toString().replace("金币", "");
        int expected = before + (shown.endsWith("K")
                ? (int) Math.round(Double.parseDouble(shown.replace("K", "")) * 1000) : Integer.parseInt(shown));
        Stand.until(() -> gold() == expected);
        assertEquals(expected, gold());
    }

    private static int gold() {
        String[] reply = new String[1];
        HttpUtils.ins().getMyPersonal(Stand.listener(reply));
        Stand.until(() -> reply[0] != null);
        return GsonUtil.toObject(reply[0], PersonInfoBean.class).getNleeBonus().getSpecies();
    }
}
