/*
 * Task run once a service binder arrives: it wraps the binder as the service interface on the
 * owner's client, marks the client connected and no longer connecting, then runs and clears the
 * queued work.
 */
package unnamed;

import android.os.IBinder;

import java.util.List;

public final class ServiceBinderTask extends BaseTask {
    public final IBinder binder;
    public final ServiceConnectionHandler owner;

    public ServiceBinderTask(ServiceConnectionHandler connectionHandler, IBinder iBinder) {
        super();
        this.owner = connectionHandler;
        this.binder = iBinder;
    }

    @Override // unnamed.BaseTask
    public final void execute() {
        ServiceClient.setService(this.owner.client, ServiceStub.asInterface(this.binder));
        ServiceClient.notifyConnected(this.owner.client);
        ServiceClient.setConnecting(this.owner.client, false);
        for (Runnable runnable : (List<Runnable>) ServiceClient.getPendingTasks(this.owner.client)) {
            runnable.run();
        }
        // The list is cleared after the loop rather than during it, so the iteration is not
        // disturbed.
        ServiceClient.getPendingTasks(this.owner.client).clear();
    }
}
