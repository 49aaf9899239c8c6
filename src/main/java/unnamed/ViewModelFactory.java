package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** A view model factory that builds its one kind of view model with the given creator. */
public class ViewModelFactory<VM extends ViewModel> implements ViewModelProvider.Factory {
    private final Function0<VM> creator;

    public ViewModelFactory(Function0<VM> creator) {
        this.creator = creator;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) creator.invoke();
    }
}
