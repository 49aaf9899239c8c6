package unnamed;

/** Fills the injected fields of an instance (a members injector). */
public interface ni<T> {
    void a(T instance);
}
