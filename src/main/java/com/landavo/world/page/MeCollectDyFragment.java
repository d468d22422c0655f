/*
 * Replaces the page request with the collection endpoint and hides the delete buttons by making
 * isMine return false. Paging, refresh and events come from MeDynamicFragment unchanged.
 */
package com.landavo.world.page;

import com.landavo.world.data.RequestParams_a_collect;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.HttpUtils;

/**
 * 收藏: the posts I collected (getColletDy), listed like MeDynamicFragment without delete.
 */
public class MeCollectDyFragment extends MeDynamicFragment {

    @Override
    boolean isMine() {
        return false;
    }

    @Override
    void request(int page, HttpRequestListener listener) {
        RequestParams_a_collect params = new RequestParams_a_collect();
        // page is the zero-based page number that getCom passes in.
        params.body.searchCriteria.beginIndex = page;
        params.body.searchCriteria.pageNum = 10;
        HttpUtils.ins().getColletDy(params, listener);
    }
}
