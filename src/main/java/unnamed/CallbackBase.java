package unnamed;

public interface CallbackBase {
}
