package com.ralterix.android.health.veiwmodel;

import app.util.coroutine.Dispatchers;

import app.health.coroutine.KoinServiceLookup;
import coroutine.SplashAdHolder;

import scheduling.IoDispatcher;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import runtime.KotlinSupport;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;

import builders.CoroutineBuilders;

import continuation.Continuation;

import koin.Koin;

import component.KoinComponent;

/**
 * Offers the QR image save and resolves its dependency lazily under key 0.
 */
public final class UserInfoViewModel extends ViewModel implements KoinComponent {
    public final Lazy userInfoDeps = KotlinSupport.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLookup(this, 0));

    // Saves the QR image under the app's DCIM folder on the IO dispatcher
    public static Object saveQrImage(UserInfoViewModel model, Context context, String source, Continuation completion) {
        IoDispatcher dispatcher = Dispatchers.IO;
        // The file name and relative folder are fixed, so each save targets the same path.
        return CoroutineBuilders.withContext(new SplashAdHolder(context, source, "iv_qw_qr.png", "DCIM/hzmbloodpressure", null), dispatcher, completion);
    }

    @Override
    public final Koin getKoin() {
        return CoroutineBuilders.getGlobalKoin();
    }
}
