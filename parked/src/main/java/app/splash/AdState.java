package app.splash;

/**
 * Marker type with no members, used for splash state values.
 */
public interface AdState {
}
