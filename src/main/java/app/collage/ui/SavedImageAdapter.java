/*
 * Fills a list of saved pictures, one row per entry of items, for a mode fixed at construction.
 * The constructor picks the row layout and creates the mode's output folders. getView then loads
 * each picture with Glide and tags the image with the matching entry of PhotoPathStore.photoPaths.
 * It shows a marker when no file of the same name is in the mode's folder, and it wires a per-mode
 * click handler that receives this adapter. getCount, getItem and getItemId give the same answer
 * in every mode.
 */
package app.collage.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.handlers.ClickHandler;
import store.PhotoPathStore;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.io.File;
import java.util.ArrayList;

public final class SavedImageAdapter extends BaseAdapter {
	public int layoutId;
	public ArrayList items;
	public Context context;
	public SelectionListener2 listener;
	public String b_path;
	public ImageView imageView;
	public ProgressDialog t_progress;
	public ImageView ivImage;
	/**
	 * In the constructor only 2 and 3 have their own branches and any other value takes the
	 * default. In getView, 0, 1 and 2 have their own branches and every other value, 3 included,
	 * takes the default.
	 */
	public final int mode;

	/**
	 * Sets mode 1 only; context, items and layoutId keep their default values, so they must be
	 * filled before getCount or getView run.
	 */
	public SavedImageAdapter() {
		this.mode = 1;
	}

	public SavedImageAdapter(Context context, ArrayList images, SelectionListener2 listener, int mode) {
		this.mode = mode;
		// Each branch sets the layout and makes sure the mode's two folders exist before any row
		// is built; mkdirs also creates missing parent folders.
		switch (mode) {
		default:
			this.context = context;
			layoutId = R.layout.row_saved_photo_show;
			this.listener = listener;
			this.items = images;
			File b_dir = new File(Global.getCrazyEffectDir(context).toString());
			if (!b_dir.exists()) {
				b_dir.mkdirs();
			}
			File file = new File(Global.getCrazyEffectShowDir(context).toString());
			if (!file.exists()) {
				file.mkdirs();
			}
			break;
		case 2:
			this.context = context;
			layoutId = R.layout.row_saved_photo_show_colleg;
			this.listener = listener;
			this.items = images;
			File c_dir = new File(Global.getPhotoLabDir(context).toString());
			if (!c_dir.exists()) {
				c_dir.mkdirs();
			}
			File file2 = new File(Global.getPhotoLabShowDir(context).toString());
			if (!file2.exists()) {
				file2.mkdirs();
			}
			break;
		case 3:
			this.context = context;
			layoutId = R.layout.row_saved_photo_show;
			this.listener = listener;
			this.items = images;
			File d_dir = new File(Global.getTypographyDir(context).toString());
			if (!d_dir.exists()) {
				d_dir.mkdirs();
			}
			File file3 = new File(Global.getTypographyShowDir(context).toString());
			if (!file3.exists()) {
				file3.mkdirs();
			}
			break;
		}
	}

	@Override
	public final int getCount() {

		// Every mode returns items.size(), so items sets how many rows getView is asked for, and
		// photoPaths must hold at least that many entries.
		switch (this.mode) {
		case 1:
			return items.size();
		case 2:
			return items.size();
		case 3:
			return items.size();
		default:
			return items.size();
		}

	}

	@Override
	public final Object getItem(int position) {

		switch (this.mode) {
		case 1:
			return null;
		case 2:
			return null;
		case 3:
			return null;
		default:
			return null;
		}

	}

	@Override
	public final long getItemId(int position) {

		switch (this.mode) {
		case 1:
			return 0;
		case 2:
			return 0;
		case 3:
			return 0;
		default:
			return 0;
		}
	}

	/**
	 * The branch taken is chosen by mode, not by the row; only the folder searched, the
	 * placeholder and the click handler differ between branches.
	 */
	@Override
	public final View getView(int i, View convertView, ViewGroup viewGroup) {
		// the marker icon shows while the picture has no copy in the output folder
		switch (this.mode) {
		case 0:
			// A new row is inflated on every call and replaces the incoming convertView. ivImage
			// and imageView are overwritten on each call, so afterwards they refer to the last row
			// built.
			convertView = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
			ivImage = (ImageView) convertView.findViewById(R.id.iv_faw);
			imageView = (ImageView) convertView.findViewById(R.id.photo_image);
			// The tag and the marker check read PhotoPathStore.photoPaths, but the picture shown comes
			// from items. Both are indexed by i, so the two lists must keep the same order and
			// paths must be at least as long as items.
			String a_path = ((String) PhotoPathStore.photoPaths.get(i)).toString();
			String replaceAll = Global.getCrazyEffectDir(context).getAbsolutePath().toString();
			String rm_pre = File.separator;
			String r_ext = Global.getFileName(a_path);
			// The file name from Global.getFileName is joined to the folder path with
			// File.separator, so folder /a/b and name c.jpg give /a/b/c.jpg.
			File updatefile1 = new File(replaceAll + rm_pre + r_ext);
			if (!updatefile1.exists()) {
				// 0 is View.VISIBLE and 8 is View.GONE, so the marker takes no space when the copy
				// exists.
				ivImage.setVisibility(0);
			} else {
				ivImage.setVisibility(8);
			}
			// Glide shows placeholder_decor until the string from items.get(i) has loaded; entries
			// of items are cast to String, so they must be strings.
			imageView.setTag(((String) PhotoPathStore.photoPaths.get(i)).toString());
			((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load((String) items.get(i)).placeholder(R.drawable.placeholder_decor)).into(imageView);
			// Each branch gives the handler this adapter plus its own code: 25 here, 27 and 29 in
			// the next branches, and 1 for ClickActionListener in the default branch.
			imageView.setOnClickListener(new ClickHandler(this, 25));
			break;
		case 1:
			convertView = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
			ivImage = (ImageView) convertView.findViewById(R.id.iv_faw);
			imageView = (ImageView) convertView.findViewById(R.id.photo_image);
			String e_path = ((String) PhotoPathStore.photoPaths.get(i)).toString();
			// Mode 1 looks for the copy in the photo frame folder and uses placeholder_frame while
			// loading.
			String e_replaceAll = Global.getPhotoFrameDir(context).getAbsolutePath().toString();
			String e_rm_pre = File.separator;
			String e_r_ext = Global.getFileName(e_path);
			File updatefile4 = new File(e_replaceAll + e_rm_pre + e_r_ext);
			if (!updatefile4.exists()) {
				ivImage.setVisibility(0);
			} else {
				ivImage.setVisibility(8);
			}
			imageView.setTag(((String) PhotoPathStore.photoPaths.get(i)).toString());
			((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load((String) items.get(i)).placeholder(R.drawable.placeholder_frame)).into(imageView);
			imageView.setOnClickListener(new ClickHandler(this, 27));
			break;
		case 2:
			convertView = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
			ivImage = (ImageView) convertView.findViewById(R.id.iv_faw);
			imageView = (ImageView) convertView.findViewById(R.id.photo_image);
			String c_path = ((String) PhotoPathStore.photoPaths.get(i)).toString();
			// Mode 2 looks in the photo lab folder, the same folder the constructor's case 2
			// creates.
			String c_replaceAll = Global.getPhotoLabDir(context).getAbsolutePath().toString();
			String c_rm_pre = File.separator;
			String c_r_ext = Global.getFileName(c_path);
			File updatefile2 = new File(c_replaceAll + c_rm_pre + c_r_ext);
			if (!updatefile2.exists()) {
				ivImage.setVisibility(0);
			} else {
				ivImage.setVisibility(8);
			}
			imageView.setTag(((String) PhotoPathStore.photoPaths.get(i)).toString());
			((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load((String) items.get(i)).placeholder(R.drawable.placeholder_frame)).into(imageView);
			imageView.setOnClickListener(new ClickHandler(this, 29));
			break;
		// Mode 3 and any value outside 0 to 2 look in the typography folder and click through
		// ClickActionListener.
		default:
			convertView = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
			ivImage = (ImageView) convertView.findViewById(R.id.iv_faw);
			imageView = (ImageView) convertView.findViewById(R.id.photo_image);
			String d_path = ((String) PhotoPathStore.photoPaths.get(i)).toString();
			String d_replaceAll = Global.getTypographyDir(context).getAbsolutePath().toString();
			String d_rm_pre = File.separator;
			String d_r_ext = Global.getFileName(d_path);
			File updatefile3 = new File(d_replaceAll + d_rm_pre + d_r_ext);
			if (!updatefile3.exists()) {
				ivImage.setVisibility(0);
			} else {
				ivImage.setVisibility(8);
			}
			imageView.setTag(((String) PhotoPathStore.photoPaths.get(i)).toString());
			((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load((String) items.get(i)).placeholder(R.drawable.placeholder_decor)).into(imageView);
			imageView.setOnClickListener(new ClickActionListener(this,1));
			break;

		}

		return convertView;
	}
}
