package com.garrivo.jiachebaodian.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

// Shows img_<type>: 13 exam help, 14..18 the second grid's items, 19 rules, 20 process.
public class ImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setImageResource(getResources().getIdentifier("img_" + getIntent().getIntExtra("type", 13), "drawable", getPackageName()));
        setContentView(image);
    }
}
