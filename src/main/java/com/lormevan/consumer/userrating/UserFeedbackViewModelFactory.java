package com.lormevan.consumer.userrating;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;

import unnamed.BaseViewModel;
import unnamed.BookingData;
import unnamed.FeedbackInteractor;
import unnamed.Intrinsics;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Creates UserFeedbackViewModel with empty booking data (mask 31 defaults all fields) and the
 * saved-state handle, whatever the key or class.
 */
public final class UserFeedbackViewModelFactory extends AbstractSavedStateViewModelFactory {

    @Override
    public <T extends BaseViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(handle, "handle");
        // The cast is unchecked; callers must request UserFeedbackViewModel.
        return (T) new UserFeedbackViewModel(new BookingData(null, null, null, null, null, 31, null), new FeedbackInteractor(), handle);
    }

    public UserFeedbackViewModelFactory(SavedStateRegistryOwner owner, Bundle bundle) {
        super(owner, bundle);
    }
}
