/*
 * Hides the privacy policy screen's progress bar each time the web view finishes loading a page.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.PrivacyPolicy;

/**
 * The app's WebViewClient, placed in this package by the shrinker. Kind 2 serves the privacy
 * policy screen: its progress bar goes away once the page has loaded.
 */
public final class PrivacyPolicyWebClient extends WebViewClient {
    public final Activity activity;

    public PrivacyPolicyWebClient(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The super call runs first. The activity given must be a PrivacyPolicy, or the cast after
        // this call throws on every finished page.
        super.onPageFinished(view, url);
        ((PrivacyPolicy) activity).progressBar.setVisibility(View.GONE);
    }
}
