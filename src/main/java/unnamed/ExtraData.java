package unnamed;

/** A CTA's free-form data, read as a JSON object when it is one. */
public interface ExtraData {

    boolean isObject();

    /** The object's JSON text. */
    String asObject();
}
