/*
 * Plain enum of three constants, Singleton, Factory and Scoped, with no data.
 */
package app.di2;

public enum Scope {
    Singleton,
    Factory,
    Scoped
}
