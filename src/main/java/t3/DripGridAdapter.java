/*
 * Binds drip pack previews into a grid. items holds the image URLs that Glide loads; proFlags
 * picks the index-aligned flag list for the type, and each row stores its flag as its tag; a tap
 * goes to an ItemClickListener built with the row position, kind 10 + type and this adapter. items
 * and activity are public and unset at construction, so both must be assigned before the adapter
 * is attached.
 */
package t3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.gallery.ItemClickListener;
import app.geometric.GeometricItems;
import app.love.LoveItems;
import app.tropical.TropicalItems;
import ads.AdsConfigStore;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect.Act_Cat_Dripart;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per drip pack preview. type: 0 drip, 1 geometric, 2 glitch, 3 love, 4 tropical, 5 watercolor.
 * The row's tag is the pack's pro flag; a tap goes to the gallery ItemClickListener kind 10 + type,
 * which points Global.appTag at the category folder and hands the pack URL to the activity.
 */
public final class DripGridAdapter extends RecyclerView.Adapter<DripGridAdapter.Holder> {
    public final int type;
    public ArrayList items;
    public Act_Cat_Dripart activity;

    public DripGridAdapter(int type) {
        this.type = type;
    }

    /**
     * Redraws every row. Call it after assigning a new items list, because the adapter keeps no
     * copy of its own.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /** The pro flags that belong with items. */
    private List proFlags() {
        // The static list is read on every bind, so a list that a screen has replaced is picked
        // up. It must be at least as long as items, or get(position) throws.
        switch (type) {
            case 0:
                return com.bumptech.glide.d_2.j;
            case 1:
                return GeometricItems.proFlags;
            case 2:
                return AdsConfigStore.glitchProFlags;
            case 3:
                return LoveItems.proFlags;
            case 4:
                return TropicalItems.proFlags;
            default:
                // Type 5, and any type not listed above, falls through to here.
                return com.bumptech.glide.c_2.t_3;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.drip_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.itemView.setTag(proFlags().get(position));
        Glide.with(activity).load(String.valueOf(items.get(position))).into(holder.image);
        // For example, a type of 3 gives kind 13.
        holder.itemView.setOnClickListener(new ItemClickListener(position, 10 + type, this));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.dripImage);
        }
    }
}
