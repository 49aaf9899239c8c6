/*
 * Drives one predefined UI flow. launch requests a factory, then FactoryReadyCallback and
 * PredefinedLaunchAction build and show a view, and the inner listener delivers the result and
 * tears everything down. The launcher holds its context weakly and caches the current view and the
 * result callback. dispose clears both and releases the shared UiResourceManager. The static
 * accessors let the helper classes reach these fields.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class PredefinedUiLauncher {
    public final WeakReference<Context> contextRef;
    public PredefinedUiView currentView;
    public Function1<? super LaunchResult, Unit> callback;

    public PredefinedUiLauncher(Context context, UiHost requestHolder) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * The callback is stored before the request so it is in place when a result arrives. A null
     * config passes no variant.
     */
    public final void launch(PredefinedUiConfig config, Function1<? super LaunchResult, Unit> callback) {
        this.callback = callback;
        UiRequest request = UiRegistry.getRequest();
        request.requestFactory(null, config != null ? config.getVariant() : null, new FactoryReadyCallback(config, this, request));
    }

    public final void launchWithCallback(Function1<? super LaunchResult, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.launch((PredefinedUiConfig)null, callback);
    }

    /**
     * Also works when no view exists; repeated calls just clear the fields and release resources
     * again.
     */
    public final void dispose() {
        PredefinedUiView view = this.currentView;
        if (view != null) {
            view.dispose();
        }

        this.currentView = null;
        this.callback = null;
        this.releaseResources();
    }

    /**
     * Builds the view lazily on first use. It loads UI resources for the factory's source, derives
     * launch params from the session's customization settings and wires a new listener. Later
     * calls return the cached view and ignore every argument until dispose clears it.
     */
    public final PredefinedUiView getOrCreateView(Context context, UiRequest request, Integer toolbarHeight, boolean isBcpConfig, UiFactoryHolder predefinedUIFactoryHolder) {
        PredefinedUiView currentView = this.currentView;
        if (currentView == null) {
            UiSession predefinedUISession;
            predefinedUISession = predefinedUIFactoryHolder.getSession();
            this.loadUi(request, predefinedUIFactoryHolder.getSource(), predefinedUISession.getData().getSettings().getUiConfig().getUiSettings());
            LaunchParams launchParams = LaunchParams.Companion.from(predefinedUISession.getData().getSettings().getCustomization(), null);
            UiEventListener listener = new UiEventListener();
            currentView = new PredefinedUiView(context, launchParams, null, toolbarHeight, isBcpConfig, listener, predefinedUISession);
            this.currentView = currentView;
            Intrinsics.checkNotNull(currentView);
        }

        return currentView;
    }

    public final void loadUi(UiRequest uiRequest, UiSource uiSource, UiSettings source) {
        // A factory without a source skips loading, yet the view is still created afterwards.
        if (uiSource == null) {
            return;
        }
        // The load is keyed by the source's id and adapts the request for the resource manager.
        UiResourceManager.INSTANCE.load(new SourceKey(uiSource.getId()), uiSource.getContent(), new RequestAdapter(uiRequest), source);
    }

    public final void releaseResources() {
        UiResourceManager.INSTANCE.release();
    }

    /**
     * Returns null once the context has been garbage collected.
     */
    public final Context getContext() {
        return this.contextRef.get();
    }

    public static final void setCallbackOf(PredefinedUiLauncher launcher, Function1 function1) {
        launcher.callback = function1;
    }

    public static final Function1 getCallbackOf(PredefinedUiLauncher obj) {
        return obj.callback;
    }

    public static final PredefinedUiView getCurrentViewOf(PredefinedUiLauncher obj) {
        return obj.currentView;
    }

    public static final Context getContextOf(PredefinedUiLauncher predefinedUiLauncher) {
        return predefinedUiLauncher.getContext();
    }

    public static final PredefinedUiView createView(PredefinedUiLauncher launcher, Context context, UiRequest request, Integer toolbarHeight, boolean isBcpConfig, UiFactoryHolder predefinedUIFactoryHolder) {
        return launcher.getOrCreateView(context, request, toolbarHeight, isBcpConfig, predefinedUIFactoryHolder);
    }

    public static final UiHost getRequestHolder(PredefinedUiLauncher obj) {
        // only fails on a null launcher; no request holder is kept
        obj.getClass();
        return null;
    }

    /**
     * Listener bound to the enclosing launcher. It forwards a result to the stored callback, a
     * message to a toast, and the initial state to the current view.
     */
    public final class UiEventListener implements LaunchListener {
        public UiEventListener() {
        }

        @Override
        public void onResult(LaunchResult result) {
            // The callback runs at most once per launch. It is cleared right after and dispose
            // tears down the view, so a later result finds no callback.
            Function1 callback = PredefinedUiLauncher.getCallbackOf(PredefinedUiLauncher.this);
            if (callback != null) {
                callback.invoke(result);
            }

            PredefinedUiLauncher.setCallbackOf(PredefinedUiLauncher.this, (Function1)null);
            PredefinedUiLauncher.this.dispose();
        }

        @Override
        public void onMessage(String message) {
            Context context = PredefinedUiLauncher.getContextOf(PredefinedUiLauncher.this);
            if (context != null) {
                // A null message is shown as an empty string.
                ToastUtils.showMessage(context, message == null ? "" : message);
            }

        }

        @Override
        public void onInitialState(InitialState initialState) {
            Intrinsics.checkNotNullParameter(initialState, "initialState");
            // Ignored when no view exists, for example after dispose.
            PredefinedUiView view = PredefinedUiLauncher.getCurrentViewOf(PredefinedUiLauncher.this);
            if (view != null) {
                view.setInitialState(initialState);
            }

        }
    }
}
