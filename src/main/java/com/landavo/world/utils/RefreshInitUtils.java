package com.landavo.world.utils;

import androidx.core.content.ContextCompat;

import com.landavo.world.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Common look of a pull-to-refresh list whose header and footer are in the layout: the app's green.
 * A list without pull-to-refresh passes no header.
 */
public class RefreshInitUtils {
    public static void initFresh(SmartRefreshLayout refreshLayout, MaterialHeader header, BallPulseFooter footer) {
        int green = ContextCompat.getColor(refreshLayout.getContext(), R.color.common_green);
        if (header != null)
            header.setColorSchemeColors(green);
        footer.setAnimatingColor(green);
    }
}
