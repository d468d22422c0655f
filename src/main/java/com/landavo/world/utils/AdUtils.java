package com.landavo.world.utils;

import androidx.fragment.app.FragmentActivity;

import com.landavo.stub.ad.AdStandIn;
import com.landavo.world.data.UserInfo;
import com.landavo.world.inter.BackDataListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Rewarded-video ads. The ad itself comes from the ad stand-in. Results given to showVideoAd's
 * listener: 3 = ad on screen (callers close their loading dialog), 1 = watched to the end.
 */
public class AdUtils {
    private static AdUtils _ins;
    /** Server-issued reward check data per ad slot (adUpId -> result). */
    private final Map<String, String> mAdFilters = new HashMap<>();

    public static AdUtils getInstance() {
        if (_ins == null)
            _ins = new AdUtils();
        return _ins;
    }

    public void addAdFilter(String adUpId, String result) {
        mAdFilters.put(adUpId, result);
    }

    /** Reward user id: who watched, for which ad type, author and item. */
    public String getUserId(int adType, String authorId, String id) {
        return UserInfo.ins().onlyId + "_" + adType + "_" + authorId + "_" + id;
    }

    public void showVideoAd(FragmentActivity activity, String adUpId, String userId, BackDataListener<Integer> listener) {
        LogUtil.i("AdUtils", "showVideoAd " + adUpId + " user " + userId + " filter " + mAdFilters.get(adUpId));
        MainHandler.postIfNotMain(() -> AdStandIn.showRewardVideo(activity, adUpId, userId, new AdStandIn.Listener() {
            @Override
            public void onAdShow() {
                listener.back(3);
            }

            @Override
            public void onAdWatchedAndClosed() {
                listener.back(1);
            }
        }));
    }
}
