/*
 * Stateless marker with a shared INSTANCE. Every Shown equals every other Shown, and they share
 * one fixed hash code.
 */
package app.splash;

public final class Shown {
    public static final Shown INSTANCE = new Shown();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Shown;
    }

    @Override
    public int hashCode() {
        return -1970587686;
    }

    @Override
    public String toString() {
        return "Shown";
    }
}
