package playbilling;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.billing.BillingConnectionListener;

/** Stand-in for Play Billing's service connection: it moves the client's state and tells the listener. */
public final class BillingServiceConnection implements ServiceConnection {
    public final PlayBillingClient client;
    public final BillingConnectionListener listener;

    public BillingServiceConnection(PlayBillingClient client, BillingConnectionListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Reports setup as done at once, whereas Play Billing first checks support over the bound
        // service.
        client.connectionState = 2;
        listener.onBillingSetupFinished(StandardResults.ok);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.connectionState = 0;
        listener.onBillingServiceDisconnected();
    }
}
