/*
 * Routes calls from several interfaces to one delegate object, which each method casts to the type
 * it needs. Reading notification params treats it as a Bundle, the set snapshot as a Set, the
 * ad-close callback as an InterstitialState, event logging as an AdManager, the purchases answer
 * as a BillingApplication and crash handling as an n_2. A delegate of another type makes that
 * method throw a ClassCastException. The Bundle readers all go through getString, which falls back
 * from a "gcm.n." key to its "gcm.notification." form. getBoolean, getInteger, getJsonArray and
 * getLocalizedString then parse that result and log parse failures with the prefix stripped.
 */
package app.bridge

import android.content.res.Resources
import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.widget.m_2
import androidx.appcompat.widget.r0_2
import app.ads.AdManager
import app.billing.AdLog
import app.billing.BillingApplication
import app.billing.EventLogger
import app.billing.InterstitialState
import app.config.FieldReader
import app.tasks.SdkUtils
import com.facebook.LoggingBehavior
import com.facebook.appevents.k_2
import com.facebook.x_2
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import java.util.Arrays
import java.util.Collections
import java.util.MissingFormatArgumentException
import java.util.concurrent.TimeoutException
import l.a0_2
import l.h0_2
import l.o_2
import org.json.JSONArray
import org.json.JSONException
import playbilling.PurchaseInfo
import s4.j_2
import s4.n_2

class AppEventBridge(@JvmField var delegate: Any?) : r0_2, a0_2, LevelPlayInterstitialListener, EventLogger,
    v3.b_2 {

    /**
     * The empty HashSet given here is the object that getSetSnapshot later locks and wraps.
     */
    constructor() : this(HashSet<Any?>())

    /**
     * The marker value is not used; the delegate starts as null, so get() returns null.
     */
    constructor(marker: Int) : this(null)

    companion object {
        // Volatile, so a value written by one thread is seen at once by readers on other threads.
        @Volatile
        @JvmField
        var instance: AppEventBridge? = null

        @JvmStatic
        fun hasNotificationFlag(bundle: Bundle): Boolean {
            // Checks both key forms, so a bundle holding "gcm.notification.e" = "1" and no
            // "gcm.n.e" still returns true; any other value, or no value, gives false.
            return "1" == bundle.getString("gcm.n.e")
                    || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun logAcknowledgeResult(result: PurchaseInfo) {
            SdkUtils.logDebug("acknowledgePurchase: " + result.responseCode + " " + result.debugMessage)
        }

        @JvmStatic
        fun stripPrefix(key: String): String {
            // The 6 is the length of "gcm.n.", so "gcm.n.title" becomes "title"; keys in the
            // "gcm.notification." form come back unchanged.
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }
    }

    override fun onAdLoadFailed(error: IronSourceError?) {
        // Load failure is the one callback that records a time, in
        // InterstitialState.lastLoadFailTime; the others only log an event.
        InterstitialState.lastLoadFailTime = System.currentTimeMillis()
        AdLog.logEvent("IronSource_InterstitialAdLoadFailed")
    }

    override fun onAdReady(adInfo: AdInfo?) {
        AdLog.logEvent("IronSource_InterstitialAdReady")
    }

    override fun onAdShowFailed(error: IronSourceError?, adInfo: AdInfo?) {
        AdLog.logEvent("IronSource_InterstitialAdShowFailed")
    }

    override fun onAdShowSucceeded(adInfo: AdInfo?) {
        AdLog.logEvent("IronSource_InterstitialAdShowSucceeded")
    }

    override fun onAdClicked(adInfo: AdInfo?) {
        AdLog.logEvent("IronSource_InterstitialAdClicked")
    }

    override fun onAdClosed(adInfo: AdInfo?) {
        (this.delegate as InterstitialState).handleAdClosed()
        // The close is handed to the InterstitialState delegate before the event is logged, so a
        // throw there skips the log.
        AdLog.logEvent("IronSource_InterstitialAdClosed")
    }

    override fun onAdOpened(adInfo: AdInfo?) {
        AdLog.logEvent("IronSource_InterstitialAdOpened")
    }

    /**
     * A null section returns false without touching the delegate; otherwise the answer comes from
     * the delegate's g, and false when g is null.
     */
    override fun c(section: o_2?): Boolean {
        if (section == null) {
            return false
        }
        return (this.delegate as m_2).g?.c(section) ?: false
    }

    override fun b(section: o_2?, closeAll: Boolean) {
        // An h0_2 section gets k().c(false) first; the call is then forwarded even for a null
        // section, and nothing happens when g is null.
        if (section is h0_2) {
            section.k().c(false)
        }
        (this.delegate as m_2).g?.b(section, closeAll)
    }

    /**
     * Every key and value is copied into the Bundle as a String, so a non-String entry throws
     * ClassCastException before anything is logged.
     */
    override fun logEvent(name: String, params: HashMap<*, *>) {
        val bundle = Bundle()
        for (entry in params.entries) {
            bundle.putString(entry.key as String?, entry.value as String?)
        }
        // Only when the BuildConfig DEBUG field reads true: this sets x_2.h and adds APP_EVENTS to
        // the Facebook logging behaviors. If GRAPH_API_DEBUG_INFO is already there, it also adds
        // GRAPH_API_DEBUG_WARNING.
        if (FieldReader.getBuildConfigValue(BillingApplication.appContext, "DEBUG") as Boolean) {
            x_2.h = true
            val behaviors = x_2.b
            // The shared behavior set is changed only while holding its lock, so the
            // check-then-add is done as one step.
            synchronized(behaviors) {
                behaviors.add(LoggingBehavior.APP_EVENTS)
                if (behaviors.contains(LoggingBehavior.GRAPH_API_DEBUG_INFO)) {
                    if (!behaviors.contains(LoggingBehavior.GRAPH_API_DEBUG_WARNING)) {
                        behaviors.add(LoggingBehavior.GRAPH_API_DEBUG_WARNING)
                    }
                }
            }
        }
        val adManager = this.delegate as AdManager
        // The logger is built on first use and cached on the AdManager, so later events reuse the
        // same instance.
        if (adManager.eventsLogger == null) {
            adManager.eventsLogger = k_2(BillingApplication.appContext)
        }
        adManager.eventsLogger!!.a.d(bundle, name)
    }

    // The billing client's answer to a purchases query (a restore): delegate is the application.
    override fun onQueryPurchasesResponse(result: PurchaseInfo, purchases: List<*>) {
        // Only an answer that succeeded carries the user's purchases; any other changes nothing.
        if (result.responseCode == 0) BillingApplication.handlePurchases(this.delegate as BillingApplication, purchases, 2)
    }

    override fun get(): Any? {
        return delegate
    }

    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        // "1" or any casing of "true" gives true; null, empty and every other text give false.
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    fun getInteger(key: String): Int? {
        val value = getString(key)
        // A missing or empty value returns null with no warning; "12" gives 12, and "abc" logs a
        // warning and gives null.
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of ${stripPrefix(key)}($value) into an int")
                return null
            }
        }
        return null
    }

    fun getJsonArray(key: String): JSONArray? {
        val value = getString(key)
        // As with getInteger, only a non-empty value that fails to parse logs a warning.
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key ${stripPrefix(key)}: $value, falling back to default")
                return null
            }
        }
        return null
    }

    /**
     * Tries, in order, the literal value of key and then the string resource named by key +
     * "_loc_key". That resource is formatted with key + "_loc_args". For example, a missing
     * "gcm.n.body" with "gcm.n.body_loc_key" = "greet" and "_loc_args" = ["5"] gives
     * getString(greet's id, "5").
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val locKey = getString(key + "_loc_key")
        var result: String? = null
        if (!TextUtils.isEmpty(locKey)) {
            val identifier = resources.getIdentifier(locKey, "string", packageName)
            // getIdentifier returns 0 when no such string resource exists, and result stays null.
            if (identifier == 0) {
                Log.w(
                    "NotificationParams",
                    stripPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used."
                )
            } else {
                // Each array element becomes text through optString. Malformed JSON comes back
                // null here, so the resource is then read unformatted.
                val array = getJsonArray(key + "_loc_args")
                val args: Array<String?>?
                if (array == null) {
                    args = null
                } else {
                    val length = array.length()
                    args = arrayOfNulls(length)
                    for (i in 0 until length) {
                        args[i] = array.optString(i)
                    }
                }
                if (args == null) {
                    result = resources.getString(identifier)
                } else {
                    try {
                        result = resources.getString(identifier, *args)
                    } catch (e: MissingFormatArgumentException) {
                        Log.w(
                            "NotificationParams",
                            "Missing format argument for " + stripPrefix(key) + ": " + Arrays.toString(args)
                                    + " Default value will be used.", e
                        )
                    }
                }
            }
        }
        return result
    }

    fun getSetSnapshot(): Set<*> {
        // Holds the set's lock while wrapping; the returned view is backed by the set, so later
        // changes to it show through.
        synchronized(delegate as Set<*>) {
            return Collections.unmodifiableSet(delegate as Set<*>)
        }
    }

    // Falls back to the "gcm.notification." form of a "gcm.n." key.
    fun getString(key: String): String? {
        var lookupKey = key
        val bundle: BaseBundle = this.delegate as Bundle
        if (!bundle.containsKey(lookupKey) && lookupKey.startsWith("gcm.n.")) {
            val altKey = if (!lookupKey.startsWith("gcm.n.")) {
                lookupKey
            } else {
                lookupKey.replace("gcm.n.", "gcm.notification.")
            }
            // When neither form is present, the original key is read and getString returns null.
            if (bundle.containsKey(altKey)) {
                lookupKey = altKey
            }
        }
        return bundle.getString(lookupKey)
    }

    fun handleUncaughtException(settingsProvider: w1.m_2, thread: Thread, e: Throwable) {
        val controller = this.delegate as n_2
        // The controller's lock is held for all the handling, so uncaught exceptions from
        // different threads are handled one after another.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            // The time is taken before the work is handed to controller.e, so it marks when the
            // exception was caught.
            val currentTimeMillis = System.currentTimeMillis()
            val task = controller.e.m(j_2(controller, currentTimeMillis, e, thread, settingsProvider))
            try {
                // Any failure here is only logged and never rethrown; a TimeoutException gets its
                // own message.
                s4.a0_2.a(task)
            } catch (timeout: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (exception: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception)
            }
        }
    }

    fun filterAnalyticsParams(): Bundle {
        // Keys are iterated on the original bundle and removed from the copy, so the loop never
        // changes the collection it walks.
        val bundle = Bundle(this.delegate as Bundle)
        for (key in (this.delegate as Bundle).keySet()) {
            // Only "from" and keys starting with "google.c.a." survive; from {"from",
            // "google.c.a.c_id", "gcm.n.title"} the last one is removed.
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle.remove(key)
            }
        }
        return bundle
    }
}
