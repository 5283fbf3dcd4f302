/*
 * Holds the saved locals and resume point of a suspended AdSdkInit.loadOaidAndInit call, so that
 * call can carry on from where it stopped when it is resumed.
 */
package ad.load;

import android.content.Context;

import config.AppConfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SdkInitContinuation extends ContinuationImpl {
    public AdSdkInit sdk;
    public final AdSdkInit outer;
    public Context context;
    public AppConfig config;
    public Object result;
    public int label;

    public SdkInitContinuation(AdSdkInit adSdkInit, Continuation continuation) {
        super(continuation);
        this.outer = adSdkInit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering loadOaidAndInit marks this object as a
        // resumed state rather than a new call.
        label |= 0x80000000;
        return AdSdkInit.loadOaidAndInit(this.outer, null, null, this);
    }
}
