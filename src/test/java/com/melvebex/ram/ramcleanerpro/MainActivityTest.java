/*
 * Checks MainActivity under Robolectric against a simulated device. Each test opens the screen
 * through Start.open with used memory before and after cleaning. It lets the background run finish
 * by alternating short sleeps with draining the main looper. It then asserts on texts, visibility,
 * toasts, started intents and the packages passed to killBackgroundProcesses. KillRecorder's
 * static list is cleared before each test and the run is driven to its end after each, so no
 * posted step or recorded kill carries into the next test.
 */
package com.melvebex.ram.ramcleanerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Installs KillRecorder as the ActivityManager shadow for every test here, so kill calls are
 * recorded in the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.KillRecorder.class)
public class MainActivityTest {
    /** Records every package whose background processes are killed (restartPackage lands here too). */
    @Implements(ActivityManager.class)
    public static class KillRecorder extends ShadowActivityManager {
        /**
         * Static because Robolectric creates the shadow instances itself; it keeps call order and
         * duplicates, and the cleaning test compares it exactly.
         */
        static final List<String> killed = new ArrayList<>();

        @Implementation
        @Override
        protected void killBackgroundProcesses(String packageName) {
            killed.add(packageName);
        }
    }

    /**
     * The store page that both the rate button and the Pro App button are expected to open.
     */
    private static final String OWN_PAGE = "market://details?id=com.melvebex.ram.ramcleanerpro";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Start.open sets memory info on this shadow, and tests set the running processes on it.
     */
    private final ShadowActivityManager device = shadowOf(app.getSystemService(ActivityManager.class));
    /**
     * Filled by the watcher Start.open attaches, in order and with repeats, as the expected run
     * sequence shows.
     */
    private final List<String> statuses = new ArrayList<>();

    private MainActivity activity;

    @Before
    public void clearKills() {
        // The list is static and outlives each test, so it is emptied first.
        KillRecorder.killed.clear();
    }

    /** A run left going would post its steps into the next test. */
    @After
    public void endRun() throws InterruptedException {
        // Relies on the test having called open, since activity starts out null.
        finishRun(activity);
    }

    /** Opens MainActivity on a 4096 MB device whose used memory drops from usedBefore to usedAfter. */
    private MainActivity open(long usedBefore, long usedAfter) {
        // With 4096 MB total and 3000 used, free comes to 1096 MB and the percentage to 73%.
        activity = Start.open(device, 4096, usedBefore, usedAfter, statuses::add);
        return activity;
    }

    /** Lets the worker thread post every step and runs them, until the run enables its buttons. */
    private static void finishRun(MainActivity activity) throws InterruptedException {
        // The fifteen-second limit stops a run that never ends from hanging the test; the assert
        // below then fails it.
        long end = System.currentTimeMillis() + 15000;
        do {
            // The real sleep gives the worker thread time to post its next step before the paused
            // main looper is drained.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        } while (!activity.boostButton.isEnabled() && System.currentTimeMillis() < end);
        assertTrue("the run ended", activity.boostButton.isEnabled());
    }

    @Test
    public void openingShowsMemoryStartsServiceAndRun() throws InterruptedException {
        // Used memory is the same before and after, so the run frees nothing and only the opening
        // state matters.
        MainActivity activity = open(3000, 3000);

        // 4096 - 3000 = 1096 MB free, and 3000 / 4096 ≈ 0.73 is shown as 73%.
        assertEquals("Used RAM\n  3000 MB", activity.usedRamText.getText().toString());
        assertEquals("Free RAM\n 1096 MB", activity.freeRamText.getText().toString());
        assertEquals("73%", activity.percentText.getText().toString());
        assertEquals(3000, activity.ramProgress.getProgress());
        assertEquals(4096, activity.ramProgress.getMax());
        assertNotNull(activity.statusText.getAnimation());
        assertEquals(ScreenOnOffService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertFalse(activity.boostButton.isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img).getVisibility());
        // Seventy milliseconds of looper time advance the rotation on img far enough to move it
        // off zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(70));
        assertNotEquals(0f, activity.findViewById(R.id.img).getRotation(), 0f);
    }

    @Test
    public void cleaningRunSparesKeptProcessesAndOffersRating() throws InterruptedException {
        // This package is installed but has no process, yet it is still expected among the kills
        // that come from the installed-application list.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        shadowOf(app.getPackageManager()).installPackage(game);
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        // The names cover a process with a colon suffix, com.whatsapp and the app's own process.
        for (String name : new String[] {"com.example.mail:sync", "com.whatsapp", app.getPackageName()}) {
            processes.add(new ActivityManager.RunningAppProcessInfo(name, 0, null));
        }
        device.setProcesses(processes);
        // 3000 - 2850 frees 150 MB, which is above the 100 MB rating limit.
        MainActivity activity = open(3000, 2850);

        finishRun(activity);

        String done = "RAM Optimized  150 MB";
        // The done text appears three times, and the last one carries the rating prompt.
        assertEquals(List.of("Started  1%", "Theads cache Collecting..  2%", "Wait..  15%", "Wait...  25%",
                "Collected  40%", "Cleaning Started.  50%", "Cleaning..  65%", "Cleaning...  75%",
                "Cleaned Sucessfully  85%", done, done, done + "\n   Now Rate The App "), statuses);
        assertEquals("Used RAM\n  2850 MB", activity.usedRamText.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rateapp).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.img).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img2).getVisibility());
        assertTrue(activity.isFinishing());
        // Among running processes, only mail is killed, cut at the colon; com.whatsapp and the
        // app's own process are spared. Then each installed application follows in the package
        // manager's order.
        List<String> expected = new ArrayList<>(List.of("com.example.mail"));
        for (ApplicationInfo info : app.getPackageManager().getInstalledApplications(0)) {
            expected.add(info.packageName);
        }
        assertEquals(expected, KillRecorder.killed);
    }

    @Test
    public void ratingIsOfferedOnlyOverHundredMbAndBeforeAVisit() throws InterruptedException {
        // 3000 - 2900 frees exactly 100 MB, and the button stays hidden: it needs more than 100.
        MainActivity activity = open(3000, 2900);
        finishRun(activity);
        assertEquals("RAM Optimized  100 MB", activity.statusText.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rateapp).getVisibility());

        // This writes the same flag the rate button sets. Once it is set, even 200 MB freed leaves
        // the button hidden.
        app.getSharedPreferences("com.example.demo", 0).edit().putBoolean("VisitAPP", true).commit();
        activity = open(3000, 2800);
        finishRun(activity);
        assertEquals("RAM Optimized  200 MB", activity.statusText.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rateapp).getVisibility());
    }

    @Test
    public void boostStartsAnotherRun() throws InterruptedException {
        MainActivity activity = open(3000, 3000);
        finishRun(activity);
        View img = activity.findViewById(R.id.img);

        activity.boostButton.performClick();

        assertFalse(activity.boostButton.isEnabled());
        assertFalse(activity.meterView.isEnabled());
        assertEquals(View.VISIBLE, img.getVisibility());
        // The rotation is taken now, so the check below proves the spinner turns again and was not
        // simply left at an angle.
        float rotation = img.getRotation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(70));
        assertNotEquals(rotation, img.getRotation(), 0f);
        finishRun(activity);
        assertTrue(activity.meterView.isEnabled());
        assertEquals(View.GONE, img.getVisibility());
    }

    @Test
    public void meterSaysDoneAtItsEndAndATapStartsARun() throws InterruptedException {
        MainActivity activity = open(3000, 3000);
        finishRun(activity);
        // A finished run shows a Done toast and re-enables the meter as a start control.
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.meterView.isEnabled());

        activity.meterView.performClick();

        assertFalse(activity.boostButton.isEnabled());
        assertFalse(activity.meterView.isEnabled());
        finishRun(activity);
        // One Done toast per run: the first from opening, the second from the tap.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    /**
     * Finds views by their shown text and clicks the first match; it throws if no view has that
     * text.
     */
    private static void clickButton(MainActivity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /**
     * Checks the latest toast, then takes the next queued activity start, which must be a VIEW
     * intent for the page.
     */
    private void assertStore(String toast, String page) {
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(page, started.getDataString());
    }

    @Test
    public void storeButtonsOpenTheirPagesOrAskForInternet() {
        MainActivity activity = open(3000, 3000);
        shadowOf(app).getNextStartedService();

        activity.findViewById(R.id.rateapp).performClick();
        assertStore("RATE APP", OWN_PAGE);
        // A successful rate click records the visit in preferences.
        assertTrue(app.getSharedPreferences("com.example.demo", 0).getBoolean("VisitAPP", false));
        clickButton(activity, "Pro App");
        assertStore("Recommended App", OWN_PAGE);
        clickButton(activity, "Recommended App");
        assertStore("Recommended App", "market://details?id=com.stylishtext.textstyle.stylish");

        // From here, starting an intent that nothing resolves throws ActivityNotFoundException, as
        // on a device without a store app.
        shadowOf(app).checkActivities(true);
        for (String button : new String[] {"Pro App", "Recommended App"}) {
            clickButton(activity, button);
            assertEquals("Connect To Internet", ShadowToast.getTextOfLatestToast());
        }
        activity.findViewById(R.id.rateapp).performClick();
        assertEquals("Connect To Internet", ShadowToast.getTextOfLatestToast());
        // The default of true means a stored false is required, so the failed rate click set the
        // flag back from true.
        assertFalse(app.getSharedPreferences("com.example.demo", 0).getBoolean("VisitAPP", true));
        // None of the failed clicks queued an activity start.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void screenOnOpensTheCleanerWhileTheServiceRuns() {
        open(3000, 3000);
        Intent service = shadowOf(app).getNextStartedService();
        // Built from the exact intent the activity sent; create registers the screen receiver.
        ServiceController<ScreenOnOffService> running = Robolectric.buildService(ScreenOnOffService.class, service).create();

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // A screen-off broadcast is received but opens nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // NEW_TASK is required because the start comes from a service, not an activity.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Destroying the service unregisters the receiver, so a later screen-on opens nothing.
        running.destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
