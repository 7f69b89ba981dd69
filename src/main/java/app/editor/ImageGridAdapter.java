/*
 * Supplies grid cells for a list of image paths, each showing a Glide-loaded thumbnail and a
 * marker that tells whether the matching file is already stored locally. For each position it
 * builds the expected local file from the file name of the entry in PhotoPathStore.photoPaths. The
 * first four positions look in the land background directory and the rest in the echo mirror
 * directory. It tags each cell's container with its position for the ClickActionListener. The
 * count and images come from paths while the local name comes from PhotoPathStore.photoPaths, so
 * the two lists must stay aligned index by index.
 */
package app.editor;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.io.File;
import java.util.ArrayList;

import app.collage.ui.ClickActionListener;
import app.collage.ui.SelectionListener2;
import store.PhotoPathStore;

public final class ImageGridAdapter extends BaseAdapter {
    public Context context;
    /**
     * Drives getCount and the Glide source; every index below its size is also read from
     * PhotoPathStore.photoPaths.
     */
    public ArrayList paths;
    public ImageView thumbnail;
    public int pageSize;
    public SelectionListener2 itemSource;
    public ProgressDialog progressDialog;
    public int layoutResId;

    public ImageView savedIcon;
    public View container;

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    /**
     * Rows are told apart by the container tag, not by item or id.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Context context = this.context;
        // A new view is inflated on every call, so the thumbnail, savedIcon and container fields
        // always refer to the most recently built cell.
        View itemView = LayoutInflater.from(context).inflate(layoutResId, viewGroup, false);
        savedIcon = (ImageView) itemView.findViewById(R.id.saved_icon);
        thumbnail = (ImageView) itemView.findViewById(R.id.img_item);
        container = itemView.findViewById(R.id.container);
        String thumbPath = ((String) PhotoPathStore.photoPaths.get(position)).toString();


        StringBuilder sb_path = new StringBuilder();

        // Example: position 2 looks in the land background directory, while position 4 looks in
        // the echo mirror directory.
        if (position < 4){

            sb_path.append(Global.getLandBgDir(context).getAbsolutePath().toString());
        }



        else {

            sb_path.append(Global.getEcchoMirrorDir(context).getAbsolutePath().toString());
        }

        sb_path.append(File.separator).append(Global.getFileName(thumbPath));
        File file = new File(sb_path.toString());
        // The icon is shown while the local copy is missing and hidden once the file exists.
        if (!file.exists()) {
            savedIcon.setVisibility(View.VISIBLE);
        } else {
            savedIcon.setVisibility(View.GONE);
        }

        // The click listener reads this tag to learn which position was tapped.
        container.setTag(position);

        ((RequestBuilder) Glide.with(context).load((String) paths.get(position)).placeholder(R.drawable.placeholder_loading)).into(thumbnail);
        container.setOnClickListener(new ClickActionListener(this, 4));

        return itemView;
    }
}
