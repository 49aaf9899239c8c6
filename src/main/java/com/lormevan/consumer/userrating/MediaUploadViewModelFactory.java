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
 * Builds a UserFeedbackViewModel with empty booking data (mask 31 defaults all five fields) and
 * the saved-state handle; key and modelClass are ignored.
 */
public final class MediaUploadViewModelFactory extends AbstractSavedStateViewModelFactory {
    @Override
    public <T extends BaseViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(handle, "handle");
        // The cast is unchecked; asking for any class other than UserFeedbackViewModel fails with
        // ClassCastException when the result is used.
        return (T) new UserFeedbackViewModel(new BookingData(null, null, null, null, null, 31, null), new FeedbackInteractor(), handle);
    }

    public MediaUploadViewModelFactory(SavedStateRegistryOwner owner, Bundle bundle) {
        super(owner, bundle);
    }
}
