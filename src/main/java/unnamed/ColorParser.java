package unnamed;

/** Reads the colours that the server sends as text ("#RRGGBB"), with a fallback. */
public class ColorParser {

    public int parse(String color, int fallback) {
        return UiUtils.parseColor(color, fallback);
    }
}
