/*
 * Holds the Android context plus the appClient and projectId string properties, read once from the
 * global Koin container when the object is built. Koin must already be started before this
 * constructor runs, and getKoin returns that same global container.
 */
package com.ralterix.android.health.ad;

import android.content.Context;

import org.koin.core.context.GlobalContext;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class AppInfoProviderImpl implements KoinComponent {

    public final String appClient;

    public final Context appContext;

    public final String projectId;

    public AppInfoProviderImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        // Both properties are read once here, so later changes to them in Koin are not seen by
        // this object.
        this.appClient = (String) GlobalContext.INSTANCE.get().getProperty("appClient");
        this.projectId = (String) GlobalContext.INSTANCE.get().getProperty("projectId");
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
