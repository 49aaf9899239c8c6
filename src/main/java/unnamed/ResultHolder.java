package unnamed;

public final class ResultHolder {
}
