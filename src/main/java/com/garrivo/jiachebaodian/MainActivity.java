/*
 * Single activity whose whole window is a ThirdFragment, placed on creation by replacing whatever
 * occupies android.R.id.content.
 */
package com.garrivo.jiachebaodian;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.garrivo.jiachebaodian.fragment.ThirdFragment;

public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ThirdFragment()).commit();
    }
}
