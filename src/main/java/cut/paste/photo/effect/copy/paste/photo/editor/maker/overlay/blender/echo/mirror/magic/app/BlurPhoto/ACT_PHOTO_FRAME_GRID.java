/*
 * Lists cached photo-frame thumbnails in a grid and sends the chosen frame, together with the
 * gallery photo, to ACT_PHOTO_FRAME_EDIT_PHOTO. onCreate stores the GalleryPhotoPath extra in the
 * static Global.pendingPath and makes sure both frame folders exist. It then either hands loading
 * to LoadStickersTask or, without a network, scans the thumbnail folder into PhotoPathStore and
 * shows it through a StickerAdapter. This activity is that adapter's SelectionListener2, and
 * onSelected depends on the path onCreate stored.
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

public class ACT_PHOTO_FRAME_GRID extends Activity implements SelectionListener2 {


    /**
     * Only refreshed when something has set it; this class attaches a StickerAdapter to the grid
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


        Intent i = new Intent(ACT_PHOTO_FRAME_GRID.this, ACT_PHOTO_FRAME_EDIT_PHOTO.class);
        // PhotoFrame carries the selected frame path; GalleryPhotoPath forwards the photo recorded
        // in onCreate, so onCreate must have run before a selection.
        i.putExtra("PhotoFrame", mPath);
        i.putExtra("GalleryPhotoPath", Global.pendingPath);
        startActivity(i);
    }

    public ProgressDialog progressDialog;
    public GridView gridView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must precede setContentView, since Android rejects feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.image_list);

        // Shown before any loading starts and not cancelable; only the offline branch below closes
        // it, once the grid has its adapter.
        progressDialog = new ProgressDialog(ACT_PHOTO_FRAME_GRID.this);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.show();

        Bundle bundle = getIntent().getExtras();
        // Fails with a null Bundle if the intent was started without extras, so a GalleryPhotoPath
        // extra is required.
        Global.pendingPath = bundle.getString("GalleryPhotoPath");

        String mPath = Global.getPhotoFrameDir(ACT_PHOTO_FRAME_GRID.this).toString();
        File file = new File(mPath);
        if (!file.exists()) {
            file.mkdirs();
        }




        // Creating the thumbnail folder up front means the offline scan finds an existing,
        // possibly empty, directory on first run.
        String mThumbPath = Global.getPhotoFrameShowDir(ACT_PHOTO_FRAME_GRID.this).toString();
        File file_ = new File(mThumbPath);
        if (!file_.exists()) {
            file_.mkdirs();
        }

        titleView = findViewById(R.id.title);
        gridView = (GridView) findViewById(R.id.gridView);


        // With a network, LoadStickersTask takes over loading. The grid is filled and the dialog
        // dismissed here only in the offline branch.
        if (Global.isNetworkAvailable(getApplicationContext())) {
            LoadStickersTask task = new LoadStickersTask(ACT_PHOTO_FRAME_GRID.this, 7);
            task.execute(new String[0]);
        } else {
            try {
                // Both shared lists are rebuilt from scratch so stale paths from another grid
                // screen never appear here.
                PhotoPathStore.showPaths = new ArrayList<String>();
                PhotoPathStore.photoPaths = new ArrayList<String>();

                // Map each cached thumbnail to its full-size image path
                String ePath = Global.getPhotoFrameShowDir(ACT_PHOTO_FRAME_GRID.this) + "/";
                File decodedFile = new File(ePath);
                // A null from listFiles() makes the loop throw; the catch prints it and the lists
                // stay empty, which shows no_img below.
                for (File file_out : decodedFile.listFiles()) {
                    PhotoPathStore.showPaths.add("" + file_out.getAbsolutePath());
                    // Frames map to PNG rather than WebP: .../PhotoFrameShow/3.jpg becomes
                    // .../PhotoFrame/3.png, and photoPaths keeps the same index as showPaths.
                    String pth = file_out.getAbsolutePath().toString().replace(("PhotoFrameShow"), ("PhotoFrame"));
                    String pth_ = pth.toString().replace(".jpg", ".png");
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
                StickerAdapter stickerAdapter = new StickerAdapter(3);
                stickerAdapter.context = ACT_PHOTO_FRAME_GRID.this;
                stickerAdapter.itemLayout = R.layout.ori_item_one;
                stickerAdapter.callback = ACT_PHOTO_FRAME_GRID.this;
                // The adapter shares the PhotoPathStore.showPaths list object rather than copying
                // it; callback points at this activity, whose onSelected opens the editor.
                stickerAdapter.items = showPaths;


                String projectImageSavePath = Global.getPhotoFrameDir(ACT_PHOTO_FRAME_GRID.this).toString();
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

        titleView.setText("Photo Frame");
        findViewById(R.id.back_btn).setOnClickListener(new ClickHandler(ACT_PHOTO_FRAME_GRID.this, 21));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // On returning to this screen the saved-image adapter, if any, is told to redraw.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
