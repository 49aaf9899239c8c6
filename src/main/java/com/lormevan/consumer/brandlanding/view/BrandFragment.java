/*
 * Shows one brand category's widgets in a list, driven by a presenter that calls back into this
 * view. onCreateView reads the category and its preloaded data from the fragment arguments, builds
 * a fresh BrandPresenter around them and wires up the list. onActivityCreated, which runs after
 * it, starts that presenter, and onDestroy stops it. The presenter then reports through showError,
 * showWidgets and showPagination, and the pagination listener passes load-more requests back to
 * it.
 */
package com.lormevan.consumer.brandlanding.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormevan.consumer.R;
import com.lormevan.consumer.brandlanding.model.BrandCategory;
import com.lormevan.consumer.brandlanding.model.BrandCategoryData;
import com.lormevan.consumer.brandlanding.presenter.BaseBrandPresenter;
import com.lormevan.consumer.brandlanding.presenter.BrandPresenter;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SuperRecyclerView;

import java.util.List;

import unnamed.BrandView;
import unnamed.BrandWidgetAdapter;
import unnamed.PaginationListener;

public class BrandFragment extends BaseFragment implements BrandView {

    public static final String TAG = "BrandFragment";

    public View rootView;

    public BaseBrandPresenter presenter;

    /**
     * Set from the category argument in onCreateView and given to the adapter; it stays null when
     * no category was supplied.
     */
    public String brandId;

    public View statusContainer;

    public ProgressBar progressBar;

    public OyoTextView statusText;

    public SuperRecyclerView detailsList;

    public BrandWidgetAdapter adapter;



    @Override
    public String getScreenName() {

        return TAG;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Starting here rather than in onCreateView means the presenter already has its view and
        // the list adapter exists before it can report results.
        presenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_brand, container, false);

        BrandCategory brandCategory = null;
        BrandCategoryData brandCategoryData = null;
        Bundle args = getArguments();
        // Both arguments are optional: with no arguments or no category, the presenter is built
        // with nulls and brandId stays null.
        if (args != null) {
            brandCategory = args.getParcelable("brand_category_info");
            if (brandCategory != null) {
                brandId = brandCategory.getId();
            }
            brandCategoryData = args.getParcelable("brand_category_data");
        }

        if (presenter != null) {
            presenter.stop();
        }
        presenter = new BrandPresenter(brandCategory);
        presenter.setBrandCategoryData(brandCategoryData);
        presenter.setView(this);

        // Must follow the argument parsing, because the adapter is constructed with brandId.
        initViews();

        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The current presenter is stopped in onDestroy; a presenter replaced when the view is
        // recreated is stopped in onCreateView before its replacement is built.
        presenter.stop();
    }

    public final void initViews() {

        statusContainer = rootView.findViewById(R.id.container_brand_status);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressbar_brand);
        statusText = (OyoTextView) rootView.findViewById(R.id.tv_brand_status);
        detailsList = (SuperRecyclerView) rootView.findViewById(R.id.rv_brand_details);

        detailsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BrandWidgetAdapter(getActivity(), brandId);
        detailsList.setAdapter(adapter);
    }

    @Override
    public void showError(String errorMsg) {

        // The error state hides both the spinner and the list, so only the message text shows
        // inside the status container.
        statusContainer.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        detailsList.setVisibility(View.GONE);

        statusText.setText(errorMsg);
    }

    @Override
    public void showWidgets(List<OyoWidgetConfig> widgetConfigList) {

        statusContainer.setVisibility(View.GONE);
        detailsList.setVisibility(View.VISIBLE);

        adapter.updateData(widgetConfigList);
    }


    @Override
    public void showPagination(int threshold, int limit) {

        // The presenter supplies threshold and limit, which go straight to the list; the list's
        // load-more callback passes its threshold back to presenter.loadPage, closing the paging
        // loop.
        detailsList.setPaginationEnabled(threshold, new PaginationListener() {

            @Override
            public void onPaginationEnd() {

            }

            @Override
            public void onLoadMore(int threshold) {

                presenter.loadPage(threshold);
            }
        }, limit);
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }
}
