/*
 * Developer screen for overriding AB test variants. A switch, whose initial state comes from
 * AppPreferences, turns custom AB values on or off and shows or hides the search field and the
 * list. The presenter is built in onCreate with a navigator and the injected dispatchers, started
 * at the end of setupViews, and it fills the adapter through showAbValues. The adapter reports
 * each variant the user picks through onAbValueChanged into variantMap. The save button then hands
 * that map and the switch state to the presenter. appDispatchers must be injected by the Hilt base
 * class in onAttach before onCreate reads it.
 */
package com.lormevan.consumer.developer_options.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.developer_options.model.DevOptionsAbKeyValueModel;
import com.lormevan.consumer.developer_options.presenter.DevOptionsAbPresenter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import unnamed.AppDispatchers;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.DevOptionsAbAdapter;
import unnamed.DevOptionsAbView;
import unnamed.DevOptionsNavigator;
import unnamed.FragmentDevOptionsAbBinding;
import unnamed.IDevOptionsAbPresenter;
import unnamed.ViewUtils;

public final class DevOptionsAbFragment extends Hilt_DevOptionsAbFragment implements DevOptionsAbView, DevOptionsAbAdapter.OnAbValueChangeListener {

    public FragmentDevOptionsAbBinding binding;
    public IDevOptionsAbPresenter presenter;
    public DevOptionsNavigator navigator;
    @Inject
    public AppDispatchers appDispatchers;

    /**
     * Read once when the fragment is constructed; toggling the switch only changes this field
     * until save passes it to the presenter.
     */
    public boolean abEnabled = AppPreferences.isUseCustomAb();
    public DevOptionsAbAdapter adapter = new DevOptionsAbAdapter();
    /**
     * Maps AB key to chosen variant; entries are only added or overwritten by later picks for the
     * same key, and the whole map is sent on save.
     */
    public HashMap<String, String> variantMap = new HashMap<>();

    /**
     * Turning the switch off warns that a save is needed to go back to the original values; the
     * search field and list both follow the switch state.
     */
    public final CompoundButton.OnCheckedChangeListener checkedListener = (buttonView, isChecked) -> {
        if (!isChecked) {
            AppUtils.showMessage("Press save to use original AB values", baseActivity);
        }
        abEnabled = isChecked;
        // Same pattern as a Kotlin lateinit read: this throws if the view binding has not been
        // inflated yet.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ViewUtils.setVisibleOrGone(binding.searchInput, isChecked);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ViewUtils.setVisibleOrGone(binding.abRecyclerView, isChecked);
    };

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentDevOptionsAbBinding inflatedBinding = FragmentDevOptionsAbBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        binding = inflatedBinding;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View root = inflatedBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    public final void setupViews() {
        FragmentDevOptionsAbBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The checked state is set before the listener is attached, so restoring the saved state
        // does not show the "press save" message.
        binding.abSwitch.setChecked(abEnabled);
        binding.abSwitch.setOnCheckedChangeListener(checkedListener);
        TextView variantText = binding.searchInput;
        Intrinsics.checkNotNull(variantText);
        variantText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke re-filters the adapter with the full current query text.
                DevOptionsAbFragment.this.adapter.getFilter().filter(s);
            }
        });
        ViewUtils.setVisibleOrGone(variantText, abEnabled);
        this.adapter.setListener(this);
        RecyclerView recyclerView = binding.abRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.adapter);
        // Hidden list and search field still get their adapter and watcher, so turning the switch
        // on later needs no further setup.
        ViewUtils.setVisibleOrGone(recyclerView, abEnabled);
        // The map and flag are read when the button is clicked, not when the listener is set.
        binding.saveButton.setOnClickListener(v -> onSaveClick(this, v));
        // Started last, after the adapter is attached to the list, so values sent back through
        // showAbValues have somewhere to appear.
        IDevOptionsAbPresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            currentPresenter.start();
        }
    }

    /**
     * Static click target that takes the fragment explicitly; it does nothing if there is no
     * presenter.
     */
    public static final void onSaveClick(DevOptionsAbFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        IDevOptionsAbPresenter currentPresenter = this$0.presenter;
        if (currentPresenter != null) {
            currentPresenter.saveAbValues(this$0.variantMap, this$0.abEnabled);
        }
    }

    @Override
    public void onAbValueChanged(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "variant");
        // Records the pick for this key; nothing is saved until the save button is pressed.
        this.variantMap.put(key, value);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.navigator = new DevOptionsNavigator(baseActivity);
        if (this.navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNavigator");
        }
        // getAppDispatchers throws if injection has not happened, so this relies on the base class
        // injecting during onAttach.
        this.presenter = new DevOptionsAbPresenter(this, this.navigator, getAppDispatchers());
    }

    public final AppDispatchers getAppDispatchers() {
        AppDispatchers dispatchers = this.appDispatchers;
        if (dispatchers != null) {
            return dispatchers;
        }
        // This call always throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("appDispatchers");
        return null;
    }

    @Override
    public String getScreenName() {
        return "Developer Options AB key Fragment";
    }

    @Override
    public void showAbValues(List<DevOptionsAbKeyValueModel> abKeyValueList) {
        // Replaces the adapter's items with the list delivered by the presenter.
        this.adapter.setItems(abKeyValueList);
    }
}
