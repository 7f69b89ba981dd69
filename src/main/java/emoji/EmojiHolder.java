/*
 * Holds one emoji row's views so that binding can reuse them without lookups. The fields stay null
 * until the code that creates the holder sets them.
 */
package emoji;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the emoji background list. The creator assigns the four views after inflating the row.
 */
public final class EmojiHolder extends RecyclerView.ViewHolder {
    public View clickTarget;
    public ImageView thumbnail;
    public ImageView badge;
    public ImageView selectedBadge;

    public EmojiHolder(View view) {
        super(view);
    }
}
