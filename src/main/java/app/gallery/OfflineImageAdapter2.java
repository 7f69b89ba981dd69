/*
 * Shows a grid of images, one per String path in items, each loaded with Glide into a row inflated
 * from one grid layout and made clickable. The fixed viewType given at construction, not
 * RecyclerView's per-position type, picks one holder class in onCreateViewHolder and the matching
 * cast and click listener in onBindViewHolder, so the two switches must share case numbers.
 * Callers must assign activity and items before the RecyclerView first asks for a count, a row or
 * a bind, since every method reads them. Each bind hides the row's overlay and attaches a fresh
 * listener carrying the adapter and the position.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Land_Offline;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.util.ArrayList;

/**
 * Extends the raw RecyclerView.Adapter type, so onCreateViewHolder returns and onBindViewHolder
 * takes the base ViewHolder, and each branch must cast to its own holder class.
 */
public final class OfflineImageAdapter2 extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * Context for both LayoutInflater.from and Glide.with; it must be assigned before RecyclerView
     * first creates or binds a row, since no method checks it.
     */
    public Act_Cat_Land_Offline activity;
    /**
     * Raw list. Every element must be a String, or the cast in onBindViewHolder throws ClassCastException. It
     * must be non-null before getItemCount() runs.
     */
    public ArrayList items;
    // Selects which holder class and click action this adapter uses
    public final int viewType;

    /**
     * Stores only the mode; activity and items stay null until the caller assigns them. A value
     * outside 0 to 14 selects the default branches, so 15 and -1 both give ImageHolder16 rows.
     */
    public OfflineImageAdapter2(int i) {
        this.viewType = i;
    }

    /**
     * Every branch returns items.size(), so viewType never changes the count. For example, three
     * strings give 3, and onBindViewHolder then sees positions 0 to 2.
     */
    @Override
    public final int getItemCount() {
        // An empty list returns 0, so RecyclerView creates and binds no rows.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return this.items.size();
            case 6:
                return this.items.size();
            case 7:
                return this.items.size();
            case 8:
                return this.items.size();
            case 9:
                return this.items.size();
            case 10:
                return this.items.size();
            case 11:
                return this.items.size();
            case 12:
                return this.items.size();
            case 13:
                return this.items.size();
            case 14:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * The holder is cast to the class that onCreateViewHolder builds for the same viewType. The two switches must
     * stay in step or the cast throws ClassCastException. i must lie between 0 and items.size() -
     * 1.
     */
    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        // Switches on the field, not on the holder's own type, so every holder passed in must come
        // from this adapter's onCreateViewHolder with the same viewType. Example: viewType 5
        // builds a CollageCellHolder there and casts to CollageCellHolder here.
        switch (this.viewType) {
            case 0:
                ItemHolderBase itemHolderBase = (ItemHolderBase) holder;
                // The path is read from items on each bind, so with three strings and i = 2 the
                // third path is loaded. Glide ties the request to the activity's lifecycle and
                // replaces any earlier request on the same ImageView, so a recycled row does not
                // keep its previous image.
                com.bumptech.glide.Glide.with(this.activity).load((String) this.items.get(i)).into(itemHolderBase.thumbnail);
                // Hidden on every bind rather than once, so a recycled row ends with the overlay
                // gone whatever state it arrived in; no branch here makes it visible.
                itemHolderBase.overlay.setVisibility(View.GONE);
                // A new listener is built on each bind so it carries the position this row now
                // shows; one kept from an earlier bind would still hold the old position. viewType
                // 0 passes 13 as the third argument.
                itemHolderBase.container.setOnClickListener(new FolderClickListener(this, i, 13));
                return;
            case 1:
                PhotoCellHolder photoCellHolder = (PhotoCellHolder) holder;
                // PhotoCellHolder calls the image and overlay fields photo and badge; they come
                // from the same grid_item_image and grid_overlay ids that case 0 stores as
                // thumbnail and overlay.
                com.bumptech.glide.Glide.with(this.activity).load((String) this.items.get(i)).into(photoCellHolder.photo);
                photoCellHolder.badge.setVisibility(View.GONE);
                // Each branch passes its own constant: viewType 1 gives 14, 2 gives 16, 3 gives 17
                // and so on up to 14 giving 29. Every constant differs, so no two viewTypes pass
                // the same value.
                photoCellHolder.container.setOnClickListener(new FolderClickListener(this, i, 14));
                return;
            case 2:
                VideoCellHolder videoCellHolder = (VideoCellHolder) holder;
                com.bumptech.glide.Glide.with(this.activity).load((String) this.items.get(i)).into(videoCellHolder.photo);
                videoCellHolder.badge.setVisibility(View.GONE);
                videoCellHolder.container.setOnClickListener(new FolderClickListener(this, i, 16));
                return;
            case 3:
                GifCellHolder gifCellHolder = (GifCellHolder) holder;
                com.bumptech.glide.Glide.with(this.activity).load((String) this.items.get(i)).into(gifCellHolder.photo);
                gifCellHolder.badge.setVisibility(View.GONE);
                gifCellHolder.container.setOnClickListener(new FolderClickListener(this, i, 17));
                return;
            case 4:
                StickerCellHolder stickerCellHolder = (StickerCellHolder) holder;
                com.bumptech.glide.Glide.with(this.activity).load((String) this.items.get(i)).into(stickerCellHolder.photo);
                stickerCellHolder.badge.setVisibility(View.GONE);
                stickerCellHolder.container.setOnClickListener(new FolderClickListener(this, i, 18));
                return;
            case 5:
                CollageCellHolder collageCellHolder = (CollageCellHolder) holder;
                com.bumptech.glide.Glide.with(this.activity).load((String) this.items.get(i)).into(collageCellHolder.photo);
                collageCellHolder.badge.setVisibility(View.GONE);
                collageCellHolder.container.setOnClickListener(new FolderClickListener(this, i, 19));
                return;
            case 6:
                ThumbnailHolderCopy thumbnailHolderCopy = (ThumbnailHolderCopy) holder;
                com.bumptech.glide.Glide.with(this.activity).load((String) this.items.get(i)).into(thumbnailHolderCopy.thumbnail);
                // ThumbnailHolderCopy names the overlay field downloadIcon, but onCreateViewHolder
                // fills it from the same grid_overlay id as every other branch, so this hides the
                // same view.
                thumbnailHolderCopy.downloadIcon.setVisibility(View.GONE);
                thumbnailHolderCopy.container.setOnClickListener(new FolderClickListener(this, i, 20));
                return;
            case 7:
                // Built and bound exactly like ThumbnailHolderCopy; only the holder class and the
                // constant 21 differ.
                ThumbnailHolderAlt thumbnailHolderAlt = (ThumbnailHolderAlt) holder;
                com.bumptech.glide.Glide.with(this.activity).load((String) this.items.get(i)).into(thumbnailHolderAlt.thumbnail);
                thumbnailHolderAlt.downloadIcon.setVisibility(View.GONE);
                thumbnailHolderAlt.container.setOnClickListener(new FolderClickListener(this, i, 21));
                return;
            case 8:
                // The local is named gridItemHolder but holds a FrameCellHolder, whose container,
                // photo and badge were filled from grid_item_container, grid_item_image and
                // grid_overlay.
                FrameCellHolder gridItemHolder = (FrameCellHolder) holder;
                com.bumptech.glide.Glide.with(this.activity).load((String) this.items.get(i)).into(gridItemHolder.photo);
                gridItemHolder.badge.setVisibility(View.GONE);
                gridItemHolder.container.setOnClickListener(new FolderClickListener(this, i, 22));
                return;
            case 9:
                ImageHolder3 imageHolder3 = (ImageHolder3) holder;
                com.bumptech.glide.Glide.with(this.activity).load((String) this.items.get(i)).into(imageHolder3.thumbnail);
                imageHolder3.badge.setVisibility(View.GONE);
                // From viewType 9 onward the holders expose the row's container as clickTarget; it
                // is the same grid_item_container view the earlier branches call container, so the
                // listener sits on the same view.
                imageHolder3.clickTarget.setOnClickListener(new FolderClickListener(this, i, 24));
                return;
            case 10:
                ImageHolder4 imageHolder4 = (ImageHolder4) holder;
                com.bumptech.glide.Glide.with(this.activity).load((String) this.items.get(i)).into(imageHolder4.thumbnail);
                imageHolder4.badge.setVisibility(View.GONE);
                imageHolder4.clickTarget.setOnClickListener(new FolderClickListener(this, i, 25));
                return;
            case 11:
                ImageHolder6 imageHolder6 = (ImageHolder6) holder;
                com.bumptech.glide.Glide.with(this.activity).load((String) this.items.get(i)).into(imageHolder6.thumbnail);
                imageHolder6.badge.setVisibility(View.GONE);
                imageHolder6.clickTarget.setOnClickListener(new FolderClickListener(this, i, 26));
                return;
            case 12:
                ImageHolder8 imageHolder8 = (ImageHolder8) holder;
                com.bumptech.glide.Glide.with(this.activity).load((String) this.items.get(i)).into(imageHolder8.thumbnail);
                imageHolder8.badge.setVisibility(View.GONE);
                imageHolder8.clickTarget.setOnClickListener(new FolderClickListener(this, i, 27));
                return;
            case 13:
                ImageHolder10 imageHolder10 = (ImageHolder10) holder;
                com.bumptech.glide.Glide.with(this.activity).load((String) this.items.get(i)).into(imageHolder10.thumbnail);
                imageHolder10.badge.setVisibility(View.GONE);
                imageHolder10.clickTarget.setOnClickListener(new FolderClickListener(this, i, 28));
                return;
            case 14:
                ImageHolder12 imageHolder12 = (ImageHolder12) holder;
                com.bumptech.glide.Glide.with(this.activity).load((String) this.items.get(i)).into(imageHolder12.thumbnail);
                imageHolder12.badge.setVisibility(View.GONE);
                imageHolder12.clickTarget.setOnClickListener(new FolderClickListener(this, i, 29));
                return;
            // Reached by viewType 15 and by every value outside 0 to 14, so all of them need an
            // ImageHolder16 from onCreateViewHolder.
            default:
                ImageHolder16 imageHolder16 = (ImageHolder16) holder;
                // Negative viewTypes land here too; i indexes items the same way as in every other
                // branch, so this branch differs only in holder class and listener.
                com.bumptech.glide.Glide.with(this.activity).load((String) this.items.get(i)).into(imageHolder16.thumbnail);
                imageHolder16.badge.setVisibility(View.GONE);
                // Only this branch uses ItemClickListener, and its arguments run position, then 0,
                // then the adapter, the reverse of the FolderClickListener order used above;
                // switching a branch between the two classes means reordering the arguments.
                imageHolder16.clickTarget.setOnClickListener(new ItemClickListener(i, 0, this));
                return;
        }
    }

    /**
     * Every branch inflates the same layout and looks up the same three ids. Passing false with
     * viewGroup gives the row the parent's layout params without attaching it. A layout missing
     * one of the ids leaves that field null, and onBindViewHolder then throws NullPointerException.
     */
    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewTypeUnused) {
        // Chooses the holder from the field; the viewTypeUnused parameter comes from
        // getItemViewType, which this class does not override, so RecyclerView passes 0 for every
        // row and keeps all rows in one recycle pool.
        switch (this.viewType) {
            case 0:
                // Runs only when RecyclerView has no recycled holder to reuse; otherwise it
                // rebinds an existing holder, so per-item state belongs in onBindViewHolder, not
                // here.
                View inflate = LayoutInflater.from(this.activity).inflate((int) R.layout.item_grid_folder_all_image, viewGroup, false);
                ItemHolderBase itemHolderBase = new ItemHolderBase(inflate);
                // These three lookups fill exactly the fields case 0 of onBindViewHolder reads:
                // thumbnail receives the image, overlay is hidden and container gets the listener.
                itemHolderBase.container = inflate.findViewById(R.id.grid_item_container);
                itemHolderBase.thumbnail = (ImageView) inflate.findViewById(R.id.grid_item_image);
                itemHolderBase.overlay = (ImageView) inflate.findViewById(R.id.grid_overlay);
                return itemHolderBase;
            case 1:
                View inflate2 = LayoutInflater.from(this.activity).inflate((int) R.layout.item_grid_folder_all_image, viewGroup, false);
                PhotoCellHolder photoCellHolder = new PhotoCellHolder(inflate2);
                photoCellHolder.container = inflate2.findViewById(R.id.grid_item_container);
                photoCellHolder.photo = (ImageView) inflate2.findViewById(R.id.grid_item_image);
                photoCellHolder.badge = (ImageView) inflate2.findViewById(R.id.grid_overlay);
                return photoCellHolder;
            case 2:
                View inflate3 = LayoutInflater.from(this.activity).inflate((int) R.layout.item_grid_folder_all_image, viewGroup, false);
                VideoCellHolder videoCellHolder = new VideoCellHolder(inflate3);
                videoCellHolder.container = inflate3.findViewById(R.id.grid_item_container);
                videoCellHolder.photo = (ImageView) inflate3.findViewById(R.id.grid_item_image);
                videoCellHolder.badge = (ImageView) inflate3.findViewById(R.id.grid_overlay);
                return videoCellHolder;
            case 3:
                View inflate4 = LayoutInflater.from(this.activity).inflate((int) R.layout.item_grid_folder_all_image, viewGroup, false);
                GifCellHolder gifCellHolder = new GifCellHolder(inflate4);
                gifCellHolder.container = inflate4.findViewById(R.id.grid_item_container);
                gifCellHolder.photo = (ImageView) inflate4.findViewById(R.id.grid_item_image);
                gifCellHolder.badge = (ImageView) inflate4.findViewById(R.id.grid_overlay);
                return gifCellHolder;
            case 4:
                View inflate5 = LayoutInflater.from(this.activity).inflate((int) R.layout.item_grid_folder_all_image, viewGroup, false);
                StickerCellHolder stickerCellHolder = new StickerCellHolder(inflate5);
                stickerCellHolder.container = inflate5.findViewById(R.id.grid_item_container);
                stickerCellHolder.photo = (ImageView) inflate5.findViewById(R.id.grid_item_image);
                stickerCellHolder.badge = (ImageView) inflate5.findViewById(R.id.grid_overlay);
                return stickerCellHolder;
            case 5:
                View inflate6 = LayoutInflater.from(this.activity).inflate((int) R.layout.item_grid_folder_all_image, viewGroup, false);
                CollageCellHolder collageCellHolder = new CollageCellHolder(inflate6);
                collageCellHolder.container = inflate6.findViewById(R.id.grid_item_container);
                collageCellHolder.photo = (ImageView) inflate6.findViewById(R.id.grid_item_image);
                collageCellHolder.badge = (ImageView) inflate6.findViewById(R.id.grid_overlay);
                return collageCellHolder;
            case 6:
                View inflate7 = LayoutInflater.from(this.activity).inflate((int) R.layout.item_grid_folder_all_image, viewGroup, false);
                ThumbnailHolderCopy thumbnailHolderCopy = new ThumbnailHolderCopy(inflate7);
                thumbnailHolderCopy.container = inflate7.findViewById(R.id.grid_item_container);
                thumbnailHolderCopy.thumbnail = (ImageView) inflate7.findViewById(R.id.grid_item_image);
                thumbnailHolderCopy.downloadIcon = (ImageView) inflate7.findViewById(R.id.grid_overlay);
                return thumbnailHolderCopy;
            case 7:
                View inflate8 = LayoutInflater.from(this.activity).inflate((int) R.layout.item_grid_folder_all_image, viewGroup, false);
                ThumbnailHolderAlt thumbnailHolderAlt = new ThumbnailHolderAlt(inflate8);
                thumbnailHolderAlt.container = inflate8.findViewById(R.id.grid_item_container);
                thumbnailHolderAlt.thumbnail = (ImageView) inflate8.findViewById(R.id.grid_item_image);
                thumbnailHolderAlt.downloadIcon = (ImageView) inflate8.findViewById(R.id.grid_overlay);
                return thumbnailHolderAlt;
            case 8:
                View inflate9 = LayoutInflater.from(this.activity).inflate((int) R.layout.item_grid_folder_all_image, viewGroup, false);
                FrameCellHolder gridItemHolder = new FrameCellHolder(inflate9);
                gridItemHolder.container = inflate9.findViewById(R.id.grid_item_container);
                gridItemHolder.photo = (ImageView) inflate9.findViewById(R.id.grid_item_image);
                gridItemHolder.badge = (ImageView) inflate9.findViewById(R.id.grid_overlay);
                return gridItemHolder;
            case 9:
                View inflate10 = LayoutInflater.from(this.activity).inflate((int) R.layout.item_grid_folder_all_image, viewGroup, false);
                ImageHolder3 imageHolder3 = new ImageHolder3(inflate10);
                // For the ImageHolder classes the container id goes into clickTarget, the field
                // the bind attaches the listener to; storing it in any other field would leave
                // clickTarget null and the bind would throw NullPointerException.
                imageHolder3.clickTarget = inflate10.findViewById(R.id.grid_item_container);
                imageHolder3.thumbnail = (ImageView) inflate10.findViewById(R.id.grid_item_image);
                imageHolder3.badge = (ImageView) inflate10.findViewById(R.id.grid_overlay);
                return imageHolder3;
            case 10:
                View inflate11 = LayoutInflater.from(this.activity).inflate((int) R.layout.item_grid_folder_all_image, viewGroup, false);
                ImageHolder4 imageHolder4 = new ImageHolder4(inflate11);
                imageHolder4.clickTarget = inflate11.findViewById(R.id.grid_item_container);
                imageHolder4.thumbnail = (ImageView) inflate11.findViewById(R.id.grid_item_image);
                imageHolder4.badge = (ImageView) inflate11.findViewById(R.id.grid_overlay);
                return imageHolder4;
            case 11:
                View inflate12 = LayoutInflater.from(this.activity).inflate((int) R.layout.item_grid_folder_all_image, viewGroup, false);
                ImageHolder6 imageHolder6 = new ImageHolder6(inflate12);
                imageHolder6.clickTarget = inflate12.findViewById(R.id.grid_item_container);
                imageHolder6.thumbnail = (ImageView) inflate12.findViewById(R.id.grid_item_image);
                imageHolder6.badge = (ImageView) inflate12.findViewById(R.id.grid_overlay);
                return imageHolder6;
            case 12:
                View inflate13 = LayoutInflater.from(this.activity).inflate((int) R.layout.item_grid_folder_all_image, viewGroup, false);
                ImageHolder8 imageHolder8 = new ImageHolder8(inflate13);
                imageHolder8.clickTarget = inflate13.findViewById(R.id.grid_item_container);
                imageHolder8.thumbnail = (ImageView) inflate13.findViewById(R.id.grid_item_image);
                imageHolder8.badge = (ImageView) inflate13.findViewById(R.id.grid_overlay);
                return imageHolder8;
            case 13:
                View inflate14 = LayoutInflater.from(this.activity).inflate((int) R.layout.item_grid_folder_all_image, viewGroup, false);
                ImageHolder10 imageHolder10 = new ImageHolder10(inflate14);
                imageHolder10.clickTarget = inflate14.findViewById(R.id.grid_item_container);
                imageHolder10.thumbnail = (ImageView) inflate14.findViewById(R.id.grid_item_image);
                imageHolder10.badge = (ImageView) inflate14.findViewById(R.id.grid_overlay);
                return imageHolder10;
            case 14:
                View inflate15 = LayoutInflater.from(this.activity).inflate((int) R.layout.item_grid_folder_all_image, viewGroup, false);
                ImageHolder12 imageHolder12 = new ImageHolder12(inflate15);
                imageHolder12.clickTarget = inflate15.findViewById(R.id.grid_item_container);
                imageHolder12.thumbnail = (ImageView) inflate15.findViewById(R.id.grid_item_image);
                imageHolder12.badge = (ImageView) inflate15.findViewById(R.id.grid_overlay);
                return imageHolder12;
            // Any viewType outside 0 to 14 lands here, matching the default of onBindViewHolder;
            // adding case 15 here alone would hand that default a holder that is not an
            // ImageHolder16, and its cast would fail.
            default:
                View inflate16 = LayoutInflater.from(this.activity).inflate((int) R.layout.item_grid_folder_all_image, viewGroup, false);
                ImageHolder16 imageHolder16 = new ImageHolder16(inflate16);
                imageHolder16.clickTarget = inflate16.findViewById(R.id.grid_item_container);
                imageHolder16.thumbnail = (ImageView) inflate16.findViewById(R.id.grid_item_image);
                imageHolder16.badge = (ImageView) inflate16.findViewById(R.id.grid_overlay);
                return imageHolder16;
        }
    }
}
