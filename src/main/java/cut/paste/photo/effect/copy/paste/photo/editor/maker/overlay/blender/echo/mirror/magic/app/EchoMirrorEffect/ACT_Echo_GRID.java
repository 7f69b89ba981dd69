/*
 * Shows a full-screen grid of images for the echo mirror effect and opens the editing activity for
 * whichever one is picked. When a network is available, loading is handed to LoadStickersTask.
 * Otherwise the absolute path of every file in the land-background directory, then the echo-mirror
 * directory, is gathered into the shared PhotoPathStore lists, and an ImageGridAdapter is bound
 * over showPaths. Picking an item calls onSelected, which forwards the chosen name to PCPE_ACT_41.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_First;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;

import app.editor.ImageGridAdapter;
import app.collage.ui.SelectionListener2;
import store.PhotoPathStore;
import ui.LoadStickersTask;

import java.io.File;
import java.util.ArrayList;

public class ACT_Echo_GRID extends Activity implements SelectionListener2 {
	public TextView titleView;
	public ProgressDialog progressDialog;
	public GridView gridView;
	public ImageGridAdapter adapter;

	@Override
	public final void onSelected(String name) {
		if (adapter != null)
			adapter.notifyDataSetChanged();
		// The chosen name travels under the extra key "PhotoFrame", so the receiving activity must
		// read that same key.
		Intent intent = new Intent(ACT_Echo_GRID.this, PCPE_ACT_41.class);
		intent.putExtra("PhotoFrame", name);
		startActivity(intent);

	}

	@Override
	public final void onBackPressed() {

		// Back does not pop the task stack; it starts Act_First explicitly and finishes this
		// activity so the grid does not stay beneath it.
		startActivity(new Intent(ACT_Echo_GRID.this, Act_First.class));

		finish();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_pcpe_grid);

		// The dialog cannot be cancelled by the user, so it covers the screen until code dismisses
		// it; on the offline path that happens once the adapter is set.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please Wait....");
		progressDialog.setCancelable(false);
		progressDialog.show();
		File wallpaperDir = new File(Global.getEcchoMirrorDir(
				ACT_Echo_GRID.this).toString());
		if (!wallpaperDir.exists()) {
			wallpaperDir.mkdirs();
		}

		titleView = (TextView) findViewById(R.id.title_view);

		gridView = (GridView) findViewById(R.id.grid);

		if (Global.isNetworkAvailable(getApplicationContext())) {
			new LoadStickersTask(ACT_Echo_GRID.this, 10)
					.execute();
		} else {

			try {

				// Both lists are replaced, not cleared, so entries from an earlier visit are
				// dropped; they then receive the same paths in the same order.
				PhotoPathStore.showPaths = new ArrayList<String>();
				PhotoPathStore.photoPaths = new ArrayList<String>();

				try {

					// Land-background files come first, then echo-mirror files, so grid positions
					// follow that order; within a directory, order is whatever listFiles returns.
					// If a directory cannot be listed, listFiles yields null, the loop throws, and
					// the catch skips only that directory. Example: 3 and 2 files give 5 cells.
					String targetPath = Global
							.getLandBgDir(ACT_Echo_GRID.this) + "/";

					File targetDirector = new File(targetPath);
					File[] files = targetDirector.listFiles();

					for (File file : files) {
						PhotoPathStore.showPaths.add(file.getAbsolutePath());
						PhotoPathStore.photoPaths.add(file.getAbsolutePath()
								.toString());
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

				try {

					String targetPath = Global
							.getEcchoMirrorDir(ACT_Echo_GRID.this) + "/";

					File targetDirector = new File(targetPath);
					File[] files = targetDirector.listFiles();

					for (File file : files) {
						PhotoPathStore.showPaths.add(file.getAbsolutePath());
						PhotoPathStore.photoPaths.add(file.getAbsolutePath()
								.toString());
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

				// The error view appears only when neither directory contributed a file.
				if (PhotoPathStore.showPaths.size() != 0) {
					findViewById(R.id.error_view).setVisibility(View.GONE);
				} else {
					findViewById(R.id.error_view).setVisibility(View.VISIBLE);
				}

				ImageGridAdapter gridAdapter = new ImageGridAdapter();
				gridAdapter.context = ACT_Echo_GRID.this;
				gridAdapter.layoutResId = R.layout.echo_grid_item;
				gridAdapter.itemSource = ACT_Echo_GRID.this;
				// The adapter holds the same list object as PhotoPathStore.showPaths, so later
				// changes to that list show up after a notifyDataSetChanged.
				gridAdapter.paths = PhotoPathStore.showPaths;

				File wallpaperDirectory = new File(Global
						.getEcchoMirrorDir(ACT_Echo_GRID.this).toString());

				if (!wallpaperDirectory.exists()) {
					wallpaperDirectory.mkdirs();
				}

				gridView.setAdapter(gridAdapter);
				if (progressDialog.isShowing())
					progressDialog.dismiss();
			} catch (Exception e) {

			}

		}

		// Runs on both the online and offline paths.
		titleView.setText("Echo Mirror");

	}

	@Override
	public final void onRestart() {
		super.onRestart();
		// Refreshes the grid when the user returns from another activity, if the adapter field is
		// set.
		if (adapter != null)
			adapter.notifyDataSetChanged();

	}

}
