/*
 * Hosts the four subject pages in a ViewPager with tab titles, shows an exam-day countdown kept in
 * shared preferences and runs looping coin and figure animations. The countdown keeps two values:
 * a day count ("days") and the date it was last updated ("daojishi"). On the first display of each
 * day, the count drops by the days elapsed since that date, and the date is reset to today.
 * Changing the page or saving a new count tries an interstitial ad, and tapping the figure offers
 * a rewarded video. The free-time label is refreshed on every resume and through a listener
 * registered with the application.
 */
package com.garrivo.jiachebaodian.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.google.android.material.tabs.TabLayout;
import com.hfd.common.CApplication;
import com.hfd.common.ad.myinterface.IntersititialAdListener;
import com.hfd.common.ad.myinterface.RewardVideoExListener;
import com.hfd.common.ad.util.InterstitialAdUtil;
import com.hfd.common.ad.util.RewardVideoAdUtil;
import com.hfd.common.adapter.FragmentAdapter;
import com.hfd.common.base.BaseFragment;
import com.hfd.common.myinterface.FreeListener;
import com.hfd.common.myinterface.UnlockListener;
import com.hfd.common.util.DateUtil;
import com.hfd.common.util.SPUtils;
import com.garrivo.jiachebaodian.R;
import com.garrivo.jiachebaodian.dialog.SetDayDialog;
import com.garrivo.jiachebaodian.dialog.SuperManAdDialog;
import com.garrivo.jiachebaodian.myinterface.SetDayListener;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ThirdFragment extends BaseFragment{

    private TabLayout tlTitle;
    private ViewPager vpContent;
    private ImageView imgCoin;
    private ImageView imgSuperMan;
    private TextView tvDay;
    private TextView tvFreeDate;

    @Override
    protected int setLayout() {
        return R.layout.fragment_third;
    }

    @Override
    protected void initView() {
        tlTitle = fvbi(R.id.tl_title);
        vpContent = fvbi(R.id.vp_content);
        imgCoin = fvbi (R.id.img_coin);
        imgSuperMan = fvbi (R.id.img_super_man);
        tvDay = fvbi (R.id.tv_days);
        tvFreeDate = fvbi (R.id.tv_free_date);
    }

    @Override
    protected void initData() {

        // Registered on the application singleton, so code elsewhere that triggers rewardListener
        // can refresh the free-time label through setTvFreeDate.
        CApplication.getInstance ( ).setFreeListener ( new FreeListener ( ) {
            @Override
            public void rewardListener ( ) {
                setTvFreeDate();
            }
        });

        // The recalculation runs at most once per day: when the stored update date equals today,
        // the saved count is shown as it is.
        if(!SPUtils.getParam ("daojishi","").equals (DateUtil.getCurrentDate ("yyyy-MM-dd"))){
            // The default "??" marks a count that was never set. It is shown as a hint, which
            // appears only while the field has no text.
            if(SPUtils.getParam ("days","??").toString ().contains ("?")){
                tvDay.setHint (SPUtils.getParam ("days","??").toString ());
            }else{
                // A negative stored count displays 0 and leaves both the stored count and the
                // update date unchanged.
                if(Integer.parseInt (SPUtils.getParam ("days","??").toString ()) < 0){
                    tvDay.setText ("0");
                }else{
                    // Example: a stored 10 last updated three days ago gives 7. If it was updated
                    // twelve days ago, the result of -2 is stored as 0, and the text then reads
                    // back the stored value.
                    int day = Integer.parseInt (SPUtils.getParam ("days","??").toString ()) - dateInterval ();
                    if(day < 0){
                        SPUtils.setParam ("days","0");
                    }else{
                        SPUtils.setParam ("days",day + "");
                    }
                    // Today becomes the new reference date, so the next calculation subtracts only
                    // the days after this one.
                    SPUtils.setParam ("daojishi",DateUtil.getCurrentDate ("yyyy-MM-dd"));
                    tvDay.setText (SPUtils.getParam ("days","??").toString ());
                }
            }
        }else{
            tvDay.setText (SPUtils.getParam ("days","0").toString ());
        }

        // Fragments and titles are paired by index, so both lists must keep the same order and
        // length. The first and fourth pages both use SubjectFragment with different subject
        // numbers.
        List<Fragment> fragments = new ArrayList<> ();
        fragments.add (new SubjectFragment(1));
        fragments.add (new SubjectFragment2());
        fragments.add (new SubjectFragment3());
        fragments.add (new SubjectFragment(4));

        List<String> titles = new ArrayList<> ();
        titles.add ("科一");
        titles.add ("科二");
        titles.add ("科三");
        titles.add ("科四");

        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragments, titles);
        vpContent.setAdapter(adapter);
        tlTitle.setupWithViewPager(vpContent);

        // Every page selection, including one made by tapping a tab, loads a new interstitial and
        // shows it as soon as it loads; load failures are ignored.
        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {

                InterstitialAdUtil.getInstance ().loadAd (getActivity (), "插屏", new IntersititialAdListener ( ) {
                    @Override
                    public void adLoaded() {
                        InterstitialAdUtil.getInstance ().showAd ();
                    }

                    @Override
                    public void adClose() {
                    }

                    @Override
                    public void adLoadFail(AdError error) {
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // The coin's vertical bounce starts 500 ms after its flip begins, while the figure starts
        // bobbing at once.
        new Handler().postDelayed ( new Runnable ( ) {
            @Override
            public void run() {
                startCoinAnimation(imgCoin,ObjectAnimator.RESTART,1000,-100);
            }
        },500);

        coinFlipAnimation (imgCoin,1000);
        startCoinAnimation(imgSuperMan,ObjectAnimator.REVERSE,500,-50);
    }

    /**
     * Counts whole days from the stored update date to today's calendar date. The stored text must
     * be in yyyy-MM-dd form, because year, month and day are cut from the fixed ranges 0-4, 5-7
     * and 8-10. Calendar counts months from 0, hence the +1.
     */
    private int dateInterval () {

        String date = SPUtils.getParam ("daojishi","").toString ();

        LocalDate lastDate = LocalDate.of(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)), Integer.parseInt(date.substring(8, 10)));
        Calendar calendar = Calendar.getInstance();
        LocalDate currentDate = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

        return (int) ChronoUnit.DAYS.between(lastDate, currentDate);
    }

    @Override
    protected void initClick() {

        tvDay.setOnClickListener (new View.OnClickListener ( ) {
            @Override
            public void onClick(View v) {

                // Saving a count also stamps today as the update date, so on the same day initData
                // takes its branch that shows the value unchanged.
                SetDayDialog setDayDialog = new SetDayDialog (mContext, new SetDayListener ( ) {
                    @Override
                    public void setEnterListener(String day) {

                        SPUtils.setParam ("days",day);
                        tvDay.setText (day);
                        SPUtils.setParam ("daojishi",DateUtil.getCurrentDate ("yyyy-MM-dd"));

                        InterstitialAdUtil.getInstance ().loadAd (getActivity (), "插屏", new IntersititialAdListener ( ) {
                            @Override
                            public void adLoaded() {
                                InterstitialAdUtil.getInstance ().showAd ();
                            }

                            @Override
                            public void adClose() {
                            }

                            @Override
                            public void adLoadFail(AdError error) {
                            }
                        });
                    }
                });
                setDayDialog.show ();

            }
        });


        imgSuperMan.setOnClickListener (new View.OnClickListener ( ) {
            @Override
            public void onClick(View v) {

                // When the rewarded placement is disabled, the tap returns early and no dialog
                // appears.
                if ( ! CApplication.getInstance ( ).isShowAd ( "激励视频" ) ) {
                    return;
                }

                SuperManAdDialog superManAdDialog = new SuperManAdDialog (mContext, new UnlockListener ( ) {
                    @Override
                    public void enterListener() {

                        showDialog ( "提示", "获取资源中，请稍后..." );

                        // The onReward callback is empty here; this listener only closes the
                        // waiting dialog on failure, on load and on close.
                        RewardVideoAdUtil.getInstance ( ).loadAd ("激励视频", mContext, new RewardVideoExListener ( ) {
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

                            }

                            @Override
                            public void onClose (ATAdInfo adInfo) {
                                dissmiss ( );
                            }
                        } );

                    }
                });
                superManAdDialog.show ();
            }
        });

    }

    /**
     * With RESTART the view jumps back to 0 each cycle; with REVERSE it moves up and back down.
     */
    private void startCoinAnimation(View view, int repeatMode, int duration, float end) {
        // translationY is measured in pixels, and a negative end moves the view upward; for
        // example, -100 lifts it by 100 pixels over each cycle, repeating forever.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0, end);
        animator.setDuration(duration);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(repeatMode);
        animator.start();
    }

    public void coinFlipAnimation(View coinView, long duration) {
        // rotationX stays at 0, so only the turn about the Y axis shows: one full turn per
        // duration, easing in and out, then starting over.
        PropertyValuesHolder rotationY = PropertyValuesHolder.ofFloat("rotationY", 0f, 360f);
        PropertyValuesHolder rotationX = PropertyValuesHolder.ofFloat("rotationX", 0f, 0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(coinView, rotationY, rotationX);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.start();
    }

    private void setTvFreeDate () {

        // localVipTime holds an expiry time in epoch milliseconds, since it is compared with
        // currentTimeMillis. Its default of 0 makes an unset value count as expired.
        long freeTime = (long) SPUtils.getParam ("localVipTime",0l);
        long currentTime = System.currentTimeMillis ();
        long leftTime = freeTime - currentTime;

        // An expired time shows nothing, and more than one hour left shows a fixed label.
        // Otherwise the remaining time is formatted with the pattern mm:ss; for example, 90000 ms
        // left is a minute and a half.
        if (currentTime > freeTime) {
            tvFreeDate.setText ("");
        } else {
            if(leftTime > DateUtils.HOUR_IN_MILLIS){
                tvFreeDate.setText("全天");
            }else{
                tvFreeDate.setText(DateUtil.formatToStr (leftTime, "mm:ss"));
            }
        }
    }

    @Override
    public void onResume ( ) {
        super.onResume ( );
        // Nothing here updates the label on a timer, so refreshing on resume keeps it current
        // after the user returns from another screen.
        setTvFreeDate ( );
    }
}
