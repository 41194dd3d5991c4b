/*
 * Lists saved banner images in a two-column grid, loading the file list off the main thread with
 * LoadFilesTask. On Android 10 and later it takes the .png names among the app's private files. On
 * older versions it takes every file in a PoliticalBannerMaker folder at the root of external
 * storage. Each file becomes a Uri parsed from its absolute path and is collected in the shared
 * fileUris field. onPostExecute hands that list to BannerAdapter, or shows the error text when the
 * list is empty. onResume reloads the list when the static BannerDeleteState.deleted flag is set,
 * clearing the flag first so the toast and reload happen once per deletion.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelratec.politicalbirthdaybanner.R;

import java.io.File;
import java.util.ArrayList;

import adapter.BannerAdapter;
import app.state.BannerDeleteState;

public class MyfilesActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public RecyclerView galleryList;
    public TextView errorText;
    /**
     * Filled only on the pre-Android 10 path.
     */
    public File[] files;
    /**
     * Written on the background thread in doInBackground and read in onPostExecute on the main
     * thread, which runs after it.
     */
    public ArrayList<Uri> fileUris;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfiles);

            toolbar=findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("My Gallery");
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyfilesActivity.this.onBackPressed();
                }
            });

            galleryList=findViewById(R.id.all_images);
            errorText=findViewById(R.id.error_text);
            // onPreExecute shows the loading dialog on the main thread before doInBackground
            // starts.
            new LoadFilesTask().execute(new Void[0]);

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate; the flag check stops that first resume from
        // starting a second load.
        if (BannerDeleteState.deleted)
        {
            BannerDeleteState.deleted = false;
            Toast.makeText(MyfilesActivity.this, "Banner Deleted", Toast.LENGTH_SHORT).show();
            // A new task instance is created each time because an AsyncTask can be executed only
            // once.
            new LoadFilesTask().execute(new Void[0]);
        }
    }

    public final class LoadFilesTask extends AsyncTask<Void, Void, Void> {
        public AlertDialog loadingDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            AlertDialog.Builder builder = new AlertDialog.Builder(MyfilesActivity.this);
            // Not cancelable, so the dialog stays until onPostExecute dismisses it.
            builder.setCancelable(false); builder.setView(R.layout.layout_loading_dialog);
            loadingDialog=builder.create();
            loadingDialog.show();
        }

        @Override
        public Void doInBackground(Void... params) {
            // A reload after the last banner is deleted must not keep the previous list.
            fileUris = null;
            int version = Build.VERSION.SDK_INT;
            if (version >= Build.VERSION_CODES.Q) {
                try {
                    // fileList returns the names of the files in the app's private files
                    // directory.
                    String[] fileNames =getApplicationContext().fileList();
                    if(fileNames != null && fileNames.length > 0)
                    {
                        fileUris = new ArrayList<>();
                        for (int i = 0; i < fileNames.length; i++) {
                            // contains matches ".png" anywhere in the name, so a name like
                            // "a.png.tmp" is listed too.
                            if(fileNames[i].contains(".png")) {
                                File file = new File(getApplicationContext().getFilesDir(), fileNames[i]);
                                // Uri.parse on a plain absolute path gives a Uri with no scheme
                                // whose path is the file path.
                                fileUris.add(Uri.parse(file.getAbsolutePath()));
                            }

                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            } else {
                try {
                    File bannerFolder= new File(Environment.getExternalStorageDirectory()+"/PoliticalBannerMaker");
                    if(bannerFolder.isDirectory())
                    {
                        // If listFiles returns null, files.length below throws after fileUris is
                        // already empty, so the error text is shown.
                        files =bannerFolder.listFiles();
                        // An empty folder also leaves an empty list, which leads to the error
                        // text.
                        fileUris = new ArrayList<Uri>();
                        if (files.length > 0) {
                            for (int i = 0; i < files.length; i++) {
                                fileUris.add(Uri.parse(files[i].getAbsolutePath()));
                            }

                        }

                    }

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }



            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                // The dialog is dismissed first, so it closes whichever branch follows.
                loadingDialog.dismiss();
                // A null list (missing folder or no files) and an empty list are handled the same
                // way.
                if(fileUris != null && fileUris.size() > 0) {
                    // The argument pattern is the reverse of BirthdayBannerActivity's: no banner
                    // list, true, and the Uri list.
                    final BannerAdapter adapter = new BannerAdapter(MyfilesActivity.this, null, true, fileUris, null);
                    final GridLayoutManager gridLayoutManager = new GridLayoutManager(MyfilesActivity.this, 2);
                    galleryList.setLayoutManager(gridLayoutManager);
                    galleryList.setAdapter(adapter);
                }
                else
                {
                    // The error text replaces the grid when no banners were found.
                    errorText.setVisibility(View.VISIBLE);
                    galleryList.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
