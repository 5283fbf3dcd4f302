// Stand-in for Huawei HMF's com.huawei.hmf.tasks.OnSuccessListener (the Huawei repository cannot
// be reached). A small replacement written from the app's callers: the app implements it with an
// empty body and nothing calls it.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
