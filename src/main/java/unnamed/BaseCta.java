package unnamed;

/** A call to action that a CTA row shows: its title and the code of its icon. */
public interface BaseCta {
    String getTitle();

    String getIconCode();
}
