package unnamed;

public interface ValueFactory<T> {
}
