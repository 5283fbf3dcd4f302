/*
 * Launcher built on SplashAdLauncherActivity. It supplies the splash mode, the target of goToMain
 * and a privacy dialog that reports back through the given PermissionCallback. The VIP status is
 * read through Koin before the parent's onCreate.
 */
package com.ralterix.android.health.ui;

import app.dialog.click.PrivacyDialog;

import app.wiring.PermissionResultHandler;

import android.content.Intent;
import android.os.Bundle;

import ad.load.AdSdkInit;
import com.ralterix.android.repository.datastore.UserDataStore;

import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;

import ad.load.PermissionCallback;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class LauncherActivity extends SplashAdLauncherActivity implements KoinComponent {
    @Override
    public final Koin getKoin() {
        // Uses the globally started Koin container.
        return GlobalContext.INSTANCE.get();
    }

    /** A stored VIP gets no ad from the start on: the ad flag is restored before the splash ad loads. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AdSdkInit.overseasFlag = ((UserDataStore) KoinJavaComponent.get(UserDataStore.class)).isVip();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final int getSplashMode() {
        return 2;
    }

    @Override
    public final void goToMain() {
        // Starts MainActivity; this screen is not finished here.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public final void showPrivacyDialog(PermissionCallback callback, boolean isPrivacyAgree) {
        // The same callback is wrapped twice with indices 0 and 1, one for each handler argument
        // of the dialog. isPrivacyAgree is passed through unchanged.
        new PrivacyDialog(this, isPrivacyAgree, new PermissionResultHandler(callback, 0), new PermissionResultHandler(callback, 1)).dialog.show();
    }
}
