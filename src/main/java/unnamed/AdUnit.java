package unnamed;

public final class AdUnit {
}
