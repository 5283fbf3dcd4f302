package com.ralterix.android.health.ui.activity;


import app.health.handlers.LoginLifecycleCoroutine;
import app.wiring.ViewModelFactory;

import statusbar.StatusBarMode;
import rom.RomInfo;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralterix.android.health.ui.fragment.LoginMainFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyKt;
/**
 * Hosts LoginMainFragment and starts a coroutine bound to this activity's lifecycle.
 */
public final class LoginActivity extends FragmentActivity {

    /**
     * Created lazily without locking, so it must only be read on the main thread.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 3));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarMode.init(this);

        // Reuse the remembered status bar mode, or probe the strategies in turn and remember the one that works
        int mode = StatusBarMode.mode;
        apply: {
            if (mode != 1) {
                if (mode == 2) {
                    StatusBarMode.applyPrimary(getWindow());
                } else if (mode == 3) {
                    StatusBarMode.applySecondary(getWindow());
                } else if (mode == 4) {
                    StatusBarMode.applyFallback(getWindow());
                }
            } else {
                RomInfo.ensureLoaded();
                "v9".equals(RomInfo.version);
                RomInfo.ensureLoaded();
                versionCheck: {
                    // Only ROM versions v5 to v8 try the primary strategy; every other version
                    // goes straight to the secondary one.
                    if (!"v5".equals(RomInfo.version)) {
                        RomInfo.ensureLoaded();
                        if (!"v6".equals(RomInfo.version)) {
                            RomInfo.ensureLoaded();
                            if (!"v7".equals(RomInfo.version)) {
                                RomInfo.ensureLoaded();
                                if (!"v8".equals(RomInfo.version)) {
                                    break versionCheck;
                                }
                            }
                        }
                    }
                    if (StatusBarMode.applyPrimary(getWindow())) {
                        StatusBarMode.mode = 2;
                        break apply;
                    }
                }
                if (StatusBarMode.applySecondary(getWindow())) {
                    StatusBarMode.mode = 3;
                } else {
                    // Fallback is remembered as mode 4 without checking whether it worked, so
                    // probing is not repeated later.
                    StatusBarMode.applyFallback(getWindow());
                    StatusBarMode.mode = 4;
                }
            }
        }

        View view = getLayoutInflater().inflate(2131492918, null, false);
        // Guards against a null root before the cast, mirroring generated binding code.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        setContentView((ConstraintLayout) view);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        transaction.add(2131296694, new LoginMainFragment());
        // Committing right away and allowing state loss means the fragment exists before the
        // coroutine below starts, even if state was already saved.
        transaction.commitNowAllowingStateLoss();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginLifecycleCoroutine(this, null));
    }
}
