package unnamed;

/** Fills the injected fields of an instance (a members injector). */
public interface Injector<T> {
    void inject(T instance);
}
