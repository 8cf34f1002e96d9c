/*
 * Shows a one-column list of videos for one type and subject. initData sends both values as query
 * parameters. A 200 answer passes through ConvertUtil and fills the list. A tap opens
 * VideoActivity with the chosen VideoData plus the same type and subject. BaseFragment calls
 * initView before initData, so rvVideo exists before any answer arrives.
 */
package com.garrivo.jiachebaodian.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.*;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrivo.jiachebaodian.R;
import com.garrivo.jiachebaodian.activity.VideoActivity;
import com.hfd.common.base.BaseFragment;
import com.hfd.common.model.c1c2.*;
import com.hfd.common.net.*;
import com.hfd.common.util.ToastUtil;

import java.util.*;

import okhttp3.Call;

public class VideoFragment extends BaseFragment {
    /**
     * Fixed at construction and sent with every request and every started VideoActivity.
     */
    private final int type;
    private final int subject;
    private RecyclerView rvVideo;

    public VideoFragment(int type, int subject) {
        this.type = type;
        this.subject = subject;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initView() {
        rvVideo = fvbi(R.id.rv_video);
        // A span of 1 lays the grid out as a plain vertical list.
        rvVideo.setLayoutManager(new GridLayoutManager(mContext, 1));
    }

    @Override
    protected void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("subject", subject);
        HttpBuiler.getBuilder("http://app-server.example/yg-api/driving/views/list", params)
                .build()
                .execute(new GenericsCallback<VideoModel>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures and unparsable bodies both end here, because HttpBuiler
                        // routes parse exceptions to onError.
                        ToastUtil.showShortToast("获取题库失败");
                    }

                    @Override
                    public void onResponse(VideoModel response, int id) {
                        // A code other than 200 toasts the server's msg and yields null, so the
                        // list stays empty.
                        List<VideoData> data = new ConvertUtil<List<VideoData>>(mContext).convert(response);
                        if (data != null) {
                            showVideos(data);
                        }
                    }
                });
    }

    /**
     * HttpBuiler posts results to the main looper, so this runs on the main thread, as view
     * changes require. A new adapter is built for each answer.
     */
    private void showVideos(List<VideoData> data) {
        BaseQuickAdapter<VideoData, BaseViewHolder> videoAdapter = new BaseQuickAdapter<VideoData, BaseViewHolder>(R.layout.item_video, data) {
            @Override
            protected void convert(BaseViewHolder holder, VideoData item) {
                holder.setText(R.id.tv_title, item.getTitle());
            }
        };
        rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // VideoData is Serializable, as putSerializable needs. VideoActivity reads it back
            // under "data", and the click looks up position in the same list the adapter shows.
            bundle.putSerializable("data", data.get(position));
            bundle.putInt("type", type);
            bundle.putInt("subject", subject);
            toClass(VideoActivity.class, bundle);
        });
    }

    @Override
    protected void initClick() {
    }
}
