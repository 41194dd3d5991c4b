// Stand-in for a colour-picker library's dialog; no registry here serves that library.
package colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

/** A row of colour swatches; a tap hands that colour to the listener and closes the dialog. */
public class ColorPickerDialog {

    public interface Listener {
        void onColorPicked(int color);
    }

    private static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW,
            Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};

    public final AlertDialog dialog;

    public ColorPickerDialog(Context context, final Listener listener) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int size = Math.round(36 * context.getResources().getDisplayMetrics().density);
        dialog = new AlertDialog.Builder(context).setView(row).create();
        for (final int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setTag(color);
            swatch.setContentDescription(String.format("#%08X", color));
            swatch.setOnClickListener(v -> {
                listener.onColorPicked(color);
                dialog.dismiss();
            });
            row.addView(swatch, new LinearLayout.LayoutParams(0, size, 1f));
        }
    }
}
