/*
 * Builds a bottom dialog with three linked NumberPicker wheels filled from the REGIONS table. The
 * province wheel is filled once; each province change refills the city wheel, which in turn
 * refills the area wheel, so the three always agree. The pickers' current indexes are the only
 * selection state, and confirm reads the names back through those indexes.
 */
package com.garmevan.dialog;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garmevan.base.DialogHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Picks a province, a city and an area from a small built-in region list, in three wheels
 * that follow each other, and reports the three names on confirm.
 */
public final class AddressPickerDialog {

    /** Province / city / areas, one city a line. */
    private static final String[] REGIONS = {
            "北京市/北京市/东城区,西城区,朝阳区,海淀区,丰台区",
            "上海市/上海市/黄浦区,徐汇区,长宁区,静安区,浦东新区",
            "广东省/广州市/越秀区,天河区,海珠区,白云区",
            "广东省/深圳市/福田区,罗湖区,南山区,宝安区",
            "浙江省/杭州市/上城区,西湖区,滨江区,萧山区",
            "浙江省/宁波市/海曙区,江北区,鄞州区",
            "江苏省/南京市/玄武区,秦淮区,鼓楼区,建邺区",
            "江苏省/苏州市/姑苏区,吴中区,相城区",
    };

    private AddressPickerDialog() {
    }

    /**
     * The names passed to onSelected are the strings shown on the wheels at confirm time, taken
     * from REGIONS as written.
     */
    public interface RegionSelectListener {
        void onSelected(Dialog dialog, String province, String city, String region);

        void onCancel(Dialog dialog);
    }

    /**
     * All views are built in the constructor, so setTitle and setListener only change text or the
     * stored listener and may be called in any order before the dialog is shown.
     */
    public static final class Builder extends DialogHelper.DialogBuilder<Builder> {

        private final TextView titleView;
        private final NumberPicker provincePicker;
        private final NumberPicker cityPicker;
        private final NumberPicker areaPicker;
        /**
         * Distinct province names in first-seen order; provincePicker's value is an index into
         * this array.
         */
        private final String[] provinces;
        /**
         * May stay null; the buttons then only close the dialog.
         */
        private RegionSelectListener listener;

        public Builder(FragmentActivity activity) {
            super(activity);
            // A LinkedHashSet drops repeated provinces but keeps table order: the eight lines
            // yield five provinces, with 广东省 third because its first line comes third.
            LinkedHashSet<String> names = new LinkedHashSet<>();
            for (String region : REGIONS) {
                names.add(region.split("/")[0]);
            }
            provinces = names.toArray(new String[0]);

            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            TextView cancelView = button("取消", 0xFF666666);
            titleView = button(null, 0xFF333333);
            TextView confirmView = button("确定", 0xFFFE8674);
            // The title sits between cancel and confirm; its weight is raised to 2 once the row
            // has placed it, so it gets a larger share of the row than a weight of 1 would give.
            root.addView(buttonRow(cancelView, titleView, confirmView));
            ((LinearLayout.LayoutParams) titleView.getLayoutParams()).weight = 2;
            LinearLayout wheels = new LinearLayout(activity);
            provincePicker = new NumberPicker(activity);
            cityPicker = new NumberPicker(activity);
            areaPicker = new NumberPicker(activity);
            // Width 0 with weight 1 splits the row into three equal wheels. Blocking descendant
            // focus keeps the pickers' inner text field from taking focus and raising the
            // keyboard, and wrapping is turned off so each list stops at its ends.
            for (NumberPicker picker : new NumberPicker[]{provincePicker, cityPicker, areaPicker}) {
                picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
                picker.setWrapSelectorWheel(false);
                wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(wheels);

            // Order matters: the province wheel must have values before fillCities reads its
            // value, and fillCities then fills the area wheel, so all three wheels start at index
            // 0 with matching content.
            setValues(provincePicker, provinces);
            fillCities();
            // A province change rebuilds the city list, which also rebuilds the areas, so both
            // lower wheels jump back to their first entry.
            provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillCities();
                }
            });
            // A city change leaves the province alone and rebuilds only the area list.
            cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillAreas();
                }
            });
            // Each name is looked up from the wheel's current index, e.g. province index 2, city
            // index 1, area index 2 gives 广东省, 深圳市, 南山区.
            dismissOnClick(confirmView, () -> {
                if (listener != null) {
                    listener.onSelected(getDialog(), provinces[provincePicker.getValue()],
                            cityPicker.getDisplayedValues()[cityPicker.getValue()],
                            areaPicker.getDisplayedValues()[areaPicker.getValue()]);
                }
            });
            dismissOnClick(cancelView, () -> {
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            });
            setContent(root, true);
            setGravity(Gravity.BOTTOM);
        }

        public Builder setTitle(CharSequence title) {
            titleView.setText(title);
            return this;
        }

        public Builder setListener(RegionSelectListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Collects, in table order, every city whose line starts with the selected province; 广东省
         * gives 广州市 and 深圳市. Each province came from REGIONS, so the list is never empty.
         */
        private void fillCities() {
            String province = provinces[provincePicker.getValue()];
            List<String> cities = new ArrayList<>();
            for (String region : REGIONS) {
                String[] parts = region.split("/");
                if (parts[0].equals(province)) {
                    cities.add(parts[1]);
                }
            }
            setValues(cityPicker, cities.toArray(new String[0]));
            fillAreas();
        }

        /**
         * Uses the first line whose province and city both match and splits its third part on
         * commas; 浙江省/宁波市 gives three areas, so the wheel runs 0 to 2. The province and city
         * always come from REGIONS, so a line is always found.
         */
        private void fillAreas() {
            String province = provinces[provincePicker.getValue()];
            String city = cityPicker.getDisplayedValues()[cityPicker.getValue()];
            for (String region : REGIONS) {
                String[] parts = region.split("/");
                if (parts[0].equals(province) && parts[1].equals(city)) {
                    setValues(areaPicker, parts[2].split(","));
                    return;
                }
            }
        }

        /**
         * Sets the range 0 to length − 1 and resets the selection to the first value; values must
         * not be empty, since the range is derived from its length.
         */
        private static void setValues(NumberPicker picker, String[] values) {
            // Clearing the displayed values first lets the range change without a length mismatch.
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(values.length - 1);
            picker.setDisplayedValues(values);
            picker.setValue(0);
        }
    }
}
