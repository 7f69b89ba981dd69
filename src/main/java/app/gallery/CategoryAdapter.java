/*
 * One adapter class serves all sixteen slots: viewType picks which static background list and
 * which pair of folders each bind consults, and which click listener and mode the row gets.
 * activity and paths must be set before the list lays out. Every bind reads Global.counter afresh,
 * so changing it and rebinding switches each badge check between the Square and Port folders.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.ui.ItemClickListener;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Port;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Thumbnail row of one Square/Port category (viewType = category slot 0 to 15) on Act_Cat_Port.
 * The thumbnail comes from paths; the download badge shows while the slot's full image (same
 * position in the slot's background list) is not yet in the slot's Square folder (Global.counter
 * 1) or Port folder (any other value). A tap goes to the click listener of the slot.
 */
public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflation, the Glide request and the folder getters; must be set before binding.
     */
    public Act_Cat_Port activity;
    public ArrayList paths;
    public final int viewType;

    public CategoryAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        // paths sets the row count; the slot's background list is read at the same positions, so
        // it must be at least as long or get throws.
        return paths.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        // Every slot inflates the same photo_grid_item layout; itemViewType is not consulted.
        return new ThumbnailHolder(LayoutInflater.from(activity).inflate(R.layout.photo_grid_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ThumbnailHolder holder = (ThumbnailHolder) viewHolder;
        // Glide loads off the main thread; loading into a recycled holder's ImageView replaces its
        // earlier request.
        Glide.with(activity).load((String) paths.get(position)).into(holder.thumbnail);
        // Read on every bind; e.g. after StickerCallback sets it to 2, every slot checks its Port
        // folder.
        boolean square = Global.counter == 1;
        String background;
        File dir;
        // Each case pairs one static list with a Square and a Port folder getter; only the list
        // read and the folder differ.
        switch (viewType) {
            case 0:
                // Slots 0, 5, 6, 10 and 15 read lists held on d_2 and c_2; the others read lists
                // on the store, ads and catalog classes.
                background = (String) com.bumptech.glide.d_2.c.get(position);
                dir = square ? Global.getCityViewSquareDir(activity) : Global.getCityViewPortDir(activity);
                break;
            case 1:
                background = (String) store.AppListStore.festivalBackgrounds.get(position);
                dir = square ? Global.getFestivalSquareDir(activity) : Global.getFestivalPortDir(activity);
                break;
            case 2:
                background = (String) ads.AdsConfigStore.indiaBackgrounds.get(position);
                dir = square ? Global.getIndiaSquareDir(activity) : Global.getIndiaPortDir(activity);
                break;
            case 3:
                background = (String) store.PhotoPathStore.luxuryBackgrounds.get(position);
                dir = square ? Global.getLuxurySquareDir(activity) : Global.getLuxuryPortDir(activity);
                break;
            case 4:
                background = (String) catalog.ImageCatalog.magicWorldBackgrounds.get(position);
                dir = square ? Global.getMagicWorldSquareDir(activity) : Global.getMagicWorldPortDir(activity);
                break;
            case 5:
                background = (String) com.bumptech.glide.c_2.o.get(position);
                dir = square ? Global.getMiniatureSquareDir(activity) : Global.getMiniaturePortDir(activity);
                break;
            case 6:
                background = (String) com.bumptech.glide.d_2.e.get(position);
                dir = square ? Global.getNatureSquareDir(activity) : Global.getNaturePortDir(activity);
                break;
            case 7:
                background = (String) store.AppListStore.neonBackgrounds.get(position);
                dir = square ? Global.getNeonSquareDir(activity) : Global.getNeonPortDir(activity);
                break;
            case 8:
                // Slot 8 uses getSquareBgDir and getPortBgDir rather than a named category folder.
                background = (String) ads.AdsConfigStore.categoryPaths8.get(position);
                dir = square ? Global.getSquareBgDir(activity) : Global.getPortBgDir(activity);
                break;
            case 9:
                background = (String) catalog.ImageCatalog.popularBackgrounds.get(position);
                dir = square ? Global.getPopularSquareDir(activity) : Global.getPopularPortDir(activity);
                break;
            case 10:
                background = (String) com.bumptech.glide.c_2.q.get(position);
                dir = square ? Global.getSpaceSquareDir(activity) : Global.getSpacePortDir(activity);
                break;
            case 11:
                background = (String) store.AppListStore.summerBeachBackgrounds.get(position);
                dir = square ? Global.getSummerBeachSquareDir(activity) : Global.getSummerBeachPortDir(activity);
                break;
            case 12:
                background = (String) ads.AdsConfigStore.templeBackgrounds.get(position);
                dir = square ? Global.getTempleSquareDir(activity) : Global.getTemplePortDir(activity);
                break;
            case 13:
                background = (String) store.PhotoPathStore.weddingBackgrounds.get(position);
                dir = square ? Global.getWeddingSquareDir(activity) : Global.getWeddingPortDir(activity);
                break;
            case 14:
                background = (String) catalog.ImageCatalog.wonderfulJourneyBackgrounds.get(position);
                dir = square ? Global.getWonderfulJourneySquareDir(activity) : Global.getWonderfulJourneyPortDir(activity);
                break;
            // Slot 15 and any value beyond the known slots fall here and read c_2.s.
            default:
                background = (String) com.bumptech.glide.c_2.s.get(position);
                dir = square ? Global.getWorldPlacesSquareDir(activity) : Global.getWorldPlacesPortDir(activity);
                break;
        }
        // The full file is the folder path, a separator and Global.getFileName of the background;
        // the badge shows while that file is absent and is set both ways because holders are
        // reused.
        if (!new File(dir.getAbsolutePath() + File.separator + Global.getFileName(background)).exists()) {
            holder.downloadIcon.setVisibility(View.VISIBLE);
        } else {
            holder.downloadIcon.setVisibility(View.GONE);
        }
        // Slots 0 to 12 use the odd ItemClickListener modes 4, 7, 9, ..., 27 and the default;
        // slots 13 to 15 the FolderClickListener modes 1, 3 and 5.
        View.OnClickListener listener;
        switch (viewType) {
            case 0:
                listener = new ItemClickListener(position, 4, this);
                break;
            case 13:
                listener = new FolderClickListener(this, position, 1);
                break;
            case 14:
                listener = new FolderClickListener(this, position, 3);
                break;
            case 15:
                listener = new FolderClickListener(this, position, 5);
                break;
            default:
                // The mode is 5 plus twice the slot, e.g. slot 1 gives 7, slot 3 gives 11, slot 11
                // gives 27, and slot 12 gets 29.
                listener = new ItemClickListener(position, viewType == 12 ? 29 : 5 + 2 * viewType, this);
                break;
        }
        // A new listener on every bind, so a recycled row clicks with its current position.
        holder.container.setOnClickListener(listener);
    }
}
