/*
 * Holds a category panel's state: the item groups, the index of the shown group, that group's
 * adapter and list, and a tracker of picked items, newest first. ItemAdapter shows each item's
 * string form in a plain TextView.
 */
package filter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Minimal form of the category panel that ItemClickListener kind 3 switches (its owner is not in
 * this code): groups of items, the shown group's adapter and list, and a tracker of picked items.
 */
public class FilterPanel {
    public final Tracker tracker = new Tracker();
    public Object currentItem;
    public int selectedIndex;
    public Object[][] groups;
    public ItemAdapter itemAdapter;
    public ListView itemList;

    public void loadGroups() {
        // Starts with no groups, so every group index is out of range until groups is replaced.
        groups = new Object[0][];
    }

    /** Most recently picked items first. */
    public static class Tracker {
        public final ArrayList<Object> recent = new ArrayList<>();

        public void record(Object item) {
            // Removing first keeps one entry per item, matched by equals: recording B into [A, B,
            // C] gives [B, A, C].
            recent.remove(item);
            recent.add(0, item);
        }
    }

    /** Shows one group's items as text rows. */
    public static class ItemAdapter extends BaseAdapter {
        public Object[] items = new Object[0];

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView only if it is a TextView. Null items show as the text null.
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            view.setText(String.valueOf(items[position]));
            return view;
        }
    }
}
