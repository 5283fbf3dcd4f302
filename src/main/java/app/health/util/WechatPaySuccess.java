/*
 * Event holding one int code. Two events are equal exactly when their codes match, and toString
 * prints the code.
 */
package app.health.util;


public final class WechatPaySuccess implements VipBenefitsEvent {
    public final int code;

    public WechatPaySuccess(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WechatPaySuccess)) {
            return false;
        }
        WechatPaySuccess wechatPaySuccess = (WechatPaySuccess) other;
        return this.code == wechatPaySuccess.code;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so code 42 hashes to 42, matching equals.
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        return new StringBuilder("WechatPaySuccess(code=").append(this.code).append(')').toString();
    }
}
