/*
 * Reacts to global layout passes for five kinds of target, picked by kind: a cascading popup (0),
 * a single-list popup (1), a spinner (2), a dropdown popup (3) and, for any other kind, a maskable
 * frame layout. For kinds 0 and 1 a non-modal popup is dismissed once its anchor is null or hidden
 * and otherwise shown again after the layout change. Kind 3 recomputes and shows the dropdown
 * while its anchor is on screen. Kinds 2 and the default run once and then unregister this
 * listener from their view tree observer.
 */
package app.listener;

import android.view.View;
import android.view.ViewTreeObserver;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect.MaskableFrameLayout;

import java.util.ArrayList;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

import widget.DropdownPopup;

// Global layout callback shared by several popups and views; kind selects the target type.
public final class LayoutListener
        implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Must match the runtime type of target, since each case casts target without checking it.
     */
    public final int kind;

    public final Object target;

    public LayoutListener(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {

        switch (this.kind) {

            case 0: {

                CascadingPopup cascadingPopup = (CascadingPopup) this.target;

                // Only the first showing menu's window decides modality for the whole cascade; an
                // empty list skips the case entirely.
                if (cascadingPopup.isShowing() && cascadingPopup.showingMenus.size() > 0 && !((PopupEntry) cascadingPopup.showingMenus.get(0)).window.isModal()) {

                    View anchor = cascadingPopup.shownAnchor;

                    if (anchor == null || !anchor.isShown()) {

                        cascadingPopup.dismiss();
                    } else {

                        // Calling show again on each nested window, in list order, re-shows every
                        // level of the cascade after the layout change.
                        for (PopupEntry entry : (ArrayList<PopupEntry>) cascadingPopup.showingMenus) {

                            entry.window.show();
                        }
                    }
                }

                return;
            }

            case 1: {

                DialogButtonListener standardPopup = (DialogButtonListener) this.target;

                if (standardPopup.isShowing()) {

                    ListPopupWindow popup = standardPopup.popup;

                    if (!popup.isModal()) {

                        View anchor2 = standardPopup.shownAnchor;

                        if (anchor2 == null || !anchor2.isShown()) {

                            standardPopup.dismiss();
                        } else {

                            popup.show();
                        }
                    }
                }

                return;
            }

            case 2: {

                AppCompatSpinner spinner = (AppCompatSpinner) this.target;

                // One-shot: shows the popup if it is not already up, then unregisters itself so
                // later layouts do nothing.
                // performClick shows the spinner's popup when it is not already up.
                spinner.performClick();

                ViewTreeObserver observer = spinner.getViewTreeObserver();

                // If the spinner has no observer, the listener is not removed and the click
                // repeats on later layouts.
                if (observer != null) {

                    observer.removeOnGlobalLayoutListener(this);
                }

                return;
            }

            case 3: {

                DropdownPopup dropdown = (DropdownPopup) this.target;

                View anchor = dropdown.spinnerView;

                // getGlobalVisibleRect fills visibleRect and returns false when no part of the
                // anchor is visible, which dismisses the dropdown just as a detached anchor does.
                if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(dropdown.visibleRect)) {

                    // The content width is computed first, so show uses the value from this layout
                    // pass.
                    dropdown.computeContentWidth();

                    dropdown.show();
                } else {
                    dropdown.dismiss();
                }

                return;
            }
            default: {

                MaskableFrameLayout maskableFrameLayout = (MaskableFrameLayout) this.target;

                // A cached observer that is no longer alive cannot remove listeners, so a fresh
                // one is fetched from the view before use.
                if (!maskableFrameLayout.observer.isAlive()) {

                    maskableFrameLayout.observer = maskableFrameLayout.getViewTreeObserver();
                }

                ViewTreeObserver observer = maskableFrameLayout.observer;

                if (observer != null) {

                    observer.removeOnGlobalLayoutListener(this);
                }else {
                    MaskableFrameLayout.log("GlobalLayoutListener not removed as ViewTreeObserver is not valid");
                }

                // The mask is rebuilt from the stored mask and applied whether or not the listener
                // could be unregistered.
                maskableFrameLayout.applyMask(maskableFrameLayout.buildMask(maskableFrameLayout.mask));

            }
        }
    }
}
