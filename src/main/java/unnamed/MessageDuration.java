package unnamed;

public final class MessageDuration {
}
