package unnamed;

/** The presenter of a country list screen. */
public interface CountrySelectionPresenter extends Presenter {
}
