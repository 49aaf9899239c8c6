package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.lormevan.stubs.TelemetryBackend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetRendererAndEventTest {

    private static final class BindingView implements OffersWidgetRenderer<String> {
        final List<String> calls = new ArrayList<>();

        @Override
        public void bind(String config) {
            calls.add("bind " + config);
        }

        @Override
        public void bindWithPayload(String config, Object payload) {
            calls.add("payload " + config + " " + payload);
        }
    }

    private static final class RenderOnlyView implements OffersWidgetRenderer<String> {
        final List<String> calls = new ArrayList<>();

        @Override
        public void render(String config) {
            calls.add("render " + config);
        }
    }

    @Test
    public void renderReachesWhicheverNameAViewOverrides() {
        BindingView binding = new BindingView();
        binding.render("a");
        binding.render("b", 7);
        assertEquals(java.util.Arrays.asList("bind a", "payload b 7"), binding.calls);

        RenderOnlyView renderOnly = new RenderOnlyView();
        renderOnly.render("c", 1);
        assertEquals(Collections.singletonList("render c"), renderOnly.calls);
    }

    @Test
    public void analyticsEventIsPlainJsonBothWays() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.add("id", new JsonPrimitive(12));
        event.putString("source", "email").putBoolean("stored_card", true);
        assertEquals("{\"id\":12,\"source\":\"email\",\"stored_card\":true}", event.toString());

        AnalyticsEvent parsed = new Gson().fromJson("{\"query\":{\"a\":1}}", AnalyticsEvent.class);
        parsed.getObject("query").addProperty("cvv", "x");
        assertEquals("{\"query\":{\"a\":1,\"cvv\":\"x\"}}", new Gson().toJson(parsed));
    }

    @Test
    public void trackedEventsCarryLabelAndNonNullDimensions() {
        TelemetryBackend.clear();
        java.util.Map<String, Object> dimensions = new java.util.HashMap<>();
        dimensions.put("cd130", "Profile Page");
        dimensions.put("cd49", null);
        AnalyticsTracker.trackEvent("Profile Page", "Log Out Clicked", null, dimensions);
        TelemetryBackend.Event event = TelemetryBackend.events().get(0);
        assertEquals("Profile Page: Log Out Clicked", event.name);
        assertEquals("Profile Page", event.params.get("cd130"));
        assertTrue(!event.params.containsKey("cd49") && !event.params.containsKey("label"));
    }
}
