/*
 * Declares an empty interface with no methods, so implementing it requires no code.
 */
package app.widget2;

public interface SliderCallback {
}
