/*
 * Pairs a width and a height Dimension as a value: equal when both match through
 * Intrinsics.areEqual, hashing as the width hash times 31 plus the height hash, and printing in
 * the form Size(width=W, height=H).
 */
package app.dialog;

import coil.size.Dimension;
import kotlin.jvm.internal.Intrinsics;

public final class Size {

    /**
     * Shared size whose width and height are both the Undefined dimension singleton.
     */
    public static final Size UNDEFINED = new Size(Dimension.Undefined.INSTANCE, Dimension.Undefined.INSTANCE);

    public final Dimension width;

    public final Dimension height;

    public Size(Dimension arrayUtils, Dimension arrayUtils2) {
        this.width = arrayUtils;
        this.height = arrayUtils2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size)) {
            return false;
        }
        Size size = (Size) obj;
        // Width is compared first; a width mismatch returns false without checking height.
        if (!Intrinsics.areEqual(this.width, size.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, size.height)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Size(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(')');
        return sb.toString();
    }
}
