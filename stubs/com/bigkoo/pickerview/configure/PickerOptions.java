// Stand-in for Android-PickerView (not served here): what a builder hands to its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Public mutable settings; title starts empty, button labels are preset, and everything else
 * starts null or zero.
 */
public class PickerOptions {
    public Context context;
    public String title = "";
    public String submitText = "确定";
    public String cancelText = "取消";
    public int submitColor;
    public int cancelColor;
    public View.OnClickListener cancelListener;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public int option1;
    public OnTimeSelectListener timeSelectListener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
}
