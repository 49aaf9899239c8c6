package unnamed;

/** A guest field that can check its current text and show the error it finds. */
public interface GuestFieldValidator {
    void validateField();
}
