/*
 * Holds one SparseArray, created with the ViewCache and never replaced because the field is final.
 */
package app.widget2;

import android.util.SparseArray;

public final class ViewCache {
    public final SparseArray views = new SparseArray();
}
