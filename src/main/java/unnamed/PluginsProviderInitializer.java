/*
 * Zero-argument function that PluginsProvider uses to create its plugin-set local value. Its
 * invoke returns null rather than a set.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Set;

public final class PluginsProviderInitializer extends Lambda<Set<Plugin>> implements
    Function0<Set<Plugin>> {

  public static final PluginsProviderInitializer INSTANCE = new PluginsProviderInitializer();

  public PluginsProviderInitializer() {
    super(0);
  }

  @Override
  public final Set<Plugin> invoke() {
    return null;
  }
}
