/*
 * Adapter showing one square icon per row, for Act_ExitApp in mode 0 or Act_SponsoredApp in any
 * other mode. The row count comes from the images list given to the constructor, while each row's
 * icon source is read from AppListStore.icons at the same position and loaded with Glide. Each row
 * gets its position as an Integer tag and a ClickHandler built with code 15 or 16.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import store.AppListStore;
import com.bumptech.glide.Glide;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_ExitApp;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_SponsoredApp;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;
import app.handlers.ClickHandler;

import java.util.ArrayList;

public final class SponsoredImageAdapter extends BaseAdapter {
    /**
     * 0 selects the Act_ExitApp cast and click code 15; every other value selects Act_SponsoredApp
     * and code 16. Count, item and id results do not depend on it.
     */
    public final int mode;
    public final Activity activity;
    /**
     * Only its size is used, as the row count; the icons themselves come from AppListStore.icons.
     */
    public final ArrayList images;

    public SponsoredImageAdapter(Activity activity, ArrayList images, int i) {
        mode = i;
        this.activity = activity;
        this.images = images;
    }

    @Override
    public final int getCount() {
        switch (mode) {
            case 0:
                return images.size();
            default:
                return images.size();
        }
    }

    @Override
    public final Object getItem(int i) {
        // Rows expose no item object and every id is 0, so a caller gets nothing beyond the
        // position itself.
        switch (mode) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (mode) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater;
        ImageView img1;
        ImageView img2;
        // A new row is inflated on every call and convertView is never reused; the incoming
        // convertView, possibly null, is returned only if inflation throws before it is
        // reassigned.
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                // The cast sits outside the try, so an activity of the wrong type for the mode
                // throws ClassCastException out of getView.
                Act_ExitApp exitActivity = (Act_ExitApp) activity;
                try {
                    inflater = (LayoutInflater) exitActivity.getSystemService("layout_inflater");
                    convertView = inflater.inflate(R.layout.item_sponsored_image, null);
                    img1 = (ImageView) convertView.findViewById(R.id.ivicon);
                    // The side is screen width divided by 3.3 and truncated: a 1080-pixel width
                    // gives 327 pixels for both width and height.
                    img1.getLayoutParams().width = (int) (((double) exitActivity.screenWidth) / 3.3d);
                    img1.getLayoutParams().height = (int) (((double) exitActivity.screenWidth) / 3.3d);
                    // If AppListStore.icons has fewer entries than images, get(position) throws,
                    // the empty catch swallows it, and the row is returned with no tag and no
                    // click listener.
                    Glide.with(exitActivity.getApplicationContext()).load((String) AppListStore.icons.get(position)).into(img1);
                    convertView.setTag(Integer.valueOf(position));
                    convertView.setOnClickListener(new ClickHandler(this, 15));
                } catch (Exception ignored) {
                }
                return convertView;
            default:
                // Same steps as mode 0, differing only in using Act_SponsoredApp's screenWidth and
                // click code 16.
                Act_SponsoredApp sponsoredActivity = (Act_SponsoredApp) activity;
                try {
                    inflater = (LayoutInflater) sponsoredActivity.getSystemService("layout_inflater");
                    convertView = inflater.inflate(R.layout.item_sponsored_image, null);
                    img2 = (ImageView) convertView.findViewById(R.id.ivicon);
                    img2.getLayoutParams().width = (int) (((double) sponsoredActivity.screenWidth) / 3.3d);
                    img2.getLayoutParams().height = (int) (((double) sponsoredActivity.screenWidth) / 3.3d);
                    Glide.with(sponsoredActivity.getApplicationContext()).load((String) AppListStore.icons.get(position)).into(img2);
                    convertView.setTag(Integer.valueOf(position));
                    convertView.setOnClickListener(new ClickHandler(this, 16));
                } catch (Exception ignored) {
                }
                return convertView;
        }
    }
}
