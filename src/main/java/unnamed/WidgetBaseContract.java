package unnamed;

public interface WidgetBaseContract {
}
