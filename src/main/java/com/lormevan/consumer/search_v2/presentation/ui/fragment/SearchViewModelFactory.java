/*
 * Supplies new SearchViewModel instances as a no-argument Kotlin function. The single INSTANCE,
 * built when the class loads, is given to ViewModelInitializer when the map fragment resolves its
 * view model.
 */
package com.lormevan.consumer.search_v2.presentation.ui.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.SearchViewModel;

/**
 * Creates the {@link SearchViewModel} used by {@link SearchResultMapFragment}.
 */
public final class SearchViewModelFactory extends Lambda<SearchViewModel> implements Function0<SearchViewModel> {
    public static final SearchViewModelFactory INSTANCE;

    public SearchViewModelFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final SearchViewModel invoke() {
        return new SearchViewModel();
    }

    static {
        INSTANCE = new SearchViewModelFactory();
    }
}
