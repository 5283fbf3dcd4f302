package com.ralterix.android.health;

/**
 * Empty holder class for XML resource IDs; it declares no fields at all.
 */
public final class R$xml {
}
