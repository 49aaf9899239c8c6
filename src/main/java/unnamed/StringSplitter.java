package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/** Splits text at each occurrence of a fixed separator. */
public class StringSplitter {
    private final Pattern separator;

    public StringSplitter(String separator) {
        this.separator = Pattern.compile(Pattern.quote(separator));
    }

    public List<String> split(CharSequence input, int limit) {
        return Arrays.asList(separator.split(input, limit));
    }
}
