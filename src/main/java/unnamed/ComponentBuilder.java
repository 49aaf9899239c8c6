/*
 * Builder: set lifecycle owner and options, then call build.
 */
package unnamed;

public interface ComponentBuilder {

    ComponentBuilder withLifecycleOwner(androidx.lifecycle.p owner);

    ComponentBuilder withOptions(ComponentOptions options);

    Component build();
}
