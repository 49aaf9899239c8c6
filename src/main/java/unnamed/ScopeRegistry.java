/*
 * Single shared holder of a local value for the registry owner. getScope pairs that local value
 * with a given owner through provide.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeRegistry {

  public static final ScopeRegistry INSTANCE = new ScopeRegistry();
  public static final LocalValue<RegistryOwner> scopeLazy;

  static {
    // mask 1: the first argument takes its default value.
    scopeLazy = LocalValueFactory.create(null, ScopeRegistryInitializer.INSTANCE, 1, null);
  }

  public final ProvidedLocalValue<RegistryOwner> getScope(RegistryOwner registryOwner) {
    Intrinsics.checkNotNullParameter(registryOwner, "registryOwner");
    return scopeLazy.provide(registryOwner);
  }

}
