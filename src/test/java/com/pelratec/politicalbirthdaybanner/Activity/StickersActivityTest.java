/*
 * Checks the sticker picker that the editor opens for a result. It shows a three-column grid of
 * sticker drawables, and a tap returns the tapped drawable's resource id and finishes.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratec.politicalbirthdaybanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adapter.StickerListAdapter;

@RunWith(RobolectricTestRunner.class)
public class StickersActivityTest {

    @Test
    public void tappedStickerGoesBackToTheEditorAsItsDrawable() {
        // the intent the editor starts for result (request 4)
        Intent fromEditor = new Intent(RuntimeEnvironment.getApplication(), StickersActivity.class);
        StickersActivity stickers = Robolectric.buildActivity(StickersActivity.class, fromEditor).setup().get();
        RecyclerView grid = stickers.findViewById(R.id.sticker_listview);
        // Idling lets the grid lay out, so its holders exist when they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Position 2 is the third cell, the last of the first row in three columns, and it shows
        // sticker_three.
        ImageView cell = ((StickerListAdapter.ViewHolder) grid.findViewHolderForAdapterPosition(2)).image;
        int shown = shadowOf(cell.getDrawable()).getCreatedFromResId();
        assertEquals(R.drawable.sticker_three, shown);
        cell.performClick();
        // The editor reads result code 104, and the id extra carries the resource id the cell was
        // drawn from.
        assertEquals(104, shadowOf(stickers).getResultCode());
        assertEquals(shown, shadowOf(stickers).getResultIntent().getIntExtra("id", 0));
        assertTrue(stickers.isFinishing());
    }
}
