package unnamed;

/** The filter a results screen shows (ResultsInfoView.setFilter). */
public interface ResultsFilter {
}
