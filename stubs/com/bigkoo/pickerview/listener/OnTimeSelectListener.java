// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnTimeSelectListener (only on
// JCenter, not served): called with the picked moment when the picker's submit button is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
