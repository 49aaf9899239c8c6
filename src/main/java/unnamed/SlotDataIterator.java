/*
 * Iterates the data slots of one SlotTable group. The range runs from the group's data index to
 * the next group's data index, or to table.x() when the group is last, that is when group + 1 is
 * not below table.v(). Elements are read from table.w().
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class SlotDataIterator implements Iterable<Object>, Iterator<Object>, KMappedMarker {
    public final SlotTable table;
    public final int group;
    public final int dataStart;
    public final int dataEnd;
    public int cursor;

    public SlotDataIterator(SlotTable table, int group) {
        Intrinsics.checkNotNullParameter(table, "table");
        this.table = table;
        this.group = group;
        this.dataStart = SlotGroups.dataIndex(table.u(), group);
        this.dataEnd = group + 1 < table.v() ? SlotGroups.dataIndex(table.u(), group + 1) : table.x();
        this.cursor = this.dataStart;
    }

    @Override
    public Iterator<Object> iterator() {
        // Returns this, so a second for-each continues from the current cursor instead of starting
        // over.
        return this;
    }

    @Override
    public boolean hasNext() {
        return this.cursor < this.dataEnd;
    }

    @Override
    public Object next() {
        // A position outside w() yields null instead of throwing, and the cursor still advances.
        Object obj = (this.cursor < 0 || this.cursor >= this.table.w().length) ? null : this.table.w()[this.cursor];
        this.cursor++;
        return obj;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
