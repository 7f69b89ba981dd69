/*
 * Presents a grid of PhotoLab thumbnails and, on a pick, opens ACT_PHOTO_FRAME_EDIT_PHOTO with
 * that image and the gallery photo. onCreate records the GalleryPhotoPath extra in the static
 * Global.pendingPath and creates the PhotoLab full-size and thumbnail folders. Online,
 * LoadStickersTask takes over; offline, the thumbnail folder is scanned into the shared
 * PhotoPathStore lists and shown through a StickerAdapter with this activity as callback.
 * Selection reads back the stored gallery path, so it assumes onCreate ran first.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto;

import app.handlers.ClickHandler;

import app.sticker.StickerAdapter;

import store.PhotoPathStore;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.io.File;
import java.util.ArrayList;

import ui.LoadStickersTask;

import app.collage.ui.SavedImageAdapter;
import app.collage.ui.SelectionListener2;

public class ACT_PhotoLab_GRID extends Activity implements SelectionListener2 {


    /**
     * Notified in onSelected and onRestart only if set; this class gives the grid a StickerAdapter
     * instead.
     */
    public SavedImageAdapter adapter;
    public TextView titleView;

    @Override
    public final void onSelected(String path) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }


        String mPath = path;


        Intent i = new Intent(ACT_PhotoLab_GRID.this, ACT_PHOTO_FRAME_EDIT_PHOTO.class);
        // The picked image goes out as PhotoFrame, and the gallery photo stored by onCreate is
        // forwarded under its original key.
        i.putExtra("PhotoFrame", mPath);
        i.putExtra("GalleryPhotoPath", Global.pendingPath);
        startActivity(i);
    }

    public ProgressDialog progressDialog;
    public GridView gridView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Has to come before setContentView or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.photo_lab_grid);

        // Blocks Back while loading; offline it is dismissed right after the adapter is set.
        progressDialog = new ProgressDialog(ACT_PhotoLab_GRID.this);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // getExtras() is null for an intent with no extras, so this screen must be launched with
        // GalleryPhotoPath.
        Bundle bundle = getIntent().getExtras();
        Global.pendingPath = bundle.getString("GalleryPhotoPath");

        String mPath = Global.getPhotoLabDir(ACT_PhotoLab_GRID.this).toString();
        File file = new File(mPath);
        if (!file.exists()) {
            file.mkdirs();
        }




        // The thumbnail folder is created ahead of time so the offline scan sees a real directory,
        // empty on first launch.
        String mThumbPath = Global.getPhotoLabShowDir(ACT_PhotoLab_GRID.this).toString();
        File file_ = new File(mThumbPath);
        if (!file_.exists()) {
            file_.mkdirs();
        }

        titleView = findViewById(R.id.title);
        gridView = (GridView) findViewById(R.id.gridView);


        // Online, LoadStickersTask does the loading. The offline branch is the only place here that
        // fills the grid and dismisses the dialog.
        if (Global.isNetworkAvailable(getApplicationContext())) {
            LoadStickersTask task = new LoadStickersTask(ACT_PhotoLab_GRID.this, 8);
            task.execute(new String[0]);
        } else {
            try {
                // Fresh lists each offline load keep paths left by other grid screens out of this
                // one.
                PhotoPathStore.showPaths = new ArrayList<String>();
                PhotoPathStore.photoPaths = new ArrayList<String>();

                // Map each cached thumbnail to its full-size image path
                String ePath = Global.getPhotoLabShowDir(ACT_PhotoLab_GRID.this) + "/";
                File decodedFile = new File(ePath);
                // If listFiles() returns null the loop throws; the exception is printed and both
                // lists remain empty, so no_img is shown.
                for (File file_out : decodedFile.listFiles()) {
                    PhotoPathStore.showPaths.add("" + file_out.getAbsolutePath());
                    // Every match in the full path is replaced: .../PhotoLab_Show/5.jpg becomes
                    // .../PhotoLab/5.webp, stored at the same index as its thumbnail.
                    String pth = file_out.getAbsolutePath().toString().replace(("PhotoLab_Show"), ("PhotoLab"));
                    String pth_ = pth.toString().replace(".jpg", ".webp");
                    PhotoPathStore.photoPaths.add("" + pth_);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                if (PhotoPathStore.showPaths.size() == 0) {
                    findViewById(R.id.no_img).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.no_img).setVisibility(View.GONE);
                }

                ArrayList showPaths = PhotoPathStore.showPaths;
                // The adapter's items is the same list object as PhotoPathStore.showPaths; its
                // callback is this activity, whose onSelected opens the editor.
                StickerAdapter stickerAdapter = new StickerAdapter(4);
                stickerAdapter.context = ACT_PhotoLab_GRID.this;
                stickerAdapter.itemLayout = R.layout.ori_item_one;
                stickerAdapter.callback = ACT_PhotoLab_GRID.this;
                stickerAdapter.items = showPaths;


                String projectImageSavePath = Global.getPhotoLabDir(ACT_PhotoLab_GRID.this).toString();
                File file_dir = new File(projectImageSavePath);
                if (!file_dir.exists()) {
                    file_dir.mkdirs();
                }

                gridView.setAdapter(stickerAdapter);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            } catch (Exception e) {
            }
        }

        titleView.setText("Photo Lab");
        findViewById(R.id.back_btn).setOnClickListener(new ClickHandler(ACT_PhotoLab_GRID.this, 22));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // When the user returns here, an assigned saved-image adapter is asked to redraw.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
