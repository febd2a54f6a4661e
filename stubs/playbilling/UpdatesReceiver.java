package playbilling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.g0_2;

import app.billing.PurchaseListener;

import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;

/**
 * Stand-in for Play Billing's purchases-updated receiver. It passes on the result that an update
 * carries, never a purchase: the stand-in has no store that could have sold one.
 */
public final class UpdatesReceiver extends BroadcastReceiver {
    public final PurchaseListener listener;
    public boolean registered;
    public g0_2 holder;

    public UpdatesReceiver(PurchaseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ResultBuilder builder = PurchaseInfo.newBuilder();
        builder.responseCode = zzb.zzb(intent.getExtras(), "BillingBroadcastManager");
        builder.debugMessage = zzb.zzf(intent.getExtras(), "BillingBroadcastManager");
        listener.onPurchasesUpdated(builder.build(), new ArrayList());
    }
}
