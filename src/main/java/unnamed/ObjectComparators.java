/*
 * Static comparison helpers built around NATURAL_ORDER, a comparator that puts nulls first and
 * then picks a branch from the left operand's type. Lists, sets and maps compare by size first,
 * then element by element, recursing through NATURAL_ORDER. Byte arrays compare by length, then
 * byte by byte. Any other value goes through Comparable. The class also has ByteBuffer helpers
 * that copy a buffer's bytes out or print them as hex.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class ObjectComparators {
    /**
     * Shared instance that compareLists, compareSets and compareMaps use for their elements and as
     * the TreeSet and TreeMap ordering, so nested collections compare recursively.
     */
    public static final Comparator NATURAL_ORDER = new NullSafeComparator();

    public static class NullSafeComparator implements Comparator {
        public NullSafeComparator() {
        }

        @Override
        public int compare(Object left, Object right) {
            // Nulls sort before every non-null value, and two nulls are equal.
            if (left == null && right == null) {
                return 0;
            }
            if (left == null) {
                return -1;
            }
            if (right == null) {
                return 1;
            }
            // The branch is chosen from the left operand alone and the right is cast to match, so
            // both must be the same kind of value or the cast throws ClassCastException.
            if (left instanceof List) {
                return ObjectComparators.compareLists((List) left, (List) right);
            }
            if (left instanceof Set) {
                return ObjectComparators.compareSets((Set) left, (Set) right);
            }
            if (left instanceof Map) {
                return ObjectComparators.compareMaps((Map) left, (Map) right);
            }
            if (left instanceof byte[]) {
                return ObjectComparators.compareByteArrays((byte[]) left, (byte[]) right);
            }
            return ObjectComparators.compareComparables((Comparable) left, (Comparable) right);
        }
    }

    public static int compareBooleans(boolean b1, boolean b2) {
        // Boolean ordering puts false before true.
        return Boolean.valueOf(b1).compareTo(Boolean.valueOf(b2));
    }

    public static int compareByteArrays(byte[] bs1, byte[] bs2) {
        int len = bs1.length;
        int len2 = bs2.length;
        // Length decides first, whatever the contents: {9} sorts before {0, 0}.
        int l = compareInts(len, len2);
        if (l != 0) {
            return l;
        }
        for (int i = 0; i < len; i++) {
            // Bytes compare as signed values, so (byte) 0x80, which is -128, sorts before 0x01.
            int byteCmp = compareBytes(bs1[i], bs2[i]);
            if (byteCmp != 0) {
                return byteCmp;
            }
        }
        return 0;
    }

    public static int compareBytes(byte b1, byte b2) {
        if (b1 < b2) {
            return -1;
        }
        return b2 < b1 ? 1 : 0;
    }

    public static int compareComparables(Comparable c1, Comparable c2) {
        return c1.compareTo(c2);
    }

    public static int compareInts(int i1, int i2) {
        if (i1 < i2) {
            return -1;
        }
        return i2 < i1 ? 1 : 0;
    }

    public static int compareLists(List l1, List l2) {
        int l = compareInts(l1.size(), l2.size());
        if (l != 0) {
            return l;
        }
        // Sizes are equal here, so indexes line up and the first differing element decides the
        // result.
        for (int i = 0; i < l1.size(); i++) {
            int cmp = NATURAL_ORDER.compare(l1.get(i), l2.get(i));
            if (cmp != 0) {
                return cmp;
            }
        }
        return 0;
    }

    public static int compareLongs(long l1, long l2) {
        if (l1 < l2) {
            return -1;
        }
        return l2 < l1 ? 1 : 0;
    }

    public static int compareMaps(Map map1, Map map2) {
        int l = compareInts(map1.size(), map2.size());
        if (l != 0) {
            return l;
        }
        // Both maps are copied into TreeMaps ordered by NATURAL_ORDER, so entries are walked in
        // key order whatever each map's own iteration order is.
        TreeMap sortedMap1 = new TreeMap(NATURAL_ORDER);
        sortedMap1.putAll(map1);
        Iterator iterator1 = sortedMap1.entrySet().iterator();
        TreeMap sortedMap2 = new TreeMap(NATURAL_ORDER);
        sortedMap2.putAll(map2);
        Iterator iterator2 = sortedMap2.entrySet().iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry entry1 = (Map.Entry) iterator1.next();
            Map.Entry entry2 = (Map.Entry) iterator2.next();
            // Keys are compared before values. For {a=2} against {b=1}, the keys differ, so the
            // result comes from a against b and the values are never examined.
            int keyCmp = NATURAL_ORDER.compare(entry1.getKey(), entry2.getKey());
            if (keyCmp != 0) {
                return keyCmp;
            }
            int valueCmp = NATURAL_ORDER.compare(entry1.getValue(), entry2.getValue());
            if (valueCmp != 0) {
                return valueCmp;
            }
        }
        return 0;
    }

    public static int compareSets(Set set1, Set set2) {
        int l = compareInts(set1.size(), set2.size());
        if (l != 0) {
            return l;
        }
        // Sorting both sets the same way pairs their elements by rank, so two sets with equal
        // members compare as 0.
        Set sortedSet1 = new TreeSet(NATURAL_ORDER);
        sortedSet1.addAll(set1);
        Set sortedSet2 = new TreeSet(NATURAL_ORDER);
        sortedSet2.addAll(set2);
        Iterator iterator1 = sortedSet1.iterator();
        Iterator iterator2 = sortedSet2.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            int itemCmp = NATURAL_ORDER.compare(iterator1.next(), iterator2.next());
            if (itemCmp != 0) {
                return itemCmp;
            }
        }
        return 0;
    }

    public static int compareShorts(short i1, short i2) {
        if (i1 < i2) {
            return -1;
        }
        return i2 < i1 ? 1 : 0;
    }

    public static int compareStrings(String s1, String s2) {
        return s1.compareTo(s2);
    }

    public static int copyRemaining(ByteBuffer bb, byte[] buf, int offset) {
        int len = bb.remaining();
        // Copies straight from the backing array, starting at arrayOffset plus position, so the
        // buffer must be array-backed; its position is not advanced.
        System.arraycopy(bb.array(), bb.arrayOffset() + bb.position(), buf, offset, len);
        return len;
    }

    // Two uppercase hex digits, keeping a leading zero
    public static String byteToHex(byte b) {
        // Example: 0x0A | 0x100 is 0x10A, which becomes "10a", then "10A", then "0A". For -1, the
        // sign-extended bits are masked to 0x1FF, giving "FF".
        return Integer.toHexString((b | 0x100) & 0x1ff).toUpperCase().substring(1);
    }

    public static ByteBuffer toExactBuffer(ByteBuffer bb) {
        // Returns the same buffer when its array already fits exactly; otherwise it wraps a new
        // copy of the remaining bytes, starting at position 0.
        if (hasExactArray(bb)) {
            return bb;
        }
        return ByteBuffer.wrap(toByteArray(bb));
    }

    // Appends at most 128 bytes as space-separated hex, then "..." if cut short
    public static void appendHex(ByteBuffer bb, StringBuilder sb) {
        byte[] buf = bb.array();
        int arrayOffset = bb.arrayOffset();
        int limit = bb.limit();
        int end;
        // With arrayOffset 0 and limit 200, end becomes 128, so bytes 0 to 127 are printed and
        // "..." follows because limit differs from end.
        if (limit - arrayOffset > 128) {
            end = arrayOffset + 128;
        } else {
            end = limit;
        }
        for (int i = arrayOffset; i < end; i++) {
            // Puts a space between bytes only, never before the first one.
            if (i > arrayOffset) {
                sb.append(" ");
            }
            sb.append(byteToHex(buf[i]));
        }
        if (limit != end) {
            sb.append("...");
        }
    }

    // True when the backing array holds exactly the remaining bytes
    public static boolean hasExactArray(ByteBuffer bb) {
        return bb.hasArray() && bb.position() == 0 && bb.arrayOffset() == 0
                && bb.remaining() == bb.capacity();
    }

    public static byte[] toByteArray(ByteBuffer bb) {
        // When the array fits exactly, the backing array itself is returned, so writes to the
        // result show through to the buffer; otherwise the result is a copy of the remaining
        // bytes.
        if (hasExactArray(bb)) {
            return bb.array();
        }
        byte[] buf = new byte[bb.remaining()];
        copyRemaining(bb, buf, 0);
        return buf;
    }
}
