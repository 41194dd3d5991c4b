/*
 * Lists demo videos: each of three buttons passes a fixed video id to openVideo, which opens the
 * video in the YouTube app or, failing that, in a browser. The toolbar's up arrow behaves like the
 * back button.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.pelratec.politicalbirthdaybanner.R;

public class VideoDemoActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public Button twoVideoButton;
    public Button threeVideoButton;
    public Button fourVideoButton;



    /**
     * Tries the vnd.youtube scheme first. ActivityNotFoundException means no installed app handles
     * that scheme, so the same id is opened as a web watch page instead. An exception from that
     * second start is not caught here.
     */
    public void openVideo(String id) {
        final Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
        final Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + id));
        try {
            startActivity(appIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(webIntent);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_demo);

        toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was just set as the action bar.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setTitle("Video Demo");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                VideoDemoActivity.this.onBackPressed();
            }
        });


        twoVideoButton = findViewById(R.id.twovideo);
        threeVideoButton = findViewById(R.id.threevideo);
        fourVideoButton = findViewById(R.id.fourvideo);


        twoVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Each string is a video id, used as it stands in both the app URI and the web
                // URL; changing a demo means changing only this string.
                openVideo("hsNiJyqQHts");
            }
        });
        threeVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                openVideo("E8-YY2dlCLU");
            }
        });
        fourVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                openVideo("zUGIAJFNaZg");
            }
        });

    }
}
