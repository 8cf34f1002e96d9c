/*
 * Full-screen picture whose drawable is looked up by name from the intent's "type" extra.
 */
package com.garrivo.jiachebaodian.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class ImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        // Type 16 resolves to img_16; without the extra, the default 13 gives img_13.
        image.setImageResource(getResources().getIdentifier("img_" + getIntent().getIntExtra("type", 13), "drawable", getPackageName()));
        setContentView(image);
    }
}
