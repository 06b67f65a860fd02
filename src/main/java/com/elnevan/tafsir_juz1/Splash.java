/*
 * Shows a splash screen with a coloured status bar and subscribes the device to the TafsirJ1
 * messaging topic. After a two-second wait on a background thread, it opens Main. Because onPause
 * finishes the activity, leaving the splash makes isFinishing true, and a pending start of Main is
 * then skipped. displayFirebaseRegId reads a stored regId from the deresaw_firebase preferences,
 * logs whether it is present, and subscribes to the same topic again when it is.
 */
package com.elnevan.tafsir_juz1;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;

public class Splash extends AppCompatActivity {
    private static final String TAG = "Splash";
    private void changeStatusBarColor(){
        // setStatusBarColor exists only from Lollipop on, so older devices keep the default status
        // bar.
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.rgb(56,0,60));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeStatusBarColor();
        setContentView(R.layout.splash);
        FirebaseMessaging.getInstance().subscribeToTopic("TafsirJ1");
        // Waits 2000 ms off the UI thread; the finally block starts Main even if the sleep is
        // interrupted, unless the splash has finished because the user left it.
        Thread splashScreen = new Thread(){
            public void run() {
                try {
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (!isFinishing()) {
                        Intent loginIntent = new Intent(getApplicationContext(), Main.class);
                        startActivity(loginIntent);
                    }
                }
            }
        };
        splashScreen.start();

        displayFirebaseRegId();
    }

    private void displayFirebaseRegId() {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read these preferences.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("deresaw_firebase", 0);
        String regId = pref.getString("regId", null);

        Log.e(TAG, "Firebase reg id present: " + !TextUtils.isEmpty(regId));

        if (!TextUtils.isEmpty(regId)) {

            Log.e(TAG, "Firebase Reg Id received");
            FirebaseMessaging.getInstance().subscribeToTopic("TafsirJ1");
        } else {
            Log.e(TAG, "Firebase Reg Id is not received yet!");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause removes the splash from the back stack, so pressing back in Main does
        // not return here.
        finish();
    }
}
