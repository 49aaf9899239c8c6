package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchEventHubTest {

    @Test
    public void publishReachesOnlyTheSubscribersOfItsCodeUntilCleared() {
        SearchEventHub hub = new SearchEventHub();
        List<LogEvent> logs = new ArrayList<>();
        List<KeyValueEvent> keyValues = new ArrayList<>();
        EventObserver<LogEvent> logObserver = logs::add;
        hub.subscribe(9, logObserver);
        EventObserver<KeyValueEvent> keyValueObserver = keyValues::add;
        hub.subscribe(1, keyValueObserver);

        // The Java widgets' default-argument form: mask 56 leaves the last three fields unset.
        LogEvent tncClick = new LogEvent(null, 3, LogEvent.Type.TNC_CLICK, true, null, null, 56, null);
        hub.publish(9, tncClick);
        hub.publish(1, new KeyValueEvent("couple_friendly", "true", "x", 4, null));

        assertEquals(1, logs.size());
        assertNull(logs.get(0).isSelected());
        assertEquals(Integer.valueOf(3), logs.get(0).getPosition());
        assertEquals(new KeyValueEvent("couple_friendly", "true"), keyValues.get(0));

        hub.clear(9);
        hub.publish(9, tncClick);
        assertEquals(1, logs.size());

        hub.unsubscribe(1, keyValueObserver);
        hub.publish(1, new KeyValueEvent("corporate_value", "false"));
        assertEquals(1, keyValues.size());
    }
}
