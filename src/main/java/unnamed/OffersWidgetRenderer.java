package unnamed;

/**
 * A widget view that shows one widget config, optionally with a payload (the partial update a
 * list hands on). The views name the two calls differently, so each name is here; the defaults
 * hand on down the chain, so {@link #render(Object)} and {@link #render(Object, Object)} reach
 * whichever name a view overrides. A payload call that a view does not handle shows the config
 * again.
 */
public interface OffersWidgetRenderer<T> {

    default void render(T config) {
        bind(config);
    }

    default void bind(T config) {
        bindConfig(config);
    }

    default void bindConfig(T config) {
        bindData(config);
    }

    default void bindData(T config) {
        updateView(config);
    }

    default void updateView(T config) {
        bindWidget(config);
    }

    default void bindWidget(T config) {
        renderConfig(config);
    }

    default void renderConfig(T config) {
        applyConfig(config);
    }

    default void applyConfig(T config) {
    }

    /** The name the widget views that show a config outside the chain above give their own call; render by default. */
    default void setConfig(T config) {
        render(config);
    }

    default void render(T config, Object payload) {
        renderWithPayload(config, payload);
    }

    default void renderWithPayload(T config, Object payload) {
        bind(config, payload);
    }

    default void bind(T config, Object payload) {
        bindWithPayload(config, payload);
    }

    default void bindWithPayload(T config, Object payload) {
        bindWithDisplayMode(config, payload);
    }

    default void bindWithDisplayMode(T config, Object payload) {
        bindConfigWithPayload(config, payload);
    }

    default void bindConfigWithPayload(T config, Object payload) {
        bindData(config, payload);
    }

    default void bindData(T config, Object payload) {
        bindDataWithExtra(config, payload);
    }

    default void bindDataWithExtra(T config, Object payload) {
        updateView(config, payload);
    }

    default void updateView(T config, Object payload) {
        onConfigUpdated(config, payload);
    }

    default void onConfigUpdated(T config, Object payload) {
        renderWidget(config, payload);
    }

    default void renderWidget(T config, Object payload) {
        updateWithPayload(config, payload);
    }

    default void updateWithPayload(T config, Object payload) {
        bindWidgetWithPayload(config, payload);
    }

    default void bindWidgetWithPayload(T config, Object payload) {
        bindWidget(config, payload);
    }

    default void bindWidget(T config, Object payload) {
        render(config);
    }

    default void update(T config, Object payload) {
        render(config, payload);
    }
}
