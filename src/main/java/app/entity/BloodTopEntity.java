/*
 * Value record for a blood reading: a fixed type plus a timestamp, info text and two value strings
 * that can be changed. equals and hashCode cover all five fields in the same order.
 */
package app.entity;


import kotlin.jvm.internal.Intrinsics;


public final class BloodTopEntity {
    public final int type;

    public long timestamp;
    public String info;

    public String value1;

    public String value2;

    /**
     * value1 and value2 always start as "-" and are set separately after construction.
     */
    public BloodTopEntity(String info, int type, long timestamp) {
        this.type = type;
        this.timestamp = timestamp;
        this.info = info;
        this.value1 = "-";
        this.value2 = "-";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof BloodTopEntity)) {
            return false;
        }

        BloodTopEntity that = (BloodTopEntity) obj;
        if (this.type != that.type)
            return false;
        if (this.timestamp != that.timestamp)
            return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
        if (!Intrinsics.areEqual(this.info, that.info))
            return false;
        if (!Intrinsics.areEqual(this.value1, that.value1))
            return false;
        if (!Intrinsics.areEqual(this.value2, that.value2))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31. With type 1 and timestamp 0
        // this gives 31, then (0 + 31) * 31 = 961 before info is added.
        int result = Integer.hashCode(this.type) * 31;
        result = (Long.hashCode(this.timestamp) + result) * 31;
        result = (java.util.Objects.hashCode(this.info) + result) * 31;
        result = (java.util.Objects.hashCode(this.value1) + result) * 31;

        return this.value2.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("BloodTopEntity(type=").append(this.type)
                .append(", timestamp=").append(this.timestamp).append(", info=").append(this.info)
                .append(", value1=").append(this.value1).append(", value2=").append(this.value2).append(')').toString();
    }
}
