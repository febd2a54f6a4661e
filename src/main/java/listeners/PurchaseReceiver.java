package listeners;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Redraws its activity when premium is bought or restored, so that the screen shows the new state. */
public final class PurchaseReceiver extends BroadcastReceiver {
    public final Activity activity;
    public final int role;

    public PurchaseReceiver(Activity activity, int role) {
        this.activity = activity;
        this.role = role;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("app_premium_bought".equals(action) || "app_premium_restore".equals(action)) {
            activity.recreate();
        }
    }
}
