/*
 * Holds a count and an untyped Vector of entries; each is set on its own, so the count need not
 * match entries.size().
 */
package protocol;

import java.util.Vector;

public class DataBlock {

    private int count;
    private Vector entries;

    public int getCount() {
        return count;
    }

    public Vector getEntries() {
        return entries;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEntries(Vector entries) {
        this.entries = entries;
    }

}
