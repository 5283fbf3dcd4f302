package com.ralterix.android.health;

/**
 * Empty holder class for dimension resource IDs; it declares no fields at all.
 */
public final class R$dimen {
}
