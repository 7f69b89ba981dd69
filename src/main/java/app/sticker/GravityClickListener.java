/*
 * Sets the preview text's alignment when a button in the gravity dialog built by
 * StickerOptionsListener is pressed; the option given at construction, not the which argument,
 * picks the value.
 */
package app.sticker;

import android.content.DialogInterface;

public final class GravityClickListener implements android.content.DialogInterface.OnClickListener {

    public final StickerOptionsListener parent;
    public final int option;

    public GravityClickListener(StickerOptionsListener parent, int option) {
        this.option = option;
        this.parent = parent;
    }

    public final void onClick(DialogInterface dialog, int which) {
        int selected = option;
        // Option 0 (the RIGHT button) sets 5, option 1 (CENTER) sets 17, and any other option (the
        // LEFT button) sets 3.
        if (selected != 0) {
            if (selected != 1) {
                parent.activity.previewText.setGravity(3);
            } else {
                parent.activity.previewText.setGravity(17);
            }
        } else {
            parent.activity.previewText.setGravity(5);
        }


    }

}
