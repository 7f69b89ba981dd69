/*
 * Shows a grid of sticker or frame thumbnails, one row view per path in the items list, through an
 * adapter whose behaviour is chosen by the type field. getView inflates a fresh row and hides its
 * badge. It then tags the image view with a path string, loads the thumbnail with Glide and
 * attaches a ClickHandler built from this adapter and a per-type code. For types 0 and 1 the tag
 * and the image both come from items. For types 2, 3, 4 and any other value the tag comes from
 * PhotoPathStore.photoPaths and the context must be the matching grid activity.
 */
package app.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_CrazyEffect_GRID;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_GRID;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PhotoLab_GRID;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_TypoGraphy_GRID;

import java.io.File;
import java.util.ArrayList;

import store.PhotoPathStore;
import app.handlers.ClickHandler;

public final class StickerAdapter extends BaseAdapter {
    public Context context;
    /**
     * Both view fields are overwritten on every getView call, so they refer to the views of the
     * most recently built row, not to any particular position.
     */
    public ImageView imageView;
    public ArrayList<String> items;
    public ImageView badgeView;
    /**
     * Only the three-argument constructor assigns this layout; the other constructor leaves it 0.
     */
    public int itemLayout;
    /**
     * Selects the branch taken in every overridden method; the three-argument constructor always
     * fixes it at 1.
     */
    public final int type;
    /**
     * Stored as a plain Object and assigned only by the three-argument constructor.
     */
    public Object callback;

    /**
     * Builds a type-1 adapter over the given paths and creates the sticker directory on disk if it
     * is missing.
     */
    public StickerAdapter(Context context, ArrayList<String> arrayList, TextCallback callback) {
        super();
        this.type = 1;
        this.context = context;
        itemLayout = R.layout.grid_item_sticker;
        this.callback=callback;
        this.items = arrayList;
        // The directory is rebuilt from the string form of the path Global returns; the result of
        // mkdirs is ignored, so a failed creation goes unreported.
        File file = new File(Global.getStickerDir(context).toString());
        if(!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Sets only the type; context, items and itemLayout stay unset, so callers must assign these
     * public fields before getCount or getView runs, or those methods throw.
     */
    public StickerAdapter(int type) {
        super();
        this.type = type;
    }

    @Override
    public final int getCount() {
        switch (type) {
            case 0 :
                return items.size();
            case 1 :
                return items.size();
            case 2 :
                return items.size();
            case 3 :
                return items.size();
            case 4 :
                return items.size();
            default :
                return items.size();

        }
    }
    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {

        switch (type) {
            case 0:
                view = LayoutInflater.from(context).inflate(itemLayout, viewGroup, false);
                badgeView = (ImageView) view.findViewById(R.id.badgeImageView);
                imageView = (ImageView) view.findViewById(R.id.imageView);
                badgeView.setVisibility(View.GONE);
                // The tag carries the same path string that is loaded, so the click handler can
                // read the chosen path from the view it receives.
                imageView.setTag(items.get(i).toString());
                // Type 0 sets no placeholder, so the cell stays empty until Glide delivers the
                // image.
                Glide.with(context).load(items.get(i)).into(imageView);
                imageView.setOnClickListener(new ClickHandler(this, 2));
                return view;
            case 1 :
                view = LayoutInflater.from(context).inflate(itemLayout, viewGroup, false);
                badgeView = (ImageView) view.findViewById(R.id.badgeImageView);
                imageView = (ImageView) view.findViewById(R.id.imageView);
                badgeView.setVisibility(View.GONE);
                imageView.setTag(
                        items.get(i).toString());
                ((RequestBuilder) Glide.with(context)
                        .load(this.items.get(i)).placeholder(R.drawable.placeholder_frame))
                        .into(imageView);
                imageView.setOnClickListener(new ClickHandler(this, 3));
                return view;
            case 2 : {
                // The cast throws ClassCastException if this adapter is shown from any activity
                // other than the one each branch expects; the same holds in the branches below.
                ACT_CrazyEffect_GRID activity = (ACT_CrazyEffect_GRID) context;
                view = LayoutInflater.from(activity).inflate(itemLayout, viewGroup, false);
                badgeView = view.findViewById(R.id.badgeImageView);
                imageView = view.findViewById(R.id.imageView);
                badgeView.setVisibility(View.GONE);
                // The tag is read from PhotoPathStore.photoPaths while the image comes from items.
                // Index i must be valid in both lists.
                imageView.setTag(
                        PhotoPathStore.photoPaths.get(i).toString());
                ((RequestBuilder) Glide.with(activity)
                        .load(this.items.get(i)).placeholder(R.drawable.placeholder_decor))
                        .into(imageView);
                // Each branch passes a different code with the adapter (2, 3, 24, 26, 28 and 0),
                // and ClickHandler decides what a click does from it.
                imageView.setOnClickListener(new ClickHandler(this, 24));
                return view;
            }
            case 3 : {
                ACT_PHOTO_FRAME_GRID activity = (ACT_PHOTO_FRAME_GRID) context;
                view = LayoutInflater.from(activity).inflate(itemLayout, viewGroup, false);
                badgeView = (ImageView) view.findViewById(R.id.badgeImageView);
                imageView = (ImageView) view.findViewById(R.id.imageView);
                badgeView.setVisibility(View.GONE);
                imageView.setTag(
                        PhotoPathStore.photoPaths.get(i).toString());
                ((RequestBuilder) Glide.with(activity)
                        .load(this.items.get(i)).placeholder(
                                R.drawable.placeholder_frame))
                        .into(imageView);
                imageView.setOnClickListener(new ClickHandler(this, 26));
                return view;
            }
            case 4 : {
                ACT_PhotoLab_GRID activity = (ACT_PhotoLab_GRID) context;
                view = LayoutInflater.from(activity).inflate(itemLayout, viewGroup, false);
                badgeView = (ImageView) view.findViewById(R.id.badgeImageView);
                imageView = (ImageView) view.findViewById(R.id.imageView);
                badgeView.setVisibility(View.GONE);
                imageView.setTag(
                        PhotoPathStore.photoPaths.get(i).toString());
                ((RequestBuilder) Glide.with(activity)
                        .load(this.items.get(i)).placeholder(
                                R.drawable.placeholder_frame))
                        .into(imageView);
                imageView.setOnClickListener(new ClickHandler(this, 28));
                return view;
            }
            // Catches every type not handled above, including negative values, and treats it as
            // the typography grid.
            default : {
                ACT_TypoGraphy_GRID activity = (ACT_TypoGraphy_GRID) context;
                view = LayoutInflater.from(activity).inflate(itemLayout, viewGroup, false);
                badgeView = (ImageView) view.findViewById(R.id.badgeImageView);
                imageView = (ImageView) view.findViewById(R.id.imageView);
                badgeView.setVisibility(View.GONE);
                imageView.setTag(
                        PhotoPathStore.photoPaths.get(i).toString());
                ((RequestBuilder) Glide.with(activity)
                        .load(this.items.get(i)).placeholder(
                                R.drawable.placeholder_decor))
                        .into(imageView);
                imageView.setOnClickListener(new ClickHandler(this,0));
                return view;
            }
        }
    }

    @Override
    public final Object getItem(int i) {
        switch (type) {
            case 1 :
                return null;
            case 2 :
                return null;
            case 3 :
                return null;
            case 4 :
                return null;
            default :
                return null;
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (type) {
            case 1 :
                return 0;
            case 2 :
                return 0;
            case 3 :
                return 0;
            case 4 :
                return 0;
            default :
                return 0;
        }
    }
}
