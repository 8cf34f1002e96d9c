/*
 * Plays one video passed in the intent as a serialized VideoData under "data". It shows the title
 * and both counters as text, then starts playback of the URL.
 */
package com.garrivo.jiachebaodian.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.*;

import com.garrivo.jiachebaodian.R;
import com.hfd.common.model.c1c2.VideoData;

public class VideoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // The caller must put a VideoData under "data", because every later line reads from it.
        VideoData data = (VideoData) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.tv_title)).setText(data.getTitle());
        ((TextView) findViewById(R.id.tv_num1)).setText(String.valueOf(data.getNum1()));
        ((TextView) findViewById(R.id.tv_num2)).setText(String.valueOf(data.getNum2()));
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setVideoURI(Uri.parse(data.getUrl()));
        videoView.start();
    }
}
