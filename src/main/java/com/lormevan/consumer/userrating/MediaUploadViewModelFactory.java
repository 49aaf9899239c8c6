/*
 * Builds the ViewModel for MediaUploadDialog through the saved-state factory path, so its
 * SavedStateHandle is seeded from the defaults Bundle that FragmentViewModelFactoryProvider
 * supplies.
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
 * Builds a UserFeedbackViewModel with the app's default dispatchers, a feedback interactor and
 * the saved-state handle; key and modelClass are ignored.
 */
public final class MediaUploadViewModelFactory extends AbstractSavedStateViewModelFactory {
    @Override
    public <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(handle, "handle");
        // Callers must ask for UserFeedbackViewModel, because the unchecked cast returns that type
        // whatever modelClass says.
        return (T) new UserFeedbackViewModel(new AppDispatchers(), new FeedbackInteractor(), handle);
    }

    /**
     * owner supplies the SavedStateRegistry, and bundle becomes the handle's default values when
     * nothing was saved.
     */
    public MediaUploadViewModelFactory(SavedStateRegistryOwner owner, Bundle bundle) {
        super(owner, bundle);
    }
}
