/*
 * Builds a short text as either a plain coloured line or a texture-filled image, and returns it to
 * the calling activity. The English/Hindi radio group loads nine matching typefaces and selects
 * font one. Typing, font buttons, texture thumbnails and the size bar all feed shared fields
 * (fontPath, styleIndex, textSize, selectedColor, styleMode), and in style mode each one redraws
 * the preview through renderPreview. Done either shows a loaded interstitial ad or calls
 * finishWithResult. finishWithResult packs the mode-dependent extras and ends with result code
 * 101.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import colorlistener.ColorPickListener;

import colorpicker.ColorPickerDialog;

import com.pelratec.politicalbirthdaybanner.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.squareup.picasso.Picasso;

import transformations.ThumbnailTransformation;

/**
 * Handles clicks for the nine font buttons and the Done button through one switch on the view id;
 * every other control gets its own anonymous listener in onCreate.
 */
public class TextEditorActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView styleTwelveBg;
    public TextView colorBgLabel;
    public TextView textureBgMainLabel;
    public TextView fontButtonOne;
    public TextView fontButtonTwo;
    public TextView helpText;
    public TextView fontButtonThree;
    public TextView fontButtonFour;
    public TextView fontButtonFive;
    public TextView fontButtonSix;
    public TextView fontButtonSeven;
    public TextView fontButtonEight;
    public TextView fontButtonNine;
    /**
     * Mirror of the typed text; its trimmed content is what the empty-text checks test and what
     * finishWithResult returns as "text".
     */
    public TextView selectedText;
    /**
     * Input field; renderPreview reads its text directly rather than the mirrored selectedText.
     */
    public EditText editorText;
    public ImageView colorButton;
    /**
     * Asset path of the chosen font, chosen by both the font slot and englishMode; it stays null
     * until a font button is clicked, and renderPreview needs it to build its Typeface.
     */
    public String fontPath;
    /**
     * Colour returned as "selectedcolor" when Done is pressed outside style mode.
     */
    public int selectedColor;
    public RadioGroup languageGroup;
    public RadioButton englishButton;
    /**
     * Drawable resource id of the texture last drawn by renderPreview, returned as "selectedstyle"
     * in style mode.
     */
    public int selectedTexture;
    public ImageView textureBackground;
    /**
     * Last decoded texture; renderPreview keeps using it when styleIndex is 0, so a font or size
     * change after a texture was chosen still redraws.
     */
    public Bitmap textureBitmap;
    public ImageView styleOne;
    public ImageView styleTwo;
    public ImageView styleThree;
    public ImageView styleFour;
    public ImageView styleFive;
    public ImageView styleSix;
    public ImageView styleSeven;
    public ImageView styleEight;
    public ImageView styleNine;
    public ImageView styleTen;
    public ImageView styleEleven;
    public ImageView styleTwelve;
    public LinearLayout styleDetailLayout;
    public LinearLayout styleLayout;
    /**
     * Highlight background of the selected texture thumbnail, or null when none is shown; only one
     * highlight is visible at a time because each thumbnail hides the previous one.
     */
    public TextView activeStyleView;
    public TextView styleOneBg;
    public TextView styleTwoBg;
    public TextView styleThreeBg;
    public TextView styleFourBg;
    public TextView styleFiveBg;
    public TextView styleSixBg;
    public TextView styleSevenBg;
    public TextView styleEightBg;
    public TextView styleNineBg;
    public TextView styleTenBg;
    public TextView styleElevenBg;
    /**
     * True for the English font set; set before each language method's performClick so that the
     * click picks the matching fontPath.
     */
    public Boolean englishMode = true;
    /**
     * Current font slot, 1 to 9, or 0 before any font click; onClick uses it to restore the old
     * button's orange background.
     */
    public int selectedFont = 0;
    /**
     * True while the texture preview is active; it decides whether edits redraw the bitmap and
     * which extras finishWithResult sends.
     */
    public Boolean styleMode = false;
    /**
     * Texture slot, 1 to 12, mapped to drawables in renderPreview; 0 means no thumbnail has been
     * tapped.
     */
    public int styleIndex = 0;
    /**
     * Paint text size in pixels for the texture bitmap; set to 150 by the style toggle and to 100
     * + 15 × progress by the size bar.
     */
    public int textSize = 170;
    /**
     * Static, so the nine typefaces are shared by every instance and replaced on each language
     * switch.
     */
    public static Typeface typefaceOne;
    public static Typeface typefaceTwo;
    public static Typeface typefaceThree;
    public static Typeface typefaceFour;
    public static Typeface typefaceFive;
    public static Typeface typefaceSix;
    public static Typeface typefaceSeven;
    public static Typeface typefaceEight;
    public static Typeface typefaceNine;
    public LinearLayout sizeBarLayout;
    public SeekBar sizeBar;
    public String adLogTag = "adLog";
    /**
     * Null until the ad loads and reset to null if loading fails; Done checks it to choose between
     * showing the ad and finishing directly.
     */
    public InterstitialAd interstitialAd;

    /**
     * Restores the previously chosen font button to orange before the switch paints the new one
     * blue, so only the current choice stays highlighted; with selectedFont 0 nothing is restored.
     */
    @Override
    public void onClick(View view) {
        if (this.selectedFont == 1) {
            this.fontButtonOne.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
        } else if (this.selectedFont == 2) {
            this.fontButtonTwo.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
        } else if (this.selectedFont == 3) {
            this.fontButtonThree.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
        } else if (this.selectedFont == 4) {
            this.fontButtonFour.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
        } else if (this.selectedFont == 5) {
            this.fontButtonFive.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
        } else if (this.selectedFont == 6) {
            this.fontButtonSix.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
        } else if (this.selectedFont == 7) {
            this.fontButtonSeven.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
        } else if (this.selectedFont == 8) {
            this.fontButtonEight.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
        } else if (this.selectedFont == 9) {
            this.fontButtonNine.setBackground(getResources().getDrawable(R.drawable.button_orange_gradient));
        }
        // Font buttons record the choice in selectedFont (1 to 9) and fontPath. In style mode the
        // texture preview is redrawn with the new font; otherwise the font is applied to the plain
        // text preview.
        switch (view.getId()) {
            // Done is refused while the mirrored text is empty or only whitespace, so an empty
            // text is never returned.
            case R.id.done:
                if (this.selectedText.getText().toString().trim().isEmpty() || this.selectedText.getText().toString().trim().length() == 0) {
                    Toast.makeText(this, "Please Enter text", Toast.LENGTH_SHORT).show();
                    return;
                }
                // When an ad is loaded, this method does not call finishWithResult itself; the
                // ad's full-screen callback, created in onAdLoaded with this activity, is the one
                // that continues.
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                } else {
                    finishWithResult();
                }
                return;
            case R.id.texteight:
                this.selectedFont = 8;
                this.fontButtonEight.setBackground(getResources().getDrawable(R.drawable.button_blue_gradient));
                // Each font slot pairs one English asset with one Hindi asset, and these pairs
                // must match the typeface that the language methods load into the same slot, or
                // the preview and the returned font would differ.
                this.fontPath = this.englishMode ? "fonts/english_russo.ttf" : "fonts/keypadmarathi_amrita.ttf";
                if (this.styleMode) {
                    renderPreview();
                    return;
                }
                // The static typeface is used here; on the first performClick from a language
                // method, this field still holds the previous language's font or null, which is
                // why both language methods apply typefaceOne again after loading.
                this.selectedText.setTypeface(this.typefaceEight);
                return;
            case R.id.textfive:
                this.selectedFont = 5;
                this.fontButtonFive.setBackground(getResources().getDrawable(R.drawable.button_blue_gradient));
                this.fontPath = this.englishMode ? "fonts/english_black_ops.ttf" : "fonts/keypadmarathi_rhodium.ttf";
                if (this.styleMode) {
                    renderPreview();
                    return;
                }
                this.selectedText.setTypeface(this.typefaceFive);
                return;
            case R.id.textfour:
                this.selectedFont = 4;
                this.fontButtonFour.setBackground(getResources().getDrawable(R.drawable.button_blue_gradient));
                this.fontPath = this.englishMode ? "fonts/english_jacques.ttf" : "fonts/keypadmarathi_poppins.ttf";
                if (this.styleMode) {
                    renderPreview();
                    return;
                }
                this.selectedText.setTypeface(this.typefaceFour);
                return;
            case R.id.textnine:
                this.selectedFont = 9;
                this.fontButtonNine.setBackground(getResources().getDrawable(R.drawable.button_blue_gradient));
                this.fontPath = this.englishMode ? "fonts/english_rye.ttf" : "fonts/keypadmarathi_sarpanch.ttf";
                if (this.styleMode) {
                    renderPreview();
                    return;
                }
                this.selectedText.setTypeface(this.typefaceNine);
                return;
            case R.id.textone:
                this.selectedFont = 1;
                this.fontButtonOne.setBackground(getResources().getDrawable(R.drawable.button_blue_gradient));
                this.fontPath = this.englishMode ? "fonts/english_kanit.ttf" : "fonts/keypadmarathi_khand.ttf";
                if (this.styleMode) {
                    renderPreview();
                    return;
                }
                this.selectedText.setTypeface(this.typefaceOne);
                return;
            case R.id.textseven:
                this.selectedFont = 7;
                this.fontButtonSeven.setBackground(getResources().getDrawable(R.drawable.button_blue_gradient));
                this.fontPath = this.englishMode ? "fonts/english_rubik.ttf" : "fonts/keypadmarathi_yantra.ttf";
                if (this.styleMode) {
                    renderPreview();
                    return;
                }
                this.selectedText.setTypeface(this.typefaceSeven);
                return;
            case R.id.textsix:
                this.selectedFont = 6;
                this.fontButtonSix.setBackground(getResources().getDrawable(R.drawable.button_blue_gradient));
                this.fontPath = this.englishMode ? "fonts/english_monoton.ttf" : "fonts/keypadmarathi_rhoza.ttf";
                if (this.styleMode) {
                    renderPreview();
                    return;
                }
                this.selectedText.setTypeface(this.typefaceSix);
                return;
            case R.id.textthree:
                this.selectedFont = 3;
                this.fontButtonThree.setBackground(getResources().getDrawable(R.drawable.button_blue_gradient));
                this.fontPath = this.englishMode ? "fonts/english_great_vibes.ttf" : "fonts/keypadmarathi_kalam.ttf";
                if (this.styleMode) {
                    renderPreview();
                    return;
                }
                this.selectedText.setTypeface(this.typefaceThree);
                return;
            case R.id.texttwo:
                this.selectedFont = 2;
                this.fontButtonTwo.setBackground(getResources().getDrawable(R.drawable.button_blue_gradient));
                this.fontPath = this.englishMode ? "fonts/english_shrikhand.ttf" : "fonts/keypadmarathi_khanbold.ttf";
                if (this.styleMode) {
                    renderPreview();
                    return;
                }
                this.selectedText.setTypeface(this.typefaceTwo);
                return;
            // Any other view id leaves the state unchanged, apart from the background reset above.
            default:
        }
    }

    /**
     * Binds views and wires listeners, and the order matters: the language listener and the font
     * button listeners must exist before englishButton is checked, because that check starts the
     * initial English setup and the first font click.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_editor);
        // Ad loading is asynchronous; Done can be pressed before it completes, in which case
        // interstitialAd is still null and the activity finishes directly.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

// Load the interstitial ad.
        InterstitialAd.load(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequestBuilder.build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(adLogTag, loadAdError.toString());
                        // Clearing the field makes Done fall back to finishWithResult when no ad
                        // is available.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The parameter shadows the field of the same name, so the outer instance
                        // has to be qualified to store the loaded ad.
                        TextEditorActivity.this.interstitialAd = interstitialAd;
                        Log.i(adLogTag, "onAdLoaded");
                        // The callback gets this activity, so it can act on it once the
                        // full-screen ad ends.
                        interstitialAd.setFullScreenContentCallback(new EditorAdCallback(TextEditorActivity.this));
                    }
                });
        selectedColor = R.color.black;
        // The Done button shares the activity's onClick with the font buttons.
        Button doneButton = findViewById(R.id.done);
        doneButton.setOnClickListener(this);
        styleOne = findViewById(R.id.textstyleone);
        styleTwo = findViewById(R.id.textstyletwo);
        styleThree = findViewById(R.id.textstylethree);
        styleFour = findViewById(R.id.textstylefour);
        styleFive = findViewById(R.id.textstylefive);
        helpText = findViewById(R.id.helptext);
        styleSix = findViewById(R.id.textstylesix);
        styleSeven = findViewById(R.id.textstyleseven);
        styleEight = findViewById(R.id.textstyleeight);
        styleNine = findViewById(R.id.textstylenine);
        styleTen = findViewById(R.id.textstyleten);
        styleEleven = findViewById(R.id.textstyleeleven);
        styleTwelve = findViewById(R.id.textstyletwelve);

        colorButton = findViewById(R.id.color);
        colorBgLabel = findViewById(R.id.colorbg);
        textureBgMainLabel = findViewById(R.id.texturebgmain);
        languageGroup = findViewById(R.id.radiolayout);
        englishButton = findViewById(R.id.english);
        sizeBarLayout = findViewById(R.id.sizebarlayout);
        sizeBar = findViewById(R.id.sizebar);

        selectedText = findViewById(R.id.selected_text);
        textureBackground = findViewById(R.id.texturebg);
        fontButtonOne = findViewById(R.id.textone);
        fontButtonTwo = findViewById(R.id.texttwo);
        fontButtonThree = findViewById(R.id.textthree);
        fontButtonFour = findViewById(R.id.textfour);
        fontButtonFive = findViewById(R.id.textfive);
        fontButtonSix = findViewById(R.id.textsix);
        fontButtonSeven = findViewById(R.id.textseven);
        fontButtonEight = findViewById(R.id.texteight);
        fontButtonNine = findViewById(R.id.textnine);
        styleLayout = findViewById(R.id.style_layout);
        styleDetailLayout = findViewById(R.id.style_detail_layout);
        styleOneBg = findViewById(R.id.textstyleonebg);
        styleTwoBg = findViewById(R.id.textstyletwobg);
        styleThreeBg = findViewById(R.id.textstylethreebg);
        styleFourBg = findViewById(R.id.textstylefourbg);
        styleFiveBg = findViewById(R.id.textstylefivebg);
        styleSixBg = findViewById(R.id.textstylesixbg);
        styleSevenBg = findViewById(R.id.textstylesevenbg);
        styleEightBg = findViewById(R.id.textstyleeightbg);
        styleNineBg = findViewById(R.id.textstyleninebg);
        styleTenBg = findViewById(R.id.textstyletenbg);
        styleElevenBg = findViewById(R.id.textstyleelevenbg);
        styleTwelveBg = findViewById(R.id.textstyletwelvebg);
        editorText = findViewById(R.id.editortext);
        // All nine font buttons route into onClick, which tells them apart by view id.
        fontButtonOne.setOnClickListener(this);
        fontButtonTwo.setOnClickListener(this);
        fontButtonThree.setOnClickListener(this);
        fontButtonFour.setOnClickListener(this);
        fontButtonFive.setOnClickListener(this);
        fontButtonSix.setOnClickListener(this);
        fontButtonSeven.setOnClickListener(this);
        fontButtonEight.setOnClickListener(this);
        fontButtonNine.setOnClickListener(this);

        editorText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // In style mode the bitmap is redrawn from editorText, which already holds the new
            // text at this point; selectedText is updated in both modes so the empty checks and
            // the returned text follow the input even while it is hidden.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (styleMode) {
                    renderPreview();
                }
                selectedText.setText(s);
            }
        });

        // The language is chosen by the checked button's position in the group, not by its id: 0
        // loads the English set, 1 loads the Hindi set, and any other position is ignored.
        languageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View checkedButton = languageGroup.findViewById(checkedId);
                int index = languageGroup.indexOfChild(checkedButton);
                if (index == 0) {
                    Toast.makeText(TextEditorActivity.this, "English Selected", Toast.LENGTH_SHORT).show();
                    TextEditorActivity.this.setEnglishLabels();
                } else if (index == 1) {
                    Toast.makeText(TextEditorActivity.this, "Hindi Selected", Toast.LENGTH_SHORT).show();
                    TextEditorActivity.this.setHindiLabels();
                }
            }
        });

        // Checking the button here fires the group listener above, which runs setEnglishLabels,
        // loads the English typefaces and clicks font one, so fontPath is set before any preview
        // is drawn.
        englishButton.setChecked(true);
        // Toggles the texture panel and size bar; it needs non-empty text first.
        styleLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (TextEditorActivity.this.selectedText.getText().toString().trim().isEmpty() || TextEditorActivity.this.selectedText.getText().toString().trim().length() == 0) {
                    Toast.makeText(TextEditorActivity.this, "Please Enter text first", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The toggle only shows or hides the panels and flips styleMode; the texture image
                // itself appears only once renderPreview draws it.
                if (TextEditorActivity.this.styleMode) {
                    TextEditorActivity.this.styleDetailLayout.setVisibility(View.GONE);
                    TextEditorActivity.this.sizeBarLayout.setVisibility(View.GONE);
                    TextEditorActivity.this.textureBgMainLabel.setVisibility(View.GONE);
                    TextEditorActivity.this.styleMode = false;
                } else {
                    TextEditorActivity.this.styleDetailLayout.setVisibility(View.VISIBLE);
                    TextEditorActivity.this.sizeBarLayout.setVisibility(View.VISIBLE);
                    TextEditorActivity.this.styleMode = true;
                }
                TextEditorActivity.this.colorBgLabel.setVisibility(View.GONE);
                TextEditorActivity.this.textureBgMainLabel.setVisibility(View.VISIBLE);
                // Resets the bitmap text size on every toggle, so a style result sends 150 (or 200
                // for Hindi) until the size bar moves.
                TextEditorActivity.this.textSize = 150;
            }
        });
        // Switches back to plain coloured text: it leaves style mode, shows selectedText instead
        // of the texture image, and clears the thumbnail highlight before opening the colour
        // picker.
        colorButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (TextEditorActivity.this.selectedText.getText().toString().trim().isEmpty() || TextEditorActivity.this.selectedText.getText().toString().trim().length() == 0) {
                    Toast.makeText(TextEditorActivity.this, "Please Enter text first", Toast.LENGTH_SHORT).show();
                    return;
                }
                TextEditorActivity.this.styleMode = false;
                TextEditorActivity.this.textureBackground.setVisibility(View.GONE);
                TextEditorActivity.this.selectedText.setVisibility(View.VISIBLE);
                TextEditorActivity.this.styleDetailLayout.setVisibility(View.GONE);
                TextEditorActivity.this.colorBgLabel.setVisibility(View.VISIBLE);
                TextEditorActivity.this.textureBgMainLabel.setVisibility(View.GONE);
                TextEditorActivity.this.sizeBarLayout.setVisibility(View.GONE);
                // Clearing activeStyleView lets the next thumbnail tap show its highlight without
                // trying to hide one that is already gone.
                if (TextEditorActivity.this.activeStyleView != null) {
                    TextEditorActivity.this.activeStyleView.setVisibility(View.GONE);
                    TextEditorActivity.this.activeStyleView = null;
                }
                // Open the text color picker
                try {
                    // The picker gets a listener built with this activity; any exception from
                    // building or showing it is printed and the rest of the handler still runs.
                    new ColorPickerDialog(TextEditorActivity.this, new ColorPickListener(TextEditorActivity.this)).dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // setTextSize(float) uses scaled-pixel units, so the plain preview goes back to
                // 35sp, unlike the pixel size used for the texture bitmap.
                TextEditorActivity.this.selectedText.setTextSize(35);
            }
        });
        // Only style mode uses the bar's value; outside it, moving the bar just keeps the plain
        // preview at 35sp.
        sizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    if (TextEditorActivity.this.styleMode) {
                        // Linear map from progress to pixels: progress 0 gives 100, progress 4
                        // gives 100 + 60 = 160, progress 10 gives 250.
                        TextEditorActivity.this.textSize = progress * 15 + 100;
                        TextEditorActivity.this.renderPreview();
                    } else {
                        TextEditorActivity.this.selectedText.setTextSize(35);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // All twelve thumbnails share this pattern: enter style mode, record the slot number that
        // renderPreview maps to a drawable, move the highlight to this thumbnail's background,
        // then redraw.
        styleOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                TextEditorActivity.this.styleMode = true;
                TextEditorActivity.this.styleIndex = 1;
                // Hides the old highlight only when it belongs to another thumbnail, so tapping
                // the same thumbnail twice leaves its background visible.
                if (TextEditorActivity.this.activeStyleView != TextEditorActivity.this.styleOneBg) {
                    if (TextEditorActivity.this.activeStyleView != null) {
                        TextEditorActivity.this.activeStyleView.setVisibility(View.GONE);
                    }
                    TextEditorActivity.this.activeStyleView = TextEditorActivity.this.styleOneBg;
                }
                TextEditorActivity.this.styleOneBg.setVisibility(View.VISIBLE);
                TextEditorActivity.this.renderPreview();
            }
        });
        styleTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                TextEditorActivity.this.styleMode = true;
                TextEditorActivity.this.styleIndex = 2;
                if (TextEditorActivity.this.activeStyleView != TextEditorActivity.this.styleTwoBg) {
                    if (TextEditorActivity.this.activeStyleView != null) {
                        TextEditorActivity.this.activeStyleView.setVisibility(View.GONE);
                    }
                    TextEditorActivity.this.activeStyleView = TextEditorActivity.this.styleTwoBg;
                }
                TextEditorActivity.this.styleTwoBg.setVisibility(View.VISIBLE);
                TextEditorActivity.this.renderPreview();
            }
        });
        styleThree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                TextEditorActivity.this.styleMode = true;
                TextEditorActivity.this.styleIndex = 3;
                if (TextEditorActivity.this.activeStyleView != TextEditorActivity.this.styleThreeBg) {
                    if (TextEditorActivity.this.activeStyleView != null) {
                        TextEditorActivity.this.activeStyleView.setVisibility(View.GONE);
                    }
                    TextEditorActivity.this.activeStyleView = TextEditorActivity.this.styleThreeBg;
                }
                TextEditorActivity.this.styleThreeBg.setVisibility(View.VISIBLE);
                TextEditorActivity.this.renderPreview();
            }
        });
        styleFour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                TextEditorActivity.this.styleMode = true;
                TextEditorActivity.this.styleIndex = 4;
                if (TextEditorActivity.this.activeStyleView != TextEditorActivity.this.styleFourBg) {
                    if (TextEditorActivity.this.activeStyleView != null) {
                        TextEditorActivity.this.activeStyleView.setVisibility(View.GONE);
                    }
                    TextEditorActivity.this.activeStyleView = TextEditorActivity.this.styleFourBg;
                }
                TextEditorActivity.this.styleFourBg.setVisibility(View.VISIBLE);
                TextEditorActivity.this.renderPreview();
            }
        });
        styleFive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                TextEditorActivity.this.styleMode = true;
                TextEditorActivity.this.styleIndex = 5;
                if (TextEditorActivity.this.activeStyleView != TextEditorActivity.this.styleFiveBg) {
                    if (TextEditorActivity.this.activeStyleView != null) {
                        TextEditorActivity.this.activeStyleView.setVisibility(View.GONE);
                    }
                    TextEditorActivity.this.activeStyleView = TextEditorActivity.this.styleFiveBg;
                }
                TextEditorActivity.this.styleFiveBg.setVisibility(View.VISIBLE);
                TextEditorActivity.this.renderPreview();
            }
        });
        styleSix.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                TextEditorActivity.this.styleMode = true;
                TextEditorActivity.this.styleIndex = 6;
                if (TextEditorActivity.this.activeStyleView != TextEditorActivity.this.styleSixBg) {
                    if (TextEditorActivity.this.activeStyleView != null) {
                        TextEditorActivity.this.activeStyleView.setVisibility(View.GONE);
                    }
                    TextEditorActivity.this.activeStyleView = TextEditorActivity.this.styleSixBg;
                }
                TextEditorActivity.this.styleSixBg.setVisibility(View.VISIBLE);
                TextEditorActivity.this.renderPreview();
            }
        });
        styleSeven.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                TextEditorActivity.this.styleMode = true;
                TextEditorActivity.this.styleIndex = 7;
                if (TextEditorActivity.this.activeStyleView != TextEditorActivity.this.styleSevenBg) {
                    if (TextEditorActivity.this.activeStyleView != null) {
                        TextEditorActivity.this.activeStyleView.setVisibility(View.GONE);
                    }
                    TextEditorActivity.this.activeStyleView = TextEditorActivity.this.styleSevenBg;
                }
                TextEditorActivity.this.styleSevenBg.setVisibility(View.VISIBLE);
                TextEditorActivity.this.renderPreview();
            }
        });
        styleEight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                TextEditorActivity.this.styleMode = true;
                TextEditorActivity.this.styleIndex = 8;
                if (TextEditorActivity.this.activeStyleView != TextEditorActivity.this.styleEightBg) {
                    if (TextEditorActivity.this.activeStyleView != null) {
                        TextEditorActivity.this.activeStyleView.setVisibility(View.GONE);
                    }
                    TextEditorActivity.this.activeStyleView = TextEditorActivity.this.styleEightBg;
                }
                TextEditorActivity.this.styleEightBg.setVisibility(View.VISIBLE);
                TextEditorActivity.this.renderPreview();
            }
        });
        styleNine.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                TextEditorActivity.this.styleMode = true;
                TextEditorActivity.this.styleIndex = 9;
                if (TextEditorActivity.this.activeStyleView != TextEditorActivity.this.styleNineBg) {
                    if (TextEditorActivity.this.activeStyleView != null) {
                        TextEditorActivity.this.activeStyleView.setVisibility(View.GONE);
                    }
                    TextEditorActivity.this.activeStyleView = TextEditorActivity.this.styleNineBg;
                }
                TextEditorActivity.this.styleNineBg.setVisibility(View.VISIBLE);
                TextEditorActivity.this.renderPreview();
            }
        });
        styleTen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                TextEditorActivity.this.styleMode = true;
                TextEditorActivity.this.styleIndex = 10;
                if (TextEditorActivity.this.activeStyleView != TextEditorActivity.this.styleTenBg) {
                    if (TextEditorActivity.this.activeStyleView != null) {
                        TextEditorActivity.this.activeStyleView.setVisibility(View.GONE);
                    }
                    TextEditorActivity.this.activeStyleView = TextEditorActivity.this.styleTenBg;
                }
                TextEditorActivity.this.styleTenBg.setVisibility(View.VISIBLE);
                TextEditorActivity.this.renderPreview();
            }
        });
        styleEleven.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                TextEditorActivity.this.styleMode = true;
                TextEditorActivity.this.styleIndex = 11;
                if (TextEditorActivity.this.activeStyleView != TextEditorActivity.this.styleElevenBg) {
                    if (TextEditorActivity.this.activeStyleView != null) {
                        TextEditorActivity.this.activeStyleView.setVisibility(View.GONE);
                    }
                    TextEditorActivity.this.activeStyleView = TextEditorActivity.this.styleElevenBg;
                }
                TextEditorActivity.this.styleElevenBg.setVisibility(View.VISIBLE);
                TextEditorActivity.this.renderPreview();
            }
        });
        // Slot 12 is the highest case in renderPreview's switch; a new thumbnail needs a new case
        // there as well as its own listener.
        styleTwelve.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                TextEditorActivity.this.styleMode = true;
                TextEditorActivity.this.styleIndex = 12;
                if (TextEditorActivity.this.activeStyleView != TextEditorActivity.this.styleTwelveBg) {
                    if (TextEditorActivity.this.activeStyleView != null) {
                        TextEditorActivity.this.activeStyleView.setVisibility(View.GONE);
                    }
                    TextEditorActivity.this.activeStyleView = TextEditorActivity.this.styleTwelveBg;
                }
                TextEditorActivity.this.styleTwelveBg.setVisibility(View.VISIBLE);
                TextEditorActivity.this.renderPreview();
            }
        });
// 50 width height in pixels
        Picasso.get().load(R.drawable.textureone).resize(50, 50).transform(new ThumbnailTransformation()).into(styleOne, null);
        // Thumbnail n loads the same drawable that renderPreview maps to styleIndex n, so the
        // image shown and the texture applied stay in step.
        Picasso.get().load(R.drawable.texturetwo).resize(50, 50).transform(new ThumbnailTransformation()).into(styleTwo, null);
        Picasso.get().load(R.drawable.texturethree).resize(50, 50).transform(new ThumbnailTransformation()).into(styleThree, null);
        Picasso.get().load(R.drawable.texturefour).resize(50, 50).transform(new ThumbnailTransformation()).into(styleFour, null);
        Picasso.get().load(R.drawable.texturefive).resize(50, 50).transform(new ThumbnailTransformation()).into(styleFive, null);
        Picasso.get().load(R.drawable.texturesix).resize(50, 50).transform(new ThumbnailTransformation()).into(styleSix, null);
        Picasso.get().load(R.drawable.textureseven).resize(50, 50).transform(new ThumbnailTransformation()).into(styleSeven, null);
        Picasso.get().load(R.drawable.textureeight).resize(50, 50).transform(new ThumbnailTransformation()).into(styleEight, null);
        Picasso.get().load(R.drawable.texturenine).resize(50, 50).transform(new ThumbnailTransformation()).into(styleNine, null);
        Picasso.get().load(R.drawable.textureten).resize(50, 50).transform(new ThumbnailTransformation()).into(styleTen, null);
        Picasso.get().load(R.drawable.textureeleven).resize(50, 50).transform(new ThumbnailTransformation()).into(styleEleven, null);
        Picasso.get().load(R.drawable.texturetwelve).resize(50, 50).transform(new ThumbnailTransformation()).into(styleTwelve, null);
        // Written to the preview colour and kept in selectedColor, so a plain-mode Done returns
        // this value unless it changes first.
        selectedColor = 0xFF868686;
        selectedText.setTextColor(selectedColor);
    }

    /**
     * Builds the result Intent. Style mode sends "selectedstyle" and "size"; plain mode sends
     * "selectedcolor". "selectedfont" and the trimmed "text" are sent in both modes.
     */
    public final void finishWithResult() {
        try {
            Intent i = new Intent();
            // Only one branch's extras are sent, so the receiver has to tell the modes apart by
            // which of "selectedstyle" and "selectedcolor" is present.
            if (styleMode) {
                i.putExtra("selectedstyle", selectedTexture);
                // Hindi adds 50 to the reported size, for example textSize 160 is sent as 210,
                // while English sends 160 unchanged.
                if (englishMode)
                    i.putExtra("size", textSize);
                else
                    i.putExtra("size", textSize + 50);
            } else {
                i.putExtra("selectedcolor", selectedColor);
            }
            // fontPath can still be null here if no font click has happened, and it is put in the
            // Intent as it is.
            i.putExtra("selectedfont", fontPath);
            i.putExtra("text", selectedText.getText().toString().trim());
            // The caller sees result code 101; if any step throws, the trace is printed and the
            // activity stays open without a result.
            setResult(101, i);
            finish();
        } catch (Exception ie) {
            ie.printStackTrace();
        }
    }

    /**
     * Method to set style of text
     */
    public final void renderPreview() {
        // Picks the texture for styleIndex, draws the text in black with the current font and size
        // onto a transparent bitmap the size of that texture, then fills only the drawn pixels
        // with the texture and shows the result in place of selectedText.
        int resId = 0;
        String text = editorText.getText().toString();
        // Slots 1 to 12 map to the twelve texture drawables; 0 or any other value leaves resId at
        // 0.
        switch (styleIndex) {
            case 1:
                resId = R.drawable.textureone;
                break;
            case 2:
                resId = R.drawable.texturetwo;
                break;
            case 3:
                resId = R.drawable.texturethree;
                break;
            case 4:
                resId = R.drawable.texturefour;
                break;
            case 5:
                resId = R.drawable.texturefive;
                break;
            case 6:
                resId = R.drawable.texturesix;
                break;
            case 7:
                resId = R.drawable.textureseven;
                break;
            case 8:
                resId = R.drawable.textureeight;
                break;
            case 9:
                resId = R.drawable.texturenine;
                break;
            case 10:
                resId = R.drawable.textureten;
                break;
            case 11:
                resId = R.drawable.textureeleven;
                break;
            case 12:
                resId = R.drawable.texturetwelve;
                break;
        }
        // Decoding happens only for a known slot, so with resId 0 the last textureBitmap and
        // selectedTexture stay in use.
        if (resId != 0) {
            textureBitmap = BitmapFactory.decodeResource(getResources(), resId);
            selectedTexture = resId;
        }
        // No texture has been decoded yet, for example when a font or text change comes before any
        // thumbnail is tapped, so there is nothing to draw.
        if (textureBitmap == null) {
            return;
        }
        try {
            // ARGB_8888 starts fully transparent, which the SRC_IN step below depends on to leave
            // everything outside the text clear.
            Bitmap bitmap = Bitmap.createBitmap(textureBitmap.getWidth(), textureBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            Paint p = new Paint();
            p.setAntiAlias(true);
            // Paint size is in pixels of the texture bitmap, not screen sp, so the same textSize
            // looks larger on a small texture than on a large one.
            p.setTextSize(textSize);
            p.setARGB(255, 0, 0, 0);

            // A fontPath that does not name an asset, or a null one, throws here; the catch below
            // prints it and the previous preview stays shown.
            Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
            p.setTypeface(tf);
            // The shadow adds a soft alpha edge around each glyph, and SRC_IN then fills that edge
            // with texture too, so the letters come out slightly wider.
            p.setShadowLayer(2, 0, 0, Color.BLACK);

            // The text is drawn at x 40 with its baseline at y 300 in texture pixels, with no
            // wrapping or centring, so long or large text can run past the right edge and be
            // clipped.
            canvas.drawText(text, 40, 300, p);
            // SRC_IN keeps the texture only where the bitmap already has alpha, so the texture
            // replaces the black glyph pixels and nothing else is painted.
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(textureBitmap, 0, 0, p);
            // Resets the blend mode, because the Paint would otherwise keep SRC_IN for any later
            // draw.
            p.setXfermode(null);

            // The texture preview and selectedText are shown one at a time; this call swaps them,
            // and the colour button swaps them back.
            textureBackground.setImageBitmap(bitmap);
            textureBackground.setVisibility(View.VISIBLE);
            selectedText.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to set labels to English
     */
    private void setEnglishLabels() {
        // Sets englishMode before performClick so that the slot-one click chooses the English
        // path; the typefaces are loaded only after that click.
        try {
            helpText.setText("Please use English Keyboard");
            englishMode = true;
            // The click goes through onClick, which resets the old button, highlights slot one and
            // sets fontPath; in style mode it also redraws with the English font.
            fontButtonOne.performClick();
            editorText.setHint("Enter your text here");
            // Every language switch loads the nine assets again and replaces the static typefaces,
            // whose order matches the English asset chosen for each slot in onClick.
            typefaceOne = Typeface.createFromAsset(getAssets(), "fonts/english_kanit.ttf");
            typefaceTwo = Typeface.createFromAsset(getAssets(), "fonts/english_shrikhand.ttf");
            typefaceThree = Typeface.createFromAsset(getAssets(), "fonts/english_great_vibes.ttf");
            typefaceFour = Typeface.createFromAsset(getAssets(), "fonts/english_jacques.ttf");
            typefaceFive = Typeface.createFromAsset(getAssets(), "fonts/english_black_ops.ttf");
            typefaceSix = Typeface.createFromAsset(getAssets(), "fonts/english_monoton.ttf");
            typefaceSeven = Typeface.createFromAsset(getAssets(), "fonts/english_rubik.ttf");
            typefaceEight = Typeface.createFromAsset(getAssets(), "fonts/english_russo.ttf");
            typefaceNine = Typeface.createFromAsset(getAssets(), "fonts/english_rye.ttf");
            fontButtonOne.setText("ABC");
            fontButtonTwo.setText("ABC");
            fontButtonThree.setText("ABC");
            fontButtonFour.setText("ABC");
            fontButtonFive.setText("ABC");
            fontButtonSix.setText("ABC");
            fontButtonSeven.setText("ABC");
            fontButtonEight.setText("ABC");
            fontButtonNine.setText("ABC");
            // Each font button shows its sample text in its own typeface, so the buttons act as a
            // preview of the set.
            fontButtonOne.setTypeface(typefaceOne);
            fontButtonTwo.setTypeface(typefaceTwo);
            fontButtonThree.setTypeface(typefaceThree);
            fontButtonFour.setTypeface(typefaceFour);
            fontButtonFive.setTypeface(typefaceFive);
            fontButtonSix.setTypeface(typefaceSix);
            fontButtonSeven.setTypeface(typefaceSeven);
            fontButtonEight.setTypeface(typefaceEight);
            fontButtonNine.setTypeface(typefaceNine);
            // Applied again after loading because the earlier performClick set selectedText to the
            // typeface held before this load.
            selectedText.setTypeface(typefaceOne);
            // Returns the plain preview to 35sp after a language change.
            selectedText.setTextSize(35);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to set labels to Hindi
     */
    private void setHindiLabels() {
        // Same sequence as setEnglishLabels, with englishMode cleared before the click so that
        // onClick picks each slot's Hindi asset.
        try {
            englishMode = false;
            fontButtonOne.performClick();
            helpText.setText("Please Use Hindi Keyboard");
            // These nine assets follow the same slot order as the Hindi paths in onClick, so the
            // typeface shown on a button matches the returned fontPath.
            typefaceOne = Typeface.createFromAsset(getAssets(), "fonts/keypadmarathi_khand.ttf");
            typefaceTwo = Typeface.createFromAsset(getAssets(), "fonts/keypadmarathi_khanbold.ttf");
            typefaceThree = Typeface.createFromAsset(getAssets(), "fonts/keypadmarathi_kalam.ttf");
            typefaceFour = Typeface.createFromAsset(getAssets(), "fonts/keypadmarathi_poppins.ttf");
            typefaceFive = Typeface.createFromAsset(getAssets(), "fonts/keypadmarathi_rhodium.ttf");
            typefaceSix = Typeface.createFromAsset(getAssets(), "fonts/keypadmarathi_rhoza.ttf");
            typefaceSeven = Typeface.createFromAsset(getAssets(), "fonts/keypadmarathi_yantra.ttf");
            typefaceEight = Typeface.createFromAsset(getAssets(), "fonts/keypadmarathi_amrita.ttf");
            typefaceNine = Typeface.createFromAsset(getAssets(), "fonts/keypadmarathi_sarpanch.ttf");
            fontButtonOne.setText("अबक");
            fontButtonTwo.setText("अबक");
            fontButtonThree.setText("अबक");
            fontButtonFour.setText("अबक");
            fontButtonFive.setText("अबक");
            fontButtonSix.setText("अबक");
            fontButtonSeven.setText("अबक");
            fontButtonEight.setText("अबक");
            fontButtonNine.setText("अबक");
            fontButtonOne.setTypeface(typefaceOne);
            fontButtonTwo.setTypeface(typefaceTwo);
            fontButtonThree.setTypeface(typefaceThree);
            fontButtonFour.setTypeface(typefaceFour);
            fontButtonFive.setTypeface(typefaceFive);
            fontButtonSix.setTypeface(typefaceSix);
            fontButtonSeven.setTypeface(typefaceSeven);
            fontButtonEight.setTypeface(typefaceEight);
            fontButtonNine.setTypeface(typefaceNine);
            // Applied again because the earlier performClick used the typeface held before this
            // load.
            selectedText.setTypeface(typefaceOne);
            selectedText.setTextSize(35);
            // Sets the slot-one Hindi path directly as well, so fontPath matches the new language
            // even though the click already chose the same path.
            fontPath = "fonts/keypadmarathi_khand.ttf";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
