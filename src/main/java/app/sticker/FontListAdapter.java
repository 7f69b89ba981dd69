/*
 * Fills a font picker with 26 rows, each a sample TextView drawn in a typeface loaded from assets
 * for that row's position. getView chooses the file extension by position, builds the asset path
 * from a shared prefix plus the position, and uses the position as the row's view id.
 * ItemClickListener uses the same position-to-extension table when a row is tapped, so the two
 * tables must stay in step.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker.Activity_Text;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public final class FontListAdapter extends BaseAdapter {

    public final Activity_Text activity;

    public FontListAdapter(Activity_Text activity) {
        super();
        this.activity = activity;
    }

    public final int getCount() {
        // Covers positions 0 to 25 in getView's switch; adding a font means changing the count and
        // both tables.
        return 26;
    }

    /**
     * Items carry no data and every id is 0, so callers work from the position alone.
     */
    public final Object getItem(int p0) {
        return null;
    }

    public final long getItemId(int p0) {
        return 0L;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A fresh row is inflated on every call; convertView is not used.
        View itemView = inflater.inflate(R.layout.row_font_text, null);
        TextView fontPreview = (TextView)itemView.findViewById(R.id.fontText);
        boolean lowerTtf = false;
        boolean otf = false;
        // Example: position 3 loads "assets_fonts/fnttxts_3.otf", position 6 loads
        // "fnttxts_6.ttf", and positions 2 and 5 fall to default and load "fnttxts_2.TTF" and
        // "fnttxts_5.TTF". The extension's letter case is part of the asset name.
        switch(position) {
            case 1:
            case 3:
            case 4:
            case 7:
            case 10:
            case 21:
            case 22:
                otf = true;
                break;
            case 0:
            case 6:
            case 8:
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 23:
            case 24:
            case 25:
                lowerTtf = true;
                break;
            default:
                break;
        }

        Context context = this.activity;
        Typeface typeface;
        if (lowerTtf) {
            StringBuilder path = new StringBuilder();
            path.append("assets_fonts/fnttxts_");
            path.append(position);
            path.append(".ttf");
            typeface = Typeface.createFromAsset(context.getAssets(), path.toString());
        } else if (otf) {
            StringBuilder path = new StringBuilder();
            path.append("assets_fonts/fnttxts_");
            path.append(position);
            path.append(".otf");
            typeface = Typeface.createFromAsset(context.getAssets(), path.toString());
        } else {
            StringBuilder path = new StringBuilder();
            path.append("assets_fonts/fnttxts_");
            path.append(position);
            path.append(".TTF");
            typeface = Typeface.createFromAsset(context.getAssets(), path.toString());
        }

        fontPreview.setTypeface(typeface);
        // The row's id is set to its position.
        fontPreview.setId(position);
        return itemView;
    }
}
