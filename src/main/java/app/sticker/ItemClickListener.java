/*
 * Handles list item clicks for four kinds of owner, chosen by kind. Kind 0 applies the font asset
 * for the tapped position to the activity's preview text. Kind 1 finishes a DropdownTextView
 * selection and forwards the click to that view's own listener. Kind 2 selects the tapped item in
 * a SpinnerPopup's spinner. Any other kind switches a FilterPanel to the tapped group. The owner
 * is cast to the type its kind implies, so the constructor pair must match.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker.Activity_Text;

import filter.FilterPanel;
import androidx.appcompat.widget.ListPopupWindow;
import popup.SpinnerPopup;
import textfield.DropdownTextView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    public final Object owner;

    public final int kind;

    public ItemClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (kind) {
            case 0:
                // font list item
                Activity_Text textActivity = (Activity_Text) owner;
                // lowerTtf starts true and is cleared only for the .otf positions and for default,
                // matching FontListAdapter.getView. Position 7 loads "fnttxts_7.otf", and position
                // 2 loads "fnttxts_2.TTF".
                boolean lowerTtf = true;
                int otfFont;
                switch (position) {
                    case 1:
                    case 3:
                    case 4:
                    case 7:
                    case 10:
                    case 21:
                    case 22:
                        otfFont = 1;
                        lowerTtf = false;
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
                        otfFont = 0;
                        break;
                    default:
                        otfFont = 0;
                        lowerTtf = false;
                        break;
                }

                Typeface typeface;
                if (lowerTtf) {
                    Context ttfContext = (Context) textActivity;
                    StringBuilder ttfPath = new StringBuilder();
                    ttfPath.append("assets_fonts/fnttxts_");
                    ttfPath.append(position);
                    ttfPath.append(".ttf");
                    typeface = Typeface.createFromAsset(ttfContext.getAssets(), ttfPath.toString());
                } else if (otfFont != 0) {
                    Context otfContext = (Context) textActivity;
                    StringBuilder otfPath = new StringBuilder();
                    otfPath.append("assets_fonts/fnttxts_");
                    otfPath.append(position);
                    otfPath.append(".otf");
                    typeface = Typeface.createFromAsset(otfContext.getAssets(), otfPath.toString());
                } else {
                    Context upperTtfContext = (Context) textActivity;
                    StringBuilder upperTtfPath = new StringBuilder();
                    upperTtfPath.append("assets_fonts/fnttxts_");
                    upperTtfPath.append(position);
                    upperTtfPath.append(".TTF");
                    typeface = Typeface.createFromAsset(upperTtfContext.getAssets(), upperTtfPath.toString());
                }

                // Only the preview's typeface changes here; the chosen position is not stored.
                textActivity.previewText.setTypeface(typeface);
                break;
            case 1:
                // AutoCompleteTextView dropdown item click callback
                DropdownTextView textView = (DropdownTextView) owner;
                View selectedView = null;
                Object selectedItem;
                // With a negative position, the item comes from the popup's current selection
                // while it is showing, and is null otherwise.
                if (position < 0) {
                    ListPopupWindow shownPopup = textView.popup;
                    if (shownPopup.isShowing()) {
                        selectedItem = shownPopup.getSelectedItem();
                    } else {
                        selectedItem = null;
                    }
                } else {
                    selectedItem = textView.getAdapter().getItem(position);
                }

                // The chosen item, which may be null, is handed to selectItem before any listener
                // runs.
                DropdownTextView.selectItem(textView, selectedItem);
                AdapterView.OnItemClickListener listener = textView.getOnItemClickListener();
                ListPopupWindow dropdown = textView.popup;
                if (listener != null) {
                    // When the row view or the position is missing, view, position and id are
                    // refilled from the popup's selection. If the popup is hidden they become
                    // null, -1 and Long.MIN_VALUE.
                    if (view == null || position < 0) {
                        if (dropdown.isShowing()) {
                            selectedView = dropdown.getSelectedView();
                        }
                        view = selectedView;

                        if (dropdown.isShowing()) {
                            position = dropdown.getSelectedItemPosition();
                        } else {
                            position = -1;
                        }

                        if (dropdown.isShowing()) {
                            id = dropdown.getSelectedItemId();
                        } else {
                            id = Long.MIN_VALUE;
                        }
                    }
                    // The listener receives the popup's ListView as the parent, not the
                    // AdapterView that delivered this click.
                    listener.onItemClick(dropdown.getListView(), view, position, id);
                }

                // The popup is dismissed after the listener returns, whether or not a listener
                // exists.
                dropdown.dismiss();
                break;
            case 2:
                // spinner dropdown item click callback
                SpinnerPopup spinnerPopup = (SpinnerPopup) owner;
                // The selection is set first, so the spinner already shows the choice when
                // performItemClick notifies its listener; the id comes from the popup's adapter.
                spinnerPopup.spinner.setSelection(position);
                AdapterView spinnerView = spinnerPopup.spinner;
                if (spinnerView.getOnItemClickListener() != null) {
                    spinnerView.performItemClick(view, position, spinnerPopup.adapter.getItemId(position));
                }

                spinnerPopup.dismiss();
                break;
            default:
                // filter list item click callback
                FilterPanel panel = (FilterPanel) owner;
                // The current item is recorded on every click, even when the same group is tapped
                // again.
                panel.tracker.record(panel.currentItem);
                int previousIndex = panel.selectedIndex;
                // Only a change of group swaps the data: the groups are loaded on first use, the
                // adapter takes groups[position], and the list scrolls to the top before it is
                // notified. With selectedIndex 2, tapping 2 skips all of this.
                if (previousIndex != position) {
                    if (panel.groups == null) {
                        panel.loadGroups();
                    }

                    panel.itemAdapter.items = panel.groups[position];
                    panel.itemList.smoothScrollToPosition(0);
                    panel.itemAdapter.notifyDataSetChanged();
                }

                // Always stored, so the next click compares against this position.
                panel.selectedIndex = position;
                break;
        }
    }

}
