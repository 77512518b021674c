/*
 * Reads memory figures from ActivityManager.MemoryInfo in whole MB, shows them in text views and a
 * progress bar, and runs a timed cleaning sequence. onCreate calls bindViews, which records
 * usedRamBaseline, then calls updateMemoryStats and startCleaning. A worker thread in
 * startCleaning steps from 1 to 120 and posts each step to the UI thread. At fixed steps that code
 * sets statusText, ends processes, refreshes the stats and swaps the busy image for the done
 * image. The handlers at the end store flags in one SharedPreferences file and open a market:
 * details page.
 */
package com.melvebex.ram.ramcleanerpro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
    Button boostButton;
    TextView usedRamText;
    TextView freeRamText;
    TextView percentText;
    TextView statusText;
    MeterView meterView;
    Animation blinkAnimation;
    /**
     * Used MB captured once in bindViews; each updateMemoryStats call measures cleanedAmount
     * against it and draws it as the bar's secondary progress.
     */
    int usedRamBaseline;
    /**
     * Read only at step 110 of startCleaning, where true makes the activity finish itself.
     */
    boolean canFinish = true;
    /**
     * Baseline used MB minus current used MB; it is negative when usage has grown since bindViews.
     */
    int cleanedAmount;
    ProgressBar ramProgress;


    //     this code only shows free Ram Mb
    private long getAvailableRam() {

        // availMem is in bytes; integer division by 1048576 (1024 * 1024) gives whole MB rounded
        // down, e.g. 1,572,864,000 bytes gives 1500.
        final ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        return mi.availMem / 1048576L;
    }

    /**
     * Returns the total RAM in MB.
     * */

    @SuppressLint("NewApi")
    private long getTotalRam() {
        final ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        // Same conversion as getAvailableRam, applied to totalMem; the NewApi suppression on this
        // method covers that field.
        return mi.totalMem / 1048576L;
    }

    /**
     * Must run after setContentView, because findViewById finds nothing before the layout is set.
     */
    private void bindViews() {
        ramProgress = findViewById(R.id.progressBar);
        usedRamText = findViewById(R.id.used_ram_text);
        freeRamText = findViewById(R.id.free_ram_text);
        percentText = findViewById(R.id.textpercent);
        meterView = findViewById(R.id.meter);
        statusText = findViewById(R.id.ram_cleaned_text);
        boostButton = findViewById(R.id.boost);

        // available ram Mb
        long availMemSize = getAvailableRam();


        // total ram Mb
        long totalMemSize = getTotalRam();

        //  used ram in percent
        long usedMemInPercent = (totalMemSize - availMemSize) * 100L / totalMemSize;


        // The bar's max is not set yet, so a percent fits its default range of 0 to 100; e.g.
        // total 4000 and available 1500 give 2500 * 100 / 4000 = 62.
        ramProgress.setSecondaryProgress((int) usedMemInPercent);

        blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        // Queries memory again, so this can differ slightly from the figures above; total 4000 and
        // available 1500 give 2500.
        usedRamBaseline = (int) (getTotalRam() - getAvailableRam());
    }


    private void showBusyImage() {
        ImageView img;
        img = findViewById(R.id.img);
        // Made visible first because showDoneImage sets it to GONE, and the boost button calls
        // this method again for every new run.
        img.setVisibility(View.VISIBLE);
        ImageAnimator animator = ImageAnimator.create();
        animator.setTarget(img);
        // An INFINITE repeat count never ends by itself; showDoneImage replaces it with a
        // zero-duration run and hides the image.
        animator.setRepeatCount(Animation.INFINITE);
        animator.setRepeatMode(Animation.RESTART);
        animator.setDuration(150);
        animator.start();

    }

    private void showDoneImage() {
        ImageView img;
        ImageView img2;

        img = findViewById(R.id.img);//load ImageView
        img2 = findViewById(R.id.img2);
        ImageAnimator animator = ImageAnimator.create();
        animator.setTarget(img);
        animator.setRepeatCount(Animation.INFINITE);
        animator.setRepeatMode(Animation.RESTART);
        animator.setDuration(0);
        animator.start();
        // Hiding img and showing img2 marks the run as done; this method runs at step 90 and again
        // after the loop.
        img.setVisibility(View.GONE);
        img2.setVisibility(View.VISIBLE);

    }


    public void killBackgroundApps() {
        final PackageManager pm = getPackageManager();
        // Flag 0 asks for the plain list without extra metadata; every package in it, this app's
        // own included, is passed to killBackgroundProcesses.
        List<ApplicationInfo> packageList = pm.getInstalledApplications(0);
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        String myPackage = getApplicationContext().getPackageName();
        for (ApplicationInfo packageInfo : packageList) {
            if ((packageInfo.packageName != null)) {
                activityManager.killBackgroundProcesses(packageInfo.packageName);
            }
        }
    }

    public void updateMemoryStats() {
        // in MB
        long availMemSize = getAvailableRam();
        // in MB
        long totalMemSize = getTotalRam();

        // used ram size
        long usedMemSize = totalMemSize - availMemSize;

        usedRamText.setText("Used RAM\n  " + usedMemSize + " MB");
        freeRamText.setText("Free RAM\n " + availMemSize + " MB");

        // Max is total MB, progress is current used MB and secondary is the baseline, so after a
        // clean the primary bar ends short of the secondary one by the MB freed.
        ramProgress.setMax( (int) totalMemSize);
        ramProgress.setProgress((int) usedMemSize);
        ramProgress.setSecondaryProgress( usedRamBaseline);

        // Example: a baseline of 2500 and a used value of 2300 give 200; step 90 reads this value.
        cleanedAmount = (int) (usedRamBaseline - usedMemSize);

        // Multiplies before dividing so integer division keeps precision, e.g. 2300 * 100 / 4000 =
        // 57.
        int usedMemInPercent = (int) (usedMemSize * 100L / totalMemSize);
        percentText.setText(usedMemInPercent + "%");
    }

    public void startCleaning() {

        boostButton.clearAnimation();

        // Both triggers stay disabled while the worker runs; the runnable posted after the loop
        // enables them again.
        boostButton.setEnabled(false);
        meterView.setEnabled(false);


        // The worker only sleeps and posts; all view updates and process calls happen in
        // runOnUiThread runnables, because views may only be changed on the UI thread.
        new Thread(new Runnable() {

            public void run() {
                // 120 steps of about 25 ms each take roughly 3 seconds, plus 10 ms more at steps
                // 42 and 80.
                for (int progress = 1; progress <= 120; progress++) {
                    try {
                        Thread.sleep(25);
                    } catch (InterruptedException e) {
                    }

                    // short extra pauses at two points of the progress
                    try {
                        if (progress == 42) {
                            Thread.sleep(10);
                        } else if (progress == 80) {
                            Thread.sleep(10);

                        }

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // progress changes on every iteration, so the anonymous Runnable captures this
                    // final copy instead.
                    final int step = progress;

                    runOnUiThread(new Runnable() {

                        public void run() {

                            // Passes the step and the total of 120 to the meter; the % shown in
                            // statusText is the raw step number, not a share of 120.
                            meterView.setProgress(step, 120);

                            if (step == 1) {
                                statusText.setText("Started  " + step + "%");
                            } else if (step == 2) {
                                statusText.setText("Theads cache Collecting..  " + step + "%");

                            } else if (step == 15) {
                                statusText.setText("Wait..  " + step + "%");

                            } else if (step == 25) {
                                statusText.setText("Wait...  " + step + "%");
                                // Step 25 ends processes not in the keep list and step 65 does
                                // background kills, both before step 75 rereads memory.
                                killUnlistedProcesses();
                            } else if (step == 40) {
                                statusText.setText("Collected  " + step + "%");

                            } else if (step == 50) {
                                statusText.setText("Cleaning Started.  " + step + "%");

                            } else if (step == 65) {
                                statusText.setText("Cleaning..  " + step + "%");

                                killBackgroundApps();


                            } else if (step == 75) {
                                statusText.setText("Cleaning...  " + step + "%");

                                // Refreshing here sets cleanedAmount after both kill steps, so
                                // step 90 reports what they freed.
                                updateMemoryStats();

                            } else if (step == 85) {

                                statusText.setText("Cleaned Sucessfully  " + step + "%");

                            } else if (step == 90) {
                                statusText.setText("RAM Optimized  " + cleanedAmount + " MB");
                                // The rate prompt appears only when more than 100 MB were freed
                                // and hasVisitedApp returns false, meaning visitApp has not stored
                                // VisitAPP as true.
                                if (cleanedAmount > 100) {
                                    statusText.setText("RAM Optimized  " + cleanedAmount + " MB");
                                    if (!hasVisitedApp()) {
                                        statusText.setText("RAM Optimized  " + cleanedAmount + " MB"+"\n   Now Rate The App ");


                                        Button rateButton = findViewById(R.id.rateapp);
                                        rateButton.setVisibility(View.VISIBLE);
                                    }
                                }

                                showDoneImage();

                            } else if (step == 110) {
                                // With canFinish true the activity finishes here, yet the loop
                                // still posts steps 111 to 120 and the final runnable.
                                if (canFinish) {
                                    finish();


                                }
                            }
                        }
                    });
                }
                // Posted after all 120 step runnables, so the UI thread runs it after them; it
                // re-enables the triggers and refreshes the stats.
                runOnUiThread(new Runnable() {

                    public void run() {
                        boostButton.setEnabled(true);
                        meterView.setEnabled(true);
                        updateMemoryStats();

                        showDoneImage();

                    }
                });
            }
        })

                .start();
    }

    /**
     * Static, so every instance shares one value; hasVisitedApp overwrites it on each call.
     */
    static boolean visitedApp = false;

    private boolean hasVisitedApp() {
        // Reads the same preferences file that the handlers below write; a missing VisitAPP key
        // yields false.
        SharedPreferences pref = getSharedPreferences("com.example.demo", MODE_PRIVATE);
        visitedApp = pref.getBoolean("VisitAPP", false);
        return visitedApp;
    }

    /**
     * Process names not found in keepList are restarted. keepList.contains compares with equals, so
     * entries must match the process name exactly.
     */
    private void killUnlistedProcesses() {
        //  define the list of packages you don't want to kill here
        List<String> keepList = new ArrayList<String>();
        // Entries are matched against process names with any colon suffix removed, so a process
        // such as name:remote counts as name.
        keepList.add("system");
        keepList.add("com.android.launcher2");
        keepList.add("com.android.inputmethod.latin");
        keepList.add("com.android.phone");
        keepList.add("com.android.wallpaper");
        keepList.add("com.google.process.gapps");
        keepList.add("android.process.acore");
        keepList.add("android.process.media");
        keepList.add("com.zhiliaoapp.musically");
        keepList.add("com.tencent.ig");
        keepList.add("com.google.android.play.games");
        keepList.add("com.whatsapp");
        keepList.add("com.facebook.katana");
        keepList.add("com.mxtech.videoplayer.ad");
        keepList.add("com.UCMobile.intl");
        keepList.add("com.truecaller");


        ActivityManager activityManager = (ActivityManager) this
                .getSystemService(ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();

        for (int i = 0; i < list.size(); i++) {

            // removes the :something declaration
            String listEntry = list.get(i).processName.split(":")[0];

            // This app's own package is skipped, so its process is not restarted while the
            // sequence runs.
            if (!getApplicationContext().getPackageName().equals(listEntry)) {
                if (!keepList.contains(listEntry)) {
                    activityManager.restartPackage(listEntry);

                }

            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform requires requestWindowFeature to be called before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);


        // bindViews comes first because updateMemoryStats writes to its views and uses
        // usedRamBaseline, and the next line starts the animation it loads.
        bindViews();
        updateMemoryStats();
        statusText.startAnimation(blinkAnimation);
        // A cleaning run starts on every launch without a tap, and showBusyImage then shows the
        // busy image while it runs.
        startCleaning();
        showBusyImage();

        startService(new Intent(this, ScreenOnOffService.class));


        /*
        pressing the meter starts cleaning
         */

        meterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A meter tap starts a run like the boost button does, but it does not call
                // showBusyImage.
                startCleaning();
                meterView.setEnabled(false);

            }
        });
        meterView.setAnimating(false);
        meterView.setOnFinishListener(new OnFinishListener() {
            @Override
            public void onFinish() {
                Toast.makeText(getApplicationContext(), "Done", Toast.LENGTH_LONG).show();
                meterView.setEnabled(true);

            }
        });
         boostButton.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
              // Starts the run and then the busy image, which showDoneImage hides at step 90.
              startCleaning();
              showBusyImage();


          }
          });

    }
    /**
     * Stores NameOfThingToSave as true, then opens this app's details page; if anything throws,
     * the flag is stored as false and a toast is shown.
     */
    public void proApp(View view) {
        try {
           SharedPreferences sharedPref = getSharedPreferences("com.example.demo",MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("NameOfThingToSave", true);
            editor.commit();
            Toast.makeText(getApplicationContext(),"Recommended App",Toast.LENGTH_LONG).show();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("market://details?id=" + "com.melvebex.ram.ramcleanerpro"));
        // startActivity throws ActivityNotFoundException when no app handles market: URIs, and
        // that exception lands in the catch below.
        startActivity(i);
    }
    catch (Exception e){
        SharedPreferences sharedPref = getSharedPreferences("com.example.demo",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("NameOfThingToSave", false);
        editor.commit();
        Toast.makeText(getApplicationContext(),"Connect To Internet",Toast.LENGTH_LONG).show();

    }
    }
    /**
     * Same flag and fallback as proApp, but this opens the details page of a different package.
     */
    public void rateApp(View view) {
        try {
        SharedPreferences sharedPref = getSharedPreferences("com.example.demo",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("NameOfThingToSave", true);
        editor.commit();
        Toast.makeText(getApplicationContext(),"Recommended App",Toast.LENGTH_LONG).show();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("market://details?id=" + "com.stylishtext.textstyle.stylish"));
        startActivity(i);
    }
    catch (Exception e){
        SharedPreferences sharedPref = getSharedPreferences("com.example.demo",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("NameOfThingToSave", false);
        editor.commit();
        Toast.makeText(getApplicationContext(),"Connect To Internet",Toast.LENGTH_LONG).show();

    }
    }

    /**
     * Writes the VisitAPP flag that hasVisitedApp reads, so after a successful call the rate
     * prompt at step 90 no longer appears.
     */
    public void visitApp(View view) {
        try {
            SharedPreferences sharedPref = getSharedPreferences("com.example.demo",MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("VisitAPP", true);
            editor.commit();
            Toast.makeText(getApplicationContext(),"RATE APP",Toast.LENGTH_LONG).show();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("market://details?id=" + "com.melvebex.ram.ramcleanerpro"));
            startActivity(i);
        }
        catch (Exception e){
            SharedPreferences sharedPref = getSharedPreferences("com.example.demo",MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("VisitAPP", false);
            editor.commit();
             Toast.makeText(getApplicationContext(),"Connect To Internet",Toast.LENGTH_LONG).show();
        }
    }
}
