/*
 * Shows a bundled HTML privacy page in a full-screen, untitled WebView with JavaScript on. Back
 * presses and the 16908332 menu item both open Act_First and finish this screen. The WebView is
 * paused and resumed together with the activity.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import app.handlers.ClickHandler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.gms.internal.ads.PrivacyPolicyWebClient;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public class PrivacyPolicy extends Activity {
    public ImageView backButton;
    public ProgressBar progressBar;
    public WebView webView;

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public final void onBackPressed() {
        // Replaces the default back behaviour: it opens Act_First and finishes, so this screen
        // leaves the back stack.
        startActivity(new Intent(this, Act_First.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Flag and mask are the same value, so only that one window flag is set and all other
        // flags are left unchanged.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_pravicypolicy);
        this.backButton = (ImageView) findViewById(R.id.btnPrivacyBack);
        this.progressBar = (ProgressBar) findViewById(R.id.progressPrivacy_Policy);
        this.webView = (WebView) findViewById(R.id.webview);
        this.backButton.setOnClickListener(new ClickHandler(this,17));
        try {
            this.webView.setClickable(true);
            this.webView.setFocusableInTouchMode(true);
            this.webView.getSettings().setJavaScriptEnabled(true);
            loadPrivacyPage();
        } catch (Exception unused) {
        }
    }

    public final void loadPrivacyPage() {
        // The bar is shown before loading starts; nothing in this class hides it again.
        if (!this.progressBar.isShown()) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.setWebViewClient(new PrivacyPolicyWebClient(this, 2));
        this.webView.loadUrl("file:///android_asset/videomixer.html");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    public final void onPause() {
        // The WebView pauses before the activity does and resumes after it, so its work matches
        // the visible lifecycle.
        this.webView.onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.webView.onResume();
    }
}
