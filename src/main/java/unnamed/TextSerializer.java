/*
 * Turns an object into text, either written to a Writer or returned as a String.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public interface TextSerializer {
    void writeTo(Object value, Writer writer) throws IOException;

    String serialize(Object value);
}
