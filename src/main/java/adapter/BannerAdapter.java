/*
 * Feeds a RecyclerView grid from one of two sources, chosen once by the constructor flag: bundled
 * drawable ids held in BannerItem objects, or saved image files given as Uris. onCreateViewHolder
 * inflates item_banner. onBindViewHolder loads the picture with Picasso and sets a tap handler
 * that starts FullScreenActivity with the file path, or EditorActivity with the drawable id.
 * getItemCount reads the same flag, so every bound position indexes the list that binding reads.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratec.politicalbirthdaybanner.Activity.EditorActivity;
import com.pelratec.politicalbirthdaybanner.Activity.FullScreenActivity;
import com.pelratec.politicalbirthdaybanner.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import model.BannerItem;

/**
 * Grid of bundled backgrounds (a tap opens the editor on one) or of saved banners from My Gallery
 * (a tap opens it full screen).
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
    /** Taps are handled by the adapter itself; callers pass an empty listener or null. */
    public interface ItemClickListener {
    }

    public final Context context;
    public final ArrayList<BannerItem> banners;
    /**
     * Fixed at construction. True makes every call read fileUris and never banners, and false does
     * the reverse, so only the list in use is ever touched.
     */
    public final boolean fromMyFiles;
    public final ArrayList<Uri> fileUris;

    public BannerAdapter(Context context, ArrayList<BannerItem> banners, boolean fromMyFiles,
            ArrayList<Uri> fileUris, ItemClickListener listener) {
        this.context = context;
        this.banners = banners;
        this.fromMyFiles = fromMyFiles;
        this.fileUris = fileUris;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.banner_image);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (fromMyFiles) {
            // The Uris are plain paths without a scheme, so the file is read from getPath().
            final String path = fileUris.get(position).getPath();
            Picasso.get().load(new File(path)).into(holder.image);
            // The handler captures the final path or drawableId of this bind, so a recycled holder
            // gets a fresh listener carrying the new item's value instead of the old one.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, FullScreenActivity.class);
                    intent.putExtra("path", path);
                    intent.putExtra("fromMyfiles", "yes");
                    context.startActivity(intent);
                }
            });
        } else {
            final int drawableId = banners.get(position).drawableId;
            Picasso.get().load(drawableId).into(holder.image);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, EditorActivity.class);
                    // The drawable id travels as an int extra under "serverPath", which the editor
                    // reads back with getIntExtra.
                    intent.putExtra("serverPath", drawableId);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counting the same list that onBindViewHolder indexes keeps positions in range: with
        // fromMyFiles true and three Uris, only positions 0 to 2 are bound.
        return fromMyFiles ? fileUris.size() : banners.size();
    }
}
