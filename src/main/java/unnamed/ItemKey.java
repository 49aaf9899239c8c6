package unnamed;

public interface ItemKey {
}
