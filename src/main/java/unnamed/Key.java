package unnamed;

/** A key with its text and the kind of matching it stands for. */
public interface Key {
    int getKind();

    String getValue();
}
