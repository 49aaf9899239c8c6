package unnamed;

/** The header a results screen shows (ResultsInfoView.showHeader). */
public interface HeaderData {
}
