/*
 * Home screen that initializes Firebase and the Mobile Ads SDK, then routes taps to a demo video
 * screen, the background picker (BirthdayBannerActivity) or the saved-banner gallery
 * (MyfilesActivity). pendingAction records which of the last two was tapped (1 for picker, 2 for
 * gallery). Both buttons share permission request code 10, so the permission callback relies on
 * pendingAction to open the right screen. Storage and camera permissions are requested only on
 * Android 6 through 9; on other versions the screens open directly. On those same versions the
 * picker also requires an active network.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.pelratec.politicalbirthdaybanner.R;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * 0 until a tile is tapped. It must be set before requesting permissions, because the answer
     * comes back later in onRequestPermissionsResult.
     */
    public int pendingAction=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Initialization failures are only logged, and the rest of the screen is still set up.
        try
        {
            FirebaseApp.initializeApp(this);
            // AdInitListener ignores the completion status it receives.
            MobileAds.initialize(this,new AdInitListener());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        TextView viewDemo=findViewById(R.id.demovideo);
        viewDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MainActivity.this,VideoDemoActivity.class);
                startActivity(intent);
            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Political Banner Maker");
        RelativeLayout birthdayButton = findViewById(R.id.birthday_banner);
        // Both tiles use this activity's onClick, which tells them apart by view id.
        birthdayButton.setOnClickListener(this);
        RelativeLayout galleryButton = findViewById(R.id.my_gallery);
        galleryButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.my_gallery:
            {
                pendingAction=2;
                int version = Build.VERSION.SDK_INT;
                // Permissions are checked only from Android 6, where runtime permissions begin, up
                // to but not including 10. From 10, MyfilesActivity reads the app's private files,
                // which needs neither permission.
                if (version >= Build.VERSION_CODES.M && version<Build.VERSION_CODES.Q) {
                    int externalStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int camera=ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA);
                    // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only
                    // when both are granted; one denial gives -1 and two give -2.
                    if (externalStorage + camera
                            != PackageManager.PERMISSION_GRANTED) {
                        // The result arrives in onRequestPermissionsResult under request code 10.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA}, 10);
                    }
                    else
                    {
                        startActivity(new Intent(MainActivity.this,MyfilesActivity.class));
                    }
                }
                else
                {
                    startActivity(new Intent(MainActivity.this,MyfilesActivity.class));
                }
                break;
            }
            case R.id.birthday_banner:
            {
                pendingAction=1;
                int version = Build.VERSION.SDK_INT;
                if (version >= Build.VERSION_CODES.M && version<Build.VERSION_CODES.Q) {
                    ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
                    boolean isConnected = (activeNetworkInfo != null && activeNetworkInfo.isConnected());
                    // The network check applies only on Android 6 to 9; on other versions the
                    // picker opens without it.
                    if(isConnected)
                    {
                        try {
                            int externalStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            int camera=ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA);
                            if (externalStorage + camera
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA}, 10);
                            }
                            else
                            {
                                // pendingAction was set to 1 just above, so this branch always
                                // opens BirthdayBannerActivity.
                                if (pendingAction == 1) {
                                    startActivity(new Intent(MainActivity.this, BirthdayBannerActivity.class));
                                } else {
                                    startActivity(new Intent(MainActivity.this, MyfilesActivity.class));
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else
                    {
                        Toast.makeText(this, "No Internet connection!",Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    // Outside Android 6 to 9, the picker opens with no network or permission
                    // check.
                    startActivity(new Intent(MainActivity.this,BirthdayBannerActivity.class));
                }
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10: {
                // An interrupted request delivers an empty array, which falls through to the
                // toast. Otherwise index 0 is storage and index 1 is camera, in the order they
                // were requested.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // The tile tapped before the dialog decides which screen opens now.
                    if (pendingAction == 1) {
                        startActivity(new Intent(MainActivity.this, BirthdayBannerActivity.class));
                    } else {
                        startActivity(new Intent(MainActivity.this, MyfilesActivity.class));
                    }
                }
                else
                {
                    Toast.makeText(this, "For Create Banner, Please allow Camera and Storage permission", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes this activity.
        finish();
    }
}
