/*
 * Builds a short list of place suggestions from the typed text, the keyword extra and the current
 * city, and returns the tapped title. onCreate reads the extras, wires the list and the search
 * box, fills the list once, then asks MapUtil for a location. Each location callback and each
 * search action rebuilds the list through refreshList. refreshList clears and refills mPoiList,
 * the same list the adapter shows, and every item gets the point MapUtil holds at that moment.
 * Pull-to-refresh runs locate again.
 */
package com.landavo.world.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.landavo.world.R;
import com.landavo.world.adapter.PoiAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.databinding.ActivityMeMapBinding;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.utils.MapUtil;
import com.landavo.world.utils.RefreshInitUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Place picker for a post (extras "city", "keyWord" from the poster's fix). In place of the AMap place
 * search, whose service can't be had here, it lists the typed name, the fix's nearby place and the city,
 * and returns the chosen title as "KEY" with RESULT_OK.
 */
public class PageMeMapActivity extends BaseActivity<ActivityMeMapBinding> {
    /**
     * Replaced by any non-empty city from a location fix, and also used as every item's snippet
     * text.
     */
    String mCity;
    String mKeyWord;
    /**
     * Null until the user submits the search box; refreshList skips a null or empty entry.
     */
    String mInput;
    /**
     * The adapter is given this very list, so it is cleared and refilled in place and then
     * notified, never reassigned.
     */
    final List<PoiItem> mPoiList = new ArrayList<>();
    PoiAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        Bundle b = getIntent().getExtras();
        if (b != null) {
            mCity = b.getString("city");
            mKeyWord = b.getString("keyWord");
        }
        binding.tvBack.setOnClickListener(v -> finish());
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
        // locate calls finishRefresh in both of its callbacks, so the header stops spinning
        // whether or not a city comes back.
        binding.rechargeDetailsSmart.setOnRefreshListener(refreshLayout -> locate());
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PoiAdapter(mPoiList, R.layout.item_poi_list);
        binding.homeRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> choose(position));
        // A tap on a child view chooses the same row as a tap on the row itself.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> choose(position));
        binding.edtInput.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false so the text field handles them as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                mInput = binding.edtInput.getText().toString().trim();
                refreshList();
                return true;
            }
            return false;
        });
        // Fills the list from the extras straight away so it is not empty while locate waits; the
        // location callback rebuilds it.
        refreshList();
        locate();
    }

    @Override
    protected ActivityMeMapBinding getViewBinding() {
        return ActivityMeMapBinding.inflate(getLayoutInflater());
    }

    void locate() {
        MapUtil.ins().getLoc(this, new MapUtil.OnLocationGetListener() {
            @Override
            public void onLocation(String city) {
                if (!TextUtils.isEmpty(city))
                    mCity = city;
                refreshList();
                binding.rechargeDetailsSmart.finishRefresh();
            }

            @Override
            public void onRequestPermission(BackDataListener listener) {
                // opened only with the location permission granted (PageUploadActivity)
                binding.rechargeDetailsSmart.finishRefresh();
            }
        });
    }

    void refreshList() {
        // Reads whatever coordinates MapUtil holds now; before any fix these are its default field
        // values.
        LatLonPoint point = new LatLonPoint(MapUtil.ins().latitude, MapUtil.ins().longitude);
        mPoiList.clear();
        // The array order sets the list order: typed text first, then keyword, then city.
        for (String title : new String[]{mInput, mKeyWord, mCity}) {
            boolean dup = false;
            for (PoiItem item : mPoiList)
                dup |= item.getTitle().equals(title);
            // An item is dropped if its title matches one already added, so the first of two equal
            // titles wins; e.g. input "Park", keyword "Park", city "Shenzhen" gives two items with
            // ids "0" and "1".
            if (!TextUtils.isEmpty(title) && !dup)
                mPoiList.add(new PoiItem(String.valueOf(mPoiList.size()), point, title, mCity));
        }
        // The adapter measures distance from the same point every item carries.
        mAdapter.setDistance(point.getLatitude(), point.getLongitude());
        mAdapter.notifyDataSetChanged();
    }

    void choose(int position) {
        Intent intent = new Intent();
        // position indexes mPoiList directly, which holds the rows in the order the adapter shows
        // them.
        intent.putExtra("KEY", mPoiList.get(position).getTitle());
        setResult(RESULT_OK, intent);
        finish();
    }
}
