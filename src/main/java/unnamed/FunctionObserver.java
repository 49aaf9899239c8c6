/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and calls the function with each
 * changed value.
 */
package unnamed;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {

  public final Function1 function;

  public FunctionObserver(Function1 function) {
    Intrinsics.checkNotNullParameter(function, "function");
    this.function = function;
  }

  @Override
  public final Function<?> getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final boolean equals(Object obj) {
    // Two adapters are equal when they wrap equal functions, so LiveData treats observers around
    // the same function as one observer.
    FunctionAdapter adapter = obj instanceof Observer && (obj instanceof FunctionAdapter) ? (FunctionAdapter) obj : null;
    if (adapter != null) {
      return Intrinsics.areEqual(getFunctionDelegate(), adapter.getFunctionDelegate());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the wrapped function's hash, which keeps hashCode consistent with equals.
    return getFunctionDelegate().hashCode();
  }


  @Override
  public final void onChanged(Object obj) {
    this.function.invoke(obj);
  }

}
