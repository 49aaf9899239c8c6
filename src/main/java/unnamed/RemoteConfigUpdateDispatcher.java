/*
 * Fans remote config fetch results out to registered listeners. dispatchUpdate transforms one
 * result and notifies every listener through the executor. addListener registers a listener and,
 * once the latest fetch task succeeds, replays its result to that listener alone. The transformer
 * turns results into ConfigUpdate objects, and a FirebaseRemoteConfigException from it means no
 * listener is called.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class RemoteConfigUpdateDispatcher {

    public Executor executor;
    public ConfigFetchHandler fetchHandler;
    public ConfigUpdateTransformer updateTransformer;
    /**
     * Backed by a ConcurrentHashMap, so listeners can be added while dispatchUpdate iterates over
     * them.
     */
    public Set<ConfigUpdateListener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<ConfigUpdateListener, Boolean>());

    public RemoteConfigUpdateDispatcher(
            ConfigFetchHandler fetchHandler,
            ConfigUpdateTransformer updateTransformer,
            Executor executor
    ) {
        this.fetchHandler = fetchHandler;
        this.updateTransformer = updateTransformer;
        this.executor = executor;
    }

    private void dispatchFetchResult(Task<com.google.firebase.remoteconfig.internal.b> fetchResult, ConfigUpdateListener listener, com.google.firebase.remoteconfig.internal.b result) {
        try {
            com.google.firebase.remoteconfig.internal.b resultIn = fetchResult.getResult();
            // A successful task with a null result notifies nobody.
            if (resultIn != null) {
                ConfigUpdate configUpdate = updateTransformer.transform(resultIn);
                executor.execute(() -> notifyListenerNow(listener, configUpdate));
            }
        } catch (FirebaseRemoteConfigException ex) {
        }
    }

    public void dispatchUpdate(com.google.firebase.remoteconfig.internal.b fetchResult) {
        try {
            // The result is transformed once before the loop, so all listeners receive the same
            // ConfigUpdate.
            ConfigUpdate configUpdate = updateTransformer.transform(fetchResult);
            for (final ConfigUpdateListener listener : listeners) {
                executor.execute(() -> notifyListener(listener, configUpdate));
            }
        } catch (FirebaseRemoteConfigException ignore) { }
    }

    public void addListener(ConfigUpdateListener listener){
        listeners.add(listener);
        Task<com.google.firebase.remoteconfig.internal.b> fetchResult = fetchHandler.getLatestFetchTask();
        // The success callback runs on the executor and then posts the notification to the
        // executor again.
        fetchResult.addOnSuccessListener(executor, (com.google.firebase.remoteconfig.internal.b result) -> dispatchFetchResult(fetchResult, listener, result));
    }

    public static void notifyListener(ConfigUpdateListener listener, ConfigUpdate update) {
        listener.onUpdate(update);
    }

    public static void notifyListenerNow(ConfigUpdateListener listener, ConfigUpdate update) {
        listener.onUpdate(update);
    }
}
