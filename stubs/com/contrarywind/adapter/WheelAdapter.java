// Stand-in for contrarywind's com.contrarywind.adapter.WheelAdapter (only on JCenter, not served).
// A small replacement written from the app's callers: the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
