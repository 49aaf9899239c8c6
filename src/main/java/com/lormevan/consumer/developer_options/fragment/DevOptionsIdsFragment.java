/*
 * Developer screen for device identifiers: device ID, version code and GCM token. It uses the same
 * presenter type as the APIs screen but only the identifier callbacks, and showApis is left empty.
 * onCreate builds the navigator, interactor and presenter. onViewCreated then runs setupViews,
 * which takes the presenter's listener, sets labels, fills the GCM token from preferences,
 * attaches the version-code watcher and button clicks, and finally starts the presenter. The
 * presenter sends current values back through showIdentifiers and showHint, which show them as
 * input hints. Version-code edits reach the listener on each change, and the buttons trigger
 * generate, save and reset on the presenter.
 */
package com.lormevan.consumer.developer_options.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.developer_options.presenter.DevOptionsApisPresenter;
import com.lormevan.consumer.fragment.BaseFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.AppPreferences;
import unnamed.EndpointEntry;
import unnamed.DevOptionsApisView;
import unnamed.DevOptionsInteractor;
import unnamed.DevOptionsListener;
import unnamed.DevOptionsNavigator;
import unnamed.FragmentDevOptionsIdsBinding;
import unnamed.IDevOptionsApisPresenter;
import unnamed.IndexRange;
import unnamed.ListUtils;

public final class DevOptionsIdsFragment extends BaseFragment implements DevOptionsApisView, View.OnClickListener {

    public FragmentDevOptionsIdsBinding binding;
    public DevOptionsNavigator navigator;
    public DevOptionsInteractor interactor;
    public IDevOptionsApisPresenter presenter;

    public TextWatcher textWatcher;
    public DevOptionsListener listener;

    /**
     * Pairs a display title with its value; equality and hash use both fields and accept nulls.
     */
    public static final class IdentifierItem {
        public String title;
        public String id;

        public IdentifierItem(String title, String id) {
            this.title = title;
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IdentifierItem)) {
                return false;
            }
            IdentifierItem c = (IdentifierItem) other;

            if (!Intrinsics.areEqual(this.title, c.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, c.id)) {
                return false;
            }
            return true;

        }

        @Override
        public int hashCode() {
            String str = this.title;
            int i = 0;
            // Hash is 31 times the title hash plus the id hash, with null counting as 0; two items
            // with null title and null id both hash to 0.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String pattern = this.id;
            if (pattern != null) {
                i = pattern.hashCode();
            }
            return hashCode + i;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public String toString() {
            return "IdentifierItem(title=" + this.title + ", id=" + this.id + ")";
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentDevOptionsIdsBinding inflatedBinding = FragmentDevOptionsIdsBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return inflatedBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.navigator = new DevOptionsNavigator(baseActivity);
        this.interactor = new DevOptionsInteractor();
        DevOptionsNavigator currentNavigator = this.navigator;
        if (currentNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNavigator");
            currentNavigator = null;
        }
        DevOptionsInteractor currentInteractor = this.interactor;
        if (currentInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInteractor");
            currentInteractor = null;
        }
        // Built in onCreate so that setupViews, run from onViewCreated, can read its listener and
        // start it.
        this.presenter = new DevOptionsApisPresenter(this, currentNavigator, currentInteractor);
    }

    public final void setupViews() {
        IDevOptionsApisPresenter currentPresenter = this.presenter;
        // The listener is null when there is no presenter, and the version-code watcher then does
        // nothing.
        this.listener = currentPresenter != null ? currentPresenter.getListener() : null;

        FragmentDevOptionsIdsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // These label texts are the same strings showIdentifiers matches titles against.
        currentBinding.deviceIdLabel.setText("Device ID");
        currentBinding.versionCodeLabel.setText("Version Code");
        currentBinding.gcmTokenLabel.setText("GCM Token");
        // The GCM token is filled in as real text from preferences, while the other two fields
        // only receive hints later.
        currentBinding.gcmTokenInput.setText(AppPreferences.getGcmRegId());
        setupTextWatcher();
        setClickListeners();
        IDevOptionsApisPresenter startedPresenter = this.presenter;
        if (startedPresenter != null) {
            startedPresenter.start();
        }
    }

    /**
     * After each edit the watcher sends the whole current version-code text, not just the changed
     * part, to the presenter's listener.
     */
    public final void setupTextWatcher() {
        this.textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                DevOptionsListener currentListener = DevOptionsIdsFragment.this.listener;
                if (currentListener != null) {
                    FragmentDevOptionsIdsBinding currentBinding = DevOptionsIdsFragment.this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    currentListener.onValueChanged(String.valueOf(currentBinding.versionCodeInput.getText()));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        };
        FragmentDevOptionsIdsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextWatcher textWatcher2 = this.textWatcher;
        if (textWatcher2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textWatcher");
            textWatcher2 = null;
        }
        // Only the version-code input is watched; edits to the device ID and GCM token fields are
        // not reported through the listener.
        currentBinding.versionCodeInput.addTextChangedListener(textWatcher2);
    }

    public final void setClickListeners() {
        FragmentDevOptionsIdsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        currentBinding.generateDeviceIdButton.setOnClickListener(this);
        currentBinding.saveButton.setOnClickListener(this);
        currentBinding.resetButton.setOnClickListener(this);
    }

    @Override
    public String getScreenName() {
        return "Developer Options Additional Fragment";
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    /**
     * Endpoint lists belong to the APIs screen, so they are ignored here.
     */
    @Override
    public void showApis(List<EndpointEntry> apis) {
    }

    @Override
    public void onClick(View v) {
        // The view id is checked against the reset, save and generate-device-ID ids in that order;
        // a null view or any other id does nothing.
        Integer viewId = v != null ? Integer.valueOf(v.getId()) : null;
        if (viewId == null || viewId.intValue() != R.id.reset_tv) {
            if (viewId == null || viewId.intValue() != R.id.save_tv) {
                if (viewId != null && viewId.intValue() == R.id.generate_device_id) {
                    IDevOptionsApisPresenter currentPresenter = this.presenter;
                    if (currentPresenter != null) {
                        currentPresenter.generateDeviceId();
                    }
                }
            } else {
                IDevOptionsApisPresenter currentPresenter = this.presenter;
                if (currentPresenter != null) {
                    currentPresenter.saveIds();
                }
            }
        } else {
            IDevOptionsApisPresenter currentPresenter = this.presenter;
            if (currentPresenter != null) {
                currentPresenter.resetIds();
            }
        }
    }

    @Override
    public void showIdentifiers(List<IdentifierItem> list) {
        // A null list fails the checkNotNull here; otherwise each item is visited by index from
        // first to last inclusive.
        IndexRange indices = list != null ? ListUtils.getIndices(list) : null;
        Intrinsics.checkNotNull(indices);
        for (int i = indices.getFirst(); i <= indices.getLast(); i++) {
            String title = list.get(i).getTitle();
            // Routes by title: "Device ID" and "Version Code" go to their inputs, and any other
            // title goes to the GCM token hint. For example, [("Device ID","abc"),("Foo","x")]
            // sets the device hint to "abc" and the GCM hint to "x". A later item with the same
            // title overwrites an earlier hint.
            if (Intrinsics.areEqual(title, "Device ID")) {
                FragmentDevOptionsIdsBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    currentBinding = null;
                }
                currentBinding.deviceIdInput.setHint(list.get(i).getId());
            } else if (Intrinsics.areEqual(title, "Version Code")) {
                FragmentDevOptionsIdsBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    currentBinding = null;
                }
                currentBinding.versionCodeInput.setHint(list.get(i).getId());
            } else {
                FragmentDevOptionsIdsBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    currentBinding = null;
                }
                currentBinding.gcmTokenInput.setHint(list.get(i).getId());
            }
        }
    }

    @Override
    public void showHint(String id) {
        FragmentDevOptionsIdsBinding currentBinding;
        FragmentDevOptionsIdsBinding boundBinding = this.binding;
        if (boundBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        } else {
            currentBinding = boundBinding;
        }
        currentBinding.deviceIdInput.setHint(id);
    }
}
