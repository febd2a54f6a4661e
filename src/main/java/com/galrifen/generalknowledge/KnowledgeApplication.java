/*
 * Sets up the app's shared state at start, in order. It publishes itself through AppHolder and
 * opens the "general_knowledge" preferences for PreferenceStore. It then configures SdkUtils
 * logging, reads a cached remote config when its file exists, fills the billing lists and
 * listeners, starts the billing connection and queues the hourly reminder work.
 */
package com.galrifen.generalknowledge;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.billing.BillingApplication;
import app.billing.ConfigStore;
import app.billing.PreferenceStore;
import app.billing.PurchaseListener;
import app.bridge.AppEventBridge;
import app.tasks.SdkUtils;

import com.ht.commons.reminder.ReminderWork;

import holder.AppHolder;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import playbilling.PlayBillingClient;

/**
 * The app's application: it sets up the preferences, the remote config, billing and the daily
 * reminder.
 */
public final class KnowledgeApplication extends BillingApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.getInstance().application = this;
        PreferenceStore.getInstance().preferences = getSharedPreferences("general_knowledge", MODE_PRIVATE);
        SdkUtils.appContext = this;
        SdkUtils.logTag = "GeneralKnowledge";
        // DEBUG is true in the shown BuildConfig, so logging is on in this build.
        SdkUtils.loggingEnabled = BuildConfig.DEBUG;

        // The config file is downloaded elsewhere; here it is only read when it is there.
        ConfigStore configStore = ConfigStore.getInstance();
        configStore.context = this;
        configStore.configName = "remote_config";
        configStore.cachePath = new File(getFilesDir(), configStore.configName).getPath();
        if (new File(configStore.cachePath).exists()) {
            configStore.config = ConfigStore.readConfigMap(configStore.cachePath);
            // loaded is true only when the file parsed into a map; initialized is set either way,
            // even with no file.
            configStore.loaded = configStore.config != null;
        }
        configStore.initialized = true;

        inAppSkus = new Vector();
        inAppSkus.add("general_knowledge_pro");
        subscriptionSkus = new Vector();
        productDetailsMap = new HashMap();
        skuCache = new HashMap();
        pendingRequests = new LinkedList();
        pendingPurchases = new LinkedList();
        purchaseListener = new PurchaseListener(this);
        eventLogger = new AppEventBridge(this);
        // Lists and listeners are filled before the client is made and connected, since
        // BillingConnectionListener reads inAppSkus and productDetailsMap once setup finishes.
        billingClient = new PlayBillingClient(this, purchaseListener);
        startConnection();

        WorkManager.initialize(this, new Configuration.Builder().build());
        // KEEP leaves an already queued "daily_general_knowledge" work in place, so a restart does
        // not reschedule it.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("daily_general_knowledge", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(ReminderWork.class, 1, TimeUnit.HOURS).build());
    }
}
