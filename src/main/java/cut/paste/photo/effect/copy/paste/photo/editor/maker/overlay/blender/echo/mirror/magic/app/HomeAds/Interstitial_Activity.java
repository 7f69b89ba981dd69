/*
 * Shows a full-screen ad built from files in a hidden .HomeAd folder under the public Pictures
 * directory: a banner image, an icon, and a data.txt whose lines are read into the static adData
 * list. onCreate must run first, because it fills adData, and openStore later reads the package
 * name at index 0 of that list. Glide draws the banner and icon, list indices 1 and 2 fill the
 * title and description, and the package is saved to shared preferences under the key AD. The
 * three clickable views each get an InterstitialClickListener, with indices 0, 1 and 2.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.HomeAds;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.manager.HomeAdAndBlur;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import app.ads2.InterstitialClickListener;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public class Interstitial_Activity extends Activity {
    public String bannerPath;
    public String iconPath;
    public AppCompatImageView bannerImage;
    public TextView titleText;
    public TextView descriptionText;
    public AppCompatImageView iconImage;
    public AppCompatImageView primaryButton;
    public AppCompatImageView secondaryButton;
    public RelativeLayout adLayout;
    /**
     * Static so openStore can read it without an instance; each onCreate replaces it, so it holds
     * the data of the last screen created.
     */
    public static ArrayList adData;
    public static File picturesDir;

    public static void openStore(Interstitial_Activity interstitial_Activity) {
        try {
            String str = (String) adData.get(0);
            try {
                interstitial_Activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + str)));
            } catch (ActivityNotFoundException ignored) {
                interstitial_Activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + str)));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.interstitial_home_ad);
        adData = new ArrayList();
        picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(picturesDir, "/.HomeAd/banner.webp");
        File file2 = new File(picturesDir, "/.HomeAd/icon.webp");
        picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        adData = new ArrayList();
        // data.txt holds the package name first, then the texts shown on screen
        File file3 = new File(picturesDir + "/.HomeAd", "data.txt");
        try {
            if (file3.isFile()) {
                BufferedReader bufferedReader = new BufferedReader(new FileReader(file3));
                // Appends lines in file order, so index 0 is the package. A missing file leaves
                // adData empty, and an IOException keeps only the lines read so far.
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    adData.add(readLine);
                }
                bufferedReader.close();
            }
        } catch (IOException ignored) {
        }
        // These paths go to Glide below with disk and memory caching off, so a file rewritten at
        // the same path is decoded again rather than shown from cache.
        this.bannerPath = file.getAbsolutePath();
        this.iconPath = file2.getAbsolutePath();
        this.bannerImage = (AppCompatImageView) findViewById(R.id.homeAdBanner);
        this.titleText = (TextView) findViewById(R.id.homeAdTitle);
        this.descriptionText = (TextView) findViewById(R.id.homeAdDescription);
        this.iconImage = (AppCompatImageView) findViewById(R.id.homeAdIcon);
        this.primaryButton = (AppCompatImageView) findViewById(R.id.homeAdClose);
        this.secondaryButton = (AppCompatImageView) findViewById(R.id.homeAdInstall);
        this.adLayout = (RelativeLayout) findViewById(R.id.homeAdLayout);
        ((RequestBuilder) ((RequestBuilder) Glide.with(getApplicationContext()).load(this.iconPath).diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true)).into(this.iconImage);
        ((RequestBuilder) ((RequestBuilder) Glide.with(getApplicationContext()).load(this.bannerPath).diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true)).into(this.bannerImage);
        this.primaryButton.setOnClickListener(new InterstitialClickListener(this, 0));
        this.adLayout.setOnClickListener(new InterstitialClickListener(this, 1));
        this.secondaryButton.setOnClickListener(new InterstitialClickListener(this, 2));
        // Any missing line skips the rest of this block. With only two lines in data.txt, the
        // title is set, get(2) throws, and neither the description nor the saved package is
        // written.
        try {
            this.titleText.setText((CharSequence) adData.get(1));
            this.descriptionText.setText((CharSequence) adData.get(2));
            HomeAdAndBlur.loadHomeAdPrefs(this);
            String adPackage = adData.get(0).toString();
            SharedPreferences.Editor editor = HomeAdAndBlur.homeAdPrefs.edit();
            editor.putString("AD", adPackage);
            // commit writes synchronously, so the package is stored before onCreate returns.
            editor.commit();
        } catch (Exception ignored) {
        }
    }
}
