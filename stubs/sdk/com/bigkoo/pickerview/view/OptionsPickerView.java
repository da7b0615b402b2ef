// Stand-in for Android-PickerView (not served; plain picker dialog): up to three linked wheels (province, city, area); the later wheels follow the earlier ones.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * Fills up to three linked wheels, found by the ids options1 to options3, and refills all of them
 * after each turn; a null list hides its wheel, which then reports row 0. Only the first row can
 * be preselected, while the library's setSelectOptions also takes the second and third.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder builder;
    private final WheelView[] wheels = new WheelView[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, builder.layoutRes, builder.customListener);
        this.builder = builder;
        for (int i = 0; i < 3; i++) {
            wheels[i] = wheel("options" + (i + 1));
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                fill();
                if (builder.changeListener != null) {
                    builder.changeListener.onOptionsSelectChanged(selected(0), selected(1), selected(2));
                }
            });
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill();
    }

    public void setSelectOptions(int option1) {
        wheels[0].setValue(option1);
        fill();
    }

    /** Hands the current rows to the OnOptionsSelectListener (the layout's confirm button calls it). */
    public void returnData() {
        builder.selectListener.onOptionsSelect(selected(0), selected(1), selected(2), rootView);
    }

    private int selected(int i) {
        return wheels[i].getVisibility() == View.VISIBLE ? wheels[i].getValue() : 0;
    }

    private void fill() {
        wheels[0].setItems(items1);
        wheels[1].setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        if (items2 != null) {
            wheels[1].setItems(items2.isEmpty() ? Collections.emptyList() : items2.get(selected(0)));
        }
        if (items3 != null) {
            List<List<T>> areas = items3.isEmpty() ? Collections.emptyList() : items3.get(selected(0));
            wheels[2].setItems(areas.isEmpty() ? Collections.emptyList() : areas.get(selected(1)));
        }
    }
}
