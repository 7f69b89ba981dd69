/*
 * Fills a grid with typography thumbnails and opens ACT_PHOTO_FRAME_EDIT_PHOTO with the chosen one
 * plus the gallery photo. onCreate copies the GalleryPhotoPath extra into the static
 * Global.pendingPath and creates the typography folders for full-size images and thumbnails. With
 * a network it starts LoadStickersTask; without one it lists the thumbnail folder into
 * PhotoPathStore and binds it through a StickerAdapter that calls back this activity. onSelected
 * forwards Global.pendingPath, so onCreate must run before any pick.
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

public class ACT_TypoGraphy_GRID extends Activity implements SelectionListener2 {


    /**
     * Refreshed only when non-null; the grid in this class uses a StickerAdapter, not this field.
     */
    public SavedImageAdapter adapter;
    public TextView titleView;

    @Override
    public final void onSelected(String path) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }


        String mPath = path;


        Intent i = new Intent(ACT_TypoGraphy_GRID.this, ACT_PHOTO_FRAME_EDIT_PHOTO.class);
        // PhotoFrame holds the chosen typography image; the gallery photo captured in onCreate
        // goes along under GalleryPhotoPath.
        i.putExtra("PhotoFrame", mPath);
        i.putExtra("GalleryPhotoPath", Global.pendingPath);
        startActivity(i);
    }

    public ProgressDialog progressDialog;
    public GridView gridView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Feature requests are only accepted before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.img_text_list);

        // Not cancelable, so loading cannot be skipped with Back; offline it is closed after the
        // grid gets its adapter.
        progressDialog = new ProgressDialog(ACT_TypoGraphy_GRID.this);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.show();

        Bundle bundle = getIntent().getExtras();
        // With no extras on the intent, getExtras() is null, so a GalleryPhotoPath extra is
        // required to start this screen.
        Global.pendingPath = bundle.getString("GalleryPhotoPath");

        String mPath = Global.getTypographyDir(ACT_TypoGraphy_GRID.this).toString();
        File file = new File(mPath);
        if (!file.exists()) {
            file.mkdirs();
        }




        // Creating this folder first means the offline scan lists an existing directory, empty on
        // first use, instead of a missing path.
        String mThumbPath = Global.getTypographyShowDir(ACT_TypoGraphy_GRID.this).toString();
        File file_ = new File(mThumbPath);
        if (!file_.exists()) {
            file_.mkdirs();
        }

        titleView = findViewById(R.id.title);
        gridView = (GridView) findViewById(R.id.gridView);


        // If a network is available, LoadStickersTask handles loading. Only the offline branch below
        // builds the grid and dismisses the dialog here.
        if (Global.isNetworkAvailable(getApplicationContext())) {
            LoadStickersTask task = new LoadStickersTask(ACT_TypoGraphy_GRID.this, 9);
            task.execute(new String[0]);
        } else {
            try {
                // Both lists are replaced, not cleared, on each offline load, so earlier screens'
                // paths are gone and a failed scan leaves them empty.
                PhotoPathStore.showPaths = new ArrayList<String>();
                PhotoPathStore.photoPaths = new ArrayList<String>();

                // Map each cached thumbnail to its full-size image path
                String ePath = Global.getTypographyShowDir(ACT_TypoGraphy_GRID.this) + "/";
                File decodedFile = new File(ePath);
                // listFiles() gives null for an unreadable folder; the resulting exception is
                // printed and the empty lists bring up no_img.
                for (File file_out : decodedFile.listFiles()) {
                    PhotoPathStore.showPaths.add("" + file_out.getAbsolutePath());
                    // The upper-case folder names must match exactly: .../TYPOGRAPHY_Show/8.jpg
                    // turns into .../TYPOGRAPHY/8.webp, at the same index as its thumbnail.
                    String pth = file_out.getAbsolutePath().toString().replace(("TYPOGRAPHY_Show"), ("TYPOGRAPHY"));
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
                StickerAdapter stickerAdapter = new StickerAdapter(5);
                stickerAdapter.context = ACT_TypoGraphy_GRID.this;
                stickerAdapter.itemLayout = R.layout.decor_item;
                stickerAdapter.callback = ACT_TypoGraphy_GRID.this;
                // items shares the PhotoPathStore.showPaths list object, and callback is this
                // activity, whose onSelected opens the editor.
                stickerAdapter.items = showPaths;


                String projectImageSavePath = Global.getTypographyDir(ACT_TypoGraphy_GRID.this).toString();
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

        titleView.setText("Typography");
        findViewById(R.id.back_btn).setOnClickListener(new ClickHandler(ACT_TypoGraphy_GRID.this, 23));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Returning to this screen redraws the saved-image adapter when one is set.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
