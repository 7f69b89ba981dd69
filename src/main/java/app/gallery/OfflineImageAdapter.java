/*
 * Binds a list of image path strings to a RecyclerView in one of sixteen row styles, fixed by the
 * style number given to the constructor. onCreateViewHolder picks the holder class from that style
 * and the layout from Global.counter, either square or portrait. onBindViewHolder loads the row's
 * string with Glide, sets a marker view's visibility and attaches a click listener that carries
 * the adapter, the position and a per-style code. Styles 5, 13 and the default show the marker
 * only while the row's file is missing from a local directory. activity and items must be assigned
 * before the list requests counts or rows.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Port_Offline;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import store.PhotoPathStore;

import java.io.File;
import java.util.ArrayList;

public final class OfflineImageAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * One style for the whole adapter; every row gets the same holder class. Values outside 0 to
     * 14 fall through to the default style.
     */
    public final int viewType;
    /**
     * Raw list. Every element is cast to String when bound, so a non-String element throws
     * ClassCastException. Its size is the row count, and it must be non-null before getItemCount
     * runs.
     */
    public ArrayList items;
    /**
     * Context for inflating rows, for Glide and for the Global directory helpers. The constructor
     * leaves it unset, so it must be assigned before the first row is created.
     */
    public Act_Cat_Port_Offline activity;

    /**
     * Stores only the style. items and activity are public fields that are filled in afterwards.
     */
    public OfflineImageAdapter(int viewType) {
        this.viewType = viewType;
    }

    // =========================================================
    // 👇 ViewHolder Creation
    // =========================================================
    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        // The switch reads the field viewType, not the itemViewType argument, so the argument has
        // no effect. Each case must create the same holder class that onBindViewHolder casts to
        // for that style. Global.counter equal to 1 selects square_image_2 and any other value
        // selects portrait_image; for example, style 5 with counter 2 yields a NatureImageHolder
        // over portrait_image. Inflating with attachToRoot false lets RecyclerView attach the row
        // itself while the parent still supplies layout params.
        switch (viewType) {
            case 0:
                // The counter is read only when a holder is created, so holders that already exist
                // keep the layout inflated at that time.
                return Global.counter == 1
                        ? new FolderSixHolder(LayoutInflater.from(activity).inflate(R.layout.square_image_2, parent, false))
                        : new FolderSixHolder(LayoutInflater.from(activity).inflate(R.layout.portrait_image, parent, false));

            case 1:
                return Global.counter == 1
                        ? new FolderSevenHolder(LayoutInflater.from(activity).inflate(R.layout.square_image_2, parent, false))
                        : new FolderSevenHolder(LayoutInflater.from(activity).inflate(R.layout.portrait_image, parent, false));

            case 2:
                return Global.counter == 1
                        ? new FolderEightHolder(LayoutInflater.from(activity).inflate(R.layout.square_image_2, parent, false))
                        : new FolderEightHolder(LayoutInflater.from(activity).inflate(R.layout.portrait_image, parent, false));

            case 3:
                return Global.counter == 1
                        ? new FolderNineHolder(LayoutInflater.from(activity).inflate(R.layout.square_image_2, parent, false))
                        : new FolderNineHolder(LayoutInflater.from(activity).inflate(R.layout.portrait_image, parent, false));

            case 4:
                return Global.counter == 1
                        ? new FolderTenHolder(LayoutInflater.from(activity).inflate(R.layout.square_image_2, parent, false))
                        : new FolderTenHolder(LayoutInflater.from(activity).inflate(R.layout.portrait_image, parent, false));

            case 5:
                return Global.counter == 1
                        ? new NatureImageHolder(LayoutInflater.from(activity).inflate(R.layout.square_image_2, parent, false))
                        : new NatureImageHolder(LayoutInflater.from(activity).inflate(R.layout.portrait_image, parent, false));

            case 6:
                return Global.counter == 1
                        ? new FolderTwelveHolder(LayoutInflater.from(activity).inflate(R.layout.square_image_2, parent, false))
                        : new FolderTwelveHolder(LayoutInflater.from(activity).inflate(R.layout.portrait_image, parent, false));

            case 7:
                return Global.counter == 1
                        ? new ImageCellHolder(LayoutInflater.from(activity).inflate(R.layout.square_image_2, parent, false))
                        : new ImageCellHolder(LayoutInflater.from(activity).inflate(R.layout.portrait_image, parent, false));

            case 8:
                return Global.counter == 1
                        ? new FolderTwentyThreeHolder(LayoutInflater.from(activity).inflate(R.layout.square_image_2, parent, false))
                        : new FolderTwentyThreeHolder(LayoutInflater.from(activity).inflate(R.layout.portrait_image, parent, false));

            case 9:
                return Global.counter == 1
                        ? new ItemOneHolder(LayoutInflater.from(activity).inflate(R.layout.square_image_2, parent, false))
                        : new ItemOneHolder(LayoutInflater.from(activity).inflate(R.layout.portrait_image, parent, false));

            case 10:
                return Global.counter == 1
                        ? new ItemTwoHolder(LayoutInflater.from(activity).inflate(R.layout.square_image_2, parent, false))
                        : new ItemTwoHolder(LayoutInflater.from(activity).inflate(R.layout.portrait_image, parent, false));

            case 11:
                return Global.counter == 1
                        ? new ItemThreeHolder(LayoutInflater.from(activity).inflate(R.layout.square_image_2, parent, false))
                        : new ItemThreeHolder(LayoutInflater.from(activity).inflate(R.layout.portrait_image, parent, false));

            case 12:
                return Global.counter == 1
                        ? new ItemFourHolder(LayoutInflater.from(activity).inflate(R.layout.square_image_2, parent, false))
                        : new ItemFourHolder(LayoutInflater.from(activity).inflate(R.layout.portrait_image, parent, false));

            case 13:
                return Global.counter == 1
                        ? new WeddingImageHolder(LayoutInflater.from(activity).inflate(R.layout.square_image_2, parent, false))
                        : new WeddingImageHolder(LayoutInflater.from(activity).inflate(R.layout.portrait_image, parent, false));

            case 14:
                return Global.counter == 1
                        ? new ItemSixHolder(LayoutInflater.from(activity).inflate(R.layout.square_image_2, parent, false))
                        : new ItemSixHolder(LayoutInflater.from(activity).inflate(R.layout.portrait_image, parent, false));

            // Any style number not matched above, including negative ones, lands here.
            default:
                return Global.counter == 1
                        ? new WorldPlacesImageHolder(LayoutInflater.from(activity).inflate(R.layout.square_image_2, parent, false))
                        : new WorldPlacesImageHolder(LayoutInflater.from(activity).inflate(R.layout.portrait_image, parent, false));
        }
    }

    // =========================================================
    // 👇 Binding
    // =========================================================
    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // Each case casts the holder to the class that onCreateViewHolder made for the same style.
        // A mismatch between the two switches throws ClassCastException.
        switch (viewType) {

            // ================= STYLE 0 =================
            case 0:
                // This holder exposes iconView, badgeView and overlayView rather than thumbnail,
                // overlay and container, and the click goes on overlayView.
                FolderSixHolder h0 = (FolderSixHolder) holder;
                // Glide.with(activity) ties the load to the activity's lifecycle. The row's
                // element is cast to String and used as the load source.
                Glide.with(activity)
                        .load((String) items.get(position))
                        .into(h0.iconView);
                // Rows are recycled, so visibility is set on every bind; otherwise a marker shown
                // for an earlier row could remain.
                h0.badgeView.setVisibility(View.GONE);
                // FolderClickListener takes the adapter first, then the position, then a style
                // code; styles 0 to 8 pass 6 to 12, 15 and 23. The position is fixed at bind time,
                // so the adapter must be notified when items change for listeners to receive
                // current positions.
                h0.overlayView.setOnClickListener(
                        new FolderClickListener(this,position,6)
                );
                break;

            // ================= STYLE 1 =================
            case 1:
                FolderSevenHolder h1 = (FolderSevenHolder) holder;
                Glide.with(activity)
                        .load((String) items.get(position))
                        .into(h1.thumbnail);
                h1.overlay.setVisibility(View.GONE);
                h1.container.setOnClickListener(
                        new FolderClickListener(this,position,7)
                );
                break;

            // ================= STYLE 2 =================
            case 2:
                FolderEightHolder h2 = (FolderEightHolder) holder;
                Glide.with(activity)
                        .load((String) items.get(position))
                        .into(h2.thumbnail);
                h2.overlay.setVisibility(View.GONE);
                h2.container.setOnClickListener(
                        new FolderClickListener(this,position,8)
                );
                break;

            // ================= STYLE 3 =================
            case 3:
                FolderNineHolder h3 = (FolderNineHolder) holder;
                Glide.with(activity)
                        .load((String) items.get(position))
                        .into(h3.thumbnail);
                h3.overlay.setVisibility(View.GONE);
                h3.container.setOnClickListener(
                        new FolderClickListener(this,position,9)
                );
                break;

            // ================= STYLE 4 =================
            case 4:
                FolderTenHolder h4 = (FolderTenHolder) holder;
                Glide.with(activity)
                        .load((String) items.get(position))
                        .into(h4.thumbnail);
                h4.overlay.setVisibility(View.GONE);
                h4.container.setOnClickListener(
                        new FolderClickListener(this,position,10)
                );
                break;

            // ================= STYLE 5 =================
            case 5:
                NatureImageHolder h5 = (NatureImageHolder) holder;
                Glide.with(activity)
                        .load((String) items.get(position))
                        .into(h5.thumbnail);

                // d_2.e is indexed by the same position as items, so it needs an entry for every
                // row. Its string is turned into the local file name that is checked below.
                String fileS = com.bumptech.glide.d_2.e.get(position).toString();

                StringBuilder sbS = new StringBuilder();
                // The directory follows the same Global.counter rule as the layout choice: 1
                // selects the square directory and anything else selects the portrait one.
                if (Global.counter == 1) {
                    sbS.append(Global.getNatureSquareDir(activity).getAbsolutePath().toString());
                } else {
                    sbS.append(Global.getNaturePortDir(activity).getAbsolutePath().toString());
                }

                // The path is directory, separator, then file name. For example, if the directory
                // is /d/n and Global.getFileName returns a.png, the checked path is /d/n/a.png.
                String pathS = sbS.append(File.separator)
                        .append(Global.getFileName(fileS))
                        .toString();

                // The overlay stays visible until the image exists locally
                if (!new File(pathS).exists()) {
                    h5.overlay.setVisibility(View.VISIBLE);
                } else {
                    h5.overlay.setVisibility(View.GONE);
                }

                // Code 11, even though the styles run 5 then 6; the codes do not follow the case
                // numbers.
                h5.container.setOnClickListener(
                        new FolderClickListener(this,position,11)
                );
                break;

            // ================= STYLE 6 =================
            case 6:
                FolderTwelveHolder h6 = (FolderTwelveHolder) holder;
                Glide.with(activity)
                        .load((String) items.get(position))
                        .into(h6.thumbnail);
                h6.overlay.setVisibility(View.GONE);
                h6.container.setOnClickListener(
                        new FolderClickListener(this,position,12)
                );
                break;

            // ================= STYLE 7 =================
            case 7:
                // This holder names its image photo and its marker badge.
                ImageCellHolder h7 = (ImageCellHolder) holder;
                Glide.with(activity)
                        .load((String) items.get(position))
                        .into(h7.photo);
                h7.badge.setVisibility(View.GONE);
                h7.container.setOnClickListener(
                        new FolderClickListener(this,position,15)
                );
                break;

            // ================= STYLE 8 =================
            case 8:
                // Code 23 for style 8; the listener goes on clickTarget rather than a container.
                FolderTwentyThreeHolder h8 = (FolderTwentyThreeHolder) holder;
                Glide.with(activity)
                        .load((String) items.get(position))
                        .into(h8.thumbnail);
                h8.badge.setVisibility(View.GONE);
                h8.clickTarget.setOnClickListener(
                        new FolderClickListener(this,position,23)
                );
                break;

            // ================= STYLE 9 =================
            case 9:
                // From style 9 on, ItemClickListener takes the position first, then a code, then
                // the adapter. Styles 9 to 14 and the default pass codes 1 to 7.
                ItemOneHolder h9 = (ItemOneHolder) holder;
                Glide.with(activity)
                        .load((String) items.get(position))
                        .into(h9.thumbnail);
                h9.badge.setVisibility(View.GONE);
                h9.clickTarget.setOnClickListener(
                        new ItemClickListener(position,1,this)
                );
                break;

            // ================= STYLE 10 =================
            case 10:
                ItemTwoHolder h10 = (ItemTwoHolder) holder;
                Glide.with(activity)
                        .load((String) items.get(position))
                        .into(h10.thumbnail);
                h10.badge.setVisibility(View.GONE);
                h10.clickTarget.setOnClickListener(
                        new ItemClickListener(position,2,this)
                );
                break;

            // ================= STYLE 11 =================
            case 11:
                ItemThreeHolder h11 = (ItemThreeHolder) holder;
                Glide.with(activity)
                        .load((String) items.get(position))
                        .into(h11.thumbnail);
                h11.badge.setVisibility(View.GONE);
                h11.clickTarget.setOnClickListener(
                        new ItemClickListener(position,3,this)
                );
                break;

            // ================= STYLE 12 =================
            case 12:
                ItemFourHolder h12 = (ItemFourHolder) holder;
                Glide.with(activity)
                        .load((String) items.get(position))
                        .into(h12.thumbnail);
                h12.badge.setVisibility(View.GONE);
                h12.clickTarget.setOnClickListener(
                        new ItemClickListener(position,4,this)
                );
                break;

            // ================= STYLE 13 =================
            case 13:
                WeddingImageHolder h13 = (WeddingImageHolder) holder;
                Glide.with(activity)
                        .load((String) items.get(position))
                        .into(h13.thumbnail);

                // PhotoPathStore.weddingBackgrounds is indexed by the same position as items, so it must
                // be at least as long.
                String file13 = PhotoPathStore.weddingBackgrounds.get(position).toString();

                // Square or portrait wedding directory, chosen by the same Global.counter test.
                StringBuilder sb13 = new StringBuilder();
                if (Global.counter == 1) {
                    sb13.append(Global.getWeddingSquareDir(activity).getAbsolutePath().toString());
                } else {
                    sb13.append(Global.getWeddingPortDir(activity).getAbsolutePath().toString());
                }

                String path13 = sb13.append(File.separator)
                        .append(Global.getFileName(file13))
                        .toString();

                // The badge stays visible while the file is absent from that directory and is
                // hidden once it exists. Both branches set it because the row may be recycled.
                if (!new File(path13).exists()) {
                    h13.badge.setVisibility(View.VISIBLE);
                } else {
                    h13.badge.setVisibility(View.GONE);
                }

                h13.clickTarget.setOnClickListener(
                        new ItemClickListener(position,5,this)
                );
                break;

            // ================= STYLE 14 =================
            case 14:
                ItemSixHolder h14 = (ItemSixHolder) holder;
                Glide.with(activity)
                        .load((String) items.get(position))
                        .into(h14.thumbnail);
                h14.badge.setVisibility(View.GONE);
                h14.clickTarget.setOnClickListener(
                        new ItemClickListener(position,6,this)
                );
                break;

            // ================= DEFAULT =================
            default:
                // Every style number not matched above binds here, so the holder created by the
                // default case of onCreateViewHolder must be a WorldPlacesImageHolder.
                WorldPlacesImageHolder holder1 = (WorldPlacesImageHolder) holder;
                Glide.with(activity)
                        .load((String) items.get(position))
                        .into(holder1.thumbnail);

                // The row's file name comes from c_2.s at the same position, so that source needs
                // at least as many entries as items.
                String originalValue = com.bumptech.glide.c_2.s.get(position).toString();

                StringBuilder sb = new StringBuilder();

                // Square or portrait world-places directory, chosen by the same Global.counter
                // test.
                if (Global.counter == 1) {
                    sb.append(Global.getWorldPlacesSquareDir(activity).getAbsolutePath().toString());
                } else {
                    sb.append(Global.getWorldPlacesPortDir(activity).getAbsolutePath().toString());
                }

                // The path is built like the other file-backed styles: directory, separator, then
                // the name from Global.getFileName.
                String localSelectedPath = sb.append(File.separator)
                        .append(Global.getFileName(originalValue))
                        .toString();

                // The badge is shown when the local copy is missing and hidden when it exists;
                // both branches run so that recycled rows are reset.
                if (!new File(localSelectedPath).exists()) {
                    holder1.badge.setVisibility(View.VISIBLE);
                } else {
                    holder1.badge.setVisibility(View.GONE);
                }

                // Code 7. As the last branch, this case needs no break.
                holder1.clickTarget.setOnClickListener(
                        new ItemClickListener(position,7,this)
                );
        }
    }

    // =========================================================
    // 👇 Count
    // =========================================================
    @Override
    public final int getItemCount() {
        // Every branch returns items.size(), so the count does not depend on the style; if items
        // is still null, this throws NullPointerException.
        switch (viewType) {
            case 0:  return items.size();
            case 1:  return items.size();
            case 2:  return items.size();
            case 3:  return items.size();
            case 4:  return items.size();
            case 5:  return items.size();
            case 6:  return items.size();
            case 7:  return items.size();
            case 8:  return items.size();
            case 9:  return items.size();
            case 10: return items.size();
            case 11: return items.size();
            case 12: return items.size();
            case 13: return items.size();
            case 14: return items.size();
            default: return items.size();
        }
    }
}
