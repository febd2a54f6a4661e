package androidx.appcompat.widget;

import android.util.Log;

import app.consent.BillingEvents;

import com.google.android.gms.internal.play_billing.zzff;

/**
 * Stand-in for three small Play Billing holders that share this name: the billing logger (l, m),
 * the broadcast manager (c the context, d the receiver) and the product-params builder (c the
 * product details, d the offer token).
 */
public final class g0_2 {
    public Object c;
    public Object d;

    public void l(BillingEvents event) {
        Log.w("BillingLogger", String.valueOf(event));
    }

    public void m(zzff event) {
        Log.i("BillingLogger", String.valueOf(event));
    }
}
