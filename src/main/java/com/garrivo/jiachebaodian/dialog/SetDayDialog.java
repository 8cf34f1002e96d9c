/*
 * Asks for a number of days and hands the typed text to a SetDayListener when the user confirms.
 */
package com.garrivo.jiachebaodian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.garrivo.jiachebaodian.R;
import com.garrivo.jiachebaodian.myinterface.SetDayListener;
import com.hfd.common.util.ToastUtil;

public class SetDayDialog extends Dialog {
    public SetDayDialog(Context context, SetDayListener listener) {
        super(context);
        setContentView(R.layout.dialog_set_day);
        EditText etDay = findViewById(R.id.et_day);
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Empty input only shows a toast and keeps the dialog open.
            if (etDay.getText().length() == 0) {
                ToastUtil.showShortToast("请输入天数");
                return;
            }
            // The listener gets the raw string, not a parsed number, and runs before the dialog
            // closes.
            listener.setEnterListener(etDay.getText().toString());
            dismiss();
        });
    }
}
