/*
 * Runs one of thirty branches per click, picked by the mode set at construction, casting the
 * holder to that branch's adapter type and using position as a list index. Modes 0 to 2 use a
 * MediaGridAdapter to open Activity_Share or show a USE/DELETE dialog in Activity_Land or
 * Activity_Square. Mode 5 shows an echo background in PCPE_ACT_41, starting a download when the
 * local copy is missing and a network is available. The remaining modes form pairs over one
 * background list each: a PhotoGridAdapter half calls openImage after storing a landscape
 * directory in Global.appTag, and a CategoryAdapter half calls pickImageFile after storing a
 * square or portrait one chosen by Global.counter.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.gallery.CategoryAdapter;
import app.gallery.ImageAdapter;
import app.gallery.PhotoGridAdapter;
import ads.AdsConfigStore;
import store.AppListStore;
import catalog.ImageCatalog;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Creation;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Share;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Square;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect.PCPE_ACT_41;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import store.PhotoPathStore;

import java.io.File;
import java.util.ArrayList;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Adapter the click came from; its runtime type must match what the mode casts to, or onClick
     * throws ClassCastException.
     */
    public final Object holder;
    /**
     * Branch selector; 0 to 28 have their own cases and every other value, negative ones included,
     * runs the default branch.
     */
    public final int mode;
    /**
     * Index into the list the mode reads, fixed when the listener is made; for a list of 10
     * entries only 0 to 9 work, and anything else makes get throw IndexOutOfBoundsException, in
     * modes 3 and above after the directory work has already run.
     */
    public final int position;

    /**
     * Arguments arrive as position, mode, holder, an order that differs from the field order, so a
     * call site that swaps the two ints picks the wrong branch without any error.
     */
    public ItemClickListener(int i, int i2, Object obj) {
        this.mode = i2;
        this.holder = obj;
        this.position = i;
    }

    /**
     * Every branch casts the holder before touching any field, directory or dialog, so a
     * mismatched adapter fails with no side effect.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Mode 0: the item string becomes the data URI of an explicit Activity_Share
                // intent, started from the adapter's source, which must be an Activity_Creation;
                // Uri.parse does not validate, so any string is accepted.
                Intent intent = new Intent();
                MediaGridAdapter mediaGridAdapter = (MediaGridAdapter) this.holder;
                intent.setClass((Activity_Creation) mediaGridAdapter.source, Activity_Share.class).setData(Uri.parse((String) ((ArrayList) mediaGridAdapter.items).get(this.position)));
                ((Activity_Creation) mediaGridAdapter.source).startActivity(intent);
                break;
            case 1:
                MediaGridAdapter mediaGridAdapter2 = (MediaGridAdapter) this.holder;
                // Mode 1: the item is turned into an absolute path and stored in savedPath before
                // the dialog exists, so it is already on the activity whichever button is pressed.
                String absolutePath = new File((String) ((ArrayList) mediaGridAdapter2.items).get(this.position)).getAbsolutePath();
                // The adapter's source must be an Activity_Land here; MediaGridAdapter serves
                // three activities in modes 0 to 2, told apart only by mode.
                Activity_Land activity_Land = (Activity_Land) mediaGridAdapter2.source;
                activity_Land.savedPath = absolutePath;
                // A fresh builder replaces exitDialogBuilder on every click; USE is the positive
                // button and DELETE the negative, both routed to DialogButtonListener with this
                // listener and codes 0 and 1.
                activity_Land.exitDialogBuilder = new AlertDialog.Builder(activity_Land, R.style.AlertDialogTheme);
                activity_Land.exitDialogBuilder.setMessage("Cut Image : DELETE ? USE");
                // Cancelable, so a cancel closes the dialog without calling either button
                // listener.
                activity_Land.exitDialogBuilder.setCancelable(true);
                activity_Land.exitDialogBuilder.setPositiveButton("USE", new DialogButtonListener(this, 0));
                activity_Land.exitDialogBuilder.setNegativeButton("DELETE", new DialogButtonListener(this, 1));
                // create() builds a new dialog from the builder and show() displays it at once; no
                // reference to the dialog itself is kept here.
                activity_Land.exitDialogBuilder.create().show();
                break;
            case 2:
                MediaGridAdapter mediaGridAdapter3 = (MediaGridAdapter) this.holder;
                // Mode 2 follows mode 1 for Activity_Square: outputPath receives the absolute path
                // and builder2 carries the dialog, with SquareDialogClickListener codes 0 and 1
                // behind USE and DELETE.
                String absolutePath2 = new File((String) ((ArrayList) mediaGridAdapter3.items).get(this.position)).getAbsolutePath();
                Activity_Square activity_Square = (Activity_Square) mediaGridAdapter3.source;
                activity_Square.outputPath = absolutePath2;
                // builder2 is overwritten on every click, so only the latest dialog's builder is
                // reachable from the activity.
                activity_Square.builder2 = new AlertDialog.Builder(activity_Square, R.style.AlertDialogTheme);
                activity_Square.builder2.setMessage("Image option - Delete ? Use");
                activity_Square.builder2.setCancelable(true);
                activity_Square.builder2.setPositiveButton("USE", new SquareDialogClickListener(this, 0));
                activity_Square.builder2.setNegativeButton("DELETE", new SquareDialogClickListener(this, 1));
                activity_Square.builder2.create().show();
                break;
            case 3:
                PhotoGridAdapter photoGridAdapter = (PhotoGridAdapter) this.holder;
                // getClass() throws NullPointerException for a null holder, so nothing below runs;
                // every PhotoGridAdapter and CategoryAdapter branch opens with the same call.
                photoGridAdapter.getClass();
                // The directory is resolved, stored in Global.appTag and created if absent. An
                // exception here is swallowed, leaving appTag at its earlier value while openImage
                // still runs; the same holds for every try block of this shape below.
                try {
                    Global.appTag = Global.getCityViewLandDir(photoGridAdapter.activity).getAbsolutePath().toString();
                    // A new File is built from the stored string, so creation uses exactly the
                    // path appTag now holds.
                    File file = new File(Global.appTag);
                    // mkdirs also creates missing parent folders, and the path is used below
                    // whether or not creation succeeded.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                } catch (Exception unused) {
                }
                // Modes 3 and 4 read com.bumptech.glide.d_2.c at the clicked position, converting
                // the element with toString.
                photoGridAdapter.activity.openImage((String) com.bumptech.glide.d_2.c.get(this.position).toString());
                break;
            case 4:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.holder;
                categoryAdapter.getClass();
                try {
                    // Global.counter equal to 1 selects the square directory; 0, 2 or any other
                    // value selects the portrait one, a rule every CategoryAdapter branch repeats.
                    // Example: counter 1 gives getCityViewSquareDir, counter 2 gives
                    // getCityViewPortDir.
                    if (Global.counter == 1) {
                        Global.appTag = Global.getCityViewSquareDir(categoryAdapter.activity).getAbsolutePath().toString();
                    } else {
                        Global.appTag = Global.getCityViewPortDir(categoryAdapter.activity).getAbsolutePath().toString();
                    }
                    File file2 = new File(Global.appTag);
                    if (!file2.exists()) {
                        file2.mkdirs();
                    }
                } catch (Exception unused2) {
                }
                // pickImageFile gets the same entry openImage gets in mode 3, so the two halves of
                // a pair index one shared list.
                categoryAdapter.activity.pickImageFile((String) com.bumptech.glide.d_2.c.get(this.position).toString());
                break;
            case 5:
                // Mode 5 has no getClass() check; a null holder throws NullPointerException at the
                // read of imageAdapter.activity inside the try, where it is swallowed, and again
                // at the cast after the try.
                ImageAdapter imageAdapter = (ImageAdapter) this.holder;
                int i = this.position;
                try {
                    // Positions 0 to 3 use getLandBgDir and 4 onward getEcchoMirrorDir; for
                    // example position 3 goes to the land background directory and position 4 to
                    // the echo mirror one.
                    if (i < 4) {
                        Global.appTag = Global.getLandBgDir((PCPE_ACT_41) imageAdapter.activity).getAbsolutePath().toString();
                    } else {
                        Global.appTag = Global.getEcchoMirrorDir((PCPE_ACT_41) imageAdapter.activity).getAbsolutePath().toString();
                    }
                    File file3 = new File(Global.appTag);
                    if (!file3.exists()) {
                        file3.mkdirs();
                    }
                } catch (Exception unused3) {
                }
                // Both this cast and the one inside the try assume imageAdapter.activity is a
                // PCPE_ACT_41; the entry read next is used twice, its file name for the local path
                // and the whole string for the download.
                PCPE_ACT_41 pcpe_act_41 = (PCPE_ACT_41) imageAdapter.activity;
                String strOverlayDir = AppListStore.echoBackgrounds.get(i).toString();
                pcpe_act_41.getClass();
                // This second mkdirs runs outside any try, on whatever appTag holds, which is a
                // value from an earlier click if the lookup above threw.
                File file4 = new File(Global.appTag);
                if (!file4.exists()) {
                    file4.mkdirs();
                }
                // Local path is appTag, the platform separator, then Global.getFileName of the
                // entry; for example appTag /x/bg and a file name a.png give /x/bg/a.png. Entries
                // for which getFileName returns the same name share one local file.
                StringBuilder sb = new StringBuilder();
                sb.append(Global.appTag);
                sb.append(File.separator);
                sb.append(Global.getFileName(strOverlayDir));
                String string = sb.toString();
                if (!new File(string).exists()) {
                    // With a network, a progress dialog the user cannot cancel is shown and stored
                    // in progressDialog before MediaDownloadTask mode 4 starts on the entry, so it
                    // stays up until something dismisses it.
                    if (Global.isNetworkAvailable(pcpe_act_41)) {
                        pcpe_act_41.progressDialog = new ProgressDialog(pcpe_act_41);
                        pcpe_act_41.progressDialog.setMessage("Please Wait....");
                        pcpe_act_41.progressDialog.setCancelable(false);
                        pcpe_act_41.progressDialog.show();
                        new MediaDownloadTask(pcpe_act_41, 4).execute(new String[]{strOverlayDir});
                    } else {
                        // Without a network no dialog is shown and no download starts;
                        // DispatchTask mode 15 is posted to the UI thread with the activity.
                        pcpe_act_41.runOnUiThread(new DispatchTask(pcpe_act_41, 15));
                    }
                } else {
                    // An existing file is loaded into frameImage with disk caching off and the
                    // memory cache skipped, so a file rewritten at the same path is read fresh
                    // rather than served from Glide's caches.
                    com.bumptech.glide.Glide.with(pcpe_act_41.getApplicationContext()).load(string).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(pcpe_act_41.frameImage);
                }
                break;
            case 6:
                PhotoGridAdapter photoGridAdapter2 = (PhotoGridAdapter) this.holder;
                photoGridAdapter2.getClass();
                try {
                    // Like every PhotoGridAdapter branch, mode 6 ignores Global.counter and uses
                    // only the land directory.
                    Global.appTag = Global.getFestivalLandDir(photoGridAdapter2.activity).getAbsolutePath().toString();
                    File file5 = new File(Global.appTag);
                    if (!file5.exists()) {
                        file5.mkdirs();
                    }
                } catch (Exception unused4) {
                }
                // Modes 6 and 7 read AppListStore.festivalBackgrounds.
                photoGridAdapter2.activity.openImage((String) AppListStore.festivalBackgrounds.get(this.position).toString());
                break;
            case 7:
                CategoryAdapter categoryAdapter2 = (CategoryAdapter) this.holder;
                categoryAdapter2.getClass();
                try {
                    if (Global.counter == 1) {
                        Global.appTag = Global.getFestivalSquareDir(categoryAdapter2.activity).getAbsolutePath().toString();
                    } else {
                        Global.appTag = Global.getFestivalPortDir(categoryAdapter2.activity).getAbsolutePath().toString();
                    }
                    File file6 = new File(Global.appTag);
                    if (!file6.exists()) {
                        file6.mkdirs();
                    }
                } catch (Exception unused5) {
                }
                categoryAdapter2.activity.pickImageFile((String) AppListStore.festivalBackgrounds.get(this.position).toString());
                break;
            case 8:
                PhotoGridAdapter photoGridAdapter3 = (PhotoGridAdapter) this.holder;
                photoGridAdapter3.getClass();
                try {
                    Global.appTag = Global.getIndiaLandDir(photoGridAdapter3.activity).getAbsolutePath().toString();
                    File file7 = new File(Global.appTag);
                    if (!file7.exists()) {
                        file7.mkdirs();
                    }
                } catch (Exception unused6) {
                }
                // Modes 8 and 9 read AdsConfigStore.indiaBackgrounds.
                photoGridAdapter3.activity.openImage((String) AdsConfigStore.indiaBackgrounds.get(this.position).toString());
                break;
            case 9:
                CategoryAdapter categoryAdapter3 = (CategoryAdapter) this.holder;
                categoryAdapter3.getClass();
                try {
                    // Global.counter is read at click time, so the same item can go to the square
                    // folder on one click and the portrait folder on the next if counter changes
                    // between them.
                    if (Global.counter == 1) {
                        Global.appTag = Global.getIndiaSquareDir(categoryAdapter3.activity).getAbsolutePath().toString();
                    } else {
                        Global.appTag = Global.getIndiaPortDir(categoryAdapter3.activity).getAbsolutePath().toString();
                    }
                    File file8 = new File(Global.appTag);
                    if (!file8.exists()) {
                        file8.mkdirs();
                    }
                } catch (Exception unused7) {
                }
                categoryAdapter3.activity.pickImageFile((String) AdsConfigStore.indiaBackgrounds.get(this.position).toString());
                break;
            case 10:
                PhotoGridAdapter photoGridAdapter4 = (PhotoGridAdapter) this.holder;
                photoGridAdapter4.getClass();
                try {
                    Global.appTag = Global.getLuxuryLandDir(photoGridAdapter4.activity).getAbsolutePath().toString();
                    File file9 = new File(Global.appTag);
                    if (!file9.exists()) {
                        file9.mkdirs();
                    }
                } catch (Exception unused8) {
                }
                // Modes 10 and 11 read PhotoPathStore.luxuryBackgrounds.
                photoGridAdapter4.activity.openImage((String) PhotoPathStore.luxuryBackgrounds.get(this.position).toString());
                break;
            case 11:
                CategoryAdapter categoryAdapter4 = (CategoryAdapter) this.holder;
                categoryAdapter4.getClass();
                try {
                    // Example: if getLuxurySquareDir throws after a mode 7 click set appTag,
                    // pickImageFile gets a luxury entry while appTag still names the festival
                    // square folder.
                    if (Global.counter == 1) {
                        Global.appTag = Global.getLuxurySquareDir(categoryAdapter4.activity).getAbsolutePath().toString();
                    } else {
                        Global.appTag = Global.getLuxuryPortDir(categoryAdapter4.activity).getAbsolutePath().toString();
                    }
                    File file10 = new File(Global.appTag);
                    if (!file10.exists()) {
                        file10.mkdirs();
                    }
                } catch (Exception unused9) {
                }
                categoryAdapter4.activity.pickImageFile((String) PhotoPathStore.luxuryBackgrounds.get(this.position).toString());
                break;
            case 12:
                PhotoGridAdapter photoGridAdapter5 = (PhotoGridAdapter) this.holder;
                photoGridAdapter5.getClass();
                try {
                    Global.appTag = Global.getMagicWorldLandDir(photoGridAdapter5.activity).getAbsolutePath().toString();
                    File file11 = new File(Global.appTag);
                    if (!file11.exists()) {
                        file11.mkdirs();
                    }
                } catch (Exception unused10) {
                }
                // Modes 12 and 13 read ImageCatalog.magicWorldBackgrounds.
                photoGridAdapter5.activity.openImage((String) ImageCatalog.magicWorldBackgrounds.get(this.position).toString());
                break;
            case 13:
                CategoryAdapter categoryAdapter5 = (CategoryAdapter) this.holder;
                categoryAdapter5.getClass();
                try {
                    if (Global.counter == 1) {
                        Global.appTag = Global.getMagicWorldSquareDir(categoryAdapter5.activity).getAbsolutePath().toString();
                    } else {
                        Global.appTag = Global.getMagicWorldPortDir(categoryAdapter5.activity).getAbsolutePath().toString();
                    }
                    File file12 = new File(Global.appTag);
                    if (!file12.exists()) {
                        file12.mkdirs();
                    }
                } catch (Exception unused11) {
                }
                categoryAdapter5.activity.pickImageFile((String) ImageCatalog.magicWorldBackgrounds.get(this.position).toString());
                break;
            case 14:
                PhotoGridAdapter photoGridAdapter6 = (PhotoGridAdapter) this.holder;
                photoGridAdapter6.getClass();
                try {
                    Global.appTag = Global.getMiniatureLandDir(photoGridAdapter6.activity).getAbsolutePath().toString();
                    File file13 = new File(Global.appTag);
                    if (!file13.exists()) {
                        file13.mkdirs();
                    }
                } catch (Exception unused12) {
                }
                // Modes 14 and 15 read com.bumptech.glide.c_2.o.
                photoGridAdapter6.activity.openImage((String) com.bumptech.glide.c_2.o.get(this.position).toString());
                break;
            case 15:
                CategoryAdapter categoryAdapter6 = (CategoryAdapter) this.holder;
                categoryAdapter6.getClass();
                try {
                    if (Global.counter == 1) {
                        Global.appTag = Global.getMiniatureSquareDir(categoryAdapter6.activity).getAbsolutePath().toString();
                    } else {
                        Global.appTag = Global.getMiniaturePortDir(categoryAdapter6.activity).getAbsolutePath().toString();
                    }
                    File file14 = new File(Global.appTag);
                    if (!file14.exists()) {
                        file14.mkdirs();
                    }
                } catch (Exception unused13) {
                }
                categoryAdapter6.activity.pickImageFile((String) com.bumptech.glide.c_2.o.get(this.position).toString());
                break;
            case 16:
                PhotoGridAdapter photoGridAdapter7 = (PhotoGridAdapter) this.holder;
                photoGridAdapter7.getClass();
                try {
                    Global.appTag = Global.getNatureLandDir(photoGridAdapter7.activity).getAbsolutePath().toString();
                    File file15 = new File(Global.appTag);
                    if (!file15.exists()) {
                        file15.mkdirs();
                    }
                } catch (Exception unused14) {
                }
                // Modes 16 and 17 read com.bumptech.glide.d_2.e.
                photoGridAdapter7.activity.openImage((String) com.bumptech.glide.d_2.e.get(this.position).toString());
                break;
            case 17:
                CategoryAdapter categoryAdapter7 = (CategoryAdapter) this.holder;
                categoryAdapter7.getClass();
                try {
                    if (Global.counter == 1) {
                        Global.appTag = Global.getNatureSquareDir(categoryAdapter7.activity).getAbsolutePath().toString();
                    } else {
                        Global.appTag = Global.getNaturePortDir(categoryAdapter7.activity).getAbsolutePath().toString();
                    }
                    File file16 = new File(Global.appTag);
                    if (!file16.exists()) {
                        file16.mkdirs();
                    }
                } catch (Exception unused15) {
                }
                categoryAdapter7.activity.pickImageFile((String) com.bumptech.glide.d_2.e.get(this.position).toString());
                break;
            case 18:
                PhotoGridAdapter photoGridAdapter8 = (PhotoGridAdapter) this.holder;
                photoGridAdapter8.getClass();
                try {
                    Global.appTag = Global.getNeonLandDir(photoGridAdapter8.activity).getAbsolutePath().toString();
                    File file17 = new File(Global.appTag);
                    if (!file17.exists()) {
                        file17.mkdirs();
                    }
                } catch (Exception unused16) {
                }
                // Modes 18 and 19 read AppListStore.neonBackgrounds.
                photoGridAdapter8.activity.openImage((String) AppListStore.neonBackgrounds.get(this.position).toString());
                break;
            case 19:
                CategoryAdapter categoryAdapter8 = (CategoryAdapter) this.holder;
                categoryAdapter8.getClass();
                try {
                    if (Global.counter == 1) {
                        Global.appTag = Global.getNeonSquareDir(categoryAdapter8.activity).getAbsolutePath().toString();
                    } else {
                        Global.appTag = Global.getNeonPortDir(categoryAdapter8.activity).getAbsolutePath().toString();
                    }
                    File file18 = new File(Global.appTag);
                    if (!file18.exists()) {
                        file18.mkdirs();
                    }
                } catch (Exception unused17) {
                }
                categoryAdapter8.activity.pickImageFile((String) AppListStore.neonBackgrounds.get(this.position).toString());
                break;
            case 20:
                PhotoGridAdapter photoGridAdapter9 = (PhotoGridAdapter) this.holder;
                photoGridAdapter9.getClass();
                try {
                    // Mode 20 uses getLandBgDir, the getter mode 5 uses for positions below 4,
                    // instead of a category-specific land directory.
                    Global.appTag = Global.getLandBgDir(photoGridAdapter9.activity).getAbsolutePath().toString();
                    File file19 = new File(Global.appTag);
                    if (!file19.exists()) {
                        file19.mkdirs();
                    }
                } catch (Exception unused18) {
                }
                // Modes 20 and 21 read AdsConfigStore.categoryPaths8.
                photoGridAdapter9.activity.openImage((String) AdsConfigStore.categoryPaths8.get(this.position).toString());
                break;
            case 21:
                CategoryAdapter categoryAdapter9 = (CategoryAdapter) this.holder;
                categoryAdapter9.getClass();
                try {
                    // Mode 21 likewise uses the general getSquareBgDir and getPortBgDir rather
                    // than a category-specific pair.
                    if (Global.counter == 1) {
                        Global.appTag = Global.getSquareBgDir(categoryAdapter9.activity).getAbsolutePath().toString();
                    } else {
                        Global.appTag = Global.getPortBgDir(categoryAdapter9.activity).getAbsolutePath().toString();
                    }
                    File file20 = new File(Global.appTag);
                    if (!file20.exists()) {
                        file20.mkdirs();
                    }
                } catch (Exception unused19) {
                }
                categoryAdapter9.activity.pickImageFile((String) AdsConfigStore.categoryPaths8.get(this.position).toString());
                break;
            case 22:
                PhotoGridAdapter photoGridAdapter10 = (PhotoGridAdapter) this.holder;
                photoGridAdapter10.getClass();
                try {
                    Global.appTag = Global.getPopularLandDir(photoGridAdapter10.activity).getAbsolutePath().toString();
                    File file21 = new File(Global.appTag);
                    if (!file21.exists()) {
                        file21.mkdirs();
                    }
                } catch (Exception unused20) {
                }
                // Modes 22 and 23 read ImageCatalog.popularBackgrounds.
                photoGridAdapter10.activity.openImage((String) ImageCatalog.popularBackgrounds.get(this.position).toString());
                break;
            case 23:
                CategoryAdapter categoryAdapter10 = (CategoryAdapter) this.holder;
                categoryAdapter10.getClass();
                try {
                    if (Global.counter == 1) {
                        Global.appTag = Global.getPopularSquareDir(categoryAdapter10.activity).getAbsolutePath().toString();
                    } else {
                        Global.appTag = Global.getPopularPortDir(categoryAdapter10.activity).getAbsolutePath().toString();
                    }
                    File file22 = new File(Global.appTag);
                    if (!file22.exists()) {
                        file22.mkdirs();
                    }
                } catch (Exception unused21) {
                }
                categoryAdapter10.activity.pickImageFile((String) ImageCatalog.popularBackgrounds.get(this.position).toString());
                break;
            case 24:
                PhotoGridAdapter photoGridAdapter11 = (PhotoGridAdapter) this.holder;
                photoGridAdapter11.getClass();
                try {
                    Global.appTag = Global.getSpaceLandDir(photoGridAdapter11.activity).getAbsolutePath().toString();
                    File file23 = new File(Global.appTag);
                    if (!file23.exists()) {
                        file23.mkdirs();
                    }
                } catch (Exception unused22) {
                }
                // Modes 24 and 25 read com.bumptech.glide.c_2.q.
                photoGridAdapter11.activity.openImage((String) com.bumptech.glide.c_2.q.get(this.position).toString());
                break;
            case 25:
                CategoryAdapter categoryAdapter11 = (CategoryAdapter) this.holder;
                categoryAdapter11.getClass();
                try {
                    if (Global.counter == 1) {
                        Global.appTag = Global.getSpaceSquareDir(categoryAdapter11.activity).getAbsolutePath().toString();
                    } else {
                        Global.appTag = Global.getSpacePortDir(categoryAdapter11.activity).getAbsolutePath().toString();
                    }
                    File file24 = new File(Global.appTag);
                    if (!file24.exists()) {
                        file24.mkdirs();
                    }
                } catch (Exception unused23) {
                }
                categoryAdapter11.activity.pickImageFile((String) com.bumptech.glide.c_2.q.get(this.position).toString());
                break;
            case 26:
                PhotoGridAdapter photoGridAdapter12 = (PhotoGridAdapter) this.holder;
                photoGridAdapter12.getClass();
                try {
                    Global.appTag = Global.getSummerBeachLandDir(photoGridAdapter12.activity).getAbsolutePath().toString();
                    File file25 = new File(Global.appTag);
                    if (!file25.exists()) {
                        file25.mkdirs();
                    }
                } catch (Exception unused24) {
                }
                // Modes 26 and 27 read AppListStore.summerBeachBackgrounds.
                photoGridAdapter12.activity.openImage((String) AppListStore.summerBeachBackgrounds.get(this.position).toString());
                break;
            case 27:
                CategoryAdapter categoryAdapter12 = (CategoryAdapter) this.holder;
                categoryAdapter12.getClass();
                try {
                    if (Global.counter == 1) {
                        Global.appTag = Global.getSummerBeachSquareDir(categoryAdapter12.activity).getAbsolutePath().toString();
                    } else {
                        Global.appTag = Global.getSummerBeachPortDir(categoryAdapter12.activity).getAbsolutePath().toString();
                    }
                    File file26 = new File(Global.appTag);
                    if (!file26.exists()) {
                        file26.mkdirs();
                    }
                } catch (Exception unused25) {
                }
                categoryAdapter12.activity.pickImageFile((String) AppListStore.summerBeachBackgrounds.get(this.position).toString());
                break;
            case 28:
                PhotoGridAdapter photoGridAdapter13 = (PhotoGridAdapter) this.holder;
                photoGridAdapter13.getClass();
                try {
                    // Mode 28 is the last numbered case; its pair is completed by the default
                    // branch rather than by a case 29.
                    Global.appTag = Global.getTempleLandDir(photoGridAdapter13.activity).getAbsolutePath().toString();
                    File file27 = new File(Global.appTag);
                    if (!file27.exists()) {
                        file27.mkdirs();
                    }
                } catch (Exception unused26) {
                }
                // Modes 28 and default read AdsConfigStore.templeBackgrounds.
                photoGridAdapter13.activity.openImage((String) AdsConfigStore.templeBackgrounds.get(this.position).toString());
                break;
            // Mode 29 and every value above 28 or below 0 run this branch, which expects a
            // CategoryAdapter and forms the second half of the temple pair.
            default:
                CategoryAdapter categoryAdapter13 = (CategoryAdapter) this.holder;
                categoryAdapter13.getClass();
                try {
                    if (Global.counter == 1) {
                        Global.appTag = Global.getTempleSquareDir(categoryAdapter13.activity).getAbsolutePath().toString();
                    } else {
                        Global.appTag = Global.getTemplePortDir(categoryAdapter13.activity).getAbsolutePath().toString();
                    }
                    File file28 = new File(Global.appTag);
                    if (!file28.exists()) {
                        file28.mkdirs();
                    }
                } catch (Exception unused27) {
                }
                categoryAdapter13.activity.pickImageFile((String) AdsConfigStore.templeBackgrounds.get(this.position).toString());
                break;
        }
    }
}
