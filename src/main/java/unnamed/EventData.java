package unnamed;

import java.util.HashMap;

/** The attributes of an experiment event. */
public class EventData extends HashMap<String, Object> {
}
