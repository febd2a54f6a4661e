/*
 * Dialog button handler. Mode 0 stores false under "dl_e_gk" and logs. Any other mode only logs.
 * The which argument is ignored; the construction mode alone decides the branch.
 */
package app.ui;

import android.content.DialogInterface;

import app.billing.AdLog;
import app.billing.PreferenceStore;

public final class DisableDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public DisableDialogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                PreferenceStore.getInstance().putBoolean("dl_e_gk", false);
                AdLog.logEvent("Disable_Alert_Disable_Clicked");
                break;
            default:
                AdLog.logEvent("Disable_Alert_No_Clicked");
                break;
        }
    }
}
