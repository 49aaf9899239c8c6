/*
 * Builds the activity's UserFeedbackViewModel through the saved-state factory path, with the
 * launching Intent's extras, supplied by ActivityViewModelFactoryProvider, as the
 * SavedStateHandle's defaults.
 */
package com.lormevan.consumer.userrating;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.ViewModel;
import unnamed.AppDispatchers;
import unnamed.FeedbackInteractor;
import kotlin.jvm.internal.Intrinsics;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Creates UserFeedbackViewModel with the app's default dispatchers, a feedback interactor and the
 * saved-state handle, whatever the key or class.
 */
public final class UserFeedbackViewModelFactory extends AbstractSavedStateViewModelFactory {

    @Override
    public <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(handle, "handle");
        // The result is cast to T unchecked, so callers must ask for UserFeedbackViewModel; each
        // call builds new AppDispatchers and FeedbackInteractor objects.
        return (T) new UserFeedbackViewModel(new AppDispatchers(), new FeedbackInteractor(), handle);
    }

    public UserFeedbackViewModelFactory(SavedStateRegistryOwner owner, Bundle bundle) {
        super(owner, bundle);
    }
}
