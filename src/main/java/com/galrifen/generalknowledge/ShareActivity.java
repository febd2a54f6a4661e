package com.galrifen.generalknowledge;

import android.app.Activity;
import android.content.Intent;

import app.billing.AdLog;

/** Shares a row through the system share sheet. */
public final class ShareActivity {
    /** card holds the row's fields joined with "|". */
    public static void share(Activity activity, String card) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, card);
        activity.startActivity(Intent.createChooser(send, "Share"));
        AdLog.logEvent("Row_Shared");
    }
}
