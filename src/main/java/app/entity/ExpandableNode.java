/*
 * List node that holds a type, content text, an image resource and a text file name, plus an
 * expand flag. equals and hashCode include every field, isExpand among them.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;



public final class ExpandableNode {
    public final int type;

    public final String content;

    public final int image;


    //text的文件名
    public final String txtFileName;

    /**
     * Always "" from the constructor and final, so it never tells apart two nodes built here.
     */
    public final String desc;

    /**
     * Mutable, yet part of equals and hashCode, so toggling it changes the node's hash. That
     * matters while the node is held in a hash-based collection.
     */
    public boolean isExpand;

    public ExpandableNode(int type, String content, int image, String txtFileName) {
        this.type = type;
        this.content = content;
        this.image = image;
        this.txtFileName = txtFileName;
        this.desc = "";
        this.isExpand = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ExpandableNode)) {
            return false;
        }

        ExpandableNode that = (ExpandableNode) obj;
        if (this.type != that.type)
            return false;
        if (!Intrinsics.areEqual(this.content, that.content))
            return false;
        if (this.image != that.image)
            return false;
        if (!Intrinsics.areEqual(this.txtFileName, that.txtFileName))
            return false;
        if (!Intrinsics.areEqual(this.desc, that.desc))
            return false;
        if (this.isExpand != that.isExpand)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: type 2 and null content give 2 * 31 = 62, then (0 + 62) * 31 = 1922 before
        // image is added.
        int result = Integer.hashCode(this.type) * 31;
        result = (java.util.Objects.hashCode(this.content) + result) * 31;
        result = (Integer.hashCode(this.image) + result) * 31;
        result = (java.util.Objects.hashCode(this.txtFileName) + result) * 31;
        result = (java.util.Objects.hashCode(this.desc) + result) * 31;

        // Boolean.hashCode gives 1231 for true and 1237 for false, so expanding a node changes its
        // hash.
        return Boolean.hashCode(this.isExpand) + result;
    }

    @Override
    public final String toString() {
        return (new StringBuilder("KnowledgeTypeListEntity(type=").append(this.type)
                .append(", content=").append(this.content).append(", image=").append(this.image)
                .append(", txtFileName=").append(this.txtFileName)
                .append(", desc=").append(this.desc).append(", isExpand=").append(this.isExpand).append(')')).toString();
    }
}
