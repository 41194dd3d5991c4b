/*
 * Confirms that a banner was saved and shows it. The file named by the "path" extra becomes a
 * content URI through the app's FileProvider, is loaded with Picasso and fades in. Meanwhile the
 * tick icon and the "Banner Saved" text replace the progress bar. Tapping the image opens
 * PreviewActivity with the same path and closes this screen, and the toolbar's up arrow acts as
 * back.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.pelratec.politicalbirthdaybanner.R;

import java.io.File;

import com.squareup.picasso.Picasso;

public class SuccessActivity extends AppCompatActivity {
    public ProgressBar progressBar;
    public TextView statusText;
    public ImageView tickIcon;
    public Toolbar toolbar;
    public ImageView previewView;
    public Uri bannerUri;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);


        toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setTitle("Preview");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                SuccessActivity.this.onBackPressed();
            }
        });

        // If the path extra is missing or FileProvider rejects the file, the exception skips the
        // status updates, so the progress bar stays visible and no tap handler is set.
        try {
            previewView = findViewById(R.id.imgpreview);
            progressBar = findViewById(R.id.progressbar);
            statusText = findViewById(R.id.status);
            tickIcon = findViewById(R.id.icon_tick);
            final String imagePath = getIntent().getStringExtra("path");
            final File imageFile = new File(imagePath);

            bannerUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
            Picasso.get().load(bannerUri).into(previewView, null);

            // Starting at alpha 0 and animating to 1 fades the image in over 2000 ms. The
            // animation starts on its own, and setListener(null) drops any listener left on the
            // view's animator.
            previewView.setAlpha(0f);
            previewView.setVisibility(View.VISIBLE);
            previewView.animate()
                    .alpha(1f)
                    .setDuration(2000)
                    .setListener(null);
            tickIcon.setVisibility(View.VISIBLE);
            statusText.setText("Banner Saved");
            progressBar.setVisibility(View.GONE);

            previewView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final Intent intent = new Intent(SuccessActivity.this, PreviewActivity.class);
                    intent.putExtra("path",imagePath);
                    SuccessActivity.this.startActivity(intent);
                    // Finishing here keeps this screen out of the back stack, so going back from
                    // the preview does not return to it.
                    SuccessActivity.this.finish();
                }

            });

        } catch (Exception e) {
            e.printStackTrace();

        }


    }
}
