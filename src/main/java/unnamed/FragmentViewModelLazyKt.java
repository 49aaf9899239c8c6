package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;

/**
 * The owner lookup of androidx.fragment.app.FragmentViewModelLazyKt's viewModels lambdas
 * (access$viewModels$lambda-1 there, a name Java can't call).
 */
public final class FragmentViewModelLazyKt {

    private FragmentViewModelLazyKt() {
    }

    /** The owner that a by-viewModels lazy resolves to. */
    public static ViewModelStoreOwner viewModelsOwner(Lazy<? extends ViewModelStoreOwner> owner) {
        return owner.getValue();
    }
}
