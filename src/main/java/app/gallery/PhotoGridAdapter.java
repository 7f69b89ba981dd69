/*
 * Shows a grid of background thumbnails in one of sixteen category modes, chosen once by the
 * viewType given to the constructor. onCreateViewHolder inflates the same cell layout in every
 * mode and wraps it in a holder class specific to that mode. onBindViewHolder casts back to that
 * class, loads the thumbnail from paths with Glide, and in most modes shows or hides a download
 * badge depending on whether the matching file already exists in that category's folder. The
 * caller must set the public activity and paths fields before the RecyclerView first asks for a
 * count or a view. Each tap is forwarded with the position and a mode-specific code to
 * ItemClickListener or FolderClickListener.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.ItemClickListener;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Declared against the raw RecyclerView.Adapter type, so holders come back as plain ViewHolder and
 * every bind branch must cast to the exact class its create branch built.
 */
public final class PhotoGridAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * Host activity: the context for inflating cells, for every Glide request and for resolving
     * category folders through Global. It is assigned by the caller after construction, never by
     * this class.
     */
    public Act_Cat_Land activity;
    /**
     * Raw list of thumbnail sources, each cast to String before it goes to Glide. Its size is the
     * item count in every mode, so it must be non-null before the adapter is attached or
     * getItemCount throws NullPointerException.
     */
    public ArrayList paths;
    /**
     * Fixed for the adapter's lifetime. Both switch statements branch on this field rather than on
     * RecyclerView's per-item view type, so one adapter never mixes holder classes.
     */
    public final int viewType;

    /**
     * Only the mode is set here; activity and paths start as null and are left for the caller to
     * fill.
     */
    public PhotoGridAdapter(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Every branch returns paths.size(), so the count does not depend on the mode; for example, 12
     * paths give 12 cells in mode 0 and in mode 14 alike. The per-mode static lists read during
     * binding are not consulted here, so each of them must hold at least as many entries as paths.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.paths.size();
            case 1:
                return this.paths.size();
            case 2:
                return this.paths.size();
            case 3:
                return this.paths.size();
            case 4:
                return this.paths.size();
            case 5:
                return this.paths.size();
            case 6:
                return this.paths.size();
            case 7:
                return this.paths.size();
            case 8:
                return this.paths.size();
            case 9:
                return this.paths.size();
            case 10:
                return this.paths.size();
            case 11:
                return this.paths.size();
            case 12:
                return this.paths.size();
            case 13:
                return this.paths.size();
            case 14:
                return this.paths.size();
            default:
                return this.paths.size();
        }
    }

    /**
     * Each branch repeats three steps for its mode. It loads paths.get(position) into the holder's
     * image, builds the expected local file from the category folder and the file name of the
     * entry at the same position in a mode-specific static list, then attaches a click listener
     * carrying the position. The cast at the top of each branch relies on onCreateViewHolder
     * having built that exact class for the same viewType.
     */
    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
        // The badge is shown while the item's file is not yet present in the category folder
        switch (this.viewType) {
            case 0: {
                FrameCellHolder holder = (FrameCellHolder) viewHolder;
                Act_Cat_Land activity = this.activity;
                // The thumbnail comes from paths, while the badge check below reads a separate
                // static list. The two are matched only by index, so they must list the same items
                // in the same order or a cell shows one image but checks another file.
                com.bumptech.glide.Glide.with(activity).load((String) this.paths.get(position)).into(holder.photo);
                // position must be a valid index in this list as well as in paths, otherwise get
                // throws IndexOutOfBoundsException during binding.
                String item = ((String) com.bumptech.glide.d_2.c.get(position)).toString();
                // The file tested is the folder's absolute path, then File.separator, then the
                // name from Global.getFileName. For example, if the folder is /x/city and the name
                // comes back as a.jpg, the check is on /x/city/a.jpg.
                if (!new File(Global.getCityViewLandDir(activity).getAbsolutePath().toString() + File.separator + Global.getFileName(item)).exists()) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden badge takes no space in
                    // the cell.
                    holder.badge.setVisibility(0);
                } else {
                    // Both branches set the visibility explicitly because a recycled holder may
                    // still carry the badge state of an earlier item.
                    holder.badge.setVisibility(8);
                }
                // Holders are recycled, so the listener is replaced on every bind and a reused
                // cell reports its current position rather than the one it was first bound to.
                // Code 3 belongs to mode 0; modes 1 to 12 pass 6, then 8, rising by 2 up to 28.
                holder.container.setOnClickListener(new ItemClickListener(position, 3, this));
                return;
            }
            // Mode 1 pairs festivalBackgrounds with the festival folder and click code 6; that
            // list must follow the same order as paths.
            case 1: {
                ImageHolder2 imageHolder2 = (ImageHolder2) viewHolder;
                Act_Cat_Land activity = this.activity;
                com.bumptech.glide.Glide.with(activity).load((String) this.paths.get(position)).into(imageHolder2.thumbnail);
                String item = ((String) store.AppListStore.festivalBackgrounds.get(position)).toString();
                if (!new File(Global.getFestivalLandDir(activity).getAbsolutePath().toString() + File.separator + Global.getFileName(item)).exists()) {
                    imageHolder2.badge.setVisibility(0);
                } else {
                    imageHolder2.badge.setVisibility(8);
                }
                imageHolder2.clickTarget.setOnClickListener(new ItemClickListener(position, 6, this));
                return;
            }
            // Mode 2 pairs indiaBackgrounds with the India folder and click code 8.
            case 2: {
                ImageHolder7 imageHolder7 = (ImageHolder7) viewHolder;
                Act_Cat_Land activity = this.activity;
                com.bumptech.glide.Glide.with(activity).load((String) this.paths.get(position)).into(imageHolder7.thumbnail);
                String item = ((String) ads.AdsConfigStore.indiaBackgrounds.get(position)).toString();
                if (!new File(Global.getIndiaLandDir(activity).getAbsolutePath().toString() + File.separator + Global.getFileName(item)).exists()) {
                    imageHolder7.badge.setVisibility(0);
                } else {
                    imageHolder7.badge.setVisibility(8);
                }
                imageHolder7.clickTarget.setOnClickListener(new ItemClickListener(position, 8, this));
                return;
            }
            // Mode 3 pairs luxuryBackgrounds with the luxury folder and click code 10.
            case 3: {
                ImageHolder11 imageHolder11 = (ImageHolder11) viewHolder;
                Act_Cat_Land activity = this.activity;
                com.bumptech.glide.Glide.with(activity).load((String) this.paths.get(position)).into(imageHolder11.thumbnail);
                String item = ((String) store.PhotoPathStore.luxuryBackgrounds.get(position)).toString();
                if (!new File(Global.getLuxuryLandDir(activity).getAbsolutePath().toString() + File.separator + Global.getFileName(item)).exists()) {
                    imageHolder11.badge.setVisibility(0);
                } else {
                    imageHolder11.badge.setVisibility(8);
                }
                imageHolder11.clickTarget.setOnClickListener(new ItemClickListener(position, 10, this));
                return;
            }
            // Mode 4 pairs magicWorldBackgrounds with the magic-world folder and click code 12.
            case 4: {
                ImageHolder14 imageHolder14 = (ImageHolder14) viewHolder;
                Act_Cat_Land activity = this.activity;
                com.bumptech.glide.Glide.with(activity).load((String) this.paths.get(position)).into(imageHolder14.thumbnail);
                String item = ((String) catalog.ImageCatalog.magicWorldBackgrounds.get(position)).toString();
                if (!new File(Global.getMagicWorldLandDir(activity).getAbsolutePath().toString() + File.separator + Global.getFileName(item)).exists()) {
                    imageHolder14.badge.setVisibility(0);
                } else {
                    imageHolder14.badge.setVisibility(8);
                }
                imageHolder14.clickTarget.setOnClickListener(new ItemClickListener(position, 12, this));
                return;
            }
            // Mode 5 reads the list com.bumptech.glide.c_2.o against the miniature folder, with
            // click code 14.
            case 5: {
                ImageHolder18 imageHolder18 = (ImageHolder18) viewHolder;
                Act_Cat_Land activity = this.activity;
                com.bumptech.glide.Glide.with(activity).load((String) this.paths.get(position)).into(imageHolder18.thumbnail);
                String item = ((String) com.bumptech.glide.c_2.o.get(position)).toString();
                if (!new File(Global.getMiniatureLandDir(activity).getAbsolutePath().toString() + File.separator + Global.getFileName(item)).exists()) {
                    imageHolder18.badge.setVisibility(0);
                } else {
                    imageHolder18.badge.setVisibility(8);
                }
                imageHolder18.clickTarget.setOnClickListener(new ItemClickListener(position, 14, this));
                return;
            }
            // Mode 6 reads the list com.bumptech.glide.d_2.e against the nature folder, with click
            // code 16.
            case 6: {
                ImageHolder22 imageHolder22 = (ImageHolder22) viewHolder;
                Act_Cat_Land activity = this.activity;
                com.bumptech.glide.Glide.with(activity).load((String) this.paths.get(position)).into(imageHolder22.thumbnail);
                String item = ((String) com.bumptech.glide.d_2.e.get(position)).toString();
                if (!new File(Global.getNatureLandDir(activity).getAbsolutePath().toString() + File.separator + Global.getFileName(item)).exists()) {
                    imageHolder22.badge.setVisibility(0);
                } else {
                    imageHolder22.badge.setVisibility(8);
                }
                imageHolder22.clickTarget.setOnClickListener(new ItemClickListener(position, 16, this));
                return;
            }
            // Mode 7 pairs neonBackgrounds with the neon folder and click code 18.
            case 7: {
                ImageHolder26 imageHolder26 = (ImageHolder26) viewHolder;
                Act_Cat_Land activity = this.activity;
                com.bumptech.glide.Glide.with(activity).load((String) this.paths.get(position)).into(imageHolder26.thumbnail);
                String item = ((String) store.AppListStore.neonBackgrounds.get(position)).toString();
                if (!new File(Global.getNeonLandDir(activity).getAbsolutePath().toString() + File.separator + Global.getFileName(item)).exists()) {
                    imageHolder26.badge.setVisibility(0);
                } else {
                    imageHolder26.badge.setVisibility(8);
                }
                imageHolder26.clickTarget.setOnClickListener(new ItemClickListener(position, 18, this));
                return;
            }
            // Mode 8 makes no file-existence test. The folder path and file name are computed but
            // not combined or checked, and the badge is set to GONE for every item whatever the
            // folder holds. Click code is 20.
            case 8: {
                ImageHolder30 imageHolder30 = (ImageHolder30) viewHolder;
                Act_Cat_Land activity = this.activity;
                com.bumptech.glide.Glide.with(activity).load((String) this.paths.get(position)).into(imageHolder30.thumbnail);
                String item = ((String) ads.AdsConfigStore.categoryPaths8.get(position)).toString();
                Global.getLandBgDir(activity).getAbsolutePath().toString();
                String str = File.separator;
                Global.getFileName(item);
                imageHolder30.badge.setVisibility(8);
                imageHolder30.clickTarget.setOnClickListener(new ItemClickListener(position, 20, this));
                return;
            }
            // Mode 9 pairs popularBackgrounds with the popular folder and click code 22.
            case 9: {
                ImageHolder32 imageHolder32 = (ImageHolder32) viewHolder;
                Act_Cat_Land activity = this.activity;
                com.bumptech.glide.Glide.with(activity).load((String) this.paths.get(position)).into(imageHolder32.thumbnail);
                String item = ((String) catalog.ImageCatalog.popularBackgrounds.get(position)).toString();
                if (!new File(Global.getPopularLandDir(activity).getAbsolutePath().toString() + File.separator + Global.getFileName(item)).exists()) {
                    imageHolder32.badge.setVisibility(0);
                } else {
                    imageHolder32.badge.setVisibility(8);
                }
                imageHolder32.clickTarget.setOnClickListener(new ItemClickListener(position, 22, this));
                return;
            }
            // Mode 10 reads the list com.bumptech.glide.c_2.q against the space folder, with click
            // code 24.
            case 10: {
                ImageHolder34 imageHolder34 = (ImageHolder34) viewHolder;
                Act_Cat_Land activity = this.activity;
                com.bumptech.glide.Glide.with(activity).load((String) this.paths.get(position)).into(imageHolder34.thumbnail);
                String item = ((String) com.bumptech.glide.c_2.q.get(position)).toString();
                if (!new File(Global.getSpaceLandDir(activity).getAbsolutePath().toString() + File.separator + Global.getFileName(item)).exists()) {
                    imageHolder34.badge.setVisibility(0);
                } else {
                    imageHolder34.badge.setVisibility(8);
                }
                imageHolder34.clickTarget.setOnClickListener(new ItemClickListener(position, 24, this));
                return;
            }
            // From mode 11 on, the holders name their views overlayView, iconView and badgeView,
            // but onCreateViewHolder binds them to the same layout ids as the earlier holders.
            // Mode 11 uses summerBeachBackgrounds with click code 26.
            case 11: {
                ItemHolderA itemHolderA = (ItemHolderA) viewHolder;
                Act_Cat_Land activity = this.activity;
                com.bumptech.glide.Glide.with(activity).load((String) this.paths.get(position)).into(itemHolderA.iconView);
                String item = ((String) store.AppListStore.summerBeachBackgrounds.get(position)).toString();
                if (!new File(Global.getSummerBeachLandDir(activity).getAbsolutePath().toString() + File.separator + Global.getFileName(item)).exists()) {
                    itemHolderA.badgeView.setVisibility(0);
                } else {
                    itemHolderA.badgeView.setVisibility(8);
                }
                itemHolderA.overlayView.setOnClickListener(new ItemClickListener(position, 26, this));
                return;
            }
            // Mode 12 pairs templeBackgrounds with the temple folder and click code 28, the last
            // mode that uses ItemClickListener.
            case 12: {
                ItemHolderC itemHolderC = (ItemHolderC) viewHolder;
                Act_Cat_Land activity = this.activity;
                com.bumptech.glide.Glide.with(activity).load((String) this.paths.get(position)).into(itemHolderC.iconView);
                String item = ((String) ads.AdsConfigStore.templeBackgrounds.get(position)).toString();
                if (!new File(Global.getTempleLandDir(activity).getAbsolutePath().toString() + File.separator + Global.getFileName(item)).exists()) {
                    itemHolderC.badgeView.setVisibility(0);
                } else {
                    itemHolderC.badgeView.setVisibility(8);
                }
                itemHolderC.overlayView.setOnClickListener(new ItemClickListener(position, 28, this));
                return;
            }
            case 13: {
                ItemHolderF itemHolderF = (ItemHolderF) viewHolder;
                Act_Cat_Land activity = this.activity;
                com.bumptech.glide.Glide.with(activity).load((String) this.paths.get(position)).into(itemHolderF.iconView);
                String item = ((String) store.PhotoPathStore.weddingBackgrounds.get(position)).toString();
                if (!new File(Global.getWeddingLandDir(activity).getAbsolutePath().toString() + File.separator + Global.getFileName(item)).exists()) {
                    itemHolderF.badgeView.setVisibility(0);
                } else {
                    itemHolderF.badgeView.setVisibility(8);
                }
                // Modes 13, 14 and the default switch to FolderClickListener, which takes the
                // adapter first and then the position, with codes 0, 2 and 4 respectively.
                itemHolderF.overlayView.setOnClickListener(new FolderClickListener(this, position, 0));
                return;
            }
            case 14: {
                ItemHolderH itemHolderH = (ItemHolderH) viewHolder;
                Act_Cat_Land activity = this.activity;
                com.bumptech.glide.Glide.with(activity).load((String) this.paths.get(position)).into(itemHolderH.iconView);
                String item = ((String) catalog.ImageCatalog.wonderfulJourneyBackgrounds.get(position)).toString();
                if (!new File(Global.getWonderfulJourneyLandDir(activity).getAbsolutePath().toString() + File.separator + Global.getFileName(item)).exists()) {
                    itemHolderH.badgeView.setVisibility(0);
                } else {
                    itemHolderH.badgeView.setVisibility(8);
                }
                itemHolderH.overlayView.setOnClickListener(new FolderClickListener(this, position, 2));
                return;
            }
            // Any viewType outside 0 to 14 lands here. An unexpected value is therefore bound as
            // the getWorldPlacesLandDir mode instead of failing, as long as the holder was also
            // created by the matching default branch.
            default: {
                ItemHolderJ itemHolderJ = (ItemHolderJ) viewHolder;
                Act_Cat_Land activity = this.activity;
                com.bumptech.glide.Glide.with(activity).load((String) this.paths.get(position)).into(itemHolderJ.iconView);
                String item = ((String) com.bumptech.glide.c_2.s.get(position)).toString();
                if (!new File(Global.getWorldPlacesLandDir(activity).getAbsolutePath().toString() + File.separator + Global.getFileName(item)).exists()) {
                    itemHolderJ.badgeView.setVisibility(0);
                } else {
                    itemHolderJ.badgeView.setVisibility(8);
                }
                itemHolderJ.overlayView.setOnClickListener(new FolderClickListener(this, position, 4));
                return;
            }
        }
    }

    /**
     * The view-type argument i is ignored and the holder class is picked from the adapter's own
     * viewType, which keeps it in step with the casts in onBindViewHolder. Every branch inflates
     * photo_grid_item and fills the holder's three view fields from item_layout, img and
     * img_download.
     */
    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                // Passing the parent lets the layout's own layout parameters resolve against it,
                // while false leaves adding the view to the RecyclerView.
                View view = LayoutInflater.from(this.activity).inflate(R.layout.photo_grid_item, viewGroup, false);
                FrameCellHolder frameCellHolder = new FrameCellHolder(view);
                // The holder's view fields are filled here rather than in its constructor, so a
                // holder of this class built anywhere else has null views until filled the same
                // way.
                frameCellHolder.container = view.findViewById(R.id.item_layout);
                frameCellHolder.photo = (ImageView) view.findViewById(R.id.img);
                frameCellHolder.badge = (ImageView) view.findViewById(R.id.img_download);
                return frameCellHolder;
            case 1:
                View view2 = LayoutInflater.from(this.activity).inflate(R.layout.photo_grid_item, viewGroup, false);
                ImageHolder2 imageHolder2 = new ImageHolder2(view2);
                imageHolder2.clickTarget = view2.findViewById(R.id.item_layout);
                imageHolder2.thumbnail = (ImageView) view2.findViewById(R.id.img);
                imageHolder2.badge = (ImageView) view2.findViewById(R.id.img_download);
                return imageHolder2;
            case 2:
                View view3 = LayoutInflater.from(this.activity).inflate(R.layout.photo_grid_item, viewGroup, false);
                ImageHolder7 imageHolder7 = new ImageHolder7(view3);
                imageHolder7.clickTarget = view3.findViewById(R.id.item_layout);
                imageHolder7.thumbnail = (ImageView) view3.findViewById(R.id.img);
                imageHolder7.badge = (ImageView) view3.findViewById(R.id.img_download);
                return imageHolder7;
            case 3:
                View view4 = LayoutInflater.from(this.activity).inflate(R.layout.photo_grid_item, viewGroup, false);
                ImageHolder11 imageHolder11 = new ImageHolder11(view4);
                imageHolder11.clickTarget = view4.findViewById(R.id.item_layout);
                imageHolder11.thumbnail = (ImageView) view4.findViewById(R.id.img);
                imageHolder11.badge = (ImageView) view4.findViewById(R.id.img_download);
                return imageHolder11;
            case 4:
                View view5 = LayoutInflater.from(this.activity).inflate(R.layout.photo_grid_item, viewGroup, false);
                ImageHolder14 imageHolder14 = new ImageHolder14(view5);
                imageHolder14.clickTarget = view5.findViewById(R.id.item_layout);
                imageHolder14.thumbnail = (ImageView) view5.findViewById(R.id.img);
                imageHolder14.badge = (ImageView) view5.findViewById(R.id.img_download);
                return imageHolder14;
            case 5:
                View view6 = LayoutInflater.from(this.activity).inflate(R.layout.photo_grid_item, viewGroup, false);
                ImageHolder18 imageHolder18 = new ImageHolder18(view6);
                imageHolder18.clickTarget = view6.findViewById(R.id.item_layout);
                imageHolder18.thumbnail = (ImageView) view6.findViewById(R.id.img);
                imageHolder18.badge = (ImageView) view6.findViewById(R.id.img_download);
                return imageHolder18;
            case 6:
                View view7 = LayoutInflater.from(this.activity).inflate(R.layout.photo_grid_item, viewGroup, false);
                ImageHolder22 imageHolder22 = new ImageHolder22(view7);
                imageHolder22.clickTarget = view7.findViewById(R.id.item_layout);
                imageHolder22.thumbnail = (ImageView) view7.findViewById(R.id.img);
                imageHolder22.badge = (ImageView) view7.findViewById(R.id.img_download);
                return imageHolder22;
            case 7:
                View view8 = LayoutInflater.from(this.activity).inflate(R.layout.photo_grid_item, viewGroup, false);
                ImageHolder26 imageHolder26 = new ImageHolder26(view8);
                imageHolder26.clickTarget = view8.findViewById(R.id.item_layout);
                imageHolder26.thumbnail = (ImageView) view8.findViewById(R.id.img);
                imageHolder26.badge = (ImageView) view8.findViewById(R.id.img_download);
                return imageHolder26;
            case 8:
                View view9 = LayoutInflater.from(this.activity).inflate(R.layout.photo_grid_item, viewGroup, false);
                ImageHolder30 imageHolder30 = new ImageHolder30(view9);
                imageHolder30.clickTarget = view9.findViewById(R.id.item_layout);
                imageHolder30.thumbnail = (ImageView) view9.findViewById(R.id.img);
                imageHolder30.badge = (ImageView) view9.findViewById(R.id.img_download);
                return imageHolder30;
            case 9:
                View view10 = LayoutInflater.from(this.activity).inflate(R.layout.photo_grid_item, viewGroup, false);
                ImageHolder32 imageHolder32 = new ImageHolder32(view10);
                imageHolder32.clickTarget = view10.findViewById(R.id.item_layout);
                imageHolder32.thumbnail = (ImageView) view10.findViewById(R.id.img);
                imageHolder32.badge = (ImageView) view10.findViewById(R.id.img_download);
                return imageHolder32;
            case 10:
                View view11 = LayoutInflater.from(this.activity).inflate(R.layout.photo_grid_item, viewGroup, false);
                ImageHolder34 imageHolder34 = new ImageHolder34(view11);
                imageHolder34.clickTarget = view11.findViewById(R.id.item_layout);
                imageHolder34.thumbnail = (ImageView) view11.findViewById(R.id.img);
                imageHolder34.badge = (ImageView) view11.findViewById(R.id.img_download);
                return imageHolder34;
            case 11:
                View view12 = LayoutInflater.from(this.activity).inflate(R.layout.photo_grid_item, viewGroup, false);
                ItemHolderA itemHolderA = new ItemHolderA(view12);
                // The field names differ from the earlier holders, but they point at the same
                // three layout ids, so the cell looks identical in every mode.
                itemHolderA.overlayView = view12.findViewById(R.id.item_layout);
                itemHolderA.iconView = (ImageView) view12.findViewById(R.id.img);
                itemHolderA.badgeView = (ImageView) view12.findViewById(R.id.img_download);
                return itemHolderA;
            case 12:
                View view13 = LayoutInflater.from(this.activity).inflate(R.layout.photo_grid_item, viewGroup, false);
                ItemHolderC itemHolderC = new ItemHolderC(view13);
                itemHolderC.overlayView = view13.findViewById(R.id.item_layout);
                itemHolderC.iconView = (ImageView) view13.findViewById(R.id.img);
                itemHolderC.badgeView = (ImageView) view13.findViewById(R.id.img_download);
                return itemHolderC;
            case 13:
                View view14 = LayoutInflater.from(this.activity).inflate(R.layout.photo_grid_item, viewGroup, false);
                ItemHolderF itemHolderF = new ItemHolderF(view14);
                itemHolderF.overlayView = view14.findViewById(R.id.item_layout);
                itemHolderF.iconView = (ImageView) view14.findViewById(R.id.img);
                itemHolderF.badgeView = (ImageView) view14.findViewById(R.id.img_download);
                return itemHolderF;
            case 14:
                View view15 = LayoutInflater.from(this.activity).inflate(R.layout.photo_grid_item, viewGroup, false);
                ItemHolderH itemHolderH = new ItemHolderH(view15);
                itemHolderH.overlayView = view15.findViewById(R.id.item_layout);
                itemHolderH.iconView = (ImageView) view15.findViewById(R.id.img);
                itemHolderH.badgeView = (ImageView) view15.findViewById(R.id.img_download);
                return itemHolderH;
            // Must stay paired with the default branch of onBindViewHolder, which casts to
            // ItemHolderJ. A new mode needs a case in both switches with the same holder class, or
            // the bind cast throws ClassCastException.
            default:
                View view16 = LayoutInflater.from(this.activity).inflate(R.layout.photo_grid_item, viewGroup, false);
                ItemHolderJ itemHolderJ = new ItemHolderJ(view16);
                itemHolderJ.overlayView = view16.findViewById(R.id.item_layout);
                itemHolderJ.iconView = (ImageView) view16.findViewById(R.id.img);
                itemHolderJ.badgeView = (ImageView) view16.findViewById(R.id.img_download);
                return itemHolderJ;
        }
    }
}
