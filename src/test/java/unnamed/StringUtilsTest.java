package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void pricesGroupThousandsAndDropEmptyFractions() {
        assertEquals("₹1,234.5", StringUtils.formatAmount("₹", 1234.5));
        assertEquals("₹1,200", StringUtils.formatPrice("₹", 1200.0));
        assertEquals("1200", StringUtils.toPriceString("₹1,200"));
        assertNull(StringUtils.toPriceString(null));
        assertEquals("12.5%", StringUtils.formatPercentage(12.5));
    }

    @Test
    public void numbersParseWithAFallback() {
        assertEquals(42, StringUtils.parseInt(" 42 ", -1));
        assertEquals(-1, StringUtils.parseInt("4x2", -1));
        assertEquals(0, StringUtils.toInteger(null));
        assertEquals(0.0, StringUtils.toDouble("abc"), 0.0);
        assertNull(StringUtils.toNumber(""));
    }

    @Test
    public void splitsAtTheFirstSeparatorOnly() {
        Pair<String, String> pair = StringUtils.splitPair("1&2&3", "&");
        assertEquals("1", pair.first);
        assertEquals("2&3", pair.second);
        assertNull(StringUtils.splitPair("12", "&").second);
    }

    @Test
    public void emptinessAndEqualityAreNullSafe() {
        assertTrue(StringUtils.isEmpty(null));
        assertFalse(StringUtils.isEmpty(" "));
        assertTrue(StringUtils.isBlank(" "));
        assertTrue(StringUtils.isEqual(null, null));
        assertFalse(StringUtils.isEqual("a", null));
        assertTrue(StringUtils.equals("Check-in", "CHECK-IN", true));
        assertEquals("Sao Paulo", StringUtils.stripAccents("São Paulo"));
    }
}
