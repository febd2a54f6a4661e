/*
 * Drives in-app purchases through a PlayBillingClient from an Android Application subclass.
 * startConnection binds the Play billing service and reports setup results to a
 * BillingConnectionListener. launchBillingFlow builds and checks purchase parameters for one fixed
 * product, asks the service for a buy intent and starts ProxyBillingActivity with it.
 * handlePurchases acknowledges purchases that are not yet acknowledged, matches their product ids
 * against inAppSkus and subscriptionSkus, then stores a premium flag and sends a broadcast. The
 * methods share billingClient and productDetailsMap, and handlePurchases needs the static
 * appContext, which onCreate sets.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.widget.g0_2;
import androidx.appcompat.widget.j_2;

import app.bridge.AppEventBridge;
import app.consent.BillingEvents;
import app.tasks.SdkUtils;

import base.BaseApplication;

import collect.ArrayReadOnlyList;
import collect.ReadOnlyList;
import collect.ReadOnlyListIterator;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.applovin.impl.qw;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfe;
import com.google.android.gms.internal.play_billing.zzff;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.internal.play_billing.zzz;

import app.billing.EventLogger;

import playbilling.AcknowledgeRequest;
import playbilling.BillingServiceConnection;
import playbilling.BillingTask;
import playbilling.BuyIntentTask;
import playbilling.DataSection;
import playbilling.FlowParams;
import playbilling.PlayBillingClient;
import playbilling.ProductParams;
import playbilling.PurchaseInfo;
import playbilling.ResultBuilder;
import playbilling.StandardResults;
import playbilling.UpdatesReceiver;

import util.ArrayChecks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BillingApplication extends BaseApplication {
    /**
     * Static so that the static handlePurchases can send broadcasts; it stays null until onCreate
     * runs.
     */
    public static Context appContext;
    public static boolean initialized;
    /**
     * handlePurchases compares product ids against this list ignoring case, and checks it before
     * subscriptionSkus.
     */
    public Vector inAppSkus;
    public PlayBillingClient billingClient;
    /**
     * Checked only for ids that matched no entry in inAppSkus.
     */
    public Vector subscriptionSkus;
    /**
     * Maps a product id to its DataSection; launchBillingFlow needs an entry for its product id,
     * or it reconnects instead of buying.
     */
    public HashMap productDetailsMap;
    public HashMap skuCache;
    public PurchaseListener purchaseListener;
    public Toast toast;
    public EventLogger eventLogger;
    public LinkedList pendingRequests;
    public LinkedList pendingPurchases;

    // mode 1: new purchase, mode 2: restore
    public static void handlePurchases(BillingApplication billingApplication, List list, int mode) {
        // Only purchases whose purchaseState is not 4 are acknowledged or add product ids; a
        // purchase with no purchaseState counts as 1 and is processed.
        Vector vector = new Vector();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Purchase purchase = (Purchase) iterator.next();
            if (purchase.c.optInt("purchaseState", 1) != 4) {
                JSONObject json = purchase.c;
                // A missing "acknowledged" flag defaults to true, so only purchases that say false
                // explicitly are acknowledged.
                if (!json.optBoolean("acknowledged", true)) {
                    // Uses "token" first and falls back to "purchaseToken"; when both are missing
                    // the token is empty and the invalid-token branch below handles it.
                    String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgeRequest request = new AcknowledgeRequest();
                    request.purchaseToken = purchaseToken;
                    PlayBillingClient client = billingApplication.billingClient;
                    AppEventBridge appEventBridge = new AppEventBridge(billingApplication);
                    // Three checks run before anything is sent: the client is ready, the token is
                    // non-empty and apiV9Supported. Each failed check logs its own event code with
                    // kind 3 and reports its result through AppEventBridge.logAcknowledgeResult.
                    if (!client.isReady()) {
                        g0_2 logger = client.logger;
                        PurchaseInfo purchaseInfo = StandardResults.serviceDisconnected;
                        logger.l(BillingEvents.apiFailure(2, 3, purchaseInfo));
                        AppEventBridge.logAcknowledgeResult(purchaseInfo);
                    } else if (!TextUtils.isEmpty(request.purchaseToken)) {
                        if (!client.apiV9Supported) {
                            g0_2 logger = client.logger;
                            PurchaseInfo purchaseInfo = StandardResults.ackNotSupported;
                            logger.l(BillingEvents.apiFailure(27, 3, purchaseInfo));
                            AppEventBridge.logAcknowledgeResult(purchaseInfo);
                        } else if (client.submit(new BillingTask(client, request, appEventBridge, 1), 30000L, new j_2(client, appEventBridge, 11), client.callbackHandler()) == null) {
                            PurchaseInfo purchaseInfo = client.currentFailureResult();
                            client.logger.l(BillingEvents.apiFailure(25, 3, purchaseInfo));
                            AppEventBridge.logAcknowledgeResult(purchaseInfo);
                        }
                    } else {
                        zzb.zzj("BillingClient", "Please provide a valid purchase token.");
                        g0_2 logger = client.logger;
                        PurchaseInfo purchaseInfo = StandardResults.invalidPurchaseToken;
                        logger.l(BillingEvents.apiFailure(26, 3, purchaseInfo));
                        AppEventBridge.logAcknowledgeResult(purchaseInfo);
                    }
                }
                // Takes ids from the "productIds" array when the key exists, otherwise the single
                // "productId"; a purchase with neither adds nothing.
                ArrayList productIds = new ArrayList();
                if (json.has("productIds")) {
                    JSONArray array = json.optJSONArray("productIds");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            productIds.add(array.optString(i));
                        }
                    }
                } else if (json.has("productId")) {
                    productIds.add(json.optString("productId"));
                }
                // Ids from all purchases pile up in order and duplicates are kept; the loop below
                // stops at the first match.
                vector.addAll(productIds);
            }
        }
        // Set at the first id that matches a known SKU. The loop then breaks, so one call shows at
        // most one toast and logs one success event.
        boolean premium = false;
        Iterator productIterator = vector.iterator();
        while (productIterator.hasNext()) {
            String productId = (String) productIterator.next();
            if (productId == null && productId.isEmpty()) {
                continue;
            }
            boolean matched = false;
            Iterator inAppIterator = billingApplication.inAppSkus.iterator();
            while (inAppIterator.hasNext()) {
                // The comparison ignores case, e.g. "Pro_Upgrade" matches a list entry
                // "pro_upgrade".
                if (productId.equalsIgnoreCase((String) inAppIterator.next())) {
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                Iterator subscriptionIterator = billingApplication.subscriptionSkus.iterator();
                while (subscriptionIterator.hasNext()) {
                    if (productId.equalsIgnoreCase((String) subscriptionIterator.next())) {
                        matched = true;
                        break;
                    }
                }
            }
            // Ids in neither list are skipped and never grant premium.
            if (!matched) {
                continue;
            }
            // Any mode other than 1 or 2 still sets premium but shows no message and, below,
            // neither stores nor broadcasts anything.
            if (mode == 2) {
                billingApplication.showToast("Purchase is restored successfully");
                AdLog.logEvent("Purchased_Restored", "SKU", productId);
            } else if (mode == 1) {
                billingApplication.showToast("Product is purchased successfully");
                AdLog.logEvent("Purchased_Success", "SKU", productId);
            }
            premium = true;
            break;
        }
        // Restore mode always writes the flag, even false, so a restore that matches nothing
        // clears an earlier premium value. The broadcast and event are sent in both cases.
        if (mode == 2) {
            Boolean enabled = AdLog.enabled;
            PreferenceStore.getInstance().putBoolean("xqxvsdf", premium);
            Intent intent = new Intent("app_premium_restore");
            // Needs appContext from onCreate; a null context would throw here.
            appContext.sendBroadcast(intent);
            AdLog.logEvent("User_Did_Restore_Premium");
            return;
        }
        // Purchase mode stores and broadcasts only on a match, so an unmatched purchase never
        // clears an earlier premium flag.
        if (mode == 1) {
            if (premium) {
                Boolean enabled = AdLog.enabled;
                PreferenceStore.getInstance().putBoolean("xqxvsdf", true);
                Intent intent = new Intent("app_premium_bought");
                appContext.sendBroadcast(intent);
                AdLog.logEvent("User_Did_Bought_Premium");
            }
        }
    }

    /**
     * Posts to a Handler on the main looper, so billing callbacks on any thread can call this; the
     * j_2 receives this instance and the message.
     */
    public final void showToast(String message) {
        new Handler(Looper.getMainLooper()).post(new j_2(17, this, message));
    }

    /**
     * Result is posted through client.postPurchasesResult and only logged at the end, never
     * returned. A result of ok means only that ProxyBillingActivity was started with the buy
     * intent, not that a purchase finished.
     */
    public final void launchBillingFlow(Activity activity) {
        // split(" ")[0] keeps the text before the first space; this literal has none, so the key
        // is the full id.
        String sku = "general_knowledge_pro".split(" ")[0];
        DataSection dataSection = (DataSection) this.productDetailsMap.get(sku);
        // With no cached details for the id, the user sees "Invalid product" and a new connection
        // attempt starts; the caller must invoke this again later to buy.
        if (dataSection == null) {
            showToast("Invalid product");
            startConnection();
            return;
        }
        g0_2 paramsBuilder = new g0_2();
        paramsBuilder.c = dataSection;
        // offerToken stays unset when getOfferDetails() returns null, and is then passed to the
        // zzm.zzc check that names it as required.
        if (dataSection.getOfferDetails() != null) {
            paramsBuilder.d = dataSection.getOfferDetails().offerToken;
        }
        zzm.zzc((DataSection) paramsBuilder.c, "ProductDetails is required for constructing ProductDetailsParams.");
        zzm.zzc((String) paramsBuilder.d, "offerToken is required for constructing ProductDetailsParams.");
        ProductParams productParams = new ProductParams(paramsBuilder);
        ReadOnlyListIterator emptyIterator = ReadOnlyList.EMPTY_ITERATOR;
        Object[] elements = {productParams};
        // The list holds exactly one ProductParams, so hasProducts is true and the type and
        // package checks below compare that element only with itself.
        ArrayChecks.checkElementsNotNull(1, elements);
        ArrayReadOnlyList readOnlyList = ReadOnlyList.fromArray(1, elements);
        ArrayList productList = new ArrayList(readOnlyList);
        boolean hasProducts = !productList.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        ProductParams firstParams = (ProductParams) productList.get(0);
        for (int i = 0; i < productList.size(); i++) {
            ProductParams params = (ProductParams) productList.get(i);
            if (params == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (i != 0) {
                DataSection details = params.productDetails;
                // With several items, each must share the first item's productType unless it is
                // "play_pass_subs".
                if (!details.productType.equals(firstParams.productDetails.productType) && !details.productType.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
        }
        String packageName = firstParams.productDetails.json.optString("packageName");
        Iterator paramsIterator = productList.iterator();
        while (paramsIterator.hasNext()) {
            ProductParams params = (ProductParams) paramsIterator.next();
            // Package names must match the first item's unless either the first item or this item
            // is "play_pass_subs".
            if (!firstParams.productDetails.productType.equals("play_pass_subs") && !params.productDetails.productType.equals("play_pass_subs") && !packageName.equals(params.productDetails.json.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        FlowParams flowParams = new FlowParams();
        // True when the first product's JSON has a non-empty packageName; this alone can require
        // extraParamsSupported at the check further down.
        flowParams.hasPackageName = hasProducts && !((ProductParams) productList.get(0)).productDetails.json.optString("packageName").isEmpty();
        flowParams.obfuscatedAccountId = null;
        flowParams.obfuscatedProfileId = null;
        // Both the old-SKU values and the external transaction id are null here, so hasOldSkuInfo
        // is 0 and the conflict check cannot throw.
        int hasOldSkuInfo = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
        if (hasOldSkuInfo != 0 && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // Every subscription-update field is zero or null, so no proration mode, old purchase
        // token or original transaction id reaches the bundle.
        androidx.activity.result.h_2 subscriptionUpdate = new androidx.activity.result.h_2();
        subscriptionUpdate.c = null;
        subscriptionUpdate.a = 0;
        subscriptionUpdate.b = 0;
        subscriptionUpdate.d = null;
        flowParams.subscriptionUpdate = subscriptionUpdate;
        // skuDetailsList stays empty, so the bundle is built from productParamsList further down.
        flowParams.skuDetailsList = new ArrayList();
        flowParams.offerPersonalized = false;
        flowParams.productParamsList = zzu.zzj(productList);
        // This only logs; the same isReady check inside the block below produces the reported
        // failure.
        if (!this.billingClient.isReady()) {
            SdkUtils.logError("launchBillingFlow: BillingClient is not ready");
        }
        PlayBillingClient client = this.billingClient;
        PurchaseInfo result;
        // Every path out of this block sets result before the final log line.
        launch:
        {
            // Capabilities are checked in a fixed order: ready, subscriptions, extra params,
            // multi-item, product details, then offer tokens. The first unsupported one ends the
            // attempt with its own result and event code, so reordering changes which error the
            // caller sees.
            if (!client.isReady()) {
                g0_2 logger = client.logger;
                result = StandardResults.serviceDisconnected;
                logger.l(BillingEvents.apiFailure(2, 2, result));
                client.postPurchasesResult(result);
            } else {
                ArrayList skuDetailsList = new ArrayList();
                skuDetailsList.addAll(flowParams.skuDetailsList);
                List productParamsList = flowParams.productParamsList;
                qw.u(zzz.zza(skuDetailsList, null));
                // The first product supplies the id and type sent with the buy request; extra
                // items travel only in the additional lists.
                ProductParams firstProduct = (ProductParams) zzz.zza(productParamsList, null);
                DataSection firstDetails = firstProduct.productDetails;
                String productId = firstDetails.productId;
                String productType = firstDetails.productType;
                // Only products of type "subs" need subscriptionsSupported; other types skip this
                // check.
                if (productType.equals("subs") && !client.subscriptionsSupported) {
                    zzb.zzj("BillingClient", "Current client doesn't support subscriptions.");
                    g0_2 logger = client.logger;
                    result = StandardResults.subscriptionsNotSupported;
                    logger.l(BillingEvents.apiFailure(9, 2, result));
                    client.postPurchasesResult(result);
                } else {
                    androidx.activity.result.h_2 update = flowParams.subscriptionUpdate;
                    // Any extra value requires extraParamsSupported. Here the other values are
                    // null, zero or false, so hasPackageName decides whether the check applies.
                    if ((flowParams.obfuscatedAccountId != null || flowParams.obfuscatedProfileId != null || (String) update.d != null || update.a != 0 || update.b != 0
                            || flowParams.hasPackageName || flowParams.offerPersonalized) && !client.extraParamsSupported) {
                        zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.");
                        g0_2 logger = client.logger;
                        result = StandardResults.extraParamsNotSupported;
                        logger.l(BillingEvents.apiFailure(18, 2, result));
                        client.postPurchasesResult(result);
                    } else {
                        // Leaving this block after the catch-all exception skips the timeout
                        // reporting and goes straight to the final log, with result already set.
                        request:
                        {
                            // skuDetailsList is empty here, so the multi-item check passes; a
                            // non-empty productParamsList makes productDetailsSupported mandatory.
                            if (skuDetailsList.size() > 1 && !client.multiItemSupported) {
                                zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.");
                                g0_2 logger = client.logger;
                                result = StandardResults.multiItemNotSupported;
                                logger.l(BillingEvents.apiFailure(19, 2, result));
                                client.postPurchasesResult(result);
                            } else if (!productParamsList.isEmpty() && !client.productDetailsSupported) {
                                zzb.zzj("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                g0_2 logger = client.logger;
                                result = StandardResults.productDetailsNotSupported;
                                logger.l(BillingEvents.apiFailure(20, 2, result));
                                client.postPurchasesResult(result);
                            } else {
                                // With extra params the request is a BuyIntentTask carrying a
                                // Bundle of options; without them it is a BillingTask with only id
                                // and type. Both are submitted with a 5000 ms timeout and no
                                // callback on client.handler.
                                boolean extraParams = client.extraParamsSupported;
                                Handler handler = client.handler;
                                Future future;
                                if (extraParams) {
                                    boolean apiV9 = client.apiV9Supported;
                                    boolean alternativeBilling = client.alternativeBillingEnabled;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", client.libraryVersion);
                                    androidx.activity.result.h_2 updateParams = flowParams.subscriptionUpdate;
                                    // Field b wins over field a; both are written under
                                    // "prorationMode" and zero means omit. For example b=0 and a=3
                                    // puts 3, while b=5 and a=3 puts 5.
                                    int replacementMode = updateParams.b;
                                    if (replacementMode != 0) {
                                        bundle.putInt("prorationMode", replacementMode);
                                    } else {
                                        int prorationMode = updateParams.a;
                                        if (prorationMode != 0) {
                                            bundle.putInt("prorationMode", prorationMode);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(flowParams.obfuscatedAccountId)) {
                                        bundle.putString("accountId", flowParams.obfuscatedAccountId);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                                        bundle.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
                                    }
                                    if (flowParams.offerPersonalized) {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty((String) flowParams.subscriptionUpdate.c)) {
                                        bundle.putString("oldSkuPurchaseToken", (String) flowParams.subscriptionUpdate.c);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty((String) flowParams.subscriptionUpdate.d)) {
                                        bundle.putString("originalExternalTransactionId", (String) flowParams.subscriptionUpdate.d);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    // These flags pass the client's pending-purchase and
                                    // alternative-billing settings on to the service.
                                    if (apiV9) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (alternativeBilling) {
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    }
                                    if (!skuDetailsList.isEmpty()) {
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator skuIterator = skuDetailsList.iterator();
                                        if (skuIterator.hasNext()) {
                                            qw.u(skuIterator.next());
                                            throw null;
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (skuDetailsList.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                            if (1 < skuDetailsList.size()) {
                                                qw.u(skuDetailsList.get(1));
                                                throw null;
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    } else {
                                        // Each product adds its offer token in order, even a null
                                        // one; skuDetailsToken and serializedDocId are added only
                                        // when non-empty, and items after the first go to
                                        // additionalSkus and additionalSkuTypes. With the single
                                        // product here, one offer token is sent and the additional
                                        // lists stay empty, so they are not put.
                                        ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> offerTokens = new ArrayList<>();
                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                        for (int i = 0; i < productParamsList.size(); i++) {
                                            ProductParams item = (ProductParams) productParamsList.get(i);
                                            DataSection itemDetails = item.productDetails;
                                            if (!itemDetails.skuDetailsToken.isEmpty()) {
                                                skuDetailsTokens.add(itemDetails.skuDetailsToken);
                                            }
                                            offerTokens.add(item.offerToken);
                                            String docId = itemDetails.serializedDocId;
                                            if (!TextUtils.isEmpty(docId)) {
                                                serializedDocIds.add(docId);
                                            }
                                            if (i > 0) {
                                                additionalSkus.add(((ProductParams) productParamsList.get(i)).productDetails.productId);
                                                additionalSkuTypes.add(((ProductParams) productParamsList.get(i)).productDetails.productType);
                                            }
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    // This branch always puts SKU_OFFER_ID_TOKEN_LIST, so any
                                    // client without offerTokensSupported fails here and leaves
                                    // the launch block directly.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
                                        g0_2 logger = client.logger;
                                        result = StandardResults.offerTokensNotSupported;
                                        logger.l(BillingEvents.apiFailure(21, 2, result));
                                        client.postPurchasesResult(result);
                                        break launch;
                                    }
                                    DataSection buyDetails = firstProduct.productDetails;
                                    boolean hasSkuPackageName;
                                    // skuPackageName is sent only when the product JSON carries a
                                    // package name, and hasSkuPackageName then feeds the API
                                    // version choice.
                                    if (!TextUtils.isEmpty(buyDetails.json.optString("packageName"))) {
                                        bundle.putString("skuPackageName", buyDetails.json.optString("packageName"));
                                        hasSkuPackageName = true;
                                    } else {
                                        hasSkuPackageName = false;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    // When the launching activity's intent carries PROXY_PACKAGE,
                                    // that package and its versionName are sent. An uninstalled
                                    // package sends "package not found" rather than failing, and a
                                    // null intent is only logged.
                                    Intent activityIntent = activity.getIntent();
                                    if (activityIntent == null) {
                                        zzb.zzj("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                        String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", proxyPackage);
                                        try {
                                            bundle.putString("proxyPackageVersion", client.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException e) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // Picks 17 for product-details purchases, else 15 when
                                    // skuPackageName is supported and set, else 9 with
                                    // apiV9Supported, else 6. Here productParamsList holds one
                                    // item and productDetailsSupported was already required, so
                                    // this gives 17.
                                    int apiVersion = client.productDetailsSupported && !productParamsList.isEmpty() ? 17
                                            : client.skuPackageNameSupported && hasSkuPackageName ? 15 : client.apiV9Supported ? 9 : 6;
                                    future = client.submit(new BuyIntentTask(client, apiVersion, productId, productType, flowParams, bundle), 5000L, null, handler);
                                } else {
                                    future = client.submit(new BillingTask(client, productId, productType, 2), 5000L, null, handler);
                                }
                                // Holds either a TimeoutException or a CancellationException, so
                                // both share the serviceTimeout reporting after the block.
                                Exception timeoutException;
                                timeout:
                                {
                                    try {
                                        try {
                                            // Blocks the calling thread for up to 5000 ms while
                                            // the service builds the buy intent.
                                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode = zzb.zzb(response, "BillingClient");
                                            String debugMessage = zzb.zzf(response, "BillingClient");
                                            // A non-zero service code becomes a result with that
                                            // code and the service's debug message, posted and
                                            // logged with event 3.
                                            if (responseCode != 0) {
                                                zzb.zzj("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                ResultBuilder builder = PurchaseInfo.newBuilder();
                                                builder.responseCode = responseCode;
                                                builder.debugMessage = debugMessage;
                                                result = builder.build();
                                                client.logger.l(BillingEvents.apiFailure(3, 2, result));
                                                client.postPurchasesResult(result);
                                                break launch;
                                            }
                                            // ProxyBillingActivity receives the PendingIntent
                                            // under BUY_INTENT and is started from the caller's
                                            // activity; the purchase outcome does not come back
                                            // through this method.
                                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                            intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                            activity.startActivity(intent);
                                        } catch (TimeoutException e) {
                                            timeoutException = e;
                                            break timeout;
                                        } catch (CancellationException e) {
                                            timeoutException = e;
                                            break timeout;
                                        }
                                    } catch (Exception e) {
                                        zzb.zzk("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                        g0_2 logger = client.logger;
                                        result = StandardResults.serviceDisconnected;
                                        logger.l(BillingEvents.apiFailure(5, 2, result));
                                        client.postPurchasesResult(result);
                                        break request;
                                    }
                                    // Reached only after startActivity returned without throwing.
                                    result = StandardResults.ok;
                                    break launch;
                                }
                                // Timeout and cancellation both report serviceTimeout with event
                                // 4.
                                zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
                                g0_2 logger = client.logger;
                                result = StandardResults.serviceTimeout;
                                logger.l(BillingEvents.apiFailure(4, 2, result));
                                client.postPurchasesResult(result);
                            }
                        }
                    }
                }
            }
        }
        // result is set on every path through the labeled blocks, so this log always has a
        // response code.
        SdkUtils.logDebug("launchBillingFlow: BillingResponse " + result.responseCode + " " + result.debugMessage);
    }

    /**
     * Only a successful bindService leaves the listener unanswered here, because it is handed to
     * the new BillingServiceConnection; every other path calls onBillingSetupFinished before
     * returning.
     */
    public final void startConnection() {
        PlayBillingClient client = this.billingClient;
        BillingConnectionListener listener = new BillingConnectionListener(this);
        if (!client.isReady()) {
            // State 1 is set when an attempt starts and reset to 0 when binding fails, so a second
            // call during an attempt is rejected with alreadyConnecting; state 3 is rejected as a
            // closed client that cannot be reused.
            int state = client.connectionState;
            if (state != 1) {
                if (state != 3) {
                    // Starts at 1 and becomes 39, 40 or 41 depending on which binding step failed.
                    // If the resolved service has a null serviceInfo it stays 1, and it is logged
                    // as the failure event code.
                    int reason = 1;
                    client.connectionState = 1;
                    g0_2 receiverManager = client.receiverManager;
                    IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                    UpdatesReceiver receiver = (UpdatesReceiver) receiverManager.d;
                    Context context = (Context) receiverManager.c;
                    // The receiver for purchase-update and alternative-billing broadcasts is
                    // registered once; the registered flag stops repeat connection attempts from
                    // registering it again.
                    if (!receiver.registered) {
                        g0_2 holder = receiver.holder;
                        // Context.RECEIVER_EXPORTED is defined from SDK 33, so older versions use
                        // the overload without flags.
                        if (Build.VERSION.SDK_INT >= 33) {
                            context.registerReceiver((UpdatesReceiver) holder.d, intentFilter, Context.RECEIVER_EXPORTED);
                        } else {
                            context.registerReceiver((UpdatesReceiver) holder.d, intentFilter);
                        }
                        receiver.registered = true;
                    }
                    zzb.zzi("BillingClient", "Starting in-app billing setup.");
                    client.serviceConnection = new BillingServiceConnection(client, listener);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Only the first resolved service is used, and it must belong to
                    // com.android.vending and have a class name, so the bind always targets an
                    // explicit component.
                    List<ResolveInfo> services = client.context.getPackageManager().queryIntentServices(intent, 0);
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String className = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && className != null) {
                                ComponentName componentName = new ComponentName(packageName, className);
                                Intent bindIntent = new Intent(intent);
                                bindIntent.setComponent(componentName);
                                bindIntent.putExtra("playBillingLibraryVersion", client.libraryVersion);
                                // Flag 1 is Context.BIND_AUTO_CREATE; a false return means the
                                // system refused the bind.
                                if (client.context.bindService(bindIntent, client.serviceConnection, 1)) {
                                    zzb.zzi("BillingClient", "Service was bonded successfully.");
                                    return;
                                } else {
                                    zzb.zzj("BillingClient", "Connection to Billing service is blocked.");
                                    reason = 39;
                                }
                            } else {
                                zzb.zzj("BillingClient", "The device doesn't have valid Play Store.");
                                reason = 40;
                            }
                        }
                    } else {
                        reason = 41;
                    }
                    // Every binding failure resets the state to 0 so a later call can retry, logs
                    // the reason with kind 6 and reports billingUnavailable.
                    client.connectionState = 0;
                    zzb.zzi("BillingClient", "Billing service unavailable on device.");
                    g0_2 logger = client.logger;
                    PurchaseInfo purchaseInfo = StandardResults.billingUnavailable;
                    logger.l(BillingEvents.apiFailure(reason, 6, purchaseInfo));
                    listener.onBillingSetupFinished(purchaseInfo);
                    return;
                }
                zzb.zzj("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                g0_2 logger = client.logger;
                PurchaseInfo purchaseInfo = StandardResults.serviceDisconnected;
                logger.l(BillingEvents.apiFailure(38, 6, purchaseInfo));
                listener.onBillingSetupFinished(purchaseInfo);
                return;
            }
            zzb.zzj("BillingClient", "Client is already in the process of connecting to billing service.");
            g0_2 logger = client.logger;
            PurchaseInfo purchaseInfo = StandardResults.alreadyConnecting;
            logger.l(BillingEvents.apiFailure(37, 6, purchaseInfo));
            listener.onBillingSetupFinished(purchaseInfo);
            return;
        }
        // An already connected client logs event 6 and reports ok right away without binding
        // again.
        zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.");
        g0_2 logger = client.logger;
        zzfe event = zzff.zzv();
        event.zzj(6);
        logger.m((zzff) event.zzc());
        listener.onBillingSetupFinished(StandardResults.ok);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // handlePurchases reads this static to send broadcasts, so it depends on onCreate having
        // run first.
        appContext = getApplicationContext();
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
    }
}
