/*
 * Holds a View and a boolean flag as a value pair, equal when both views compare equal through
 * Intrinsics.areEqual and the flags match. hashCode is 31 times the view's hash plus the flag's
 * hash, so equal pairs hash alike; it needs a non-null view.
 */
package app.dialog;

import android.view.View;

import app.util.Intrinsics;

public final class ViewTargetImpl implements ViewTarget {

    public final View view;

    public final boolean flag;

    public ViewTargetImpl(View view, boolean z) {
        this.view = view;
        this.flag = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean equals2;
            if (obj instanceof ViewTargetImpl) {
                ViewTargetImpl viewTargetImpl = (ViewTargetImpl) obj;
                if (Intrinsics.areEqual(this.view, viewTargetImpl.view)) {
                    if (this.flag == viewTargetImpl.flag) {
                        equals2 = true;
                        return equals2;
                    }
                }
            }
            equals2 = false;
            return equals2;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.flag) + (this.view.hashCode() * 31);
    }
}
