/*
 * The stored travel memo text from MemoStorage is parsed from JSON into TravelMemoBean objects,
 * and a memos LiveData is exposed alongside.
 */
package com.ralterix.android.health.veiwmodel;

import app.health.util.MemoStorage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.ralterix.android.health.bean.TravelMemoBean;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import log.AppLog;

import java.util.List;

import kotlin.collections.ArraysKt;

import org.koin.core.context.GlobalContext;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

public final class TraveMemoViewModel extends ViewModel implements KoinComponent {
    public final MutableLiveData memos = new MutableLiveData<>();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * This returns a fixed-size list backed by the parsed array, or null on failure. Malformed
     * JSON throws inside Gson, and a null memo becomes the text "null", which parses to null and
     * fails the not-null check. Each failure is logged under travel_memo.
     */
    public static List loadTravelMemos() {
        try {
            String obj = String.valueOf(MemoStorage.getMemo());
            Object fromJson = new Gson().fromJson(obj, TravelMemoBean[].class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            return ArraysKt.asList((Object[]) fromJson);
        } catch (Exception e5) {
            AppLog.log("travel_memo", String.valueOf(e5.getMessage()));
            return null;
        }
    }
}
