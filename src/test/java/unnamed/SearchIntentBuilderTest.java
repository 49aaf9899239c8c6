package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchIntentBuilderTest {

    /** The search screen shows results (1003) for a link that names a search, else its landing page (1001). */
    @Test
    public void aLinksSearchOpensItsResultsAndAPlainSearchTheLanding() {
        Context context = RuntimeEnvironment.getApplication();
        SearchIntentBuilder builder = new SearchIntentBuilder();

        Intent city = builder.buildCityIntent(context, "Goa", Uri.parse("https://example.test/search"), "Deeplink");
        assertEquals(1003, city.getIntExtra("search_intent_mode_type", 1000));
        assertNotNull(city.getParcelableExtra("search_data"));

        assertEquals(1001, builder.buildDefaultSearchIntent(context, "Deeplink").getIntExtra("search_intent_mode_type", 1000));
        assertEquals(1001, builder.buildListIntent(context, "Push").getIntExtra("search_intent_mode_type", 1000));
        assertEquals(1001, builder.resolvePushIntent(new Intent(), "Push").getIntExtra("search_intent_mode_type", 1000));
    }
}
