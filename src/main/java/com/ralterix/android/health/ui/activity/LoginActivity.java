/*
 * Hosts the login flow. onCreate makes the status bar translucent with light-mode icons, sets a
 * ConstraintLayout as content, and puts a LoginMainFragment into its container on first creation.
 * It then launches loginLifecycleCoroutine in the activity's lifecycle scope, which cancels it
 * when the activity is destroyed.
 */
package com.ralterix.android.health.ui.activity;


import app.health.handlers.LoginLifecycleCoroutineKt;
import app.wiring.ViewModelFactory;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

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
public final class LoginActivity extends FragmentActivity {

    /**
     * Despite its name, this lazy yields the LoginViewModel returned by getViewModel; NONE mode
     * does no locking, so it must only be read from one thread.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 3));

    public final com.ralterix.android.health.veiwmodel.LoginViewModel getViewModel() {
        return (com.ralterix.android.health.veiwmodel.LoginViewModel) binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        // Reuses the remembered status bar mode, or probes the ROM strategies in turn and
        // remembers the one that works.
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        View view = getLayoutInflater().inflate(2131492918, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        setContentView((ConstraintLayout) view);
        // Only on first creation: after recreation the FragmentManager restores the fragment
        // itself, and adding it again would put a second copy into container 2131296694.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
            transaction.add(2131296694, new LoginMainFragment());
            // Runs the transaction immediately instead of queueing it, and does not throw if state
            // has already been saved.
            transaction.commitNowAllowingStateLoss();
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LoginLifecycleCoroutineKt.loginLifecycleCoroutine(this, c));
    }
}
