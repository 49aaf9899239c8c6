package unnamed;

public final class PreparedRequest {
}
