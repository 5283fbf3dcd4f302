package com.ralterix.android.health;

/**
 * Empty holder class for animation resource IDs; nothing in the shown code refers to it.
 */
public final class R$anim {
}
