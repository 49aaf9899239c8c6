package com.lormevan.consumer.genericscreen;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.fragment.BaseDialogFragment;
import com.lormevan.consumer.genericscreen.model.GenericScreenInitData;

import unnamed.Presenter;

/**
 * A generic page driven by the presenter its subclass creates, which follows the page's lifecycle.
 * Its init data comes under "data".
 */
public abstract class GenericFragment extends BaseDialogFragment {
    private Presenter presenter;
    private GaDimensionMap gaDimensionMap;

    public abstract Presenter createPresenter();

    public Presenter getPresenter() {
        if (presenter == null) {
            presenter = createPresenter();
            getLifecycle().addObserver(presenter);
        }
        return presenter;
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public void setGaDimensionMap(GaDimensionMap gaDimensionMap) {
        this.gaDimensionMap = gaDimensionMap;
    }

    public boolean isSwipeDismissEnabled() {
        return true;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return isSwipeDismissEnabled();
    }

    @Override
    public String getScreenName() {
        GenericScreenInitData data = getArguments() == null ? null : getArguments().getParcelable("data");
        return data == null ? null : data.getScreenName();
    }
}
