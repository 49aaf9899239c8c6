/*
 * Lists API endpoint entries, with copy, reset, apply and submit buttons that each call the
 * matching presenter method. The layout is inflated from a resource. In onActivityCreated the
 * navigator, interactor and presenter are built, and then setupViews finds the views, connects the
 * adapter to the presenter's listener, attaches clicks and starts the presenter. The presenter
 * fills the list through showApis. DevOptionsIdsFragment implements the same view interface and
 * fills showHint and showIdentifiers, but here they do nothing.
 */
package com.lormevan.consumer.developer_options.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.lormevan.consumer.R;
import com.lormevan.consumer.developer_options.presenter.DevOptionsApisPresenter;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;

import unnamed.EndpointEntry;
import unnamed.DevOptionsApisAdapter;
import unnamed.DevOptionsApisView;
import unnamed.DevOptionsInteractor;
import unnamed.DevOptionsNavigator;
import unnamed.IDevOptionsApisPresenter;

public class DevOptionsApisFragment extends BaseFragment implements DevOptionsApisView, View.OnClickListener {

    public DevOptionsNavigator navigator;
    public DevOptionsInteractor interactor;
    public IDevOptionsApisPresenter presenter;

    public View emptyView;
    public RecyclerView listView;

    public DevOptionsApisAdapter adapter;
    public OyoTextView applyView;
    public OyoTextView copyView;
    public OyoTextView submitView;
    public OyoTextView resetView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's layoutInflater field, not the inflater argument; container
        // supplies layout params only, since the view is not attached to it.
        return layoutInflater.inflate(R.layout.fragment_developer_options_api, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter must exist before setupViews, which reads its listener for the adapter and
        // then starts it.
        this.navigator = new DevOptionsNavigator(baseActivity);
        this.interactor = new DevOptionsInteractor();
        this.presenter = new DevOptionsApisPresenter(this, this.navigator, this.interactor);
        setupViews();
    }

    public final void setupViews() {
        this.emptyView = findView(R.id.developer_options_empty_view);
        this.listView = (RecyclerView) findView(R.id.developer_options_apis_list_view);

        // Row events from the adapter go straight to the presenter's listener.
        this.adapter = new DevOptionsApisAdapter(context, this.presenter.getListener());
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);

        this.listView.setLayoutManager(mLayoutManager);
        this.listView.setAdapter(this.adapter);

        this.resetView = (OyoTextView) findView(R.id.reset_tv);
        this.applyView = (OyoTextView) findView(R.id.apply_tv);
        this.submitView = (OyoTextView) findView(R.id.submit_tv);
        this.copyView = (OyoTextView) findView(R.id.copy_tv);
        // Clicks are wired before the presenter starts, so the buttons work as soon as data
        // arrives.
        setClickListeners();
        this.presenter.start();
    }

    public final void setClickListeners() {
        this.submitView.setOnClickListener(this);
        this.applyView.setOnClickListener(this);
        this.resetView.setOnClickListener(this);
        this.copyView.setOnClickListener(this);
    }

    @Override
    public String getScreenName() {
        return "Developer Options APIs Fragment";
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void showHint(String hint) {

    }

    @Override
    public void showIdentifiers(List<DevOptionsIdsFragment.IdentifierItem> identifiers) {

    }

    @Override
    public void showApis(List<EndpointEntry> apis) {
        // The empty view appears when the list is null or has no entries and is hidden otherwise,
        // while the adapter still gets the list.
        this.emptyView.setVisibility(CollectionUtils.isEmpty(apis) ? android.view.View.VISIBLE : android.view.View.GONE);
        this.adapter.setItems((List) apis);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // Dispatches on view id; any id other than the four buttons is ignored.
        switch (v.getId()) {
            case R.id.copy_tv:
                this.presenter.copyApis();
                return;
            case R.id.reset_tv:
                this.presenter.resetApis();
                return;
            case R.id.apply_tv:
                this.presenter.applyApis();
                return;
            case R.id.submit_tv:
                this.presenter.submitApis();
                return;
            default:
                return;
        }
    }
}
