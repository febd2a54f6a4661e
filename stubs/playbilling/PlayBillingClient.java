package playbilling;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.g0_2;

import app.billing.BillingConnectionListener;
import app.billing.EventLogger;
import app.billing.PurchaseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for Play Billing's BillingClient. It holds the state that BillingApplication's own
 * connection and purchase code reads and changes. With no Play Store there is no billing service
 * to bind, so the client stays disconnected; nothing it answers carries a purchase.
 */
public final class PlayBillingClient {
    public final Context context;
    public final String libraryVersion = "6.0.1";
    public final g0_2 logger = new g0_2();
    public final g0_2 receiverManager = new g0_2();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PurchaseListener purchaseListener;
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int connectionState;
    public BillingServiceConnection serviceConnection;
    public boolean apiV9Supported;
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean offerTokensSupported;
    public boolean skuPackageNameSupported;
    public boolean alternativeBillingEnabled;
    private ExecutorService executor;

    public PlayBillingClient(Context context, PurchaseListener listener) {
        this.context = context.getApplicationContext();
        this.purchaseListener = listener;
        UpdatesReceiver receiver = new UpdatesReceiver(listener);
        receiver.holder = receiverManager;
        receiverManager.c = this.context;
        receiverManager.d = receiver;
    }

    public boolean isReady() {
        return connectionState == 2 && serviceConnection != null;
    }

    public Handler callbackHandler() {
        return Looper.myLooper() == null ? handler : new Handler(Looper.myLooper());
    }

    public PurchaseInfo currentFailureResult() {
        return connectionState == 0 || connectionState == 3 ? StandardResults.serviceDisconnected : StandardResults.billingUnavailable;
    }

    public void postPurchasesResult(PurchaseInfo result) {
        handler.post(() -> purchaseListener.onPurchasesUpdated(result, null));
    }

    /** Runs the task off the main thread; onTimeout runs when it is not done in time. */
    public synchronized Future submit(Callable task, long timeoutMillis, Runnable onTimeout, Handler timeoutHandler) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "PlayBillingClient");
                thread.setDaemon(true);
                return thread;
            });
        }
        Future future = executor.submit(task);
        if (onTimeout != null) {
            timeoutHandler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, (long) (timeoutMillis * 0.95));
        }
        return future;
    }

    /** Query of the owned purchases: the stand-in's store holds none. */
    public void c(i2.c_2 params, EventLogger listener) {
        PurchaseInfo result = isReady() ? StandardResults.ok : StandardResults.serviceDisconnected;
        handler.post(() -> listener.onQueryPurchasesResponse(result, new ArrayList()));
    }

    /** Query of the products' details: the stand-in's store lists none. */
    public void queryProductDetailsAsync(List<String> productIds, String productType, BillingConnectionListener listener) {
        PurchaseInfo result = isReady() ? StandardResults.ok : StandardResults.serviceDisconnected;
        handler.post(() -> listener.onProductDetailsResponse(result, new ArrayList()));
    }
}
