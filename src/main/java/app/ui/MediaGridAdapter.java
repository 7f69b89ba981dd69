/*
 * Backs several image grids and two effect lists with one adapter class, branching every adapter
 * call on viewType. The activity-specific constructors fix the type and start with an empty path
 * list, so nothing shows until items is filled. The int constructor leaves source, items and
 * inflater null, and only it can produce types 3 and 4, so those fields must be assigned before
 * the adapter is used. Grid cells load their image path through Glide. Tapping a cell hands the
 * position, a code and this adapter to a click listener.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Creation;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Square;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect.AlvoLiaActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect.PCPE_ACT_41;

import java.util.ArrayList;

import app.gallery.ItemClickListener;
import app.filter.ImagePair;
import app.filter.ViewHolder;
import app.model.EffectItem;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

/**
 * Grid adapter whose behaviour is chosen by viewType. For 0, 1, 2, 5 and 6, source is the owning
 * activity, items is an ArrayList of image path strings and inflater is a LayoutInflater. For 3,
 * source is a String[] of labels, inflater is an int[] of drawable ids and items is a
 * FragmentActivity. For 4, source is an EffectItem[], items is a FragmentActivity and inflater is
 * a LayoutInflater.
 */
public final class MediaGridAdapter
        extends BaseAdapter {
    // What the other fields hold depends on this value.
    public final int viewType;
    public Object source;
    public Object items;
    public Object inflater;

    /**
     * Leaves source, items and inflater null, so getCount or getView throws NullPointerException
     * until they are set.
     */
    public MediaGridAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    /**
     * Type 6 is served by the default branches, since no case names 6.
     */
    public MediaGridAdapter(PCPE_ACT_41 source, PCPE_ACT_41 context) {
        super();
        viewType = 6;
        this.source = source;
        items = new ArrayList();
        inflater = LayoutInflater.from(context);
    }

    public MediaGridAdapter(AlvoLiaActivity source, AlvoLiaActivity context) {
        super();
        viewType = 5;
        this.source = source;
        items = new ArrayList();
        inflater = LayoutInflater.from(context);
    }

    public MediaGridAdapter(Activity_Creation source, Activity_Creation context) {
        super();
        viewType = 0;
        this.source = source;
        items = new ArrayList();
        inflater = LayoutInflater.from(context);
    }

    public MediaGridAdapter(Activity_Land source, Activity_Land context) {
        super();
        viewType = 1;
        this.source = source;
        items = new ArrayList();
        inflater = LayoutInflater.from(context);
    }

    public MediaGridAdapter(Activity_Square source, Activity_Square context) {
        super();
        viewType = 2;
        this.source = source;
        items = new ArrayList();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Type 3 counts drawable ids, so its label array must be at least as long or getView fails on
     * a missing label. Type 4 counts effects, and every other type, 6 included, counts paths.
     */
    public final int getCount() {
        switch (viewType) {
            default: {
                return ((ArrayList) items).size();
            }
            case 0: {
                return ((ArrayList) items).size();
            }
            case 1: {
                return ((ArrayList) items).size();
            }
            case 2: {
                return ((ArrayList) items).size();
            }
            case 3: {
                return ((int[]) inflater).length;
            }
            case 4: {
                return ((EffectItem[]) source).length;
            }
            case 5:
                
                return ((ArrayList) items).size();
        }
    }

    /**
     * Only type 4 exposes data here, returning the EffectItem at n; every other type returns null.
     */
    public final Object getItem(int n) {
        switch (viewType) {
            default: {
                return null;
            }
            case 0: {
                return null;
            }
            case 1: {
                return null;
            }
            case 2: {
                return null;
            }
            case 3: {
                return null;
            }
            case 4: {
                return ((EffectItem[]) source)[n];
            }
            case 5:
            
                return null;
        }
    }

    /**
     * Type 3 returns 0 for every row, so its ids do not tell rows apart; all other types use the
     * position.
     */
    public final long getItemId(int n) {
        int type = viewType;
        long l = n;
        switch (type) {
            default: {
                return l;
            }
            case 0: {
                return l;
            }
            case 1: {
                return l;
            }
            case 2: {
                return l;
            }
            case 3: {
                return 0L;
            }
            case 4: {
                return l;
                
            }
            case 5:
                
                return l;
        }
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ImagePair imagePair;

        int type = viewType;
        // Types 1, 2, 5 and 6 build a fresh cell on every call and ignore convertView. Types 3 and
        // 4 recycle it, with a holder stored as the view's tag.
        if (type != 0) {
            EffectItem effectItem;
            // Only the returning cases 3 and 4 replace this layout, so the fall-through path below
            // always inflates the grid cell.
            int layoutId = R.layout.item_grid_image;
            switch (type) {
                case 1: {
                    View itemView = ((LayoutInflater) inflater).inflate(layoutId, parent, false);
                    ImageView imageView = (ImageView) itemView.findViewById(R.id.imgGridItem);
                    // The fully qualified app.ui.ItemClickListener used by types 0, 1 and 2 is a
                    // different class from the imported app.gallery.ItemClickListener used by 5
                    // and 6. The single-type import takes precedence over the same-package class
                    // for the short name.
                    imageView.setOnClickListener(new app.ui.ItemClickListener(position, type, this));
                    // Glide.with ties the load to the activity's lifecycle, and the path at this
                    // position is the image source.
                    Glide.with((Activity_Land) source).load((String) ((ArrayList) items).get(position)).into(imageView);
                    return itemView;
                }
                case 2: {
                    View itemView = ((LayoutInflater) inflater).inflate(layoutId, parent, false);
                    ImageView imageView = (ImageView) itemView.findViewById(R.id.imgGridItem);
                    imageView.setOnClickListener(new app.ui.ItemClickListener(position, type, this));
                    Glide.with((Activity_Square) source).load((String) ((ArrayList) items).get(position)).into(imageView);
                    return itemView;
                }
                case 3: {
                    FragmentActivity activity = (FragmentActivity) items;
                    ViewHolder holder;
                    // Inflates and caches the text and image views only for a new row; a recycled
                    // row reuses the holder from its tag.
                    if (convertView == null) {
                        layoutId = R.layout.item_effect_label;
                        convertView = activity.getLayoutInflater().inflate(layoutId, parent, false);
                        holder = new ViewHolder();
                        holder.textView = ((TextView) convertView.findViewById(R.id.effectLabel));
                        holder.imageView = ((ImageView) convertView.findViewById(R.id.effectLabelImage));
                        convertView.setTag(holder);
                    } else {
                        holder = (ViewHolder) convertView.getTag();
                    }
                    holder.textView.setText(((String[]) source)[position]);
                    // The label and the drawable come from parallel arrays indexed by the same
                    // position.
                    holder.imageView.setImageDrawable(activity.getResources().getDrawable(((int[]) inflater)[position]));
                    return convertView;
                }
                case 4: {
                    layoutId = R.layout.item_effect_badge;
                    if (convertView == null) {
                        // Inflated without a parent, unlike the other types, so layout parameters
                        // declared on the layout's root are not applied.
                        convertView = ((LayoutInflater) inflater).inflate(layoutId, null);
                        imagePair = new ImagePair();
                        imagePair.firstImage = (ImageView) convertView.findViewById(R.id.effectImage);
                        imagePair.secondImage = (ImageView) convertView.findViewById(R.id.effectBadge);
                        convertView.setTag(imagePair);
                    } else {
                        imagePair = (ImagePair) convertView.getTag();
                    }
                    Glide.with((FragmentActivity) items).load(((EffectItem[]) source)[position].image).into(imagePair.firstImage);
                    effectItem = ((EffectItem[]) source)[position];
                    // Both directions are set because a recycled row may still carry the other
                    // state. 4 is View.INVISIBLE and 0 is View.VISIBLE, so the badge keeps its
                    // space either way, and a badge that is GONE is left untouched.
                    if (effectItem.badge > 0) {
                        if (imagePair.secondImage.getVisibility() == 4) {
                            imagePair.secondImage.setVisibility(0);
                        }
                    } else {
                        if (imagePair.secondImage.getVisibility() == 0) {
                            imagePair.secondImage.setVisibility(4);
                        }
                    }
                    return convertView;
                }
                case 5: {
                    View itemView = ((LayoutInflater) inflater).inflate(layoutId, parent, false);
                    ImageView imageView = (ImageView) itemView.findViewById(R.id.imgGridItem);
                    // Type 5 passes the fixed code 9 rather than its view type.
                    imageView.setOnClickListener(new ItemClickListener(position, 9, this));
                    Glide.with((AlvoLiaActivity) source).load((String) ((ArrayList) items).get(position)).into(imageView);
                    return itemView;
                }
                default:break;
            }
            // Reached by type 6 and by any value outside 0 to 5, which pass code 16 to the
            // listener.
            View itemView = ((LayoutInflater) inflater).inflate(layoutId, parent, false);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.imgGridItem);
            imageView.setOnClickListener(new ItemClickListener(position, 16, this));
            Glide.with((PCPE_ACT_41) source).load((String) ((ArrayList) items).get(position)).into(imageView);
            return itemView;
        }

        // Type 0 uses its own creation cell layout but otherwise matches types 1 and 2, including
        // the app.ui listener called with its view type.
        View itemView = ((LayoutInflater) inflater).inflate(R.layout.item_creation, parent, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imgGridItem);
        imageView.setOnClickListener(new app.ui.ItemClickListener(position, type, this));
        Glide.with((Activity_Creation) source).load((String) ((ArrayList) items).get(position)).into(imageView);
        return itemView;
    }
}
