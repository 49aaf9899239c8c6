package com.lormevan.consumer.search_v2.sp1.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lormevan.consumer.fragment.BaseFragment;

/**
 * The search landing's first page ("Search Page 1": its deal banner, city tiles and search box).
 * Its widgets (search_v2/sp1/presentation/view) don't compile yet, so the page is empty; it keeps
 * the search text the landing hands it.
 */
public class SearchPage1Fragment extends BaseFragment {
    private String searchText = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText != null ? searchText : "";
    }

    /** The landing's stay or city changed: the page shows it again. */
    public void refresh() {
        if (getView() != null) {
            getView().invalidate();
        }
    }

    @Override
    public String getScreenName() {
        return "Search Page 1";
    }
}
