/*
 * Two-second countdown that, when it finishes, hides the close control of whichever text or
 * sticker the editor has selected and then clears the editor's paused flag. A text selection is
 * checked before a sticker selection.
 */
package app.ui;

import android.os.CountDownTimer;
import android.view.View;

import com.pelratec.politicalbirthdaybanner.Activity.EditorActivity;

public final class EditorHideTimer extends CountDownTimer {
    public final EditorActivity activity;

    public EditorHideTimer(EditorActivity activity) {
        // Runs 2000 ms in total with 1000 ms ticks; onTick does nothing, so only onFinish has an
        // effect.
        super(2000, 1000);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }

    @Override
    public final void onFinish() {
        if (activity.isTextSelected) {
            switch (activity.selectedTextIndex) {
                case 1:
                    activity.closeTextOne.setVisibility(View.GONE);
                    break;
                case 2:
                    activity.closeTextTwo.setVisibility(View.GONE);
                    break;
                case 3:
                    activity.closeTextThree.setVisibility(View.GONE);
                    break;
                case 4:
                    activity.closeTextFour.setVisibility(View.GONE);
                    break;
                case 5:
                    activity.closeTextFive.setVisibility(View.GONE);
                    break;
                // Any index other than 1 to 5, such as 6, hides the sixth text's close control.
                default:
                    activity.closeTextSix.setVisibility(View.GONE);
                    break;
            }
        } else if (activity.isStickerSelected) {
            switch (activity.selectedStickerIndex) {
                case 1:
                    activity.closeStickerOne.setVisibility(View.GONE);
                    break;
                case 2:
                    activity.closeStickerTwo.setVisibility(View.GONE);
                    break;
                // Any sticker index other than 1 or 2 hides the third sticker's close control.
                default:
                    activity.closeStickerThree.setVisibility(View.GONE);
                    break;
            }

        }
        // Cleared even when nothing was selected.
        activity.timerPaused = false;
    }
}
