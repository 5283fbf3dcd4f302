/*
 * Selectable category entry with content text, a type code and a background resource. Its equality
 * and hash cover all four fields, the mutable isSelect among them.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;



public final class KnowledgeType {
    public final int type;

    public final String content;

    public final int bgRes;

    /**
     * Mutable, yet part of equals and hashCode, so changing the selection changes both.
     */
    public boolean isSelect;

    /**
     * Arguments come content first, then type, which is not the order of the fields.
     */
    public KnowledgeType(String content, int type, int bgRes, boolean isSelect) {
        this.type = type;
        this.content = content;
        this.bgRes = bgRes;
        this.isSelect = isSelect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof KnowledgeType)) {
            return false;
        }

        KnowledgeType that = (KnowledgeType) obj;
        if (this.type != that.type)
            return false;
        if (!Intrinsics.areEqual(this.content, that.content))
            return false;
        if (this.bgRes != that.bgRes)
            return false;
        if (this.isSelect != that.isSelect)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: type 3 and null content give 93, then (0 + 93) * 31 = 2883 before bgRes is
        // added.
        int result = Integer.hashCode(this.type) * 31;
        result = (java.util.Objects.hashCode(this.content) + result) * 31;
        result = (Integer.hashCode(this.bgRes) + result) * 31;

        return Boolean.hashCode(this.isSelect) + result;
    }

    @Override
    public final String toString() {
        return (new StringBuilder("KnowledgeTypeEntity(type=").append(this.type).append(", content=")
                .append(this.content).append(", bgRes=").append(this.bgRes).append(", isSelect=")
                .append(this.isSelect).append(')')).toString();
    }
}
