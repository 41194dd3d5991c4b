/*
 * Displays one saved banner file full screen and lets the user drag it, pinch-zoom it, and share
 * it. Depending on extras and the Android version, the user can also delete it or copy it into the
 * shared Pictures collection. The file path arrives as the "path" extra and is turned into a
 * FileProvider content Uri, which is used both for loading the image and for sharing it. Touch
 * handling keeps its state in this activity's fields between events. ACTION_DOWN records a drag
 * offset and enters mode 1, a second finger records the starting spacing and enters mode 2, and
 * ACTION_MOVE either moves the view or rescales it. saveToGallery is static and writes whatever
 * bitmap bannerView currently shows.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.pelratec.politicalbirthdaybanner.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import app.ui.CancelClickListener;
import app.ui.DeleteBannerClickListener;
import app.ui.DismissClickListener;
import app.ui.FullScreenActionClickListener;

import com.squareup.picasso.Picasso;

public class FullScreenActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public ImageView bannerView;
    public ImageView shareButton;
    public static final int DEFAULT_INDEX = 0;
    /**
     * The view's x minus the finger's raw screen x at touch down. For example, a view at 100 and a
     * finger at 150 give -50; when the finger moves to 230, the view goes to 180, so the grab
     * point stays under the finger.
     */
    public float dragOffsetX;
    public float dragOffsetY;
    /**
     * Set on UP or OUTSIDE so that later MOVE events are ignored until the next ACTION_DOWN resets
     * it.
     */
    public boolean gestureEnded;
    public Button saveButton;
    /**
     * Written on second-finger down in the order x0, x1, y0, y1 (both x values first), and cleared
     * when a gesture ends.
     */
    public float[] pointerCoords = null;
    // 0 = idle, 1 = dragging, 2 = pinch zooming
    public int touchMode = 0;
    public File bannerFile;

    /**
     * downPoint holds the first finger's view-local position at touch down; midPoint holds the
     * centre between two fingers when a pinch starts.
     */
    public PointF downPoint = new PointF();
    public PointF midPoint = new PointF();
    /**
     * The finger spacing when the pinch started; it is the divisor of the zoom ratio, which is why
     * it starts at 1 rather than 0.
     */
    public float baseSpacing = 1f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        try
        {
            toolbar=findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("My Gallery - Detail");
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FullScreenActivity.this.onBackPressed();
                }
            });
            bannerView=findViewById(R.id.imgview);
            shareButton=findViewById(R.id.share);
            // The "path" extra is required. If it is missing, new File(null) throws a
            // NullPointerException, the outer catch logs it, and the screen stays without image or
            // listeners.
            String path = getIntent().getStringExtra("path");
            bannerFile= new File(path);
            // getUriForFile throws IllegalArgumentException when the file is not under a path the
            // provider is configured to serve; that also ends in the outer catch.
            final Uri bannerUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider",
                    bannerFile);
            // hasExtra runs before equals, so a missing extra simply keeps the delete icon hidden
            // instead of throwing.
            if(getIntent().hasExtra("fromMyfiles") && (getIntent().getStringExtra("fromMyfiles")).equals("yes"))
            {
                ImageView deleteButton=findViewById(R.id.delete);
                deleteButton.setVisibility(View.VISIBLE);
                deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(FullScreenActivity.this);
                        // The dialog is built first and its buttons are set on the AlertDialog
                        // itself, so each button listener can receive the dialog instance.
                        final AlertDialog alertDialog = builder.create();
                        alertDialog.setMessage("Delete Banner?");
                        alertDialog.setCancelable(false);
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes",
                                new DeleteBannerClickListener(FullScreenActivity.this, alertDialog));
                        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No",
                                new DismissClickListener(alertDialog));
                        alertDialog.show();
                    }
                });
            }
            // Picasso loads asynchronously, so bannerView may still be empty just after this line;
            // no callback is passed.
            Picasso.get().load(bannerUri).into(bannerView, null);
            bannerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {

                    // Raises the image above its siblings so it is not drawn underneath them while
                    // dragged or enlarged.
                    view.bringToFront();
                    final int action = motionEvent.getAction();
                    PointF currentPoint;
                    float currentSpacing;
                    // ACTION_MASK strips the pointer-index bits that getAction carries for pointer
                    // events, so POINTER_DOWN and POINTER_UP match whichever finger caused them.
                    switch (action & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN:
                            // Raw screen coordinates are used because the view itself moves during
                            // the drag; view-local coordinates would shift with it.
                            dragOffsetX = view.getX() - motionEvent.getRawX();
                            dragOffsetY = view.getY() - motionEvent.getRawY();
                            currentPoint = new PointF(motionEvent.getX(), motionEvent.getY());
                            downPoint.set(currentPoint);
                            gestureEnded = false;
                            touchMode = 1;
                            break;
                        case MotionEvent.ACTION_UP:
                            gestureEnded = true;
                            touchMode = 0;
                            pointerCoords = null;
                            break;
                        // With one finger lifted, mode 0 leaves the remaining finger neither
                        // dragging nor zooming until a fresh ACTION_DOWN.
                        case MotionEvent.ACTION_POINTER_UP:
                            touchMode = 0;
                            break;
                        case MotionEvent.ACTION_POINTER_DOWN:
                            // Spacing of 10 or less is treated as no real pinch, which also keeps
                            // the zoom ratio from dividing by a tiny value.
                            baseSpacing = spacing(motionEvent);
                            if (baseSpacing > 10f) {
                                midPoint.set((motionEvent.getX(0) + motionEvent.getX(1)) / 2, (motionEvent.getY(0) + motionEvent.getY(1)) / 2);
                                touchMode = 2;
                            }
                            pointerCoords = new float[4];
                            pointerCoords[0] = motionEvent.getX(0);
                            pointerCoords[1] = motionEvent.getX(1);
                            pointerCoords[2] = motionEvent.getY(0);
                            pointerCoords[3] = motionEvent.getY(1);
                            // Returning here skips the reset at the end of the method, so
                            // pointerCoords survives the pinch.
                            return true;
                        // A touch outside the view ends the gesture the same way as ACTION_UP.
                        case MotionEvent.ACTION_OUTSIDE:
                            gestureEnded = true;
                            touchMode = 0;
                            pointerCoords = null;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (!gestureEnded) {
                                if (touchMode == 1) {
                                    // Duration 0 makes the animator place the view at once on
                                    // every move event.
                                    view.animate().x(motionEvent.getRawX() + dragOffsetX).y(motionEvent.getRawY() + dragOffsetY).setDuration(0).start();
                                }
                                // spacing reads pointer indices 0 and 1, so zooming is limited to
                                // exactly two fingers; a third finger pauses it.
                                if (touchMode == 2 && motionEvent.getPointerCount() == 2) {
                                    currentSpacing = spacing(motionEvent);
                                    if (currentSpacing > 10f) {
                                        // The event comes in the view's own scaled frame, so at
                                        // twice the size a spacing of 200 on screen reads 100 and
                                        // the scale holds while the fingers do.
                                        float scale = (currentSpacing / baseSpacing);
                                        // Both axes get the same compounded factor, so the image
                                        // keeps its aspect ratio.
                                        float newScale = view.getScaleX() * scale;
                                        view.setScaleX(newScale);
                                        view.setScaleY(newScale);
                                    }
                                }
                            }
                            // Returning true consumes the event and keeps pointerCoords intact
                            // while the gesture is running.
                            return true;
                        default:
                            return true;
                    }
                    // Only the DOWN, UP, POINTER_UP and OUTSIDE cases reach this line. Returning
                    // true for ACTION_DOWN is what makes the view receive the MOVE events that
                    // follow.
                    pointerCoords = null;
                    return true;
                }
            });
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The same content Uri that fed Picasso is attached as the stream.
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("image/jpeg");
                        sharingIntent.putExtra(Intent.EXTRA_STREAM, bannerUri);
                        // The share text ends with a store listing address built from this app's
                        // package name.
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, "For creating political banners, Download Political Banner Maker app. https://play.google.com/store/apps/details?id="+FullScreenActivity.this.getPackageName());
                        startActivity(Intent.createChooser(sharingIntent, "Share Banner Image using"));
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
            // The save option exists only from Android 10 because saveToGallery sets
            // RELATIVE_PATH, a MediaStore column introduced in that version.
            if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q)
            {
                saveButton= findViewById(R.id.savetopictures);
                saveButton.setVisibility(View.VISIBLE);
                saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(FullScreenActivity.this);
                        final AlertDialog alertDialog = builder.create();
                        alertDialog.setTitle("Save Banner to Gallery?");
                        alertDialog.setMessage("Banner will be saved in Pictures folder.");
                        alertDialog.setCancelable(false);
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes",
                                new FullScreenActionClickListener(FullScreenActivity.this, alertDialog));
                        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No",
                                new CancelClickListener(alertDialog));
                        alertDialog.show();
                    }
                });
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    /**
     * Returns the straight-line distance between pointers 0 and 1, truncated to a whole number. A
     * gap of 30 by 40 gives 50, and 3 by 4.5 gives 5.40, which becomes 5. Both callers guarantee
     * at least two pointers.
     */
    public float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (int) Math.sqrt(x * x + y * y);
    }

    /**
     * Inserts a new PNG entry in the shared Pictures collection and writes the displayed bitmap
     * into it. A drawable that is null or not a BitmapDrawable throws in the cast or call, and the
     * outer catch shows the error toast.
     */
    public static void saveToGallery(FullScreenActivity fullScreenActivity) {
        try{
            // The name follows the pattern yyyyMMdd_HHmmss with a fixed suffix, so two saves in
            // the same second produce the same display name.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = timeStamp + "BannerKing";
            Bitmap bitmap = ((BitmapDrawable)fullScreenActivity.bannerView.getDrawable()).getBitmap();
            ContentResolver resolver = fullScreenActivity.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName+ ".png");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // insert creates an empty entry and returns its Uri, or null if the entry cannot be
            // created.
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);



            try {
                // A null Uri from insert fails here and is caught below, which says so.
                OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                // PNG is lossless, so the quality value of 100 is ignored by the compressor.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                Objects.requireNonNull(fos);
                // Closing the stream completes the write before the success toast is shown.
                fos.close();
                Toast.makeText(fullScreenActivity, "Banner saved to Gallery", Toast.LENGTH_SHORT).show();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(fullScreenActivity, "Error occured!", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(fullScreenActivity, "Error occured!", Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(fullScreenActivity, "Error occured!", Toast.LENGTH_SHORT).show();
        }

    }
}
