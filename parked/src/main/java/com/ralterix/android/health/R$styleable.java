package com.ralterix.android.health;

/**
 * Attribute ID arrays for styled views; a styleable index is a position in these arrays, so
 * reordering entries shifts every index.
 */
public final class R$styleable {
    public static final int[] layoutAttrIds = {2130970980, 2130970983};
    public static final int[] textAttrIds = {2130970433, 2130970434};
    /**
     * Entries are in ascending order with gaps; keep them sorted, because attribute lookups by
     * index depend on this order.
     */
    public static final int[] shapeAttrIds = {2130971211, 2130971212, 2130971213, 2130971214, 2130971215, 2130971216, 2130971217,
            2130971218, 2130971219, 2130971220, 2130971221, 2130971222, 2130971223, 2130971224, 2130971225, 2130971226,
            2130971227, 2130971228, 2130971229, 2130971230, 2130971231, 2130971232, 2130971238, 2130971239, 2130971240,
            2130971242, 2130971243, 2130971244, 2130971245, 2130971246, 2130971247, 2130971248, 2130971251, 2130971255,
            2130971261};
}
