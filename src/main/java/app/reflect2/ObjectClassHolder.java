/*
 * Mutable pair of an object and a Class, both null until assigned.
 */
package app.reflect2;

public final class ObjectClassHolder {
    public Object value;
    public Class type;
}
