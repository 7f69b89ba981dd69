/*
 * Callback that receives a selected path string; SavedImageAdapter keeps one per instance.
 */
package app.collage.ui;

public interface SelectionListener2 {
	void onSelected(String path);
}
