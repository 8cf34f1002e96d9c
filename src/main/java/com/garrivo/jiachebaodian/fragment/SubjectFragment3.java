/*
 * Builds the third-subject screen: two icon grids, a C1/C2 tab pair that swaps a child
 * VideoFragment into fl_content, a native ad slot and a shortcut button to a single video.
 * initData sets up the grids, shows the C1 page, loads the ad and fetches a video list, in that
 * order. The fetch stores one matching item in videoDataLight, and the shortcut button sends that
 * item to VideoActivity. Grid taps go through showReward, which opens ImageActivity directly or
 * puts a rewarded video in front of it, depending on application-wide switches. The type field
 * remembers the selected tab so that onResume and the shortcut can use it.
 */
package com.garrivo.jiachebaodian.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hfd.common.CApplication;
import com.hfd.common.activity.VipActivity;
import com.hfd.common.ad.NativeListener;
import com.hfd.common.ad.myinterface.RewardVideoExListener;
import com.hfd.common.ad.util.NativeAdUtil;
import com.hfd.common.ad.util.RewardVideoAdUtil;
import com.hfd.common.base.BaseFragment;
import com.hfd.common.model.c1c2.VideoData;
import com.hfd.common.model.c1c2.VideoModel;
import com.hfd.common.net.ConvertUtil;
import com.hfd.common.net.GenericsCallback;
import com.hfd.common.net.HttpBuiler;
import com.hfd.common.net.JsonGenericsSerializator;
import com.hfd.common.util.ToastUtil;
import com.garrivo.jiachebaodian.JXJLApplication;
import com.garrivo.jiachebaodian.R;
import com.garrivo.jiachebaodian.activity.ImageActivity;
import com.garrivo.jiachebaodian.activity.VideoActivity;
import com.garrivo.jiachebaodian.adapter.SubjectType2Adapter;
import com.garrivo.jiachebaodian.adapter.SubjectTypeAdapter;
import com.garrivo.jiachebaodian.model.SubjectTypeData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;

public class SubjectFragment3 extends BaseFragment{

    private RecyclerView rvList;
    private RecyclerView rvList2;
    private TextView tvC1;
    private TextView tvC2;

    /**
     * Kept as a field so the load callback can call showNativeAd on the same instance that loaded
     * the ad.
     */
    private NativeAdUtil nativeAdUtil;
    private ATNativeAdView atNativeAdView;

    /**
     * Each child page is created on first use and then reused, so switching tabs back and forth
     * keeps one instance per tab.
     */
    private VideoFragment fragment1;
    private VideoFragment fragment2;

    /**
     * Selected tab: 1 after a C1 tap, 2 after a C2 tap, and 0 before either tab has been tapped.
     * The shortcut sends this value to VideoActivity, and onResume reselects C2 when it is 2.
     */
    private int type;
    /**
     * Null until getVideoList finds a matching item; until then, taps on the shortcut button are
     * ignored.
     */
    private VideoData videoDataLight;
    /**
     * Set in the rewarded-ad onReward callback and read in onClose to choose between ImageActivity
     * and VipActivity.
     */
    private boolean isReward;

    @Override
    protected int setLayout() {
        return R.layout.fragment_subject3;
    }

    @Override
    protected void initView() {
        rvList = fvbi(R.id.rv_list);
        rvList2 = fvbi(R.id.rv_list_2);
        tvC1 = fvbi(R.id.tv_c1);
        tvC2 = fvbi(R.id.tv_c2);
        atNativeAdView = fvbi(R.id.native_ad_view);
    }

    @Override
    protected void initData() {
        // The grids are built before the default C1 page is shown. The request runs last, and its
        // callbacks dismiss the waiting dialog.
        initAdapter();
        initAdapter2();

        replaceFragment(0);

        initNative();
        getVideoList();
    }

    public void initNative ( ) {

        // The view's current size is passed to the loader as the requested ad size.
        int width = atNativeAdView.getWidth ( );
        int height = atNativeAdView.getHeight ( );

        // The ad is requested only when the native placement is enabled; otherwise the slot is set
        // to GONE and takes no layout space.
        if ( CApplication.getInstance ( ).isShowAd ("原生") ) {
            nativeAdUtil = new NativeAdUtil ();
            nativeAdUtil.loadNativeAd (mContext, "原生", width, height, atNativeAdView, new ATNativeNetworkListener ( ) {
                @Override
                public void onNativeAdLoaded() {
                    // The ad is shown only after a successful load; a failed load leaves the slot
                    // untouched.
                    nativeAdUtil.showNativeAd ("原生", new NativeListener ( ) {
                        @Override
                        public void onCloseAd(ATNativeAdView view, ATAdInfo adInfo) {
                        }
                    });
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {
                }
            });
        } else {

            atNativeAdView.setVisibility ( View.GONE );
        }
    }

    @Override
    protected void initClick() {

        fvbi (R.id.img_to_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JXJLApplication.getInstance ( ).isBack = true;
                Bundle bundle = new Bundle ();
                // Taps before the data arrives do nothing. The bundle carries the fetched item,
                // the current tab value and subject 3.
                if(videoDataLight != null){
                    bundle.putSerializable ("data", videoDataLight);
                    bundle.putInt ("type", type);
                    bundle.putInt ("subject", 3);
                    toClass (VideoActivity.class, bundle);
                }
            }
        });

        tvC1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                type = 1;

                // The C1 and C2 handlers swap the same two backgrounds and text colours, so
                // exactly one tab looks selected.
                tvC1.setBackgroundResource ( R.drawable.btn_c1_bg );
                tvC2.setBackgroundResource ( R.drawable.btn_c2_bg );
                tvC1.setTextColor(Color.WHITE);
                tvC2.setTextColor(Color.parseColor("#979797"));

                replaceFragment(0);
            }
        });

        tvC2.setOnClickListener (new View.OnClickListener ( ) {
            @Override
            public void onClick(View v) {

                type = 2;

                tvC2.setBackgroundResource ( R.drawable.btn_c1_bg );
                tvC1.setBackgroundResource ( R.drawable.btn_c2_bg );
                tvC2.setTextColor(Color.WHITE);
                tvC1.setTextColor(Color.parseColor("#979797"));

                replaceFragment(1);
            }
        });
    }

    private void getVideoList(){
        Map<String, Object> params = new HashMap<> ();
        // Always asks for type 1 of subject 3, whichever tab is selected, so the shortcut item
        // always comes from this list.
        params.put ("type", 1);
        params.put("subject", 3);
        HttpBuiler.getBuilder ("http://app-server.example/yg-api/driving/views/list", params)
                .build()
                .execute (new GenericsCallback<VideoModel> (new JsonGenericsSerializator ( )) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure only a toast appears, and videoDataLight keeps its previous
                        // value.
                        ToastUtil.showShortToast("获取题库失败");
                        dissmiss();
                    }

                    @Override
                    public void onResponse(VideoModel response, int id) {
                        ConvertUtil<List<VideoData>> convertUtil = new ConvertUtil<>(mContext);
                        List<VideoData>  data = convertUtil.convert(response);
                        // Takes the first item whose title contains the given text and stops
                        // searching; a null or empty list leaves videoDataLight unchanged.
                        if(data != null && data.size() > 0){
                            Random random = new Random();
                            for(VideoData videoData : data){
                                if(videoData.getTitle().contains("灯光模拟")){
                                    // The display numbers are random: num1 falls in 90 to 94,
                                    // because nextInt(5) gives 0 to 4, and num2 falls in 1000 to
                                    // 1999. For example, draws of 3 and 250 give 93 and 1250.
                                    videoData.setNum1(random.nextInt(5) + 90);
                                    videoData.setNum2(random.nextInt(1000) + 1000);
                                    videoDataLight = videoData;
                                    break;
                                }
                            }
                        }
                        dissmiss();
                    }
                });
    }

    private void replaceFragment(int index) {
        // Uses the child fragment manager so the pages live inside this fragment; replace removes
        // whatever page fl_content held before.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // An index other than 0 or 1 matches no case and commits an empty transaction.
        switch (index) {
            case 0:
                if (fragment1 == null) {
                    // The constructor arguments are the tab (1 here, 2 for the second page) and
                    // subject 3.
                    fragment1 = new VideoFragment(1, 3);
                }
                fragmentTransaction.replace(R.id.fl_content, fragment1);
                break;

            case 1:
                if (fragment2 == null) {
                    fragment2 = new VideoFragment(2, 3);
                }
                fragmentTransaction.replace(R.id.fl_content, fragment2);
                break;
        }

        fragmentTransaction.commit();
    }

    private void initAdapter(){
        List<SubjectTypeData> list = new ArrayList<>();
        list.add(new SubjectTypeData(R.mipmap.icon_subject_6_type_bg,"VIP"));
        list.add(new SubjectTypeData(R.mipmap.icon_subject_7_type_bg,"考试规则"));
        list.add(new SubjectTypeData(R.mipmap.icon_subject_8_type_bg,"考试流程"));
        list.add(new SubjectTypeData(R.mipmap.icon_subject_9_type_bg,"考试帮助"));
        SubjectTypeAdapter subjectTypeAdapter = new SubjectTypeAdapter(list);
        rvList.setLayoutManager(new GridLayoutManager(mContext,4));
        rvList.setAdapter(subjectTypeAdapter);
        subjectTypeAdapter.setOnItemClickListener(new OnItemClickListener ( ) {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                JXJLApplication.getInstance ( ).isBack = true;

                // Item 0 opens the VIP screen with isShow false. Items 1 to 3 pass image codes 19,
                // 20 and 13 to showReward.
                switch (position){
                    case 0:
                        Bundle bundle = new Bundle ();
                        bundle.putBoolean ("isShow",false);
                        toClass (VipActivity.class,bundle);
                        break;
                    case 1:
                        showReward ( 19 );
                        break;
                    case 2:
                        showReward ( 20 );
                        break;
                    case 3:
                        showReward ( 13 );
                        break;
                }
            }
        });
    }

    /**
     * The parameter shadows the type field, so ImageActivity receives the code chosen in the grid,
     * not the C1/C2 tab value.
     */
    private void showReward ( int type ) {

        // An ad plays only when the device check is configured, the device status is false and the
        // rewarded placement is enabled. Every other case opens ImageActivity at once.
        if ( CApplication.getInstance ( ).isAliyunDeviceOpen ) { //配置后判断是否展示广告
            if ( CApplication.getInstance ( ).getAliyunDeviceStatus ( ) ) {
                Bundle bundle = new Bundle ( );
                bundle.putInt ( "type", type );
                toClass ( ImageActivity.class, bundle );
            } else {
                if ( CApplication.getInstance ( ).isShowAd ("激励视频") ) { //判断后展示广告

                    // The waiting dialog closes either on load failure or once the ad is ready to
                    // be shown.
                    showDialog ( "提示", "获取资源中，请稍后..." );

                    RewardVideoAdUtil.getInstance ( ).loadAd ("激励视频", getActivity ( ), new RewardVideoExListener ( ) {
                        @Override
                        public void onRewardFailed (ATAdInfo adInfo) {
                            dissmiss ( );
                        }

                        @Override
                        public void onRewardedVideoAdLoaded ( ) {
                            dissmiss ( );
                            RewardVideoAdUtil.getInstance ( ).showAd ( getActivity ( ) );
                        }

                        @Override
                        public void onReward (ATAdInfo adInfo) {
                            isReward = true;
                        }

                        @Override
                        public void onClose (ATAdInfo adInfo) {
                            // Closing the ad after earning the reward opens the images; closing it
                            // without the reward sends the user to the VIP screen.
                            if ( isReward ) {
                                Bundle bundle = new Bundle ( );
                                bundle.putInt ( "type", type );
                                toClass ( ImageActivity.class, bundle );
                            } else {
                                Bundle bundle = new Bundle ( );
                                bundle.putBoolean ( "isShow", false );
                                toClass ( VipActivity.class, bundle );
                            }
                        }
                    } );
                } else {
                    Bundle bundle = new Bundle ( );
                    bundle.putInt ( "type", type );
                    toClass ( ImageActivity.class, bundle );
                }
            }
        } else {
            Bundle bundle = new Bundle ( );
            bundle.putInt ( "type", type );
            toClass ( ImageActivity.class, bundle );
        }
    }

    private void initAdapter2(){
        List<SubjectTypeData> list = new ArrayList<>();
        list.add(new SubjectTypeData(R.mipmap.icon_c_11_bg,"车距判断"));
        list.add(new SubjectTypeData(R.mipmap.icon_c_12_bg,"档位操作"));
        list.add(new SubjectTypeData(R.mipmap.icon_c_13_bg,"灯光"));
        list.add(new SubjectTypeData(R.mipmap.icon_c_14_bg,"直行"));
        list.add(new SubjectTypeData(R.mipmap.icon_c_15_bg,"加速踏板"));
        SubjectType2Adapter subjectTypeAdapter = new SubjectType2Adapter(list);
        // Five columns for five items, so the grid forms a single row.
        rvList2.setLayoutManager(new GridLayoutManager(mContext,5));
        rvList2.setAdapter(subjectTypeAdapter);
        subjectTypeAdapter.setOnItemClickListener(new OnItemClickListener ( ) {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                JXJLApplication.getInstance ( ).isBack = true;

                // Codes run from 14 to 18 by position; for example, the third item (position 2)
                // requests code 16.
                showReward ( position + 14 );
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume shows the selected tab again, C1 until C2 is tapped.
        if (type == 2) {
            // performClick runs the C2 listener, which both restyles the tabs and swaps in the C2
            // page.
            tvC2.performClick();
        } else {
            replaceFragment(0);
        }
    }
}
