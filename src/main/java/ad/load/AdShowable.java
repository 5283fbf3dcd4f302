/*
 * Single-method contract: show a loaded ad handle and report its events to the listener.
 */
package ad.load;

public interface AdShowable {
    void show(AdHandle handle, AdListener listener);
}
