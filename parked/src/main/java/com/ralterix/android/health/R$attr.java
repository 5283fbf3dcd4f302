package com.ralterix.android.health;

/**
 * Empty holder class for attribute resource IDs; it declares no fields at all.
 */
public final class R$attr {
}
