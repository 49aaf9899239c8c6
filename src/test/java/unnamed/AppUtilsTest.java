package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void badColoursGiveTheFallbackOrMinusOne() {
        assertEquals(Color.RED, AppUtils.parseColor("#FF0000"));
        assertEquals(-1, AppUtils.parseColor("red-ish"));
        assertEquals(Color.BLUE, AppUtils.parseColorWithDefault(null, Color.BLUE));
        int[] fallback = {1, 2};
        assertArrayEquals(fallback, AppUtils.parseGradientColors("#FF0000", null, fallback));
        assertEquals("#00FF00", AppUtils.toHexColor("bad", Color.GREEN));
    }

    @Test
    public void indexesAreCheckedAgainstTheList() {
        List<String> list = Arrays.asList("a", "b");
        assertTrue(AppUtils.hasIndex(list, 1));
        assertFalse(AppUtils.hasIndex(list, 2));
        assertFalse(AppUtils.isValidIndex(null, 0));
        assertNull(AppUtils.getItemAt(-1, list));
        assertEquals(3, AppUtils.minValue(Arrays.asList(5, null, 3)));
        assertEquals(0, AppUtils.minValue(null));
    }

    @Test
    public void discountIsTheWholePercentSaved() {
        assertEquals(25, AppUtils.discountPercent(1000, 750));
        assertEquals(0, AppUtils.discountPercent(1000, 1200));
        assertEquals(0, AppUtils.discountPercent(0, 0));
    }

    @Test
    public void phoneNumbersLoseCodeTrunkZeroAndPunctuation() {
        assertEquals("9876543210", AppUtils.normalizePhoneNumber("+91 98765-43210", "+91"));
        assertEquals("9876543210", AppUtils.normalizePhoneNumber("09876543210", "+91"));
        assertEquals("919876543", AppUtils.normalizePhoneNumber("919876543", "+91"));
        assertEquals("", AppUtils.normalizePhoneNumber(null, "+91"));
    }

    @Test
    public void payLaterStaysMustStartTodayOrLaterAndLastANight() {
        assertTrue(AppUtils.areDatesValid("2024-03-01", "2024-03-02", "2024-03-01"));
        assertFalse(AppUtils.areDatesValid("2024-02-29", "2024-03-02", "2024-03-01"));
        assertFalse(AppUtils.areDatesValid("2024-03-01", "2024-03-01", "2024-03-01"));
        assertFalse(AppUtils.areDatesValid("soon", "2024-03-02", "2024-03-01"));
    }

    @Test
    public void missingPositionsConvertBelowZero() {
        assertEquals(-1, BooleanUtils.toInt(null));
        assertEquals(0, BooleanUtils.orZero((Integer) null));
        assertFalse(BooleanUtils.isTrue(null));
        assertTrue(BooleanUtils.orTrue(null));
        assertNull(BooleanUtils.nullIfEmpty(Arrays.asList()));
        assertEquals("x", BooleanUtils.orDefault(null, "x"));
    }
}
