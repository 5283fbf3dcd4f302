/*
 * Event holding one code string. Two events are equal when their codes are equal, and the hash
 * comes from the code.
 */
package app.health.util;

import kotlin.jvm.internal.Intrinsics;

public final class WechatAuthSuccess implements VipBenefitsEvent {
    public final String code;

    public WechatAuthSuccess(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WechatAuthSuccess)) {
            return false;
        }
        WechatAuthSuccess wechatAuthSuccess = (WechatAuthSuccess) other;
        // Intrinsics.areEqual compares with equals, so two separate strings with the same text
        // count as equal.
        if (!Intrinsics.areEqual(this.code, wechatAuthSuccess.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        // The code is printed in full, for example WechatAuthSuccess(code=abc).
        return new StringBuilder("WechatAuthSuccess(code=").append(this.code).append(')').toString();
    }
}
