// Stand-in for the VIP page (billing, not rebuilt): buying always answers unpaid.
package com.hfd.common.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.*;

public class VipActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button buy = new Button(this);
        buy.setText("开通VIP");
        buy.setOnClickListener(v -> Toast.makeText(this, "未支付", Toast.LENGTH_SHORT).show());
        setContentView(buy);
    }
}
