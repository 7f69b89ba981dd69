/*
 * Runs one of two background jobs on an AsyncTask, chosen by the mode given to the constructor. In
 * mode 0, doInBackground copies each asset under "background" whose name contains ".zip" into
 * Global's offline directory, then unpacks three of those archives into sibling folders, and its
 * other callbacks add nothing. In any other mode, doInBackground stores the result of
 * Act_First.saveBitmap in the activity's outputPath. onPostExecute then runs on the main thread,
 * dismisses the activity's dialog, and either shows an error toast or registers the file with the
 * media scanner and starts Activity_Square.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_First;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Square;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Mode 0 copies the bundled background zips out of the assets and unpacks them;
 * any other mode saves the cut-out and opens the square editor with it.
 */
public final class AssetCopyTask extends AsyncTask {
	/**
	 * Set by the caller: 0 selects asset copying and every other value selects saving.
	 * SegmentationResultCallback passes 1.
	 */
	public final int t_val;

	public final Act_First bottomActivity;

	public AssetCopyTask(Act_First activity, int i) {
		this.t_val = i;
		this.bottomActivity = activity;
	}

	@Override
	public final Object doInBackground(Object[] objArr) {
		Act_First bottomActivity = this.bottomActivity;
		switch (this.t_val) {
			case 0 :
				String[] strArr = (String[]) objArr;
				Act_First bsActivity = Act_First.instance;
				try {
					// The directory is created only when it is missing. If it still cannot be
					// written, the FileOutputStream below throws an IOException, and the catch
					// ends the whole copy.
					File file = new File(Global.getOfflineDir(bottomActivity).getAbsolutePath());
					if (!file.exists()) {
						file.mkdirs();
					}
					for (String str : bottomActivity.getApplicationContext().getAssets().list("background")) {
						// The name only has to contain ".zip" somewhere, so "landbg.zip" matches
						// and names without it are skipped.
						if (str.indexOf(".zip") != -1) {
							InputStream open = bottomActivity.getApplicationContext().getAssets().open("background/" + str);
							// Each archive is held fully in memory, then written out under its own
							// name in the offline directory.
							byte[] bArr2 = new byte[open.available()];
							open.read(bArr2);
							open.close();
							FileOutputStream fileOutputStream = new FileOutputStream(Global.getOfflineDir(bottomActivity).getAbsolutePath() + "/" + str);
							fileOutputStream.write(bArr2);
							fileOutputStream.close();
						}
					}
					// The three archive names are fixed, and each unpacks into a folder named
					// without the extension: landbg.zip goes into landbg. An IOException anywhere
					// in the try block skips the remaining steps and is only printed.
					Act_First.unzip(new File(Global.getOfflineDir(bottomActivity).getAbsolutePath() + "/landbg.zip"), new File(Global.getOfflineDir(bottomActivity).getAbsolutePath() + "/landbg"));
					Act_First.unzip(new File(Global.getOfflineDir(bottomActivity).getAbsolutePath() + "/portbg.zip"), new File(Global.getOfflineDir(bottomActivity).getAbsolutePath() + "/portbg"));
					Act_First.unzip(new File(Global.getOfflineDir(bottomActivity).getAbsolutePath() + "/squarbg.zip"), new File(Global.getOfflineDir(bottomActivity).getAbsolutePath() + "/squarbg"));
				} catch (IOException e) {
					e.printStackTrace();
				}
				return null;
			default :
				Void[] voidArr = (Void[]) objArr;
				// outputPath is written here before onPostExecute reads it. There, an empty path
				// leads to the error toast instead of the editor.
				bottomActivity.outputPath = Act_First.saveBitmap(bottomActivity);
				return null;
		}
	}

	@Override
	public final void onPostExecute(Object obj) {
		switch (this.t_val) {
			case 0 :
				String str = (String) obj;
				return;
			default :
				Void voidR = (Void) obj;
				Act_First bottomActivity = this.bottomActivity;
				// The dialog that SegmentationResultCallback's save branch leaves showing is
				// closed here, whether or not the save worked.
				if (bottomActivity.dialog != null && bottomActivity.dialog.isShowing()) {
					bottomActivity.dialog.dismiss();
				}
				if (bottomActivity.outputPath.equals("")) {
					Toast.makeText(bottomActivity, "Couldn't save photo, error", 0).show();
				} else {
					// MediaScanHelper's constructor connects at once for any mode, including 0,
					// and scans this file once the connection is up.
					new MediaScanHelper(bottomActivity.getApplicationContext(), new File(bottomActivity.outputPath),0);
					Log.e("path ", "strSaveBitmapPath " + bottomActivity.outputPath);
					Intent intent = new Intent(bottomActivity, Activity_Square.class);
					// The path extra always points to 1.jpg in the square background dir, while the saved file
					// goes in the intent data.
					intent.putExtra("path", Global.getSquareBgDir(bottomActivity) + "/1.jpg");
					// The saved path is parsed as a URI string. finish() after the start removes
					// the first screen, so back does not return to it.
					intent.setData(Uri.parse(bottomActivity.outputPath));
					bottomActivity.startActivity(intent);
					bottomActivity.finish();
				}
				super.onPostExecute(voidR);
				return;
		}
	}

	@Override
	public final void onPreExecute() {
		switch (this.t_val) {
			case 0 :
				super.onPreExecute();
				return;
			default :
				super.onPreExecute();
				return;
		}
	}
}
