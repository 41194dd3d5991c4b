/*
 * Shows a two-column grid of bundled background images, and lets the user pick a background from
 * the device's image gallery instead when a network connection is active. The picked image's Uri
 * is stored in backgroundUri, and openEditor then starts EditorActivity with that Uri. While
 * EditorActivity launches, openEditor shows a wait dialog held in the shared dialog field.
 * onResume dismisses that dialog when the user comes back, so the dialog must stay in the field
 * rather than in a local.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelratec.politicalbirthdaybanner.R;

import java.util.ArrayList;

import adapter.BannerAdapter;
import model.BannerItem;

public class BirthdayBannerActivity extends AppCompatActivity {
    public Toolbar toolbar;
    /**
     * Request code for the gallery pick; onActivityResult matches on this same field, so both uses
     * must stay in step.
     */
    public int pickRequestCode =2;
    public AlertDialog dialog;
    public ArrayList<BannerItem> banners;
    public RecyclerView bannerList;
    public Uri backgroundUri;
    public Integer selectedId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday_banner);
        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Select Background");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes the toolbar's up arrow behave exactly like the system back button.
                BirthdayBannerActivity.this.onBackPressed();
            }
        });
        bannerList=findViewById(R.id.banner_list);
        Button uploadButton=findViewById(R.id.upload);
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null active network and a network that is present but not connected are both
                // treated as offline and get the toast.
                ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
                boolean isConnected = (activeNetworkInfo != null && activeNetworkInfo.isConnected());
                if(isConnected)
                {
                    // ACTION_PICK on the external images collection asks a gallery app to return
                    // the Uri of one chosen image.
                    Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                    // The result arrives in onActivityResult under pickRequestCode.
                    startActivityForResult(i, pickRequestCode);
                }
                else
                {
                    Toast.makeText(BirthdayBannerActivity.this, "No Internet connection!",Toast.LENGTH_SHORT).show();
                }

            }
        });
        banners=new ArrayList<>();
        // The arguments mirror MyfilesActivity's call, which passes (null, true, fileUris, null);
        // here the banner list and false are given, no Uri list, and a listener object that
        // overrides nothing.
        final BannerAdapter adapter = new BannerAdapter(this, banners, false, null, new BannerAdapter.ItemClickListener() {
        });
        // Twenty-eight bundled drawables are listed, and each one is wrapped by its resource id.
        banners.add(new BannerItem(R.drawable.hnybgone));
        banners.add(new BannerItem(R.drawable.hnybgtwo));
        banners.add(new BannerItem(R.drawable.hnybgthree));
        banners.add(new BannerItem(R.drawable.hnybgfour));
        banners.add(new BannerItem(R.drawable.vctwoone));
        banners.add(new BannerItem(R.drawable.vctwotwo));
        banners.add(new BannerItem(R.drawable.vctwofour));
        banners.add(new BannerItem(R.drawable.vctwofive));
        banners.add(new BannerItem(R.drawable.vctwosix));
        banners.add(new BannerItem(R.drawable.vctwoeight));
        banners.add(new BannerItem(R.drawable.vctwonine));
        banners.add(new BannerItem(R.drawable.vctwoten));
        banners.add(new BannerItem(R.drawable.vctwoeleven));
        banners.add(new BannerItem(R.drawable.vctwotwelve));
        banners.add(new BannerItem(R.drawable.vctwothirteen));
        banners.add(new BannerItem(R.drawable.bgbjpthree));
        banners.add(new BannerItem(R.drawable.bgbjpone));
        banners.add(new BannerItem(R.drawable.bgbjpfour));
        banners.add(new BannerItem(R.drawable.bgone));
        banners.add(new BannerItem(R.drawable.pbonebg));
        banners.add(new BannerItem(R.drawable.pborange));
        banners.add(new BannerItem(R.drawable.eightbgone));
        banners.add(new BannerItem(R.drawable.eightbgtwo));
        banners.add(new BannerItem(R.drawable.eightbgthree));
        banners.add(new BannerItem(R.drawable.eightbgfour));
        banners.add(new BannerItem(R.drawable.eightbgfive));
        banners.add(new BannerItem(R.drawable.eightbgsix));
        banners.add(new BannerItem(R.drawable.eightbgseven));

        // The 2 sets the column count of the grid.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(BirthdayBannerActivity.this, 2);

        bannerList.setLayoutManager(gridLayoutManager);
        bannerList.setAdapter(adapter);

    }

    /**
     * Shows a non-cancelable wait dialog and starts EditorActivity. The dialog stays up until
     * onResume runs on this activity again.
     */
    public void openEditor()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Because the dialog is not cancelable, the back button cannot close it; only onResume
        // dismisses it.
        builder.setCancelable(false); builder.setView(R.layout.layout_please_wait);
        dialog=builder.create();
        dialog.show();
        Intent intent =new Intent(BirthdayBannerActivity.this, EditorActivity.class);
        // backgroundUri can be null if the pick returned no data Uri; the editor then starts
        // without a "bgpath" extra.
        if(backgroundUri!=null)
        {
            intent.putExtra("bgpath",backgroundUri.toString());
        }
        BirthdayBannerActivity.this.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked here. If data is null, getData throws a NullPointerException,
        // the catch logs it, and the editor does not open.
        if (requestCode == pickRequestCode) {
            try {
                backgroundUri = data.getData();
                openEditor();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try
        {
            // dialog stays null until openEditor has run once, so the first onResume, right after
            // onCreate, skips the dismiss.
            if(dialog != null && dialog.isShowing())
            {
                // Closes the wait dialog left open by openEditor once the user returns from the
                // editor.
                dialog.dismiss();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
