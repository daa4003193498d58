/*
 * Shows a fixed alert saying there is no internet connection, with an OK button that only
 * dismisses it. It does not check the network itself.
 */
package com.zentetro.unlimited.fastproxy.unblock.proxymaster.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class NoNetworkDialog {

    private Activity activity;

    public NoNetworkDialog(Activity activity) {
        this.activity = activity;
    }

    public void showDialog() {
        // Built on the activity passed to the constructor, so that activity must still be showing
        // when showDialog is called.
        new AlertDialog.Builder(activity)
                .setTitle("No network")
                .setMessage("There is no internet connection.")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
