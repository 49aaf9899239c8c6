/*
 * Zero-argument function that ScopeRegistry uses when creating its registry-owner local value. Its
 * invoke returns null instead of an owner.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopeRegistryInitializer extends Lambda<RegistryOwner> implements Function0<RegistryOwner> {

  public static final ScopeRegistryInitializer INSTANCE = new ScopeRegistryInitializer();

  public ScopeRegistryInitializer() {
    super(0);
  }

  @Override
  public final RegistryOwner invoke() {
    return null;
  }
}
