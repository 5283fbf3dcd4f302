package com.ralterix.android.health.veiwmodel;

import app.health.coroutine.KoinServiceLookup;
import app.health.coroutine.ViewModelCallsKt;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import app.user.remote.DataRepository;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.context.GlobalContext;

import kotlin.coroutines.Continuation;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

/**
 * Offers the QR image save and resolves its dependency lazily under key 0.
 */
public final class UserInfoViewModel extends ViewModel implements KoinComponent {
    public final Lazy<DataRepository> userInfoDeps = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLookup(this, 0));

    // Saves the QR image under the app's DCIM folder on the IO dispatcher
    public static Object saveQrImage(UserInfoViewModel model, Context context, String source, Continuation completion) {
        // The image and relative folder are fixed; only the file name varies.
        return ViewModelCallsKt.saveQrCodeToGallery(model, context, source, completion);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
