/*
 * Immutable wrapper for a loaded ad handle; its equality, hash and text form all come from that
 * handle. The constructor rejects null, so hashCode can call the handle safely, and two wrappers
 * around equal handles compare equal.
 */
package app.splash;

import ad.load.AdHandle;

public final class LoadSuccess {
    public final AdHandle ad;

    public LoadSuccess(AdHandle adHandle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adHandle, "ad");
        this.ad = adHandle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadSuccess)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.ad, ((LoadSuccess) obj).ad);
    }

    @Override
    public int hashCode() {
        return this.ad.hashCode();
    }

    @Override
    public String toString() {
        return "LoadSuccess(ad=" + this.ad + ")";
    }
}
