/*
 * Act_SponsoredApp shows a full-screen grid that LoadStickersTask fills when a network is
 * available, with back and home buttons handled by ExitClickListener codes 0 and 1; without a
 * network it only shows a toast.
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

import app.ui.ExitClickListener;
import ui.LoadStickersTask;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public class Act_SponsoredApp extends Activity {

    /**
     * Found in onCreate before the task is started, so it is already set when the task runs.
     */
    public GridView appGrid;
    public int screenWidth;
    public static final int defaultCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_sponsored_app);

        // get screen size
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        findViewById(R.id.btnSponsoredBack).setOnClickListener(new ExitClickListener(this, defaultCode));
        findViewById(R.id.btnSponsoredHome).setOnClickListener(new ExitClickListener(this, 1));
        appGrid = (GridView) findViewById(R.id.gridview);
        try {
            if (Global.isNetworkAvailable(getApplicationContext())) {
                // The thread policy is changed only on the network path, just before the task
                // starts.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                // The task receives this activity and code 1.
                LoadStickersTask loadStickersTask = new LoadStickersTask(this, 1);
                loadStickersTask.execute();
            } else {
                Toast.makeText(getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        }
    }
}
