package unnamed;

/** Where a results screen's widgets came from (ResultsInfoView.showWidgets). */
public interface WidgetListSource {
}
