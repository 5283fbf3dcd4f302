package app.health.coroutine;

import app.health.util.VipBenefitsEvent;

/**
 * Stateless login-succeeded event; use the shared instance.
 */
public final class LoginSucceeded implements VipBenefitsEvent, LoginEvent {
    /**
     * There is no equals override, so comparison is by identity; always post this instance.
     */
    public static final LoginSucceeded instance = new LoginSucceeded();

    @Override
    public final String toString() {
        return "LoginSucceeded";
    }
}
