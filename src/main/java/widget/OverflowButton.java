/*
 * An AppCompatImageView with a public link to its MenuPresenter, null until assigned after
 * construction, so the button can reach the overflow popup.
 */
package widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The overflow ("more") button of an action menu, tied to its presenter (AppCompat keeps this
 * button class private).
 */
public class OverflowButton extends AppCompatImageView {
    public MenuPresenter presenter;

    public OverflowButton(Context context) {
        super(context);
    }
}
