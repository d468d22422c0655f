/*
 * Lists AMap PoiItem results, each row showing the title with a rounded kilometre distance from
 * the origin set through setDistance, and the snippet below it. It also registers tv_follow with
 * addOnClickListener so that view's clicks go to the adapter's child-click handling.
 */
package com.landavo.world.adapter;

import com.amap.api.services.core.PoiItem;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.library.adapter.base.BaseViewHolder;
import com.landavo.world.R;
import com.landavo.world.utils.GaoDeUtil;

import java.util.List;

public class PoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    private double latitudeStart;
    private double longitudeStart;

    public void setDistance(double latitudeStart, double longitudeStart) {
        this.latitudeStart = latitudeStart;
        this.longitudeStart = longitudeStart;
    }

    public PoiAdapter(List<PoiItem> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem poiItem) {

        // Measured from the stored origin, 0.0 and 0.0 until setDistance is called, to the item's
        // LatLonPoint.
        float distance = GaoDeUtil.getDistance(latitudeStart, longitudeStart, poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());

        // Math.round of metres over 1000: 2600 gives 3 and 400 gives 0, so places under 500 m show
        // 0 km.
        helper.setText(R.id.tv_name, poiItem.getTitle() + "  距你" + Math.round(distance / 1000f) + "公里");
        helper.setText(R.id.tv_desc, poiItem.getSnippet());
        helper.addOnClickListener(R.id.tv_follow);
    }
}
