/*
 * Dialog button listener that only dismisses its own dialog; the host passed to the constructor is
 * not stored.
 */
package com.pritalio.qatarvisacheck;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(InterstitialHost host) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }


}
