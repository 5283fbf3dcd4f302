/*
 * Abstract TimerTask base that adds only one public constant, zero.
 */
package app.health.util;

import java.util.TimerTask;

public abstract class BaseTimerTask extends TimerTask {

    public static final int INIT_MARKER = 0;

}
