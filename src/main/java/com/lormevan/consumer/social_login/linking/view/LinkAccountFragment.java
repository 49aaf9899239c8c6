/*
 * Lists the accounts the presenter supplies and lets the user pick one, or pick an extra
 * new-account row, before continuing. onCreateView inflates the binding; onViewCreated hands the
 * "init_config" argument to a lazily built presenter, starts it, and then sets up the views. The
 * presenter calls back through setLoading, showAccountsDescription and showExistingAccounts. A row
 * tap reveals the info, button and charges views and stores selectedUser, which the continue
 * button passes back to the presenter. Every callback that touches binding throws if it runs
 * before onCreateView has set it.
 */
package com.lormevan.consumer.social_login.linking.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.social_login.LinkingFragmentInitModel;
import com.lormevan.consumer.social_login.linking.presenter.LinkAccountPresenter;
import com.lormevan.consumer.social_login.models.UserDetails;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.FragmentLinkingBinding;
import unnamed.LinkAccountNavigator;
import unnamed.LinkAccountPresenterContract;
import unnamed.LinkAccountView;
import unnamed.LinkAuthTokens;
import unnamed.LinkHandler;
import unnamed.LoginData;
import unnamed.ResourceUtils;
import unnamed.UserListAdapter;
import unnamed.UxCamAnalytics;
import unnamed.ViewExtensionsKt;

public final class LinkAccountFragment extends Hilt_LinkAccountFragment implements LinkAccountView, LinkHandler {

    public static final Companion Companion = new Companion(null);
    public static final int stable = 8;

    public FragmentLinkingBinding binding;
    /**
     * Built on the first getPresenter call, with a navigator that reads mActivity at that moment,
     * so that first call belongs after attach.
     */
    public final Lazy presenterDelegate =
            LazyKt.lazy(
                    () -> {
                        final LinkAccountNavigator linkAccountNavigator =
                                new LinkAccountNavigator(LinkAccountFragment.this.mActivity);
                        final LinkAccountPresenter linkAccountPresenter =
                                new LinkAccountPresenter(LinkAccountFragment.this, linkAccountNavigator);
                        return linkAccountPresenter;
                    });
    /**
     * The last row picked in the list. The continue button only becomes visible once a pick has
     * set this.
     */
    public UserDetails selectedUser;
    public final UserListAdapter.UserSelectionListener userSelectionListener =
            new UserListAdapter.UserSelectionListener() {
                @Override
                public void onUserSelected(UserDetails userDetails, boolean isNewUser) {
                    FragmentLinkingBinding localBinding = binding;
                    if (localBinding == null) {
                        throw new UninitializedPropertyAccessException("binding");
                    } else {
                        // The user info view shows only for the new-account row, while the
                        // continue button becomes visible for any pick.
                        ViewExtensionsKt.setVisibleOrGone(localBinding.userInfoView, userDetails.isNewAccountOption());
                        ViewExtensionsKt.setVisibleOrGone(localBinding.continueButton, true);
                        // Charges text shows only for an existing account that the adapter did not
                        // flag as new. A null passcode charge is formatted as an empty string
                        // instead of "null".
                        if (!isNewUser && !userDetails.isNewAccountOption()) {
                            localBinding.chargesText.setVisibility(View.VISIBLE);
                            String name = userDetails.getPasscodeCharges();
                            if (name == null) {
                                name = "";
                            }
                            localBinding.chargesText.setText(
                                    ResourceUtils.getString(
                                            R.string.linking_passcode_charges,
                                            name));
                        } else {
                            localBinding.chargesText.setVisibility(View.GONE);
                        }

                        selectedUser = userDetails;
                    }
                }
            };
    /**
     * The adapter is created on the first getAdapter call and reused afterwards, so every
     * createAdapter call refills one shared instance.
     */
    public final Lazy adapterDelegate =
            LazyKt.lazy(() -> new UserListAdapter(LinkAccountFragment.this.userSelectionListener));
    public UxCamAnalytics camAnalytics;

    public final RecyclerView.Adapter<?> createAdapter(List<UserDetails> userList, int selectedPosition) {
        // Rows go into a fresh list, so the caller's userList is not altered. For example, two
        // accounts give three rows, and the last row is the new-account option.
        List localArrayList = new ArrayList();
        // extra entry shown after the existing accounts
        UserDetails none = new UserDetails(null, null, null, null, null, null, null, null,
                null, true);
        localArrayList.addAll(userList);
        localArrayList.add(none);
        getAdapter().setSelectedPosition(selectedPosition);
        getAdapter().setItems(localArrayList);
        // The same adapter instance is returned each time, so setting it on the RecyclerView again
        // keeps the existing listener.
        return getAdapter();
    }

    public final UserListAdapter getAdapter() {
        return (UserListAdapter) adapterDelegate.getValue();
    }

    public final UxCamAnalytics getCamAnalytics() {
        UxCamAnalytics localUxCamAnalytics = camAnalytics;
        if (localUxCamAnalytics != null) {
            return localUxCamAnalytics;
        } else {
            throw new UninitializedPropertyAccessException("camAnalytics");
        }
    }

    public final LinkAccountPresenterContract getPresenter() {
        return (LinkAccountPresenterContract) presenterDelegate.getValue();
    }

    public final RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    public final void initViews() {
        setToolbarTitle(ResourceUtils.getString(R.string.existing_accounts_found));
        // Orientation 1 is vertical and false means the list is not reversed.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        FragmentLinkingBinding localBinding = binding;
        if (localBinding == null) {
            throw new UninitializedPropertyAccessException("binding");
        } else {
            // All three views start hidden; the selection listener reveals them.
            ViewExtensionsKt.setVisibleOrGone(localBinding.userInfoView, false);
            ViewExtensionsKt.setVisibleOrGone(localBinding.continueButton, false);
            ViewExtensionsKt.setVisibleOrGone(localBinding.chargesText, false);
            localBinding.continueButton.setOnClickListener(
                    (View.OnClickListener) it -> {
                        LinkAccountPresenterContract presenter = LinkAccountFragment.this.getPresenter();
                        // Hands the chosen UserDetails to the presenter's own selection listener,
                        // which decides what happens next.
                        presenter.getUserSelectionListener().onUserSelected(LinkAccountFragment.this.selectedUser);
                    });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_linking, container, false);
        binding = (FragmentLinkingBinding) inflated;
        FragmentLinkingBinding localBinding = binding;
        if (localBinding == null) {
            throw new UninitializedPropertyAccessException("binding");
        } else {
            return (View) localBinding.getRoot();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle localBundle = this.getArguments();
        LinkingFragmentInitModel model;
        // Without an init_config argument, the presenter is neither configured nor started, but
        // the views are still set up.
        if (localBundle != null && (model = (LinkingFragmentInitModel)localBundle.getParcelable("init_config")) != null) {
            LinkingFragmentInitModel it = model;
            LinkAccountPresenterContract presenter = this.getPresenter();
            presenter.setInitModel(it);
            presenter = this.getPresenter();
            // setInitModel runs before start so that the presenter starts with its configuration
            // in place.
            presenter.start();
        }

        this.initViews();
    }

    @Override
    public void setLoading(boolean showLoading) {
        FragmentLinkingBinding localBinding = binding;
        if (localBinding == null) {
            throw new UninitializedPropertyAccessException("binding");
        } else {
            localBinding.progressView.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showAccountsDescription(String mobile, int count) {
        // count serves both as the plural selector and as the format argument. For example, 3
        // picks the plural form and shows the number, followed by a space and the mobile string.
        StringBuilder builder = new StringBuilder()
                .append(ResourceUtils.getQuantityString(
                        R.plurals.you_already_have_accounts_associated_with,
                        count,
                        count)
                )
                .append(" ")
                .append(mobile);
        FragmentLinkingBinding localBinding = binding;
        if (localBinding == null) {
            throw new UninitializedPropertyAccessException("binding");
        } else {
            localBinding.desc.setText(builder.toString());
            // Registers the description view with camAnalytics; getCamAnalytics throws if
            // injection has not set it.
            getCamAnalytics().trackViews(localBinding.desc);
        }
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // The back press is consumed here and turned into the presenter's close action.
        getPresenter().onCloseClicked();
        return true;
    }

    @Override
    public String getScreenName() {
        return "Link Screen 1";
    }

    @Override
    public void showExistingAccounts(List<UserDetails> accounts, int selectedPosition) {
        // A null list leaves whatever adapter is already set in place.
        if (accounts == null) {
            return;
        }
        getRecyclerView().setAdapter(this.createAdapter(accounts, selectedPosition));
    }

    @Override
    public void link(LoginData data, LinkAuthTokens tokens) {
        ((LinkAccountPresenter) getPresenter()).requestVm.setLinkToken(tokens.getAuthCode() != null ? tokens.getAuthCode() : tokens.getAccessToken());
        data.callback.onResult(true);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Stores the config under "init_config", the key that onViewCreated reads back.
         */
        public final LinkAccountFragment newInstance(LinkingFragmentInitModel linkingInitModel) {
            Bundle extras = new Bundle();
            extras.putParcelable("init_config", linkingInitModel);
            LinkAccountFragment dialogFragment = new LinkAccountFragment();
            dialogFragment.setArguments(extras);
            return dialogFragment;
        }

        public final String getScreenTag() {
            return "Link Account Screen";
        }
    }
}
