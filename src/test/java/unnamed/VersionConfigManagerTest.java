package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lormevan.consumer.core.api.model.OyoAbResponse;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionConfigManagerTest {

    @After
    public void tearDown() {
        VersionConfigManager.instance = null;
        VersionConfigManager.abData = null;
        VersionConfigManager.abConfigString = null;
    }

    private static OyoAbResponse response(String config) {
        OyoAbResponse response = new OyoAbResponse();
        response.config = config;
        return response;
    }

    @Test
    public void abResponseSetsFlagsAndConfigString() {
        VersionConfigManager manager = VersionConfigManager.getInstance();
        manager.applyAbResponse(response("1700|newTheme:1,designVersion:2,unprocessed:x"), false);

        assertTrue(AppConfig.getInstance().isNewThemeEnabled());
        assertEquals(2, manager.getDesignVersion());
        // a malformed number keeps the default, and the key is still reported
        assertFalse(manager.isUnprocessedEnabled());
        assertEquals("1700|newTheme:1,designVersion:2,unprocessed:x", manager.getAbServiceConfig());
        assertTrue(manager.getAbConfigString().contains("designVersion:2"));
    }

    @Test
    public void recordingRestampsTheConfigAndABareStampHasNoFlags() {
        VersionConfigManager manager = VersionConfigManager.getInstance();
        OyoAbResponse withData = response("1700|newTheme:1");
        manager.applyAbResponse(withData, true);
        assertTrue(withData.config.endsWith("|newTheme:1"));
        assertFalse(withData.config.startsWith("1700|"));

        manager.applyAbResponse(response("1700"), false);
        assertFalse(manager.isNewThemeEnabled());
        assertEquals("", manager.getAbConfigString());

        manager.applyAbResponse(null, false);
        assertEquals(null, manager.getAbConfigString());
    }

    @Test
    public void guestCategoriesFallBackToTheBuiltInCalendarConfig() {
        // nothing stored: the built-in calendar config supplies the guest categories
        HashMap<String, String> categories = VersionConfigManager.getInstance().getGuestCategoryMap();
        assertEquals("Adult", categories.get("range_2"));
        assertEquals("0-5 years", categories.get("range_1"));
    }
}
