package unnamed;

/** {@link OffersWidgetRenderer} as SearchPage1DealCityView names it. */
public interface WidgetBinder<T> extends OffersWidgetRenderer<T> {
}
