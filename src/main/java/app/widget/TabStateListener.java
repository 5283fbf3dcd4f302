/*
 * Declares no methods, so implementing it adds only the type.
 */
package app.widget;

public interface TabStateListener {
}
