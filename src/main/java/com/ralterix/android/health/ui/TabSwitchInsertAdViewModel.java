package com.ralterix.android.health.ui;

import app.wiring.TabSwitchInsertAdCollector;

import S.a_2;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class TabSwitchInsertAdViewModel extends ViewModel {
    public int tabSwitchCount;
    public final SparseBooleanArray shownTabs;

    public TabSwitchInsertAdViewModel() {
        // Capacity 4 matches the four main tabs.
        this.shownTabs = new SparseBooleanArray(4);
        // 在ViewModel作用域中启动协程
        a_2.L(ViewModelKt.getViewModelScope(this), null, 0, new TabSwitchInsertAdCollector(this, null), 3);

    }


}
