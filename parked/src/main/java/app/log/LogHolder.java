/*
 * Holds one static LogForest instance, shared through this class.
 */
package app.log;

public abstract class LogHolder {

    public static final LogForest forest = new LogForest();
}
