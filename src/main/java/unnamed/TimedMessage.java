package unnamed;

/**
 * A message with text, action text and a duration that can be shown and dismissed.
 */
public interface TimedMessage {
    String getMessage();

    void show();

    void dismiss();

    MessageDuration getDuration();

    String getActionText();
}
