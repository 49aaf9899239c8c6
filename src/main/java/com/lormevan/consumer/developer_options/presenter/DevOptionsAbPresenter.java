package com.lormevan.consumer.developer_options.presenter;

import android.text.TextUtils;

import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.developer_options.model.DevOptionsAbKeyValueModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.AppDispatchers;
import unnamed.AppPreferences;
import unnamed.DevOptionsAbView;
import unnamed.DevOptionsNavigator;
import unnamed.IDevOptionsAbPresenter;
import unnamed.VersionConfigManager;

/**
 * Lists the A/B keys of the app's config with their variants, and stores the variants the
 * developer overrides as the custom A/B ("key:variant,key:variant").
 */
public class DevOptionsAbPresenter extends BasePresenter implements IDevOptionsAbPresenter {
    public final DevOptionsAbView view;
    public final DevOptionsNavigator navigator;
    public final AppDispatchers dispatchers;

    public DevOptionsAbPresenter(DevOptionsAbView view, DevOptionsNavigator navigator, AppDispatchers dispatchers) {
        this.view = view;
        this.navigator = navigator;
        this.dispatchers = dispatchers;
    }

    /** Keys in order; while custom A/B is on, a stored variant stands in for the config's one. */
    @Override
    public void start() {
        super.start();
        Map<String, String> values = new TreeMap<>(VersionConfigManager.getInstance().getAbData().abConfigDataMap);
        if (AppPreferences.isUseCustomAb()) {
            values.putAll(parseCustomAb(AppPreferences.getCustomAb()));
        }
        List<DevOptionsAbKeyValueModel> items = new ArrayList<>();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            items.add(new DevOptionsAbKeyValueModel(entry.getKey(), entry.getValue()));
        }
        view.showAbValues(items);
    }

    /** The changed variants join those stored before; turning custom A/B off keeps them stored. */
    @Override
    public void saveAbValues(HashMap<String, String> variantMap, boolean useCustomAb) {
        AppPreferences.setUseCustomAb(useCustomAb);
        if (useCustomAb) {
            Map<String, String> custom = parseCustomAb(AppPreferences.getCustomAb());
            custom.putAll(variantMap);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : custom.entrySet()) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(entry.getKey()).append(':').append(entry.getValue());
            }
            AppPreferences.setCustomAb(sb.toString());
        }
        navigator.close();
    }

    public static Map<String, String> parseCustomAb(String customAb) {
        Map<String, String> values = new TreeMap<>();
        if (TextUtils.isEmpty(customAb)) {
            return values;
        }
        for (String pair : customAb.split(",")) {
            int colon = pair.lastIndexOf(':');
            if (colon > 0) {
                values.put(pair.substring(0, colon), pair.substring(colon + 1));
            }
        }
        return values;
    }
}
