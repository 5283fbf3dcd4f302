package com.ralterix.android.health;

/**
 * Empty holder class for layout IDs; adapters pass raw layout integers to their superclass.
 */
public final class R$layout {
}
