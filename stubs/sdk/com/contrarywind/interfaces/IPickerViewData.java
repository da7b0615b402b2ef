// Stand-in for Android-PickerView (not served; plain picker dialog): a row that names itself.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
