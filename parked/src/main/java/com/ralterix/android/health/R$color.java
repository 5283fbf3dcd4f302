package com.ralterix.android.health;

/**
 * Empty holder class for color resource IDs; adapters pass raw color IDs instead.
 */
public final class R$color {
}
