package unnamed;

/** A widget plugin that the page's data providers feed. */
public interface DataProviderConsumer {
}
