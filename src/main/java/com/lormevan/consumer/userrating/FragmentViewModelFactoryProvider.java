/*
 * Supplies the saved-state ViewModel factory for a fragment, passing the fragment's arguments as
 * default values, or an empty Bundle when no arguments were set, so the ViewModel's
 * SavedStateHandle starts from them.
 */
package com.lormevan.consumer.userrating;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    @Override
    public final ViewModelProvider.Factory invoke() {
        Fragment owner = this.fragment;
        Bundle arguments = owner.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }

        return new MediaUploadViewModelFactory(owner, arguments);
    }

    public FragmentViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
