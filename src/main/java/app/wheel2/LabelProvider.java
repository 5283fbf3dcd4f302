/*
 * Supplies one label string and takes no arguments.
 */
package app.wheel2;

public interface LabelProvider {
    String provideLabel();
}
