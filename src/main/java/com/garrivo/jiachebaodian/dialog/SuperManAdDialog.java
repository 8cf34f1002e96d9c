/*
 * Dialog whose unlock button calls an UnlockListener and then closes itself.
 */
package com.garrivo.jiachebaodian.dialog;

import android.app.Dialog;
import android.content.Context;

import com.garrivo.jiachebaodian.R;
import com.hfd.common.myinterface.UnlockListener;

public class SuperManAdDialog extends Dialog {
    public SuperManAdDialog(Context context, UnlockListener listener) {
        super(context);
        setContentView(R.layout.dialog_super_man);
        findViewById(R.id.tv_unlock).setOnClickListener(v -> {
            // Cancelling the dialog by back or an outside tap never reaches the listener.
            listener.enterListener();
            dismiss();
        });
    }
}
