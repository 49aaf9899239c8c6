package unnamed;

import java.util.LinkedHashMap;

/** The text attributes of one experiment/engagement event. */
public class EventAttributes extends LinkedHashMap<String, String> {
}
