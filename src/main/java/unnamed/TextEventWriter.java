/*
 * Receives characters, text, long values and key names, one value per call.
 */
package unnamed;

public interface TextEventWriter {
    void writeChar(char value);

    void writeText(String value);

    void writeLong(long value);

    void writeName(String key);
}
