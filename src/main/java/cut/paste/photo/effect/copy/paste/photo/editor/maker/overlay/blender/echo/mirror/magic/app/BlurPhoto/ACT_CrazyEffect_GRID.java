/*
 * Shows the cached CrazyEffect thumbnails in a grid and opens ACT_PHOTO_FRAME_EDIT_PHOTO with the
 * picked one. onCreate saves the incoming gallery photo path into the static Global.pendingPath
 * and creates the full-size and thumbnail folders. When online it then starts LoadStickersTask;
 * offline it fills the shared PhotoPathStore lists from the thumbnail folder and binds them to a
 * StickerAdapter whose callback is this activity. onSelected reads Global.pendingPath, so it
 * relies on onCreate having stored it first.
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

public class ACT_CrazyEffect_GRID extends Activity implements SelectionListener2 {


    /**
     * Refreshed only when non-null, in onSelected and onRestart; this class binds the grid to a
     * local StickerAdapter, never to this field.
     */
    public SavedImageAdapter adapter;
    public TextView titleView;

    @Override
    public final void onSelected(String path) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }


        String mPath = path;


        // The chosen path travels as PhotoFrame, and the gallery photo saved by onCreate is passed
        // on under the same GalleryPhotoPath key it arrived with.
        Intent i = new Intent(ACT_CrazyEffect_GRID.this, ACT_PHOTO_FRAME_EDIT_PHOTO.class);
        i.putExtra("PhotoFrame", mPath);
        i.putExtra("GalleryPhotoPath", Global.pendingPath);
        startActivity(i);
    }

    public ProgressDialog progressDialog;
    public GridView gridView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.image_list);

        // Not cancelable, so Back cannot close it during loading; the offline branch dismisses it
        // after the adapter is attached.
        progressDialog = new ProgressDialog(ACT_CrazyEffect_GRID.this);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // getExtras() is null when the launching intent has no extras, so callers must start this
        // screen with a GalleryPhotoPath extra.
        Bundle bundle = getIntent().getExtras();
        Global.pendingPath = bundle.getString("GalleryPhotoPath");

        String mPath = Global.getCrazyEffectDir(ACT_CrazyEffect_GRID.this).toString();
        File file = new File(mPath);
        if (!file.exists()) {
            file.mkdirs();
        }




        String mThumbPath = Global.getCrazyEffectShowDir(ACT_CrazyEffect_GRID.this).toString();
        File file_ = new File(mThumbPath);
        if (!file_.exists()) {
            file_.mkdirs();
        }

        titleView = findViewById(R.id.title);
        gridView = (GridView) findViewById(R.id.gridView);


        // When online, loading is handed to LoadStickersTask. Only the offline branch below fills the
        // grid and dismisses the dialog here.
        if (Global.isNetworkAvailable(getApplicationContext())) {
            LoadStickersTask task = new LoadStickersTask(ACT_CrazyEffect_GRID.this, 5);
            task.execute(new String[0]);
        } else {
            try {
                // New lists replace the shared ones on every offline load, so no entries from an
                // earlier screen carry over; they stay empty if the listing throws.
                PhotoPathStore.showPaths = new ArrayList<String>();
                PhotoPathStore.photoPaths = new ArrayList<String>();

                // Map each cached thumbnail to its full-size image path
                String ePath = Global.getCrazyEffectShowDir(ACT_CrazyEffect_GRID.this) + "/";
                File decodedFile = new File(ePath);
                // listFiles() returns null if the folder cannot be read; the loop then throws, the
                // catch prints it, and the empty lists make the no_img view appear.
                for (File file_out : decodedFile.listFiles()) {
                    PhotoPathStore.showPaths.add("" + file_out.getAbsolutePath());
                    // Each replace hits every match in the absolute path, so
                    // .../CrazyEffect_Show/12.jpg maps to .../CrazyEffect/12.webp, at the same
                    // index in photoPaths as its thumbnail in showPaths.
                    String pth = file_out.getAbsolutePath().toString().replace(("CrazyEffect_Show"), ("CrazyEffect"));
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
                StickerAdapter stickerAdapter = new StickerAdapter(2);
                stickerAdapter.context = ACT_CrazyEffect_GRID.this;
                stickerAdapter.itemLayout = R.layout.decor_item;
                stickerAdapter.callback = ACT_CrazyEffect_GRID.this;
                // items is the very list object held in PhotoPathStore.showPaths, not a copy, and
                // callback is this activity, whose onSelected opens the editor.
                stickerAdapter.items = showPaths;


                String projectImageSavePath = Global.getCrazyEffectDir(ACT_CrazyEffect_GRID.this).toString();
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

        titleView.setText("Magic Frame");
        findViewById(R.id.back_btn).setOnClickListener(new ClickHandler(ACT_CrazyEffect_GRID.this, 20));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Coming back to this activity redraws the saved-image adapter if one has been assigned.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
