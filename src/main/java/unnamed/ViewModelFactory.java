package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

/** A view model factory that builds its one kind of view model with the given creator (the same factory as BaseViewModelFactory, under the name the wallet pages import). */
public class ViewModelFactory<VM extends ViewModel> extends BaseViewModelFactory<VM> {
    public ViewModelFactory(Function0<VM> creator) {
        super(creator);
    }
}
