package unnamed;

/**
 * Something that shows as one line of text.
 */
public interface TextProvider {

    String getText();
}
