package unnamed;

/** The wizard programme's details: its title and terms. */
public class ProgramInfoViewState {
    public String title;
    public String terms;
}
