package com.landavo.world.custom;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.landavo.world.R;
import com.landavo.world.databinding.PopupCustomUiWheelAddressBinding;
import com.landavo.world.wheel.IPickerViewData;
import com.landavo.world.wheel.WheelAdapter;
import com.landavo.world.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with three wheels: province, city, county. Changing the province resets the city
 * and county wheels; a city without counties hides the county wheel and shows the hint, and then
 * reports county as null. 确定 reports the three choices and closes.
 */
public class CustomUiAddressPicker {
    /** province|city:county,county;city... (a city without ":" has no counties) */
    private static final String[] AREAS = {
            "北京市|北京市:东城区,西城区,朝阳区,海淀区,丰台区",
            "天津市|天津市:和平区,河东区,河西区,南开区",
            "上海市|上海市:黄浦区,徐汇区,长宁区,静安区,浦东新区",
            "重庆市|重庆市:渝中区,江北区,南岸区,沙坪坝区",
            "广东省|广州市:越秀区,海珠区,天河区,白云区;深圳市:福田区,罗湖区,南山区,宝安区;珠海市:香洲区,斗门区,金湾区;东莞市;中山市",
            "浙江省|杭州市:上城区,拱墅区,西湖区,滨江区;宁波市:海曙区,江北区,鄞州区;温州市:鹿城区,龙湾区,瓯海区",
            "江苏省|南京市:玄武区,秦淮区,鼓楼区,建邺区;苏州市:姑苏区,吴中区,相城区;无锡市:梁溪区,滨湖区,新吴区",
            "四川省|成都市:锦江区,青羊区,金牛区,武侯区,成华区;绵阳市:涪城区,游仙区,安州区",
            "湖北省|武汉市:江岸区,江汉区,武昌区,洪山区;宜昌市:西陵区,伍家岗区,点军区",
    };

    private final Dialog dialog;
    private final PopupCustomUiWheelAddressBinding binding;
    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    private final WheelView countyWheel;
    private final List<Area> provinces = new ArrayList<>();
    private OnAddressSelectedListener listener;

    public CustomUiAddressPicker(Activity activity) {
        for (String line : AREAS) {
            String[] parts = line.split("\\|");
            Area province = new Area(parts[0]);
            for (String cityText : parts[1].split(";")) {
                String[] cityParts = cityText.split(":");
                Area city = new Area(cityParts[0]);
                if (cityParts.length > 1) {
                    for (String county : cityParts[1].split(",")) {
                        city.children.add(new Area(county));
                    }
                }
                province.children.add(city);
            }
            provinces.add(province);
        }

        dialog = new Dialog(activity, R.style.BottomDialogStyle);
        binding = PopupCustomUiWheelAddressBinding.inflate(activity.getLayoutInflater());
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        provinceWheel = addWheel(wheels);
        cityWheel = addWheel(wheels);
        countyWheel = addWheel(wheels);
        binding.flBody.addView(wheels, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        binding.mineAddressCountyHint.setText("该城市无区县");

        provinceWheel.setAdapter(new AreaAdapter(provinces));
        provinceWheel.setCurrentItem(0);
        provinceWheel.setOnItemSelectedListener(index -> showCities());
        cityWheel.setOnItemSelectedListener(index -> showCounties());
        showCities();

        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                Area province = provinces.get(provinceWheel.getCurrentItem());
                Area city = province.children.get(cityWheel.getCurrentItem());
                Area county = city.children.isEmpty() ? null : city.children.get(countyWheel.getCurrentItem());
                listener.onAddressSelected(province, city, county);
            }
        });
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private WheelView addWheel(LinearLayout parent) {
        WheelView wheel = new WheelView(parent.getContext());
        wheel.setCyclic(false);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return wheel;
    }

    private void showCities() {
        cityWheel.setAdapter(new AreaAdapter(provinces.get(provinceWheel.getCurrentItem()).children));
        cityWheel.setCurrentItem(0);
        showCounties();
    }

    private void showCounties() {
        Area city = provinces.get(provinceWheel.getCurrentItem()).children.get(cityWheel.getCurrentItem());
        countyWheel.setAdapter(new AreaAdapter(city.children));
        countyWheel.setCurrentItem(0);
        countyWheel.setVisibility(city.children.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        binding.mineAddressCountyHint.setVisibility(city.children.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void showAtBottom() {
        dialog.show();
    }

    public interface OnAddressSelectedListener {
        /** county is null when the city has no counties. */
        void onAddressSelected(Area province, Area city, Area county);
    }

    /** A province, city or county; children are the next level down. */
    public static class Area implements IPickerViewData {
        private final String name;
        final List<Area> children = new ArrayList<>();

        Area(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    private static class AreaAdapter implements WheelAdapter<Area> {
        private final List<Area> items;

        AreaAdapter(List<Area> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public Area getItem(int index) {
            return items.get(index);
        }

        @Override
        public int indexOf(Area o) {
            return items.indexOf(o);
        }
    }
}
