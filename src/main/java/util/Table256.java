/*
 * A node with 256 slots whose kind depends on the constructor. Hint 2 makes an array of child
 * Table256 nodes, any other hint makes an int array, and the no-argument constructor leaves slots
 * null.
 */
package util;

public final class Table256 {

    public Object slots;
    public int lo;
    public int hi;

    public Table256() {
    }

    public Table256(int hint) {
        if (hint != 2) {
            this.slots = new int[256];
            return;
        }
        this.slots = new Table256[256];
        this.lo = 0;
        this.hi = 0;
    }
}
