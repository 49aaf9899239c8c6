package unnamed;

/** The guest-name edit state of the modification page: editing (loading) and a changed name to save (dirty). */
public class PageState {
    public boolean loading;
    public boolean dirty;
}
