/*
 * Drives one cleaning run of MainActivity on a simulated device and prints the screen as it
 * changes. open, also used by MainActivityTest, sets the device memory for creation, switches it
 * to the cleaned figure, and attaches a status watcher. The test method then drains the main
 * looper every 5 ms and prints each changed screen line, new toast, started service and started
 * activity. It stops once the boost button is on again or 15 seconds pass.
 */
package com.melvebex.ram.ramcleanerpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start: MainActivity under Robolectric, created as Android creates it. This class plays
 * only the device (its memory, installed packages and running processes) and prints what the
 * screen shows while one cleaning run goes. Memory in MB, used before and after the cleaning:
 * -Dtotal=4096 -Dbefore=3000 -Dafter=2850.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws InterruptedException {
        // System properties override each size; the defaults apply when a property is absent.
        long total = Long.getLong("total", 4096);
        Application app = RuntimeEnvironment.getApplication();
        ShadowActivityManager device = shadowOf(app.getSystemService(ActivityManager.class));
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        // Each package is both installed and running one process with a :sync suffix.
        for (String name : new String[] {"com.example.mail", "com.example.game", "com.whatsapp"}) {
            PackageInfo installed = new PackageInfo();
            installed.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(installed);
            processes.add(new ActivityManager.RunningAppProcessInfo(name + ":sync", 0, null));
        }
        device.setProcesses(processes);

        MainActivity activity = open(device, total, Long.getLong("before", 3000), Long.getLong("after", 2850),
                status -> System.out.println("status: " + status.replace("\n", " ")));
        String shown = screen(activity);
        System.out.println(shown);
        ShadowApplication shadowApp = shadowOf(app);
        int toasts = 0;
        // The sleep sits in the update step so the worker thread can post between drains.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
            String screen = screen(activity);
            if (!screen.equals(shown)) {
                shown = screen;
                System.out.println(shown);
            }
            // Compares counts, so two toasts in one step print only the latest.
            if (toasts < ShadowToast.shownToastCount()) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                toasts = ShadowToast.shownToastCount();
            }
            // Draining each queue prints every start once.
            for (Intent i; (i = shadowApp.getNextStartedService()) != null; ) {
                System.out.println("service started: " + i.getComponent().getClassName());
            }
            for (Intent i; (i = shadowApp.getNextStartedActivity()) != null; ) {
                System.out.println("activity started: " + i);
            }
            // The boost button comes back on when the run has ended.
            if (activity.boostButton.isEnabled()) {
                break;
            }
        }
    }

    /**
     * Creates MainActivity as Android does on a device of totalMb whose used memory is usedBefore
     * MB when it opens and usedAfter MB once it has cleaned; each status text goes to onStatus.
     */
    static MainActivity open(ShadowActivityManager device, long totalMb, long usedBefore, long usedAfter,
            Consumer<String> onStatus) {
        // The activity sees usedBefore only while create runs; every memory reading after it gets
        // usedAfter.
        device.setMemoryInfo(memory(totalMb, usedBefore));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        device.setMemoryInfo(memory(totalMb, usedAfter));
        // The watcher is attached after create, so a status set during creation is not passed on.
        controller.get().statusText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable status) {
                onStatus.accept(status.toString());
            }
        });
        // Runs the rest of the lifecycle that Android goes through before the screen is shown.
        return controller.start().postCreate(null).resume().visible().get();
    }

    private static String screen(MainActivity activity) {
        // Joins used, free, percentage, the rate button's visibility and whether the activity is
        // finishing.
        String screen = activity.usedRamText.getText() + " | " + activity.freeRamText.getText() + " | "
                + activity.percentText.getText() + " | rate button "
                + (activity.findViewById(R.id.rateapp).getVisibility() == View.VISIBLE ? "shown" : "hidden")
                + (activity.isFinishing() ? " | screen closed" : "");
        return screen.replace("\n", " ");
    }

    private static ActivityManager.MemoryInfo memory(long totalMb, long usedMb) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Shifting left by 20 turns MB into bytes: 4096 gives 4294967296, and with 3000 used,
        // availMem is 1096 << 20.
        info.totalMem = totalMb << 20;
        info.availMem = (totalMb - usedMb) << 20;
        return info;
    }
}
