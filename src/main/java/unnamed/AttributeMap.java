package unnamed;

import java.util.HashMap;

/** The attributes of an experiment event. */
public class AttributeMap extends HashMap<String, Object> {
}
