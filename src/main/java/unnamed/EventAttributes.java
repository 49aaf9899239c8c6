package unnamed;

import java.util.LinkedHashMap;

/** The attributes of one experiment/engagement event (text and numbers). */
public class EventAttributes extends LinkedHashMap<String, Object> {
}
