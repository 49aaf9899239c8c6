package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonParser;
import com.lormevan.consumer.widgets.hotelpolicytitlesubtitlewidget.HotelPolicyTitleSubtitleWidgetConfig;
import com.lormevan.consumer.widgets.hotelpolicytitlesubtitlewidget.HotelPolicyTitleSubtitleWidgetView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A hotel policy CTA's extra data, parsed as the hotel navigator does, drawn by the policy widget's view. */
@RunWith(RobolectricTestRunner.class)
public class HotelPolicyTitleSubtitleWidgetProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private HotelPolicyTitleSubtitleWidgetView render(String json) {
        HotelPolicyExtraData extraData = new HotelPolicyExtraData(JsonParser.parseString(json).getAsJsonObject());
        HotelPolicyTitleSubtitleWidgetConfig config = JsonUtils.fromJsonElement(extraData, HotelPolicyTitleSubtitleWidgetConfig.class);
        HotelPolicyTitleSubtitleWidgetView view = new HotelPolicyTitleSubtitleWidgetProvider(context).createView(context);
        view.render(config);
        return view;
    }

    @Test
    public void thePolicyShowsItsTitleOverItsSubtitle() {
        HotelPolicyTitleSubtitleWidgetView view = render("{\"title\": \"Couples welcome\", \"subtitle\": \"A valid ID is needed at check-in\"}");

        assertEquals("Couples welcome", view.title.getText().toString());
        assertEquals("A valid ID is needed at check-in", view.subtitle.getText().toString());
        assertEquals(View.VISIBLE, view.subtitle.getVisibility());
    }

    @Test
    public void aPolicyWithoutSubtitleHidesItsLine() {
        HotelPolicyTitleSubtitleWidgetView view = render("{\"title\": \"No pets\"}");

        assertEquals(View.VISIBLE, view.title.getVisibility());
        assertEquals(View.GONE, view.subtitle.getVisibility());
    }
}
