package unnamed;

public final class BlockLogger {
    public static void warn(String message) {
        Logger.warn("BlockLogger", message);
    }
}
