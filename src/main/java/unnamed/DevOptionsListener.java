package unnamed;

/** Hears a value typed on a developer-options tab. */
public interface DevOptionsListener {
    void onValueChanged(String value);
}
