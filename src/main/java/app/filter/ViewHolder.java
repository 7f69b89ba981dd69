/*
 * Groups one ImageView and one TextView in public mutable fields, null until set.
 */
package app.filter;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder {
	public ImageView imageView;
	public TextView textView;
}
