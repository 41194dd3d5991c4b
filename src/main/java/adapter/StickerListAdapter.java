/*
 * Shows the fixed STICKERS array of drawable ids as a grid. Each bound cell sets its image
 * straight from the resource and, on tap, returns that id to whichever activity started the
 * picker. The context must be that picker Activity, because the tap casts it in order to set the
 * result and finish.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratec.politicalbirthdaybanner.R;

/**
 * The sticker grid. A tap hands the sticker's drawable id back to the editor (result 104, int
 * extra "id") and closes the picker.
 */
public class StickerListAdapter extends RecyclerView.Adapter<StickerListAdapter.ViewHolder> {
    /**
     * Array order is grid order: position n shows STICKERS[n], and getItemCount is the array's
     * length, so adding an id here adds a cell.
     */
    public static final int[] STICKERS = {
            R.drawable.sticker_one, R.drawable.sticker_two, R.drawable.sticker_three, R.drawable.sticker_four
    };

    public final Context context;

    public StickerListAdapter(Context context) {
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.sticker_image);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sticker, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int drawableId = STICKERS[position];
        holder.image.setImageResource(drawableId);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A context that is not an Activity fails here with ClassCastException on the
                // first tap, not at construction.
                Activity activity = (Activity) context;
                activity.setResult(104, new Intent().putExtra("id", drawableId));
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return STICKERS.length;
    }
}
