/*
 * Holds a static local value for the plugin set, created when the class loads from
 * PluginsProviderInitializer.
 */
package unnamed;

import java.util.Set;

public final class PluginsProvider {

  public static final LocalValue<Set<Plugin>> pluginsLazy;

  static {
    pluginsLazy = LocalValueFactory.createStatic(PluginsProviderInitializer.INSTANCE);
  }

  public static final LocalValue<Set<Plugin>> getPluginsProvider() {
    return pluginsLazy;
  }
}
