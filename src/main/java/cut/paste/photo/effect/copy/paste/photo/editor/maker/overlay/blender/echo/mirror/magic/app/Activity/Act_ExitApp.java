/*
 * Shows a fullscreen exit confirmation screen. The yes and no buttons are each wired to an
 * ExitAppClickListener, in modes 0 and 1. When Global reports a network connection, StrictMode is
 * relaxed and a LoadStickersTask is started; without one, only a short toast appears. The display
 * width and the grid view are kept in public fields.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.Toast;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import app.ui.ExitAppClickListener;
import ui.LoadStickersTask;

public class Act_ExitApp extends Activity {
    /**
     * Used both as the yes button's listener mode and as the mode given to LoadStickersTask.
     */
    public static final int defaultMode = 0;
    public GridView gridView;
    public int screenWidth;

    public Act_ExitApp() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.exit_velocity_dialog);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Width of the default display in pixels, read once when the activity is created.
        this.screenWidth = displaymetrics.widthPixels;
        this.findViewById(R.id.btn_yes).setOnClickListener(new ExitAppClickListener(this, Act_ExitApp.defaultMode));
        this.findViewById(R.id.btn_no).setOnClickListener(new ExitAppClickListener(this, 1));

        this.gridView = (GridView) this.findViewById(R.id.gridview);

        try {

            // StrictMode is relaxed only in the connected branch, just before the task starts. Any
            // exception from the network check or the task launch is swallowed by the empty catch.
            if (Global.isNetworkAvailable(this.getApplicationContext())) {
                StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(threadPolicy);

                (new LoadStickersTask(this, Act_ExitApp.defaultMode)).execute();
            } else {
                Toast.makeText(this.getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception ignored) {
        }
    }
}
