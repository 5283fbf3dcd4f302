/*
 * Holds the fields createGradient writes into a pooled instance before each shader lookup, with
 * equals and hashCode comparing and hashing all of them.
 */
package app.radial;

import util.StringBuilderUtil;
import data.UserRepository;

/**
 * Value key for a cached radial gradient: two keys are equal exactly when all nine fields
 * match, so any field added here must also join equals and hashCode.
 */
public final class RadialKey extends UserRepository {
    public int width;
    public int height;
    /**
     * createGradient stores the brush side in mode and the inner radius in cornerRadius.
     */
    public int mode;
    public int part;
    public int cornerRadius;
    public int startColor;
    public int radius;
    public float centerX;
    public float centerY;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RadialKey)) return false;
        RadialKey other = (RadialKey) obj;
        if (this.width != other.width) return false;
        if (this.height != other.height) return false;
        if (this.mode != other.mode) return false;
        if (this.part != other.part) return false;
        if (this.cornerRadius != other.cornerRadius) return false;
        if (this.radius != other.radius) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.centerX, other.centerX) != 0) return false;
        if (Float.compare(this.centerY, other.centerY) != 0) return false;
        return this.startColor == other.startColor;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, so reordering them changes
        // every hash.
        int hash = Integer.hashCode(this.width) * 31;
        hash = androidx.core.content.a_2.d(this.height, hash, 31);
        hash = androidx.core.content.a_2.d(this.mode, hash, 31);
        hash = androidx.core.content.a_2.d(this.part, hash, 31);
        hash = androidx.core.content.a_2.d(this.cornerRadius, hash, 31);
        hash = (hash + Integer.hashCode(this.startColor)) * 31 + this.radius;
        // Float.hashCode works from the float's bit pattern, the same basis Float.compare uses in
        // equals.
        return (hash * 31 + Float.hashCode(this.centerX)) * 31 + Float.hashCode(this.centerY);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RadialKey(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", part=");
        sb.append(this.part);
        sb.append(", cornerRadius=");
        sb.append(this.cornerRadius);
        sb.append(", startColor=");
        return StringBuilderUtil.appendField(sb, this.startColor, ')');
    }
}
