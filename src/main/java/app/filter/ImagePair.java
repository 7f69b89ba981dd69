/*
 * Pairs two ImageView references in public mutable fields, null until assigned.
 */
package app.filter;

import android.widget.ImageView;

public final class ImagePair {
	public ImageView firstImage;

	public ImageView secondImage;

}
