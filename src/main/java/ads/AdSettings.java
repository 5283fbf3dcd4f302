package ads;

/**
 * Optional ad settings of an app configuration; none are set by this app.
 */
public final class AdSettings {
}
