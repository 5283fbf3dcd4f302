/*
 * Stateless marker with a shared INSTANCE. Any Loading equals any other, and all of them share one
 * fixed hash code.
 */
package app.splash;

public final class Loading {
    public static final Loading INSTANCE = new Loading();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Loading;
    }

    @Override
    public int hashCode() {
        return -1384839739;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
