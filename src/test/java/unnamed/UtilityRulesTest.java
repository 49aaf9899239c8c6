package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilityRulesTest {

    @Test
    public void collectionHelpersAnswerForMissingAndEmptyInput() {
        assertFalse(CollectionUtils.hasIndex(Arrays.asList("a"), 1));
        assertFalse(CollectionUtils.hasIndex(null, 0));
        assertNull(CollectionUtils.max(Collections.emptySet()));
        assertEquals(Float.valueOf(3f), CollectionUtils.max(Arrays.asList(1f, 3f, 2f)));
        Iterable<Integer> unsized = () -> Arrays.asList(1, 2).iterator();
        assertEquals(10, CollectionUtils.collectionSizeOrDefault(unsized, 10));
        assertNull(ListUtils.getOrNull(Arrays.asList("a"), -1));
        assertTrue(ListUtils.toArrayList(null).isEmpty());
    }

    @Test
    public void aSpanIsSetOnlyWhereItsTextStands() {
        SpannableString text = SpannableString.valueOf("Read the terms here");
        SpanUtils.applySpan(text, "terms", new StyleSpan(Typeface.BOLD));
        assertTrue(SpanUtils.hasSpan(text, StyleSpan.class, 9, 14));
        assertFalse(SpanUtils.hasSpan(text, StyleSpan.class, 0, 8));

        SpannableString absent = SpannableString.valueOf("No match");
        SpanUtils.applySpan(absent, "terms", new StyleSpan(Typeface.BOLD));
        assertFalse(SpanUtils.hasSpan(absent, StyleSpan.class, 0, absent.length()));
        assertFalse(SpanUtils.hasSpan(SpanUtils.applySpan("abc", 2, 9, new StyleSpan(Typeface.BOLD)),
                StyleSpan.class, 0, 3));
    }

    @Test
    public void filesRoundTripAndMissingOnesReadAsNull() {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "saved.json");
        assertTrue(FileUtils.writeFile(file, "{\"é\":1}"));
        assertEquals("{\"é\":1}", FileUtils.readText(file));
        assertNull(FileUtils.readFile(new File(file.getParentFile(), "absent.json")));
        assertNull(FileUtils.readAsset(RuntimeEnvironment.getApplication(), "absent.json"));
        assertFalse(FileUtils.writeFile(new File(file, "inside-a-file"), "x"));
    }

    @Test
    public void paymentsReadTheFingerprintTheLauncherSaved() {
        FingerprintStore.save("fp-123");
        assertEquals("fp-123", AdvertisingIds.getDeviceFingerprint());
    }
}
