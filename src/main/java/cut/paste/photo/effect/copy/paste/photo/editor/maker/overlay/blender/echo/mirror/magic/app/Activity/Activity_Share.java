package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import app.ui.ShareActivityClickListener;

import ads.AdsConfigStore;

public class Activity_Share extends Activity {


    /**
     * Holds the share targets after deduplication; seenPackageNames and uniqueResolveInfos are
     * only temporary and end up null.
     */
    public List resolvedActivities;
    public LinearLayout firstShareOption;
    public LinearLayout thirdShareOption;
    public LinearLayout secondShareOption;
    public LinearLayout fourthShareOption;
    public ArrayList seenPackageNames;
    public AlertDialog.Builder chooserBuilder;
    public ArrayList uniqueResolveInfos;
    public String imagePath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share);


        Intent in = getIntent();
        ImageView preview = findViewById(R.id.imagePreview);
        // The intent must carry data, and only its path part is used, as a file path.
        imagePath = new File(in.getData().getPath()).getAbsolutePath();
        preview.setImageBitmap(AdsConfigStore.loadBitmap(imagePath));


        // getImageContentUri can return null, and the share query then carries a null stream
        // extra.
        Uri imageUri = getImageContentUri(getApplicationContext(), new File(imagePath));
        PackageManager packManager = getPackageManager();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        resolvedActivities = packManager.queryIntentActivities(shareIntent, 0);


        seenPackageNames = new ArrayList();
        uniqueResolveInfos = new ArrayList();
        // Keeps the first ResolveInfo of each package in query order, so entries from packages A,
        // A and B become the first A entry and B. Calling contains on a list makes this quadratic
        // in the number of targets.
        for (int i = 0; i < resolvedActivities.size(); i++) {
            ResolveInfo resolveInfo = (ResolveInfo) this.resolvedActivities.get(i);
            if (!seenPackageNames.contains(resolveInfo.activityInfo.packageName)) {
                uniqueResolveInfos.add(resolveInfo);
                seenPackageNames.add(resolveInfo.activityInfo.packageName);
            }
        }

        // The original list is refilled in place, so later readers see the deduplicated order.
        resolvedActivities.clear();
        resolvedActivities.addAll(uniqueResolveInfos);

        seenPackageNames.clear();
        uniqueResolveInfos.clear();
        seenPackageNames = null;
        uniqueResolveInfos = null;

        firstShareOption = findViewById(R.id.llFB);
        thirdShareOption = findViewById(R.id.llInsta);
        secondShareOption = findViewById(R.id.llIMessage);
        fourthShareOption = findViewById(R.id.llWhatApp);

        // The views are not wired in layout order: the first gets code 3, the fourth 0, the second
        // 1 and the third 2.
        firstShareOption.setOnClickListener(new ShareActivityClickListener(this, 3));

        fourthShareOption.setOnClickListener(new ShareActivityClickListener(this, 0));

        secondShareOption.setOnClickListener(new ShareActivityClickListener(this, 1));

        thirdShareOption.setOnClickListener(new ShareActivityClickListener(this, 2));
    }

    @Override
    public final void onBackPressed() {
        // Back always starts Act_First as a new activity rather than returning to an earlier
        // screen, then finishes this one.
        Intent cardIntent = new Intent(Activity_Share.this, Act_First.class);
        startActivity(cardIntent);
        this.finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem option) {
        // The home item goes through the same back handling, and the event is still passed to the
        // superclass afterwards.
        if (option.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(option);
    }

    /**
     * Looks up the MediaStore row whose DATA path matches the file. For a found row, the content
     * Uri is built from its id, so id 42 gives ".../images/media/42". Otherwise the file is
     * inserted as a new row if it exists. The result is null when the file is missing or the
     * media store refuses the insert.
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        // Only _ID is read, from rows whose DATA column equals the absolute path exactly.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                // From Android 11 the media store refuses a DATA insert; the file then has no
                // content Uri until the media scanner has added it.
                try {
                    return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } catch (IllegalArgumentException e) {
                    return null;
                }
            } else {
                return null;
            }
        }
    }

}
