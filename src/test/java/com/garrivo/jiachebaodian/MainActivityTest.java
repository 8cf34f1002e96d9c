/*
 * Robolectric tests that drive MainActivity end to end against a VideoServer started before each
 * test and stopped after it. start builds the activity, taps one tl_title tab and drains the main
 * looper. waitFor covers results that come from OkHttp threads. The tests cover the day countdown,
 * rewarded free time, grid navigation and its gate, the C1 and C2 video lists, the light video
 * card and ad visibility, and they seed or read state through SPUtils.
 */
package com.garrivo.jiachebaodian;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.garrivo.jiachebaodian.activity.*;
import com.garrivo.jiachebaodian.server.VideoServer;
import com.hfd.common.CApplication;
import com.hfd.common.model.c1c2.VideoData;
import com.hfd.common.util.SPUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HttpServer server;
    private MainActivity activity;
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = VideoServer.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void start(int tab) {
        activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        ((ViewGroup) view(R.id.tl_title)).getChildAt(tab).performClick();
        // Runs the posted work, such as the tab change and its dialogs, before the test asserts.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about 5 seconds, draining the looper so posted network
        // results are delivered.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private Intent tap(int list, int position) {
        ((ViewGroup) view(list)).getChildAt(position).performClick();
        // Gives null when the tap started no activity, which the gate tests rely on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String adShown() {
        // Ads are expected to appear as alert dialogs whose message names the ad kind.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static void closeVideoAfter(int seconds) {
        idle();
        // Moves the looper clock ahead so delayed tasks run, then closes the latest alert dialog
        // as a user ending the video would.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        idle();
    }

    @Test
    public void startShowsTheFourTabsAndATabChangeShowsAnInterstitial() {
        start(2);
        ViewGroup tabs = (ViewGroup) view(R.id.tl_title);
        for (int i = 0; i < 4; i++) {
            // substring(2*i, 2*i+2) picks the i-th two-character label; for example, i=1 reads
            // characters 2 and 3.
            assertEquals("科一科二科三科四".substring(2 * i, 2 * i + 2), ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        // Tapping tab 2 is a tab change, so an interstitial is expected.
        assertEquals("插屏广告", adShown());
    }

    @Test
    public void countdownShowsTheHintTakesTheEnteredDaysAndCountsThemDown() {
        start(0);
        // With no stored day count, the counter shows only its hint.
        assertEquals("??", ((TextView) view(R.id.tv_days)).getHint().toString());
        view(R.id.tv_days).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入天数", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_day)).setText("30");
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("30", text(R.id.tv_days));
        // daojishi holds the day the count was set, as LocalDate text.
        assertEquals(LocalDate.now().toString(), SPUtils.getParam("daojishi", ""));
        // A count of 30 set 3 days ago shows 27. Counts stop at 0 and 0 is written back to "days",
        // also for a negative start.
        assertEquals("27", daysShownAfter("30", 3));
        assertEquals("0", daysShownAfter("2", 5));
        assertEquals("0", SPUtils.getParam("days", "??"));
        assertEquals("0", daysShownAfter("-5", 1));
    }

    private String daysShownAfter(String days, int daysAgo) {
        SPUtils.setParam("days", days);
        // Backdates the set day so the next start recomputes the remaining days.
        SPUtils.setParam("daojishi", LocalDate.now().minusDays(daysAgo).toString());
        start(0);
        return text(R.id.tv_days);
    }

    @Test
    public void watchedSupermanVideoGrantsFreeTimeThenTheSupermanRests() {
        start(0);
        assertEquals("", text(R.id.tv_free_date));
        view(R.id.img_super_man).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_unlock).performClick();
        // Unlocking first shows a progress dialog while the video loads.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        idle();
        assertEquals("视频广告", adShown());
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        long left = (long) SPUtils.getParam("localVipTime", 0L) - System.currentTimeMillis();
        // More than 3600000 ms (one hour) of free time left expects the all-day label; less
        // expects an hh:mm time.
        assertTrue(text(R.id.tv_free_date).matches(left > 3600000 ? "全天" : "\\d\\d:\\d\\d"));
        Dialog video = ShadowDialog.getLatestDialog();
        view(R.id.img_super_man).performClick();
        // During free time, tapping the superman opens no new dialog.
        assertSame(video, ShadowDialog.getLatestDialog());
    }

    @Test
    public void gridsOpenVipAndThePictureOfEachType() {
        // Device check off for this test; cell 0 is then expected to open VipActivity with isShow
        // false.
        CApplication.getInstance().isAliyunDeviceOpen = false;
        start(2);
        Intent vip = tap(R.id.rv_list, 0);
        assertTrue(vip.getComponent().getClassName().endsWith("VipActivity") && !vip.getBooleanExtra("isShow", true));
        // types[i] is the type expected from cell i. Cells 1 to 3 are in rv_list, and cells 4 to 8
        // are at i-4 in rv_list_2. Cell 0 opens VIP instead, so types[0] is skipped.
        int[] types = {0, 19, 20, 13, 14, 15, 16, 17, 18};
        for (int i = 1; i < types.length; i++) {
            assertEquals(types[i], tap(i < 4 ? R.id.rv_list : R.id.rv_list_2, i < 4 ? i : i - 4).getIntExtra("type", 0));
        }
        // Position 2 of rv_list_2 is i=6, type 16, so the picture must come from img_16.
        ImageActivity screen = Robolectric.buildActivity(ImageActivity.class, tap(R.id.rv_list_2, 2)).setup().get();
        ImageView picture = (ImageView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.img_16, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void gateOpensAtOnceOrAfterARewardedVideoElseTheVipPage() {
        start(2);
        // A stored true status opens the cell at once.
        SPUtils.setParam("aliyunDeviceStatus", true);
        assertEquals(19, tap(R.id.rv_list, 1).getIntExtra("type", 0));
        SPUtils.setParam("aliyunDeviceStatus", false);
        // With the status false, the tap plays a rewarded video instead of starting an activity.
        assertNull(tap(R.id.rv_list, 2));
        // Closing the video at 0 seconds earns no reward, so VipActivity is expected.
        closeVideoAfter(0);
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("VipActivity"));
        assertNull(tap(R.id.rv_list, 3));
        // Watching for 15 seconds earns the reward, so cell 3 opens with type 13. Cell 1 then
        // opens directly because free time now holds.
        closeVideoAfter(15);
        assertEquals(13, shadowOf(activity).getNextStartedActivity().getIntExtra("type", 0));
        assertEquals(19, tap(R.id.rv_list, 1).getIntExtra("type", 0));
    }

    @Test
    public void c1AndC2ListTheirOwnVideosAndATapPlaysOne() throws Exception {
        start(2);
        // Two C1 videos are expected from the server.
        waitFor(() -> ((ViewGroup) view(R.id.rv_video)).getChildCount() == 2);
        view(R.id.tv_c2).performClick();
        // Cycles the lifecycle after switching to C2, before waiting for the C2 list.
        controller.pause().resume();
        idle();
        waitFor(() -> ((ViewGroup) view(R.id.rv_video)).getChildCount() == 2);
        Intent play = tap(R.id.rv_video, 1);
        // Type 2 travels in the extras, and VideoActivity must show the tapped video's title and
        // URL.
        assertEquals(2, play.getIntExtra("type", 0));
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class, play).setup().get();
        assertEquals("C2 直线行驶", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://app-server.example/c2-straight.mp4",
                shadowOf((VideoView) screen.findViewById(R.id.video_view)).getVideoURIString());
    }

    @Test
    public void lightCardOpensTheLightVideoOnceLoadedAndRestsWhenTheServerFails() throws Exception {
        start(2);
        Intent[] play = new Intent[1];
        waitFor(() -> {
            view(R.id.img_to_video).performClick();
            // Taps until the light video has loaded and a tap starts an activity.
            return (play[0] = shadowOf(activity).getNextStartedActivity()) != null;
        });
        VideoData light = (VideoData) play[0].getSerializableExtra("data");
        assertTrue(light.getTitle().contains("灯光模拟") && play[0].getIntExtra("subject", 0) == 3);
        // The light video's counters are expected within 90 to 94 and 1000 to 1999.
        assertTrue(light.getNum1() >= 90 && light.getNum1() <= 94 && light.getNum2() >= 1000 && light.getNum2() <= 1999);

        // With the server down, the failure toast from VideoFragment.onError is expected and the
        // card starts nothing.
        server.stop(0);
        start(2);
        waitFor(() -> "获取题库失败".equals(ShadowToast.getTextOfLatestToast()));
        view(R.id.img_to_video).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nativeAdShowsUntilClosedAndAdsAreGoneDuringFreeTime() {
        start(2);
        ViewGroup ad = (ViewGroup) view(R.id.native_ad_view);
        // Child 1 acts as the close control, and closing empties the container.
        ad.getChildAt(1).performClick();
        assertEquals(0, ad.getChildCount());
        // An hour of free time is expected to hide the native ad and show no new interstitial on
        // the tab change.
        SPUtils.setParam("localVipTime", System.currentTimeMillis() + 3600000);
        Dialog interstitial = ShadowDialog.getLatestDialog();
        start(2);
        assertEquals(View.GONE, view(R.id.native_ad_view).getVisibility());
        assertSame(interstitial, ShadowDialog.getLatestDialog());
    }
}
