package com.ralterix.android.health;

/**
 * Empty holder class for view IDs; adapters below use raw integer IDs directly.
 */
public final class R$id {
}
