/*
 * Supplies fixed, in-code tables that sort blood oxygen, blood pressure and blood sugar readings
 * into ordered statuses. Each getter builds a new list on every call. Each entry pairs an index, a
 * key, a display label, a hex color and a ConfBean of five range lists, where a two-element list
 * holds a pair of bounds and an empty list marks a slot the status does not use. Pressure entries
 * fill only the first two slots, with Integer pairs, while oxygen and sugar entries use the third
 * to fifth slots, with Double pairs.
 */
package com.ralterix.android.repository.datastore;

import android.content.Context;

import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.ralterix.android.repository.network.api.model.ConfBean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BloodPressureSuagrStatusStoreImpl implements BloodPressureStatusStore {
    public BloodPressureSuagrStatusStoreImpl(Context context) {
        // The context is only null-checked and never kept, so no getter depends on it.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final ArrayList getBloodOxygenStatus() {
        List none = CollectionsKt.emptyList();
        // The oxygen table repeats the numbers of the first two sugar entries: index 0 has [0.0,
        // 2.8] in the third slot and [0.0, 3.9] in the fourth, and index 1 has [2.8, 3.8] in the
        // third.
        ConfBean confBean = new ConfBean(none, none, CollectionsKt.arrayListOf(Double.valueOf(0.0d), Double.valueOf(2.8d)), CollectionsKt.arrayListOf(Double.valueOf(0.0d), Double.valueOf(3.9d)), none);
        List noRange = none;
        BloodStatusBean bean = new BloodStatusBean(0, "low", "血氧偏低", "#40A9FF", confBean);
        ConfBean confBean2 = new ConfBean(noRange, noRange, CollectionsKt.arrayListOf(Double.valueOf(2.8d), Double.valueOf(3.8d)), noRange, noRange);
        BloodStatusBean bean2 = new BloodStatusBean(1, "normal", "血氧正常", "#01C1C4", confBean2);
        return CollectionsKt.arrayListOf(bean, bean2);
    }

    @Override
    public final ArrayList getBloodPressureStatus() {
        List none = CollectionsKt.emptyList();
        // Statuses run from index 0 to 6 in list order, with one pair in the first slot and
        // another in the second; adjoining bands step by whole numbers, e.g. index 1 ends its
        // first pair at 119 and index 2 starts at 120.
        ConfBean confBean = new ConfBean(CollectionsKt.arrayListOf(0, 90), CollectionsKt.arrayListOf(0, 60), none, none, none);
        List noRange = none;
        BloodStatusBean bean = new BloodStatusBean(0, "low", "低血压", "#FFA02F", confBean);
        ConfBean confBean2 = new ConfBean(CollectionsKt.arrayListOf(90, 119), CollectionsKt.arrayListOf(60, 79), noRange, noRange, noRange);
        BloodStatusBean bean2 = new BloodStatusBean(1, "normal", "正常血压", "#2697FF", confBean2);
        ConfBean confBean3 = new ConfBean(CollectionsKt.arrayListOf(120, 139), CollectionsKt.arrayListOf(80, 89), noRange, noRange, noRange);
        BloodStatusBean bean3 = new BloodStatusBean(2, "uptilted", "正常偏高", "#2697FF", confBean3);
        ConfBean confBean4 = new ConfBean(CollectionsKt.arrayListOf(140, 159), CollectionsKt.arrayListOf(90, 99), noRange, noRange, noRange);
        BloodStatusBean bean4 = new BloodStatusBean(3, "highOne", "高血压一期", "#FF3737", confBean4);
        ConfBean confBean5 = new ConfBean(CollectionsKt.arrayListOf(160, 179), CollectionsKt.arrayListOf(100, 109), noRange, noRange, noRange);
        BloodStatusBean bean5 = new BloodStatusBean(4, "highTwo", "高血压二期", "#FF3737", confBean5);
        // The top numbered band is the only pressure band whose second element is 0: [180, 0] and
        // [110, 0].
        ConfBean confBean6 = new ConfBean(CollectionsKt.arrayListOf(180, 0), CollectionsKt.arrayListOf(110, 0), noRange, noRange, noRange);
        BloodStatusBean bean6 = new BloodStatusBean(5, "highThree", "高血压三期", "#FF3737", confBean6);
        // Index 6 holds its pairs high to low, [139, 90] and [89, 60], which together span the
        // bounds of indexes 1 and 2.
        ConfBean confBean7 = new ConfBean(CollectionsKt.arrayListOf(139, 90), CollectionsKt.arrayListOf(89, 60), none, none, none);
        return CollectionsKt.arrayListOf(bean, bean2, bean3, bean4, bean5, bean6, new BloodStatusBean(6, "goDoctor", "及时就医", "#FF3737", confBean7));
    }

    @Override
    public final ArrayList getBloodSugarStatus() {
        List none = CollectionsKt.emptyList();
        ConfBean confBean = new ConfBean(none, none, CollectionsKt.arrayListOf(Double.valueOf(0.0d), Double.valueOf(2.8d)), CollectionsKt.arrayListOf(Double.valueOf(0.0d), Double.valueOf(3.9d)), none);
        List noRange = none;
        BloodStatusBean bean = new BloodStatusBean(0, "low", "低血糖", "#FFA02F", confBean);
        ConfBean confBean2 = new ConfBean(noRange, noRange, CollectionsKt.arrayListOf(Double.valueOf(2.8d), Double.valueOf(3.8d)), noRange, noRange);
        List noRange2 = noRange;
        BloodStatusBean bean2 = new BloodStatusBean(1, "flat", "血糖减低", "#FFA02F", confBean2);
        // Only indexes 2 and 3 use the fifth slot, where the normal band reaches 7.8 rather than
        // the 6.1 of its third slot.
        ConfBean confBean3 = new ConfBean(noRange2, noRange2, CollectionsKt.arrayListOf(Double.valueOf(3.9d), Double.valueOf(6.1d)), noRange2, CollectionsKt.arrayListOf(Double.valueOf(3.9d), Double.valueOf(7.8d)));
        List noRange3 = noRange2;
        BloodStatusBean bean3 = new BloodStatusBean(2, "normal", "正常血糖", "#2697FF", confBean3);
        // The high band starts where normal ends, at 6.1 and 7.8, and has 0.0 as its second
        // element, like the top pressure band.
        ConfBean confBean4 = new ConfBean(noRange3, noRange3, CollectionsKt.arrayListOf(Double.valueOf(6.1d), Double.valueOf(0.0d)), noRange3, CollectionsKt.arrayListOf(Double.valueOf(7.8d), Double.valueOf(0.0d)));
        return CollectionsKt.arrayListOf(bean, bean2, bean3, new BloodStatusBean(3, "high", "高血糖", "#FF3737", confBean4));
    }
}
