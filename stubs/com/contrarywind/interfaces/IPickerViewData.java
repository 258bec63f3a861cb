// Stand-in for Android-PickerView's wheelview (not served here): an option that names itself.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
