/*
 * Drives a banner editor where up to five photos, six text items and three stickers sit over a
 * background, can be dragged, pinched and rotated, and the editor layout is then saved as a PNG.
 * Photos from camera or gallery go through setImageFromUri, which copies each to a cache file and
 * fills the next slot. Touching a slot loads its bitmap into currentBitmap, which three seek bars
 * make transparent, fade or crop. Texts and stickers come back from other screens and fill the
 * first free slot. One static touch handler keeps its gesture state in shared activity fields, and
 * no listener exists until findViews has run.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.pelratec.politicalbirthdaybanner.R;
import com.pelratec.politicalbirthdaybanner.common.FadingImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ui.EditorHideTimer;

import model.ImageEntry;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

/**
 * Every button and close icon wired in findViews reports here, and each click ends in customClick,
 * keyed by view id.
 */
public class EditorActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Content or file URI of the photo last picked, shot or selected; setImageFromUri reads from
     * it, so it must be set before that call.
     */
    public Uri imageUri;
    public String currentImagePath = null;
    /**
     * Path of the file the camera is asked to write, kept because the camera result rebuilds its
     * URI from it; ApplyFilterTask reuses the field for its own output file.
     */
    public String savedImagePath = "";
    public TextView textOne,textTwo,textThree,textFour,textFive,textSix;
    public LinearLayout addImageLayout,popupLayout,opacityButton,opacityBarsLayout;
    public TextView cameraText,galleryText,cancelText,opacityText;
    public ImageView closeTextOne,closeTextTwo,closeTextThree,closeTextFour,closeTextFive,closeTextSix;
    public RelativeLayout textOneLayout,textTwoLayout,textThreeLayout,textFourLayout,textFiveLayout,textSixLayout;
    public RelativeLayout stickerOneLayout,stickerTwoLayout,stickerThreeLayout;
    public RelativeLayout editorLayout,containerLayout;
    public FadingImageView topImage;
    public FadingImageView imageOne,imageTwo,imageThree,imageFour;
    public SeekBar opacitySeekBar,fadeOpacitySeekBar,cropOpacitySeekBar;
    public ImageView opacityIcon,bgImage;
    /**
     * currentBitmap is the full, uncropped bitmap of the selected photo and the source every crop
     * step starts from; editedBitmap is the last crop result, or null after a new selection so the
     * fade bar falls back to currentBitmap.
     */
    public Bitmap currentBitmap,editedBitmap;
    public ImageView stickerOneImage,stickerTwoImage,stickerThreeImage;
    public ImageView closeStickerOne,closeStickerTwo,closeStickerThree;

    /**
     * Photo slot the bars and gestures act on: 0 is topImage and 1 to 4 are imageOne to imageFour,
     * matching the keys of imageEntries.
     */
    public int selectedImageIndex=0;
    //texts
    public ImageView textOneImage,textTwoImage,textThreeImage,textFourImage,textFiveImage,textSixImage;
    public FrameLayout adViewContainer;
    public AdView adView;
    /**
     * Set on the first global layout pass so the ad is sized and requested once; the listener
     * stays registered and still fires on every later layout.
     */
    public boolean adLoaded=false;
    /**
     * Runs findViews() once the task is done, on the UI thread, as views may only be touched
     * there. Any exception is only printed, so listeners may stay unset.
     */
    public final class LoadViewsTask extends AsyncTask<Void, Void, Void> {

        @Override
        public final Void doInBackground(Void... params) {
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                findViews();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Sets up the ad banner, loads the background chosen on the previous screen, then queues
     * LoadViewsTask; the view fields and listeners stay unset until that task's onPostExecute runs
     * after this method returns.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);

        try {
            containerLayout=findViewById(R.id.containerLayout);
            adViewContainer = findViewById(R.id.ad_view_container);
            adView = new AdView(this);
            // The AdView is created in code and added before its size is known; sizing and the ad
            // request wait for the first layout pass below.
            adViewContainer.addView(adView);

            final ViewTreeObserver vtObserver = adViewContainer.getViewTreeObserver();
            vtObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public final void onGlobalLayout() {
                    if (!adLoaded) {
                        adLoaded = true;
                        adView.setAdUnitId("YOUR_AD_UNIT_ID");
                        Display display = getWindowManager().getDefaultDisplay();
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        display.getMetrics(displayMetrics);

                        // Screen width in dp, used both as the banner width and as the input to
                        // the height bands; for example 1080 px at density 2.625 gives 411 dp.
                        int initialBannerWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);

                        // adaptive banner height: follows the width, capped at 15% of the screen height
                        Resources resources = (getApplicationContext() != null ? getApplicationContext() : EditorActivity.this).getResources();
                        DisplayMetrics screenMetrics;
                        int screenHeightDp;
                        // If resources or metrics are missing, the height becomes -1 and the size
                        // falls back to AdSize.INVALID.
                        if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null && resources.getConfiguration() != null) {
                            screenHeightDp = Math.round(screenMetrics.heightPixels / screenMetrics.density);
                        } else {
                            screenHeightDp = -1;
                        }
                        AdSize adSize;
                        if (screenHeightDp == -1) {
                            adSize = AdSize.INVALID;
                        } else {
                            // Height cap: 15% of the screen height in dp, but never above 90. An
                            // 800 dp tall screen gives round(120), which is capped to 90.
                            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f));
                            int bannerHeight;
                            // Height follows the width in bands scaled from standard banner
                            // shapes. 411 dp falls in the last band, giving round(411 / 320 * 50)
                            // = 64; 700 dp gives round(700 / 728 * 90) = 87; widths from 633 to
                            // 655 get 81 and widths from 433 to 526 get 68.
                            if (initialBannerWidth > 655) {
                                bannerHeight = Math.round((initialBannerWidth / 728f) * 90f);
                            } else if (initialBannerWidth > 632) {
                                bannerHeight = 81;
                            } else if (initialBannerWidth > 526) {
                                bannerHeight = Math.round((initialBannerWidth / 468f) * 60f);
                            } else if (initialBannerWidth > 432) {
                                bannerHeight = 68;
                            } else {
                                bannerHeight = Math.round((initialBannerWidth / 320f) * 50f);
                            }
                            // The band height is clamped to the cap and then raised to at least 50
                            // dp, so the 411 dp example becomes 411 x 64. On a screen 329 dp tall
                            // or less the cap falls under 50 and the floor of 50 wins.
                            adSize = new AdSize(initialBannerWidth, Math.max(Math.min(bannerHeight, maxHeight), 50));
                        }
                        adSize.fullWidth=true;

                        int adHeightPixels = adSize.getHeightInPixels(EditorActivity.this);
                        // Reserving the ad's pixel height on the container before the ad loads
                        // keeps the layout from shifting when the ad arrives.
                        adViewContainer.setMinimumHeight(adHeightPixels);

                        adView.setAdSize(adSize);
                        // containerLayout becomes visible only here, once the ad size is fixed.
                        containerLayout.setVisibility(View.VISIBLE);
                        AdRequest.Builder adRequestBuilder=new AdRequest.Builder();
                        AdRequest adRequest = adRequestBuilder.build();
                        adView.loadAd(adRequest);
                    }
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        bgImage=findViewById(R.id.bgimage);
        // imageEntries must exist before findViews wires the photo touch listeners, because they
        // read from it.
        imageEntries=new HashMap<Integer, ImageEntry>();
        // The previous screen chooses the background. A bgpath string is parsed as a URI;
        // otherwise a non-zero serverPath int is taken as a drawable resource id. With neither
        // extra, the layout's own background stays.
        if(getIntent().hasExtra("bgpath") && getIntent().getStringExtra("bgpath")!=null)
        {
            try {
                Uri imageUri= Uri.parse(getIntent().getStringExtra("bgpath"));
                // Picasso loads asynchronously, so bgImage may still be empty when the screen
                // first appears; a failure here is only printed.
                Picasso.get().load(imageUri).into(bgImage,null);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else if(getIntent().hasExtra("serverPath") && getIntent().getIntExtra("serverPath",0)!=0)
        {
            int resId=getIntent().getIntExtra("serverPath",0);
            Picasso.get().load(resId).into(bgImage,null);
        }
        // Posting findViews through a task defers it until after onCreate, so touches before then
        // find no listeners.
        new LoadViewsTask().execute();
    }

    /**
     * Fills the text with a texture. The style resource is decoded, the text is drawn in black on
     * a blank bitmap of the same size, then the texture is drawn over it with SRC_IN, so texture
     * pixels survive only where the text and its shadow left alpha. num 1 to 5 picks that slot and
     * any other value means slot six; the matching textNImage field must already be looked up, as
     * onActivityResult does just before calling this.
     */
    public final void renderStyledText(int style, int num, int size, String selectedFont, String multitext) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), style);

        Bitmap mutableBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mutableBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(size);
        paint.setARGB(255, 0, 0, 0);
        paint.setTypeface(Typeface.createFromAsset(getAssets(), selectedFont));
        paint.setShadowLayer(2, 0, 0, Color.BLACK);

        // Drawn as one run at x 0 with its baseline at y 300; only what falls inside the texture's
        // width and height is kept.
        canvas.drawText(multitext, 0, 300, paint);

        // SRC_IN keeps the destination's alpha, which is the text shape, and takes colour from the
        // texture, so the black fill serves only as a mask.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        paint.setXfermode(null);
        if (num == 1) {
            textOneImage.setImageBitmap(mutableBitmap);
        } else if (num == 2) {
            textTwoImage.setImageBitmap(mutableBitmap);
        } else if (num == 3) {
            textThreeImage.setImageBitmap(mutableBitmap);
        } else if (num == 4) {
            textFourImage.setImageBitmap(mutableBitmap);
        } else if (num == 5) {
            textFiveImage.setImageBitmap(mutableBitmap);
        } else {
            textSixImage.setImageBitmap(mutableBitmap);
        }


    }

    /**
     * Looks up the editor views and wires every listener. Clicks go to this activity's onClick,
     * the three seek bars edit the selected photo, and each photo, text and sticker gets a touch
     * listener that selects it and passes the event to handleImageTouch. It must run once, after
     * setContentView, before any of these fields are read.
     */
    public final void findViews() {
        opacitySeekBar=findViewById(R.id.opacitybar);
        cropOpacitySeekBar=findViewById(R.id.cropopacitybar);
        topImage=findViewById(R.id.topimage);
        fadeOpacitySeekBar=findViewById(R.id.fadeopacitybar);
        LinearLayout stickerButton = findViewById(R.id.stickers);
        stickerButton.setOnClickListener(this);
        opacityText=findViewById(R.id.opacity_text);
        imageOne=findViewById(R.id.add_img_one);
        imageTwo=findViewById(R.id.add_img_two);
        imageThree=findViewById(R.id.add_img_three);
        imageFour=findViewById(R.id.add_img_four);
        imageOne.setOnClickListener(this);
        imageTwo.setOnClickListener(this);
        imageThree.setOnClickListener(this);
        imageFour.setOnClickListener(this);

        opacityIcon=findViewById(R.id.opacity_image);
        cameraText=findViewById(R.id.camera);
        galleryText=findViewById(R.id.gallery);
        cancelText=findViewById(R.id.cancel);
        addImageLayout=findViewById(R.id.addimage);
        popupLayout=findViewById(R.id.popuplayout);
        addImageLayout.setOnClickListener(this);
        cameraText.setOnClickListener(this);
        galleryText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        // From Android 10 on, the camera choice is hidden and only the gallery remains in the
        // popup.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q)
            cameraText.setVisibility(View.GONE);
        textOne=findViewById(R.id.textviewone);
        textOneLayout=findViewById(R.id.textonefulllayout);
        closeTextOne=findViewById(R.id.closetextone);
        closeTextOne.setOnClickListener(this);
        textTwo=findViewById(R.id.textviewtwo);
        textTwoLayout=findViewById(R.id.texttwofulllayout);
        closeTextTwo=findViewById(R.id.closetexttwo);
        closeTextTwo.setOnClickListener(this);
        textThree=findViewById(R.id.textviewthree);
        textThreeLayout=findViewById(R.id.textthreefulllayout);
        closeTextThree=findViewById(R.id.closetextthree);
        closeTextThree.setOnClickListener(this);
        textFour=findViewById(R.id.textviewfour);
        textFourLayout=findViewById(R.id.textfourfulllayout);
        closeTextFour=findViewById(R.id.closetextfour);
        closeTextFour.setOnClickListener(this);
        textFive=findViewById(R.id.textviewfive);
        textFiveLayout=findViewById(R.id.textfivefulllayout);
        closeTextFive=findViewById(R.id.closetextfive);
        closeTextFive.setOnClickListener(this);
        textSix=findViewById(R.id.textviewsix);
        textSixLayout=findViewById(R.id.textsixfulllayout);
        closeTextSix=findViewById(R.id.closetextsix);
        closeTextSix.setOnClickListener(this);

        RelativeLayout cropLayout = findViewById(R.id.askcroplayout);

        LinearLayout backButton=findViewById(R.id.backbtn);
        backButton.setOnClickListener(this);
        opacityButton=findViewById(R.id.opacity);
        opacityButton.setOnClickListener(this);
        opacityBarsLayout=findViewById(R.id.opacitybars);
        opacityBarsLayout.setOnClickListener(this);
        LinearLayout textButton=findViewById(R.id.texteditor);
        textButton.setOnClickListener(this);
        LinearLayout saveButton=findViewById(R.id.save);
        saveButton.setOnClickListener(this);
        editorLayout=findViewById(R.id.editor_layout);

        stickerOneLayout=findViewById(R.id.stickeronefulllayout);
        stickerTwoLayout=findViewById(R.id.stickertwofulllayout);
        stickerThreeLayout=findViewById(R.id.stickerthreefulllayout);
        stickerOneImage=findViewById(R.id.stickerone);
        stickerTwoImage=findViewById(R.id.stickertwo);
        stickerThreeImage=findViewById(R.id.stickerthree);
        closeStickerOne=findViewById(R.id.closestickerone);
        closeStickerTwo=findViewById(R.id.closestickertwo);
        closeStickerThree=findViewById(R.id.closestickerthree);
        closeStickerOne.setOnClickListener(this);
        closeStickerTwo.setOnClickListener(this);
        closeStickerThree.setOnClickListener(this);

        final Button notCrop=findViewById(R.id.dontcrop);
        notCrop.setOnClickListener(this);
        final Button crop=findViewById(R.id.crop);
        crop.setOnClickListener(this);
        final ImageView imgPreview = findViewById(R.id.imgpreview);

        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                try{
                    // Inverted scale: alpha = (21 - progress) * 12. The bar's reset value 2 gives
                    // 228, 0 gives 252 and 21 gives 0, fully transparent; each step lowers alpha
                    // by 12.
                    int degree=21-progress;
                    int opacity=degree*12;
                    // Only the view of the selected slot changes, so every other photo keeps its
                    // own alpha.
                    if(selectedImageIndex==0)
                    {
                        topImage.setImageAlpha(opacity);
                    }
                    else if(selectedImageIndex==1)
                    {
                        imageOne.setImageAlpha(opacity);
                    }
                    else if(selectedImageIndex==2)
                    {
                        imageTwo.setImageAlpha(opacity);
                    }
                    else if(selectedImageIndex==3)
                    {
                        imageThree.setImageAlpha(opacity);
                    }
                    else if(selectedImageIndex==4)
                    {
                        imageFour.setImageAlpha(opacity);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        fadeOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Without a crop yet, the fade applies to the untouched currentBitmap. If both
                // bitmaps are null, no photo has been chosen and a toast asks for one.
                if(editedBitmap==null)
                {
                    editedBitmap=currentBitmap;
                }


                if(editedBitmap!=null)
                {
                    try{

                        // Edge length is progress times five, which is 20 at the reset value 4,
                        // and all four sides are set to fade; FadingImageView itself draws the
                        // fade.
                        if(selectedImageIndex==0)
                        {
                            topImage.setEdgeLength(progress*5);
                            topImage.fadeLeft=true;
                            topImage.fadeTop=true;
                            topImage.fadeRight=true;
                            topImage.fadeBottom=true;
                        }
                        else if(selectedImageIndex==1)
                        {
                            imageOne.setEdgeLength(progress*5);
                            imageOne.fadeLeft=true;
                            imageOne.fadeTop=true;
                            imageOne.fadeRight=true;
                            imageOne.fadeBottom=true;
                        }
                        else if(selectedImageIndex==2)
                        {
                            imageTwo.setEdgeLength(progress*5);
                            imageTwo.fadeLeft=true;
                            imageTwo.fadeTop=true;
                            imageTwo.fadeRight=true;
                            imageTwo.fadeBottom=true;
                        }
                        else if(selectedImageIndex==3)
                        {
                            imageThree.setEdgeLength(progress*5);
                            imageThree.fadeLeft=true;
                            imageThree.fadeTop=true;
                            imageThree.fadeRight=true;
                            imageThree.fadeBottom=true;
                        }
                        else if(selectedImageIndex==4)
                        {
                            imageFour.setEdgeLength(progress*5);
                            imageFour.fadeLeft=true;
                            imageFour.fadeTop=true;
                            imageFour.fadeRight=true;
                            imageFour.fadeBottom=true;
                        }

                        // The bitmap is set again after the fade settings, so the view shows
                        // editedBitmap, which is the latest crop if there is one.
                        if(selectedImageIndex==0)
                        {
                            topImage.setImageBitmap(editedBitmap);
                        }
                        else if(selectedImageIndex==1)
                        {
                            imageOne.setImageBitmap(editedBitmap);
                        }
                        else if(selectedImageIndex==2)
                        {
                            imageTwo.setImageBitmap(editedBitmap);
                        }
                        else if(selectedImageIndex==3)
                        {
                            imageThree.setImageBitmap(editedBitmap);
                        }
                        else if(selectedImageIndex==4)
                        {
                            imageFour.setImageBitmap(editedBitmap);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    Toast.makeText(EditorActivity.this, "Please select Image", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cropOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {


                // Needs currentBitmap. Each step starts again from the full bitmap, so moving the
                // bar back undoes earlier trimming instead of adding to it.
                if(currentBitmap!=null)
                {
                    try{
                        // Each step trims a fortieth of the size from every side, using integer
                        // division. A 1000 x 800 bitmap at progress 2 loses 2 * 25 = 50 px on the
                        // left and right and 2 * 20 = 40 px at the top and bottom, leaving 900 x
                        // 720. A side under 40 px gives 0 per step and is never trimmed.
                        int cropX=progress*(currentBitmap.getWidth()/40);
                        int cropY=progress*(currentBitmap.getHeight()/40);

                        Matrix m = new Matrix();
                        // The kept part is also scaled to 95% with filtering, so the 900 x 720
                        // example comes out at about 855 x 684.
                        m.postScale(.95f, .95f);
                        // Once 2 * cropX reaches the width, as at progress 20 for a 1000 px width,
                        // createBitmap throws. The catch prints the error, and editedBitmap and
                        // the view keep their last image.
                        editedBitmap = Bitmap.createBitmap(currentBitmap, cropX, cropY, currentBitmap.getWidth() - 2*cropX, currentBitmap.getHeight() - 2*cropY,m,true);


                        if(selectedImageIndex==0)
                        {
                            topImage.setImageBitmap(editedBitmap);
                        }
                        else if(selectedImageIndex==1)
                        {
                            imageOne.setImageBitmap(editedBitmap);
                        }
                        else if(selectedImageIndex==2)
                        {
                            imageTwo.setImageBitmap(editedBitmap);
                        }
                        else if(selectedImageIndex==3)
                        {
                            imageThree.setImageBitmap(editedBitmap);
                        }
                        else if(selectedImageIndex==4)
                        {
                            imageFour.setImageBitmap(editedBitmap);
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }

                }
                else
                {
                    Toast.makeText(EditorActivity.this, "Please select image", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //top image
        topImage.setOnTouchListener(new View.OnTouchListener() {
            // Selects and drags topImage. Returning true claims the gesture; otherwise the view
            // would get no MOVE or UP after DOWN.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try{
                    // The slot switches only on the first touch after another slot was active;
                    // later touches on the same slot just drag it.
                    if(selectedImageIndex!=0)
                    {
                        selectedImageIndex=0;
                        currentImageView=topImage;
                        File newFile;
                        // Prefers the file recorded by ApplyFilterTask, otherwise the cache copy
                        // made by setImageFromUri. If that file is missing, the bitmap is taken
                        // from the view, which works only when its drawable is a BitmapDrawable;
                        // any throw skips to the catch.
                        if (imageEntries.get(selectedImageIndex).savedPath == null) {
                            newFile = new File(imageEntries.get(selectedImageIndex).sourcePath);
                        } else {
                            newFile = new File(imageEntries.get(selectedImageIndex).savedPath);
                        }
                        if(newFile.exists())
                        {
                            currentBitmap = BitmapFactory.decodeFile(newFile.getAbsolutePath());
                        }
                        else
                        {
                            currentBitmap=((BitmapDrawable)topImage.getDrawable()).getBitmap();
                        }
                        // imageUri points at the cache copy, and editedBitmap is cleared so the
                        // fade bar starts from this slot's bitmap instead of another slot's crop.
                        imageUri= Uri.parse("file://" + imageEntries.get(selectedImageIndex).sourcePath);
                        editedBitmap=null;
                        // Open bars are closed, so reopening them resets all three bars for the
                        // newly selected photo.
                        if(opacityBarsLayout.getVisibility()==View.VISIBLE)
                        {
                            opacityBarsLayout.setVisibility(View.GONE);
                            opacityIcon.setImageResource(R.drawable.ic_baseline_opacity_24_normal);
                            opacityText.setTextColor(getResources().getColor(R.color.defaultcolor));
                        }

                    }
                    // bringToFront raises the touched photo above its siblings, so stacking order
                    // follows the last touch.
                    v.bringToFront();
                    handleImageTouch(EditorActivity.this,v,event);

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                return true;

            }
        });

        imageOne.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try{
                    // Same selection steps as topImage's listener, for slot 1, imageOne and
                    // imageEntries key 1.
                    if(selectedImageIndex!=1)
                    {
                        selectedImageIndex=1;
                        currentImageView=imageOne;
                        File newFile;
                        if (imageEntries.get(selectedImageIndex).savedPath == null) {
                            newFile = new File(imageEntries.get(selectedImageIndex).sourcePath);
                        } else {
                            newFile = new File(imageEntries.get(selectedImageIndex).savedPath);
                        }
                        if(newFile.exists())
                        {
                            currentBitmap = BitmapFactory.decodeFile(newFile.getAbsolutePath());
                        }
                        else
                        {
                            currentBitmap=((BitmapDrawable)imageOne.getDrawable()).getBitmap();
                        }
                        imageUri= Uri.parse("file://" + imageEntries.get(selectedImageIndex).sourcePath);
                        editedBitmap=null;
                        if(opacityBarsLayout.getVisibility()==View.VISIBLE)
                        {
                            opacityBarsLayout.setVisibility(View.GONE);
                            opacityIcon.setImageResource(R.drawable.ic_baseline_opacity_24_normal);
                            opacityText.setTextColor(getResources().getColor(R.color.defaultcolor));
                        }

                    }

                    v.bringToFront();
                    handleImageTouch(EditorActivity.this,v,event);

                }
                catch (Exception e){
                    e.printStackTrace();
                }

                return true;

            }
        });

        imageTwo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try{
                    // Same selection steps for slot 2 and imageTwo.
                    if(selectedImageIndex!=2)
                    {
                        selectedImageIndex=2;
                        currentImageView=imageTwo;
                        File newFile;
                        if (imageEntries.get(selectedImageIndex).savedPath == null) {
                            newFile = new File(imageEntries.get(selectedImageIndex).sourcePath);
                        } else {
                            newFile = new File(imageEntries.get(selectedImageIndex).savedPath);
                        }
                        if(newFile.exists())
                        {
                            currentBitmap = BitmapFactory.decodeFile(newFile.getAbsolutePath());
                        }
                        else
                        {
                            currentBitmap=((BitmapDrawable)imageTwo.getDrawable()).getBitmap();
                        }
                        imageUri= Uri.parse("file://" + imageEntries.get(selectedImageIndex).sourcePath);
                        editedBitmap=null;
                        if(opacityBarsLayout.getVisibility()==View.VISIBLE)
                        {
                            opacityBarsLayout.setVisibility(View.GONE);
                            opacityIcon.setImageResource(R.drawable.ic_baseline_opacity_24_normal);
                            opacityText.setTextColor(getResources().getColor(R.color.defaultcolor));
                        }
                    }
                    v.bringToFront();
                    handleImageTouch(EditorActivity.this,v,event);

                }
                catch (Exception e){
                    e.printStackTrace();
                }

                return true;

            }
        });

        imageThree.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try{
                    // Same selection steps for slot 3 and imageThree.
                    if(selectedImageIndex!=3)
                    {
                        selectedImageIndex=3;
                        currentImageView=imageThree;
                        File newFile;
                        if (imageEntries.get(selectedImageIndex).savedPath == null) {
                            newFile = new File(imageEntries.get(selectedImageIndex).sourcePath);
                        } else {
                            newFile = new File(imageEntries.get(selectedImageIndex).savedPath);
                        }
                        if(newFile.exists())
                        {
                            currentBitmap = BitmapFactory.decodeFile(newFile.getAbsolutePath());
                        }
                        else
                        {
                            currentBitmap=((BitmapDrawable)imageThree.getDrawable()).getBitmap();
                        }
                        imageUri= Uri.parse("file://" + imageEntries.get(selectedImageIndex).sourcePath);
                        editedBitmap=null;
                        if(opacityBarsLayout.getVisibility()==View.VISIBLE)
                        {
                            opacityBarsLayout.setVisibility(View.GONE);
                            opacityIcon.setImageResource(R.drawable.ic_baseline_opacity_24_normal);
                            opacityText.setTextColor(getResources().getColor(R.color.defaultcolor));
                        }

                    }

                    v.bringToFront();
                    handleImageTouch(EditorActivity.this,v,event);

                }
                catch (Exception e){
                    e.printStackTrace();
                }

                return true;

            }
        });

        imageFour.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try{
                    // Same selection steps for slot 4 and imageFour, the fifth photo placed.
                    if(selectedImageIndex!=4)
                    {
                        selectedImageIndex=4;
                        currentImageView=imageFour;
                        File newFile;
                        if (imageEntries.get(selectedImageIndex).savedPath == null) {
                            newFile = new File(imageEntries.get(selectedImageIndex).sourcePath);
                        } else {
                            newFile = new File(imageEntries.get(selectedImageIndex).savedPath);
                        }
                        if(newFile.exists())
                        {
                            currentBitmap = BitmapFactory.decodeFile(newFile.getAbsolutePath());
                        }
                        else
                        {
                            currentBitmap=((BitmapDrawable)imageFour.getDrawable()).getBitmap();
                        }
                        imageUri= Uri.parse("file://" + imageEntries.get(selectedImageIndex).sourcePath);
                        editedBitmap=null;
                        if(opacityBarsLayout.getVisibility()==View.VISIBLE)
                        {
                            opacityBarsLayout.setVisibility(View.GONE);
                            opacityIcon.setImageResource(R.drawable.ic_baseline_opacity_24_normal);
                            opacityText.setTextColor(getResources().getColor(R.color.defaultcolor));
                        }

                    }

                    v.bringToFront();
                    handleImageTouch(EditorActivity.this,v,event);

                }
                catch (Exception e){
                    e.printStackTrace();
                }

                return true;

            }
        });

        //text one
        textOneLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try{
                    // Every touch, not only the first, makes text slot 1 the selection, clears the
                    // sticker flag and shows its close icon. handleImageTouch then drags the
                    // layout and, because it is a RelativeLayout, restarts hideTimer on DOWN.
                    selectedTextIndex = 1;
                    isTextSelected = true;
                    isStickerSelected=false;
                    v.bringToFront();
                    closeTextOne.setVisibility(View.VISIBLE);

                    handleImageTouch(EditorActivity.this,v,event);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                return true;

            };
        });
        textTwoLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try{
                    // Same steps for text slot 2 and its close icon.
                    selectedTextIndex = 2;
                    isTextSelected = true;
                    isStickerSelected=false;
                    v.bringToFront();
                    closeTextTwo.setVisibility(View.VISIBLE);

                    handleImageTouch(EditorActivity.this,v,event);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                return true;

            };
        });
        textThreeLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try{
                    selectedTextIndex = 3;
                    isTextSelected = true;
                    isStickerSelected=false;
                    v.bringToFront();
                    closeTextThree.setVisibility(View.VISIBLE);

                    handleImageTouch(EditorActivity.this,v,event);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                return true;

            };
        });
        textFourLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try{
                    selectedTextIndex = 4;
                    isTextSelected = true;
                    isStickerSelected=false;
                    v.bringToFront();
                    closeTextFour.setVisibility(View.VISIBLE);

                    handleImageTouch(EditorActivity.this,v,event);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                return true;

            };
        });
        textFiveLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try{
                    // Same steps for text slot 5; slots 3, 4 and 6 follow this pattern too.
                    selectedTextIndex = 5;
                    isTextSelected = true;
                    isStickerSelected=false;

                    v.bringToFront();
                    closeTextFive.setVisibility(View.VISIBLE);

                    handleImageTouch(EditorActivity.this,v,event);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                return true;

            };
        });
        textSixLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try{
                    selectedTextIndex = 6;
                    isTextSelected = true;
                    isStickerSelected=false;

                    v.bringToFront();
                    closeTextSix.setVisibility(View.VISIBLE);

                    handleImageTouch(EditorActivity.this,v,event);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                return true;

            };
        });

        //stickers
        stickerOneLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try{
                    // A sticker touch flips the selection flags the other way, marking sticker
                    // slot 1 selected and no text selected, then shows the close icon and drags.
                    isTextSelected=false;
                    isStickerSelected=true;
                    selectedStickerIndex = 1;

                    v.bringToFront();
                    closeStickerOne.setVisibility(View.VISIBLE);

                    handleImageTouch(EditorActivity.this,v,event);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                return true;

            };
        });
        stickerTwoLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try{
                    // Same steps for sticker slot 2; slot 3 below matches.
                    selectedStickerIndex = 2;
                    isTextSelected=false;
                    isStickerSelected=true;

                    v.bringToFront();
                    closeStickerTwo.setVisibility(View.VISIBLE);

                    handleImageTouch(EditorActivity.this,v,event);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                return true;

            };
        });
        stickerThreeLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try{
                    selectedStickerIndex = 3;
                    isTextSelected=false;
                    isStickerSelected=true;

                    v.bringToFront();
                    closeStickerThree.setVisibility(View.VISIBLE);

                    handleImageTouch(EditorActivity.this,v,event);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                return true;

            };
        });
    }



    /**
     * Asks before leaving or saving. The value "back" cancels editing and finishes on Yes; any
     * other value starts SaveBannerTask on Yes. Back and outside taps cannot close the dialog, so
     * one of the two buttons must be chosen.
     */
    public final void showConfirmDialog(final String path) {
        try{
            String msg="Save Banner?";
            if(path.equals("back"))
                msg="Cancel Editing?";
            AlertDialog.Builder builder = new AlertDialog.Builder(EditorActivity.this);
            // The dialog is created before the buttons so the Yes listener can dismiss this same
            // instance.
            final AlertDialog dialog = builder.create();
            dialog.setMessage(msg);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE,"Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialog.dismiss();
                    if(path.equals("back"))
                    {
                        finish();
                    }
                    else
                    {
                        new SaveBannerTask().execute();
                    }
                }
            });
            // No only closes the dialog and leaves the editor as it was.
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE,"No", new DismissDialogListener(dialog));
            dialog.show();
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Saves what editorLayout shows as a PNG. The snapshot is taken on the UI thread, the file is
     * written in the background, and then SuccessActivity opens with the file path.
     */
    public final class SaveBannerTask extends AsyncTask<Void,Void,String> {
        public AlertDialog progressDialog;
        public Bitmap banner;
        @Override
        public final void onPreExecute() {

            super.onPreExecute();
            // Drawn here, on the UI thread, into a bitmap of its own, so whatever is visible in
            // editorLayout, including close icons left showing, is captured as is.
            banner = Bitmap.createBitmap(editorLayout.getWidth(), editorLayout.getHeight(), Bitmap.Config.ARGB_8888);
            editorLayout.draw(new Canvas(banner));
            AlertDialog.Builder builder = new AlertDialog.Builder(EditorActivity.this);
            builder.setCancelable(false);
            builder.setView(R.layout.layout_loading_dialog);
            progressDialog = builder.create();
            // The loading dialog cannot be cancelled and is dismissed only in onPostExecute, on
            // both success and failure.
            progressDialog.show();
        }

        @Override
        public final String doInBackground(Void... voids) {
            String fname = null;

            File file=null;
            try {

                //get file path from external or internal storage depending on Android version
                int m = new Random().nextInt(90)+10;
                // The name is a timestamp to the second followed by a number from 10 to 99, so two
                // saves within the same second seldom share a name.
                fname = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())+m+".png";
                // From Android 10 the file goes to the app's private files folder. Earlier
                // versions use a PoliticalBannerMaker folder on external storage, created if
                // missing; if it cannot be created, file stays null and the task returns null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    file = new File(getApplicationContext().getFilesDir(), fname);
                else {
                    String dirName = Environment.getExternalStorageDirectory() + "/PoliticalBannerMaker";
                    File folder = new File(dirName);
                    if (folder.exists() || folder.mkdirs())
                        file = new File(folder.getPath() + File.separator + fname);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            if (file == null) {
                Log.e("Error", "Error creating File");
                return null;
            } else {
                try {
                    //write image to file
                    FileOutputStream out = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 90 is ignored.
                    banner.compress(Bitmap.CompressFormat.PNG,90 , out);
                    out.close();
                    //return file path on success
                    return file.getAbsolutePath();
                } catch (FileNotFoundException e) {
                    Log.d("error", "File not found: " + e.getMessage());
                } catch (IOException e) {
                    Log.d("error", "Error accessing file: " + e.getMessage());
                }
            }
            // Reached only after a failed write; onPostExecute turns the null into an error toast.
            return null;
        }

        //on returning image file path to activity
        @Override
        public final void onPostExecute(String path) {
            super.onPostExecute(path);
            // A null path means nothing was saved; the user stays in the editor with everything in
            // place and can try again.
            if(path==null)
            {

                Toast.makeText(EditorActivity.this,"Error occured! Please try again",Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
            else{
                progressDialog.dismiss();
                // The editor finishes after starting SuccessActivity, so going back from there
                // does not return to this screen.
                Intent intent = new Intent(EditorActivity.this,SuccessActivity.class);
                intent.putExtra("path",path);
                startActivity(intent);
                finish();
            }
        }


    }

    /**
     * Non-null only from a second finger going down until a finger lifts; MOVE treats it as the
     * signal that rotation may run.
     */
    public float[] pointerCoords = null;
    /**
     * Finger angle in degrees at POINTER_DOWN, the fixed reference for rotation during MOVE.
     */
    public float startAngle = 0;
    public float currentAngle=0;

    /**
     * Shared gesture handler for every photo, text and sticker. Its state lives in activity
     * fields, so only one gesture is tracked at a time. touchMode is 0 for idle, 1 for a
     * one-finger drag and 2 for pinch and rotate. DOWN starts a drag, a second finger with enough
     * spread switches to pinch, and any finger lifting drops back to 0.
     */
    public static void handleImageTouch(EditorActivity activity, View v, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // Offset from the finger's screen position to the view's position, so MOVE keeps
                // the grab point under the finger. A view at x 100 grabbed at raw x 250 gives
                // -150, and moving the finger to 300 puts the view at 150.
                activity.dragOffsetX = v.getX() - event.getRawX();
                activity.dragOffsetY = v.getY() - event.getRawY();
                activity.touchStartPoint.set(event.getX(),event.getY());
                activity.gestureEnded = false;
                activity.touchMode = 1;
                activity.pointerCoords = null;
                // The hide timer only starts for text and sticker layouts, and not while
                // timerPaused.
                if ((!(v instanceof RelativeLayout)) || activity.timerPaused)
                    break;

                // The previous timer is cancelled before a new one replaces it in hideTimer.
                if (activity.hideTimer != null) {
                    activity.hideTimer.cancel();
                }
                try {
                    // set event timer
                    activity.hideTimer = new EditorHideTimer(activity);
                    activity.hideTimer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // Moves after UP or OUTSIDE are ignored until the next DOWN clears the flag.
                if (activity.gestureEnded)
                    break;

                if (activity.touchMode == 1) {// drag View position
                    // Raw screen coordinates are used because getX is relative to v, which moves
                    // with the drag; a duration of 0 applies the position at once.
                    v.animate().x(event.getRawX() + activity.dragOffsetX).y(event.getRawY() + activity.dragOffsetY).setDuration(0).start();
                }

                // In mode 2 the view is not dragged; with two fingers down it only scales and
                // rotates.
                if (activity.touchMode != 2) break;

                // The event comes in v's own scaled and rotated frame, where the finger distance
                // shrinks as v grows, so newDist over pinchStartDistance follows the fingers.
                if (event.getPointerCount() == 2) {
                    /* handle pinch zoom */
                    float newDist = activity.distanceBetween(event);
                    // A spread of 10 px or less is skipped, which also stops the view shrinking
                    // toward zero as the fingers meet.
                    if (newDist > 10f) {
                        // If the fingers were 100 px apart at POINTER_DOWN and now read 110 px,
                        // the scale is multiplied by 1.1, from 1.0 to 1.1.
                        float scaleChange=newDist/activity.pinchStartDistance;
                        float newScale = v.getScaleX() * scaleChange;

                        v.setScaleX(newScale);
                        v.setScaleY(newScale);
                    }

                    if (activity.pointerCoords != null) {
                        /* handle rotation */
                        activity.currentAngle = EditorActivity.angleBetween(event);
                        // In v's frame the finger angle already has v's rotation taken off, so
                        // adding the difference from POINTER_DOWN follows the fingers.
                        v.setRotation((v.getRotation() + (activity.currentAngle - activity.startAngle)));
                    }
                }

                break;
            }

            case MotionEvent.ACTION_POINTER_DOWN: {
                // Spread between the first two pointers. The gesture switches to pinch mode only
                // when it exceeds 10 px; otherwise touchMode stays 1 and the one-finger drag
                // continues.
                activity.pinchStartDistance = activity.distanceBetween(event);
                if (activity.pinchStartDistance > 10f) {
                    activity.midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    activity.touchMode = 2;
                }

                // Saved even when the spread is 10 px or less, but rotation in MOVE runs only in
                // mode 2.
                activity.pointerCoords = new float[4];  // holds x0, x1, y0, y1
                activity.pointerCoords[0] = event.getX(0);
                activity.pointerCoords[1] = event.getX(1);
                activity.pointerCoords[2] = event.getY(0);
                activity.pointerCoords[3] = event.getY(1);
                activity.startAngle = EditorActivity.angleBetween(event);  // init for rotation
                break;
            }
            case MotionEvent.ACTION_OUTSIDE: {
                // OUTSIDE ends the gesture in the same way UP does.
                activity.gestureEnded = true;
                activity.touchMode = 0;
                activity.pointerCoords = null;

                break;
            }
            case MotionEvent.ACTION_UP: {
                if (activity.touchMode == 1) {
                    float dx = event.getX() - activity.touchStartPoint.x;
                    float dy = event.getY() - activity.touchStartPoint.y;
                }
                // No break follows, so UP falls through into POINTER_UP, which resets the same two
                // fields again.
                activity.gestureEnded = true;
                activity.touchMode = 0;
                activity.pointerCoords = null;

            }
            case MotionEvent.ACTION_POINTER_UP: {
                // Lifting any one finger stops both pinch and drag. The remaining finger moves
                // nothing until a new DOWN, although gestureEnded stays false.
                activity.touchMode = 0;
                activity.pointerCoords = null;

                break;
            }
        }
    }

    /**
     * Straight-line distance between pointers 0 and 1, truncated to a whole number. Offsets of 30
     * and 40 give 50; offsets of 3.5 and 3.5 give sqrt 24.5, about 4.95, which becomes 4. Callers
     * need at least two pointers down.
     */
    public final float distanceBetween(MotionEvent event) {
        float ux=event.getX(0)-event.getX(1);
        float uy=event.getY(0)-event.getY(1);
        return (int) Math.sqrt((ux * ux) + (uy * uy));
    }

    /**
     * Angle in degrees, in the range -180 to 180, of the vector from pointer 1 to pointer 0.
     * Pointer 0 at (100, 100) and pointer 1 at (0, 0) give 45; swapping the pointers gives -135.
     */
    public static float angleBetween(MotionEvent evt) {
        double deltaX = (evt.getX(0) - evt.getX(1));
        double deltaY = (evt.getY(0) - evt.getY(1));
        double radians = Math.atan2(deltaY, deltaX);

        return (float) Math.toDegrees(radians);
    }


    /**
     * While true, a DOWN on a text or sticker layout starts no hide timer.
     */
    public Boolean timerPaused=false;
    public float dragOffsetX,dragOffsetY;
    public int touchMode=0;
    public PointF touchStartPoint=new PointF();
    /**
     * Set by UP and OUTSIDE and cleared by DOWN; MOVE does nothing while it is set.
     */
    public boolean gestureEnded;
    public Boolean isTextSelected=false,isStickerSelected=false;
    /**
     * Each flag is 1 when its text slot holds an item and 0 when free. A text result fills the
     * first free slot in order and a close icon frees it, so a freed slot two is reused before
     * slot three.
     */
    public int textOneFilled=0,textTwoFilled=0,textThreeFilled=0,textFourFilled=0,textFiveFilled=0,textSixFilled=0;
    /**
     * Last touched text slot, 1 to 6.
     */
    public int selectedTextIndex=1;
    /**
     * Same occupancy rule for the three sticker slots; selectedStickerIndex is the last touched
     * one, 1 to 3.
     */
    public int stickerOneFilled=0,stickerTwoFilled=0,stickerThreeFilled=0;
    public int selectedStickerIndex=1;


    /**
     * Finger spread at POINTER_DOWN, the divisor for each MOVE's scale change. It starts at 1, and
     * mode 2 is entered only right after it has been set above 10 px.
     */
    public float pinchStartDistance=1f;
    public PointF midPoint = new PointF();
    /**
     * While true, the next click first saves the selected photo through ApplyFilterTask and only
     * then runs that click.
     */
    public Boolean applyingFilter=false;
    public EditorHideTimer hideTimer;
    /**
     * Maps photo slot index, 0 to 4, to an ImageEntry holding the cache copy path and, after
     * ApplyFilterTask has run, a saved path.
     */
    public HashMap<Integer, ImageEntry> imageEntries;
    /**
     * Number of photos placed, 0 to 5; it is also the slot the next photo goes into.
     */
    public int imageCount=0;
    /**
     * View of the selected photo slot; ApplyFilterTask reads its bitmap.
     */
    public FadingImageView currentImageView;

    @Override
    public void onClick(View v) {
        // Either way the click reaches customClick exactly once, since the filter task calls it
        // from onPostExecute.
        if(applyingFilter)
        {
            new ApplyFilterTask().execute(v);
        }
        else
        {
            customClick(v);
        }
    }

    /**
     * Shows a progress dialog while writing the selected view's bitmap to a timestamped file in
     * the public Pictures folder. It records that file's FileProvider path on the most recently
     * added image entry, clears applyingFilter, then replays the click it was given.
     */
    public final class ApplyFilterTask extends AsyncTask<View,Void,View> {

        public AlertDialog progressDialog;
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            AlertDialog.Builder builder = new AlertDialog.Builder(EditorActivity.this);
            builder.setCancelable(false);
            builder.setView(R.layout.layout_applying_filter);
            progressDialog = builder.create();
            progressDialog.show();
        }
        @Override
        public final View doInBackground(View... views) {
            try{


                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                String imageFileName = timeStamp + ".jpg";
                File storageDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES);
                savedImagePath = storageDir.getAbsolutePath() + "/"
                        + imageFileName;
                File image = new File(savedImagePath);
                Uri photoURI = FileProvider.getUriForFile(EditorActivity.this,
                        getPackageName() + ".fileprovider",
                        image);

                // If anything in this block throws, the catch prints it and applyingFilter stays
                // true, so the next click runs this task again.
                currentBitmap = ((BitmapDrawable)currentImageView.getDrawable()).getBitmap();
                FileOutputStream out = new FileOutputStream(image);
                currentBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.close();
                imageEntries.get(imageCount-1).savedPath=photoURI.getPath();
                applyingFilter=false;
            }
            catch (Exception e){
                e.printStackTrace();
            }
            return views[0];
        }
        @Override
        public final void onPostExecute(View v) {
            super.onPostExecute(v);
            progressDialog.dismiss();
            // editedBitmap is cleared before the click runs, so the fade bar restarts from
            // currentBitmap, which doInBackground has just set to the view's bitmap.
            editedBitmap=null;
            customClick(v);
        }
    }
    /**
     * Dispatches a click by view id. Request codes 1 (camera), 2 (gallery), 3 (text editor) and 4
     * (stickers) are matched again in onActivityResult.
     */
    public void customClick(View v) {
        switch(v.getId()){
            case R.id.texteditor:
                startActivityForResult(new Intent(EditorActivity.this, TextEditorActivity.class), 3);
                break;
            case R.id.topimage:
                selectedImageIndex=0;
                Toast.makeText(this, "active is"+selectedImageIndex, Toast.LENGTH_SHORT).show();
                break;
            case R.id.add_img_one:
                selectedImageIndex=1;
                break;
            case R.id.add_img_two:
                selectedImageIndex=2;
                break;
            case R.id.add_img_three:
                selectedImageIndex=3;
                break;
            case R.id.add_img_four:
                selectedImageIndex=4;
                break;
            case R.id.backbtn:
                onBackPressed();
                break;
            case R.id.cancel:
            // Cancel and the add-image button share one toggle: the popup slides up when hidden
            // and down when shown.
            case R.id.addimage:
                slideUpDown(popupLayout);

                break;

            case R.id.camera:
                try{
                    // The camera writes to a new timestamped file in the public Pictures folder,
                    // passed as a FileProvider URI, and savedImagePath keeps its path for the
                    // result. The popup closes only if the intent starts, because a throw skips to
                    // the catch.
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                    String imageFileName = timeStamp + ".jpg";
                    File storageDir = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES);
                    savedImagePath = storageDir.getAbsolutePath() + "/"
                            + imageFileName;
                    File image = new File(savedImagePath);
                    Uri photoURI = FileProvider.getUriForFile(EditorActivity.this,
                            getPackageName() + ".fileprovider",
                            image);
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,photoURI);
                    startActivityForResult(takePictureIntent, 1);
                    slideUpDown(popupLayout);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.gallery:
                try{
                    // Picks from the shared image store; the chosen URI comes back as data with
                    // request code 2.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 2);
                    slideUpDown(popupLayout);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.opacity:
                try{

                    // Only slot 0 without a bitmap is refused; other slots are not checked here.
                    if(selectedImageIndex==0 && currentBitmap==null)
                    {
                        Toast.makeText(this, "Please Add Image First", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    else
                    {
                        if(opacityBarsLayout.getVisibility()==View.VISIBLE)
                        {
                            opacityBarsLayout.setVisibility(View.GONE);
                            opacityIcon.setImageResource(R.drawable.ic_baseline_opacity_24_normal);
                            opacityText.setTextColor(getResources().getColor(R.color.defaultcolor));

                        }
                        else
                        {
                            try {
                                // Opening the bars resets them to 2, 4 and 2. setProgress fires a
                                // listener only when the value changes, which then applies alpha
                                // 228, an edge length of 20 and a two-step crop to the selected
                                // photo; a bar already at that value fires nothing.
                                opacitySeekBar.setProgress(2);
                                fadeOpacitySeekBar.setProgress(4);
                                cropOpacitySeekBar.setProgress(2);
                            }
                            catch(Exception e)
                            {
                                e.printStackTrace();
                            }
                            opacityBarsLayout.setVisibility(View.VISIBLE);
                            opacityIcon.setImageResource(R.drawable.ic_baseline_opacity_24);
                            opacityText.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                break;

            case R.id.closetextone:
                // Hides the slot, clears its text and frees it for the next text result; its
                // position, scale and rotation stay as they were.
                textOneLayout.setVisibility(View.GONE);
                textOne.setText("");
                textOneFilled=0;
                break;
            case R.id.closetexttwo:
                textTwoLayout.setVisibility(View.GONE);
                textTwo.setText("");
                textTwoFilled=0;
                break;
            case R.id.closetextthree:
                textThreeLayout.setVisibility(View.GONE);
                textThree.setText("");
                textThreeFilled=0;
                break;
            case R.id.closetextfour:
                textFourLayout.setVisibility(View.GONE);
                textFour.setText("");
                textFourFilled=0;
                break;
            case R.id.closetextfive:
                textFiveLayout.setVisibility(View.GONE);
                textFive.setText("");
                textFiveFilled=0;
                break;
            case R.id.closetextsix:
                textSixLayout.setVisibility(View.GONE);
                textSix.setText("");
                textSixFilled=0;
                break;
            case R.id.closestickerone:
                // Hides the sticker slot and frees it; the image stays set until the slot is
                // filled again.
                stickerOneLayout.setVisibility(View.GONE);
                stickerOneFilled=0;
                break;
            case R.id.closestickertwo:
                stickerTwoLayout.setVisibility(View.GONE);
                stickerTwoFilled=0;
                break;
            case R.id.closestickerthree:
                stickerThreeLayout.setVisibility(View.GONE);
                stickerThreeFilled=0;
                break;
            case R.id.stickers:
                startActivityForResult(new Intent(EditorActivity.this, StickersActivity.class), 4);
                break;
            case R.id.save:
                // Saving is offered only when there is an active network connection; offline a
                // toast is shown and nothing is saved.
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

                if(isConnected)
                    showConfirmDialog("save");
                else
                    Toast.makeText(EditorActivity.this, "No Internet connection!", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try{
            if (requestCode == 1) {
                if (resultCode != RESULT_OK) return;

                try {
                    // The camera result carries no data, so the URI is rebuilt from the
                    // savedImagePath chosen when the camera was started.
                    File newfile = new File(savedImagePath);
                    imageUri = FileProvider.getUriForFile(EditorActivity.this, getPackageName() + ".fileprovider", newfile);
                    setImageFromUri();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 2) {
                if (resultCode != RESULT_OK) return;

                try {
                    // The gallery returns the chosen image's content URI as the intent data.
                    imageUri = data.getData();
                    setImageFromUri();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if(requestCode == 3){
                if (resultCode != 101) return;

                // Fills the first free of six text slots in order. A non-zero selectedcolor shows
                // plain text in that colour and font; otherwise a non-zero selectedstyle renders a
                // textured image through renderStyledText. A colour of exactly 0 counts as none,
                // and with neither extra only the text is set and the two views keep their
                // previous visibility.
                if (textOneFilled==0) {
                    Typeface textTypeface=null;
                    // The image view is looked up here because findViews does not;
                    // renderStyledText writes into this field.
                    textOneImage=findViewById(R.id.textviewoneimg);
                    textOne.setText(data.getStringExtra("text"));
                    // The Typeface is applied only in the colour branch; the style branch passes
                    // the font name on to renderStyledText instead.
                    if(data.getStringExtra("selectedfont")!=null) {
                        textTypeface = Typeface.createFromAsset(getAssets(), data.getStringExtra("selectedfont"));
                    }
                    if(data.getIntExtra("selectedcolor",0)!=0) {
                        textOne.setTextColor(data.getIntExtra("selectedcolor", 0));
                        if(textTypeface!=null)
                            textOne.setTypeface(textTypeface);
                        textOneImage.setVisibility(View.GONE);
                        textOne.setVisibility(View.VISIBLE);

                    }
                    else if(data.getIntExtra("selectedstyle",0)!=0) {
                        int size=data.getIntExtra("size",0);
                        String selectedFont=data.getStringExtra("selectedfont");
                        String multitext=data.getStringExtra("text");
                        renderStyledText(data.getIntExtra("selectedstyle",0),1,size,selectedFont,multitext);


                        textOneImage.setVisibility(View.VISIBLE);
                        textOne.setVisibility(View.GONE);
                    }
                    textOneLayout.setVisibility(View.VISIBLE);
                    textOneFilled = 1;
                } else if (textTwoFilled==0) {
                    Typeface textTypeface=null;
                    textTwoImage=findViewById(R.id.textviewtwoimg);
                    textTwo.setText(data.getStringExtra("text"));
                    if(data.getStringExtra("selectedfont")!=null) {
                        textTypeface = Typeface.createFromAsset(getAssets(), data.getStringExtra("selectedfont"));
                    }
                    if(data.getIntExtra("selectedcolor",0)!=0) {
                        textTwo.setTextColor(data.getIntExtra("selectedcolor", 0));
                        if(textTypeface!=null)
                            textTwo.setTypeface(textTypeface);
                        textTwoImage.setVisibility(View.GONE);
                        textTwo.setVisibility(View.VISIBLE);

                    }
                    else if(data.getIntExtra("selectedstyle",0)!=0) {
                        int size=data.getIntExtra("size",0);
                        String selectedFont=data.getStringExtra("selectedfont");
                        String multitext=data.getStringExtra("text");
                        renderStyledText(data.getIntExtra("selectedstyle",0),2,size,selectedFont,multitext);
                        textTwoImage.setVisibility(View.VISIBLE);
                        textTwo.setVisibility(View.GONE);
                    }
                    textTwoLayout.setVisibility(View.VISIBLE);
                    textTwoFilled = 1;
                } else if (textThreeFilled==0) {
                    Typeface textTypeface=null;

                    textThreeImage=findViewById(R.id.textviewthreeimg);
                    textThree.setText(data.getStringExtra("text"));
                    if(data.getStringExtra("selectedfont")!=null) {
                        textTypeface = Typeface.createFromAsset(getAssets(), data.getStringExtra("selectedfont"));
                    }
                    if(data.getIntExtra("selectedcolor",0)!=0) {
                        textThree.setTextColor(data.getIntExtra("selectedcolor", 0));
                        if(textTypeface!=null)
                            textThree.setTypeface(textTypeface);
                        textThreeImage.setVisibility(View.GONE);
                        textThree.setVisibility(View.VISIBLE);


                    }
                    else if(data.getIntExtra("selectedstyle",0)!=0) {
                        int size=data.getIntExtra("size",0);
                        String selectedFont=data.getStringExtra("selectedfont");
                        String multitext=data.getStringExtra("text");
                        renderStyledText(data.getIntExtra("selectedstyle",0),3,size,selectedFont,multitext);
                        textThreeImage.setVisibility(View.VISIBLE);
                        textThree.setVisibility(View.GONE);

                    }
                    textThreeLayout.setVisibility(View.VISIBLE);
                    textThreeFilled = 1;
                } else if (textFourFilled==0) {
                    Typeface textTypeface=null;

                    textFourImage=findViewById(R.id.textviewfourimg);
                    textFour.setText(data.getStringExtra("text"));
                    if(data.getStringExtra("selectedfont")!=null) {
                        textTypeface = Typeface.createFromAsset(getAssets(), data.getStringExtra("selectedfont"));
                    }
                    if(data.getIntExtra("selectedcolor",0)!=0) {
                        textFour.setTextColor(data.getIntExtra("selectedcolor", 0));
                        if(textTypeface!=null)
                            textFour.setTypeface(textTypeface);
                        textFourImage.setVisibility(View.GONE);
                        textFour.setVisibility(View.VISIBLE);


                    }
                    else if(data.getIntExtra("selectedstyle",0)!=0) {
                        int size=data.getIntExtra("size",0);
                        String selectedFont=data.getStringExtra("selectedfont");
                        String multitext=data.getStringExtra("text");
                        renderStyledText(data.getIntExtra("selectedstyle",0),4,size,selectedFont,multitext);
                        textFourImage.setVisibility(View.VISIBLE);
                        textFour.setVisibility(View.GONE);
                    }
                    textFourLayout.setVisibility(View.VISIBLE);
                    textFourFilled = 1;
                } else if (textFiveFilled==0) {
                    Typeface textTypeface=null;

                    textFiveImage=findViewById(R.id.textviewfiveimg);
                    textFive.setText(data.getStringExtra("text"));
                    if(data.getStringExtra("selectedfont")!=null) {
                        textTypeface = Typeface.createFromAsset(getAssets(), data.getStringExtra("selectedfont"));
                    }
                    if(data.getIntExtra("selectedcolor",0)!=0) {
                        textFive.setTextColor(data.getIntExtra("selectedcolor", 0));
                        if(textTypeface!=null)
                            textFive.setTypeface(textTypeface);
                        textFiveImage.setVisibility(View.GONE);
                        textFive.setVisibility(View.VISIBLE);


                    }
                    else if(data.getIntExtra("selectedstyle",0)!=0) {

                        int size=data.getIntExtra("size",0);
                        String selectedFont=data.getStringExtra("selectedfont");
                        String multitext=data.getStringExtra("text");
                        renderStyledText(data.getIntExtra("selectedstyle",0),5,size,selectedFont,multitext);
                        textFiveImage.setVisibility(View.VISIBLE);
                        textFive.setVisibility(View.GONE);
                    }
                    textFiveLayout.setVisibility(View.VISIBLE);
                    textFiveFilled = 1;
                } else if (textSixFilled==0) {
                    Typeface textTypeface=null;

                    textSixImage=findViewById(R.id.textviewsiximg);
                    textSix.setText(data.getStringExtra("text"));
                    if(data.getStringExtra("selectedfont")!=null) {
                        textTypeface = Typeface.createFromAsset(getAssets(), data.getStringExtra("selectedfont"));
                    }
                    if(data.getIntExtra("selectedcolor",0)!=0) {
                        textSix.setTextColor(data.getIntExtra("selectedcolor", 0));
                        if(textTypeface!=null)
                            textSix.setTypeface(textTypeface);
                        textSixImage.setVisibility(View.GONE);
                        textSix.setVisibility(View.VISIBLE);


                    }
                    else if(data.getIntExtra("selectedstyle",0)!=0) {
                        int size=data.getIntExtra("size",0);
                        String selectedFont=data.getStringExtra("selectedfont");
                        String multitext=data.getStringExtra("text");
                        renderStyledText(data.getIntExtra("selectedstyle",0),6,size,selectedFont,multitext);
                        textSixImage.setVisibility(View.VISIBLE);
                        textSix.setVisibility(View.GONE);
                    }
                    textSixLayout.setVisibility(View.VISIBLE);
                    textSixFilled = 1;
                } else {
                    // All six slots are taken, so the returned text is dropped with a toast.
                    Toast.makeText(this, "Only 6 texts are allowed!", Toast.LENGTH_SHORT).show();
                }

            } else if (requestCode == 4) {
                if (resultCode != 104) return;

                // Stickers fill the first free of three slots with the drawable id passed in the
                // id extra.
                if (stickerOneFilled==0) {
                    stickerOneImage.setImageResource(data.getIntExtra("id",0));
                    stickerOneLayout.setVisibility(View.VISIBLE);
                    stickerOneFilled=1;
                } else if (stickerTwoFilled==0) {
                    stickerTwoImage.setImageResource(data.getIntExtra("id",0));
                    stickerTwoLayout.setVisibility(View.VISIBLE);
                    stickerTwoFilled=1;
                } else if (stickerThreeFilled==0) {
                    stickerThreeImage.setImageResource(data.getIntExtra("id",0));
                    stickerThreeLayout.setVisibility(View.VISIBLE);
                    stickerThreeFilled=1;
                }else{
                    // All three slots are taken, so the chosen sticker is dropped.
                    Toast.makeText(this, "Only 3 Stickers are allowed!", Toast.LENGTH_SHORT).show();

                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Decodes imageUri and puts it into the next free photo slot, 0 to 4. A sixth pick only
     * gives a toast and leaves the photos and the selection as they are.
     */
    public final void setImageFromUri()
    {
        try {
            if(imageCount==5){
                Toast.makeText(this, "Maximum five images allowed!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Decoded at full size, with no downsampling, straight from the URI.
            currentBitmap = MediaStore.Images.Media.getBitmap
                    (getContentResolver(), imageUri);
            // A content link's path is no file, so the photo is copied to one in the cache
            // folder; selecting it again reloads it from there.
            File sourceFile = new File(getCacheDir(), "photo" + imageCount);
            // Bytes are copied in 8 KB chunks until read returns -1; the file name follows the
            // slot, so photo2 belongs to slot 2.
            InputStream sourceIn = getContentResolver().openInputStream(imageUri);
            FileOutputStream sourceOut = new FileOutputStream(sourceFile);
            byte[] buffer = new byte[8192];
            for (int n; (n = sourceIn.read(buffer)) > 0; )
                sourceOut.write(buffer, 0, n);
            sourceIn.close();
            sourceOut.close();
            currentImagePath = sourceFile.getPath();
            // The entry key equals the slot index that the touch listeners look up later.
            imageEntries.put(imageCount,new ImageEntry(currentImagePath));
            editedBitmap=null;

            // imageCount picks the slot. The new photo becomes the selection and currentImageView,
            // so the bars below act on it.
            if(imageCount==0)
            {
                topImage.setImageBitmap(currentBitmap);
                currentImageView=topImage;
                selectedImageIndex=0;
                imageCount++;
            }
            else if(imageCount==1)
            {
                imageOne.setImageBitmap(currentBitmap);
                currentImageView=imageOne;

                selectedImageIndex=1;
                imageCount++;
            }
            else if(imageCount==2)
            {
                imageTwo.setImageBitmap(currentBitmap);
                currentImageView=imageTwo;

                selectedImageIndex=2;
                imageCount++;
            }
            else if(imageCount==3)
            {
                imageThree.setImageBitmap(currentBitmap);
                currentImageView=imageThree;

                selectedImageIndex=3;
                imageCount++;
            }
            else if(imageCount==4)
            {
                imageFour.setImageBitmap(currentBitmap);
                currentImageView=imageFour;

                selectedImageIndex=4;
                imageCount++;
            }

            try{
                // Selection and currentBitmap are set before these calls, so the listeners they
                // fire apply to the new photo.
                opacitySeekBar.setProgress(2);
                fadeOpacitySeekBar.setProgress(4);
                cropOpacitySeekBar.setProgress(2);
            }
            catch (Exception e){
                e.printStackTrace();
            }

            // performClick goes through onClick, so it toggles the bars: they open if closed, but
            // close if they were already open.
            opacityButton.performClick();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        try{
            if(popupLayout.getVisibility()==View.VISIBLE)
            {
                popupLayout.setVisibility(View.GONE);
                return;
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        showConfirmDialog("back");

    }

    /**
     * Shows a hidden view with the bottom_up animation and hides a visible one with bottom_down.
     */
    public void slideUpDown(final View view) {
        boolean isVisible = view.getVisibility() == View.VISIBLE;
        if (!isVisible) {
            Animation animate = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
            view.startAnimation(animate);
            view.setVisibility(View.VISIBLE);
        } else {
            Animation animate = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
            view.startAnimation(animate);
            view.setVisibility(View.GONE);
        }
    }

}
