/*
 * Serves a wheel a fixed list of strings, copied from the given list when built, so later changes
 * to that list don't reach the wheel; out-of-range lookups give "0" and null searches give -1.
 */
package com.landavo.world.wheel.demo;

import com.landavo.world.wheel.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class DateAdapter implements WheelAdapter<String> {
    public List<String> dataList = new ArrayList<>();

    public DateAdapter(List<String> dataList) {
        this.dataList.addAll(dataList);
    }

    @Override
    public int getItemsCount() {
        return dataList.size();
    }

    @Override
    public String getItem(int index) {
        if (index < 0 || index >= dataList.size()) {
            return "0";
        }
        return dataList.get(index);
    }

    @Override
    public int indexOf(String o) {
        if (o == null) {
            return -1;
        }

        return dataList.indexOf(o);
    }
}
