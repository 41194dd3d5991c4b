/*
 * Shows stickers from StickerListAdapter in a RecyclerView laid out as a grid of three columns per
 * row; the adapter is built with this activity, and what it lists and what a tap does are decided
 * by that adapter.
 */
package com.pelratec.politicalbirthdaybanner.Activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelratec.politicalbirthdaybanner.R;

import adapter.StickerListAdapter;

public class StickersActivity extends AppCompatActivity {
    public RecyclerView stickerList;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stickers);
        stickerList = findViewById(R.id.sticker_listview);
        final StickerListAdapter adapter = new StickerListAdapter(this);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        stickerList.setLayoutManager(gridLayoutManager);
        stickerList.setAdapter(adapter);
    }
}
