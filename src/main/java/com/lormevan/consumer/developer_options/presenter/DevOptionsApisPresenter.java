/*
 * Drives the developer-options screen for the device identifier, the version code and the endpoint
 * overrides. reload shows the current device ID and version code as hints, and on a background
 * task it clones the data source's endpoint entries into entryStore before showing them. The
 * listener writes user edits into entryStore and versionCode, while generateDeviceId sets
 * deviceId. applyIdChanges, resetDeviceId and a successful submitApiChanges persist values and
 * restart the app, while validateApis only checks the entries.
 */
package com.lormevan.consumer.developer_options.presenter;

import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.developer_options.fragment.DevOptionsIdsFragment;
import com.lormevan.consumer.developer_options.model.Endpoint;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdvertisingIds;
import unnamed.ApisListener;
import unnamed.AppPartnerInfoProvider;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.DeviceIdProvider;
import unnamed.DevOptionsApisContract;
import unnamed.DevOptionsDataSource;
import unnamed.DevOptionsIdsView;
import unnamed.DevOptionsMessenger;
import unnamed.EndpointCache;
import unnamed.EndpointEntry;
import unnamed.EndpointMatcher;
import unnamed.EndpointRepositoryHolder;
import unnamed.EndpointStore;
import unnamed.EndpointStoreImpl;
import unnamed.JsonUtils;

public class DevOptionsApisPresenter extends BasePresenter implements DevOptionsApisContract {
    public DevOptionsIdsView view;
    public DevOptionsMessenger messenger;
    public DevOptionsDataSource dataSource;
    /**
     * Holds the editable endpoint entries; cloneEntries hands it a fresh list of clones on each
     * reload.
     */
    public EndpointStore entryStore = new EndpointStoreImpl();
    public ArrayList<DevOptionsIdsFragment.IdentifierItem> idItems = new ArrayList<>();

    /**
     * An empty string means no pending change, and applyIdChanges skips any field that is still
     * empty.
     */
    public String deviceId = "";
    public String versionCode = "";

    public DevOptionsApisPresenter(DevOptionsIdsView view, DevOptionsMessenger messenger, DevOptionsDataSource dataSource) {

        this.view = view;
        this.messenger = messenger;
        this.dataSource = dataSource;
    }

    @Override
    public void start() {
        super.start();
        reload();
    }

    @Override
    public void generateDeviceId() {
        // The new UUID is only shown as a hint and kept pending; nothing is saved until
        // applyIdChanges runs.
        deviceId = DeviceIdProvider.generateUuid();
        view.setHint(deviceId);
    }

    /**
     * The device ID is set only by generateDeviceId, and the version code only by the listener.
     * A version code that is not a number is reported and nothing restarts.
     */
    @Override
    public void applyIdChanges() {
        boolean isModified = false;
        // The device ID is saved and set before the version code is parsed, so an invalid code
        // returns after the ID is already stored, without a restart.
        if (!deviceId.isEmpty()) {
            AdvertisingIds.saveDeviceId(deviceId, true);
            AdvertisingIds.setDeviceId(deviceId, true);
            isModified = true;
        }
        if (!versionCode.isEmpty()) {
            try {
                AppPreferences.setVersionCode(Integer.parseInt(versionCode));
            } catch (NumberFormatException ex) {
                messenger.showMessage("Invalid version code!");
                return;
            }
            isModified = true;
        }
        if (isModified) AppPartnerInfoProvider.restartApp();
        else messenger.showMessage("No changes were made!");
    }

    @Override
    public void resetDeviceId() {
        // The ID is cleared first, then DeviceIdProvider supplies the cached or Android ID, which
        // is both set and saved before the app restarts.
        AdvertisingIds.setDeviceId("", true);
        String deviceId = DeviceIdProvider.getCachedOrAndroidId();
        AdvertisingIds.setDeviceId(deviceId, true);
        AdvertisingIds.saveDeviceId(deviceId, true);
        AppPartnerInfoProvider.restartApp();
    }

    /**
     * Runs on the background thread and reports through the two flags, which showSaveResult reads
     * on completion. Change detection compares the entries against the current endpoints. Only
     * when something differs are the changes against all endpoints computed and saved to
     * EndpointCache. An invalid store returns early and leaves changesFound false.
     */
    private void validateAndCheckChanges(AtomicBoolean changesFound, AtomicBoolean isValid) {
        isValid.set(entryStore.validate());
        if (!isValid.get()) return;
        final List<EndpointEntry> newEntries = entryStore.getEntries();
        final List<Endpoint> changedEntries = EndpointMatcher.getChangedEndpoints(EndpointRepositoryHolder.getInstance().getCurrentEndpoints(), newEntries);
        changesFound.set(!changedEntries.isEmpty());
        if (changesFound.get()) {
            final List<Endpoint> updatedApis = EndpointMatcher.getChangedEndpoints(EndpointRepositoryHolder.getInstance().getAllEndpoints(), newEntries);
            EndpointCache.getInstance().save(updatedApis);
        }
    }

    /**
     * There are three outcomes. Invalid entries, or no changes, redisplay the entries, hide the
     * progress and show a message; otherwise the app restarts.
     */
    private void showSaveResult(AtomicBoolean changesFound, AtomicBoolean isValid) {
        final List<EndpointEntry> newEntries = entryStore.getEntries();
        if (!isValid.get()) {
            view.showApis(newEntries);
            messenger.hideProgress();
            messenger.showMessage("Invalid entries found!");
        } else if (!changesFound.get()) {
            view.showApis(newEntries);
            messenger.hideProgress();
            messenger.showMessage("No changes were made!");
        } else AppPartnerInfoProvider.restartApp();
    }

    @Override
    public void submitApiChanges() {
        messenger.showProgress("");
        // The AtomicBooleans give the lambdas mutable holders they can capture, since a local
        // boolean would have to be effectively final. They also carry the results from the
        // background step to the completion step.
        final AtomicBoolean valid = new AtomicBoolean(false);
        final AtomicBoolean changesFound = new AtomicBoolean(false);
        BackgroundExecutor.getInstance().newTask()
                .onBackground(() -> validateAndCheckChanges(changesFound, valid))
                .onComplete(() -> showSaveResult(changesFound, valid))
                .execute();
    }

    @Override
    public void validateApis() {
        // Runs on the calling thread and redisplays the entries whether or not they are valid.
        boolean valid = entryStore.validate();
        view.showApis(entryStore.getEntries());
        messenger.showMessage(valid ?
                "Validated and applied successfully!\nPress 'SUBMIT & RESTART' to submit" : "Invalid entries found!");
    }

    @Override
    public ApisListener getItemClickListener() {
        return listener;
    }

    @Override
    public void refresh() {
        reload();
    }

    @Override
    public void copyEndpoints() {
        // Any exception while serializing or copying shows its message and skips the success
        // message.
        try {
            final String data = JsonUtils.toJson(EndpointRepositoryHolder.getInstance().getCurrentEndpoints());
            AppUtils.copyToClipboard(messenger.getContext(), data);
        } catch (Exception ex) {
            messenger.showMessage(ex.getMessage());
            return;
        }
        messenger.showMessage("Copied successfully!");
    }


    /**
     * The identifier hints are built on the calling thread. The endpoint entries are loaded into
     * the local list on a background task, and applyItems shows them once the task completes.
     */
    public final void reload() {
        idItems = new ArrayList<>();
        idItems = buildIdItems();
        view.applyHints(idItems);
        List<EndpointEntry> entries = new ArrayList<>();
        BackgroundExecutor.getInstance().newTask()
                .onBackground(() -> addEntries(entries))
                .onComplete(() -> applyItems(entries))
                .execute();
    }


    /**
     * The store receives this list of clones rather than the data source's own list, so edits made
     * through the listener go to these entries.
     */
    public final List<EndpointEntry> cloneEntries() {
        final List<EndpointEntry> originals = dataSource.getEndpointEntries();
        List<EndpointEntry> clones = new ArrayList<>();
        for (EndpointEntry entry : originals) {
            clones.add(entry.clone());
        }
        entryStore.setEntries(clones);
        return clones;
    }

    /**
     * Positions and rule indexes from the view are passed to entryStore unchanged. The version
     * code is kept as raw text and parsed only in applyIdChanges.
     */
    public ApisListener listener = new ApisListener() {

        @Override
        public void onEndpointChanged(int position, String baseUrl, String path) {
            entryStore.updateEndpoint(position, baseUrl, path);
        }

        @Override
        public void onPrimaryRuleChanged(int position, int ruleIndex, String searchElement, String replaceElement) {
            entryStore.updatePrimaryRule(position, ruleIndex, searchElement, replaceElement);
        }

        @Override
        public void onSecondaryRuleChanged(int position, int ruleIndex, String searchElement, String replaceElement) {
            entryStore.updateSecondaryRule(position, ruleIndex, searchElement, replaceElement);
        }

        @Override
        public void onVersionCodeChanged(String code) {
            versionCode = code;
        }
    };

    private void addEntries(List<EndpointEntry> entries) {
        entries.addAll(cloneEntries());
    }

    private void applyItems(List<EndpointEntry> entries) {
        view.showApis(entries);
    }


    /**
     * Reads the stored device ID and version code, and turns the version code into text for
     * display.
     */
    public final ArrayList<DevOptionsIdsFragment.IdentifierItem> buildIdItems() {
        ArrayList<DevOptionsIdsFragment.IdentifierItem> items = new ArrayList<>();

        String deviceId = AdvertisingIds.getDeviceId();
        int versionCode = AppPreferences.getVersionCode();

        items.add(new DevOptionsIdsFragment.IdentifierItem("Device ID", deviceId));
        items.add(new DevOptionsIdsFragment.IdentifierItem("Version Code", Integer.toString(versionCode)));
        return items;
    }
}
