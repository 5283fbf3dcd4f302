/*
 * ViewModel holding a tab switch counter and per-tab shown flags. At construction it launches a
 * TabSwitchInsertAdCollector coroutine in viewModelScope, which is cancelled when the ViewModel is
 * cleared. The fields are not read in this class itself.
 */
package com.ralterix.android.health.ui;

import app.wiring.TabSwitchInsertAdCollector;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TabSwitchInsertAdViewModel extends ViewModel {
    public int tabSwitchCount;
    public final SparseBooleanArray shownTabs;

    public TabSwitchInsertAdViewModel() {
        // 4 is only an initial capacity; SparseBooleanArray grows as needed.
        this.shownTabs = new SparseBooleanArray(4);
        // 在ViewModel作用域中启动协程
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new TabSwitchInsertAdCollector(this, null));

    }


}
