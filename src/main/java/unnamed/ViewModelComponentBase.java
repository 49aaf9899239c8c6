package unnamed;

import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** The view-model component's face to Hilt: the map of @HiltViewModel providers by class name. */
public abstract class ViewModelComponentBase implements GeneratedComponent, ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    public abstract Map<String, Provider<ViewModel>> a();

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return a();
    }
}
