// Stand-in for Android-PickerView (not served; plain picker dialog): one wheel of rows, a NumberPicker.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class WheelView extends NumberPicker {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows the rows (an empty list shows one blank row) and keeps the position where it can. */
    public void setItems(List<?> items) {
        String[] texts = new String[Math.max(1, items == null ? 0 : items.size())];
        for (int i = 0; i < texts.length; i++) {
            Object item = items == null || items.isEmpty() ? "" : items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        int current = Math.min(getValue(), texts.length - 1);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(current);
        setWrapSelectorWheel(false);
    }
}
