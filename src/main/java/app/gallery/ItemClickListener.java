/*
 * Handles a tap on a grid item: callType, fixed by whoever creates the listener, decides how
 * callObject is cast and which shared list position indexes. Codes 5, 7, 8 and 10 to 15 first
 * point the static Global.appTag at a category folder and create it if absent, ignoring any error,
 * then hand the entry at position to the owning screen. Codes 0 to 7 go to an OfflineImageAdapter
 * or OfflineImageAdapter2 activity, 8 to an ImageAdapter's screen and 10 to 15 to a
 * DripGridAdapter's. Code 9 and any unlisted code open a USE or DELETE dialog for a
 * MediaGridAdapter file.
 */
package app.gallery;

import android.app.AlertDialog;
import android.view.View;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import ads.AdsConfigStore;
import store.AppListStore;
import catalog.ImageCatalog;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.EmojiBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect.AlvoLiaActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect.PCPE_ACT_41;
import t3.DripGridAdapter;
import app.alvolia.DeleteDialogListener;
import app.ui.MediaGridAdapter;
import app.editor.ConfirmDialogListener;
import store.PhotoPathStore;

import java.io.File;
import java.util.ArrayList;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Index into the list the callType selects; that list must be longer than this index or get
     * throws.
     */
    public final int position;

    // selects the kind of callObject and the image list the position refers to
    public final int callType;

    /**
     * Owner of the clicked item; its declared type is Object, so the cast in each case is the only
     * type check.
     */
    public final Object callObject;

    /**
     * A callObject that does not match the class its callType casts to is accepted here and only
     * fails with ClassCastException on the first tap.
     */
    public ItemClickListener(int position, int callType, Object object) {

            this.callType = callType;
            this.callObject = object;
            this.position = position;

    }

    @Override
    public final void onClick(View view)
    {

        // Cases are not in numeric order; each ends in break, so exactly one branch runs per tap.
        switch (callType) {

            case 13:

                DripGridAdapter ext13 = (DripGridAdapter) callObject;

                try
                {
                    // Global.appTag is static and shared by every case. It is written before the
                    // screen method is called, so it holds this category's folder when that method
                    // runs.
                    Global.appTag = Global.getLoveDir(ext13.activity).getAbsolutePath().toString();

                    File appFolder = new File(Global.appTag);

                    // mkdirs also creates missing parents. Its result and any exception from the
                    // folder lookup are ignored, so the selection below still happens without the
                    // folder.
                    if (!appFolder.exists()) appFolder.mkdirs();
                }
                catch (Exception ignored)
                {
                }

                // DripGridAdapter codes unbox view.getTag() as Boolean, so the clicked view must
                // carry a Boolean tag; a null tag throws NullPointerException here.
                ext13.activity.selectPath(app.love.LoveItems.backgrounds.get(position).toString(),(Boolean)view.getTag());

                break;

            case 4:

                OfflineImageAdapter offlineImageAdapter = (OfflineImageAdapter) callObject;

                // Codes 4, 6, 1, 3 and 2 set up no folder and only pass the entry at position to
                // returnPath.
                offlineImageAdapter.activity.returnPath(AdsConfigStore.templeBackgrounds.get(position).toString());
                break;


            case 6:

                OfflineImageAdapter ext6 = (OfflineImageAdapter) callObject;

                ext6.activity.returnPath(ImageCatalog.wonderfulJourneyBackgrounds.get(position).toString());
                break;


            case 1:

                OfflineImageAdapter ext1 = (OfflineImageAdapter) callObject;

                ext1.activity.returnPath(ImageCatalog.popularBackgrounds.get(position).toString());

                break;

            case 5:

                OfflineImageAdapter ext5 = (OfflineImageAdapter) callObject;

                try
                {
                    // Global.counter equal to 1 picks getWeddingSquareDir; any other value, 0
                    // included, picks getWeddingPortDir.
                    if (Global.counter == 1)  Global.appTag = Global.getWeddingSquareDir(ext5.activity).getAbsolutePath().toString();
                    else  Global.appTag = Global.getWeddingPortDir(ext5.activity).getAbsolutePath().toString();

                    File appFolder = new File(Global.appTag);

                    if (!appFolder.exists()) appFolder.mkdirs();
                }
                catch (Exception ignored)
                {
                }

                ext5.activity.returnPath(PhotoPathStore.weddingBackgrounds.get(position).toString());

                break;



            case 3:

                OfflineImageAdapter ext3 = (OfflineImageAdapter) callObject;

                ext3.activity.returnPath(AppListStore.summerBeachBackgrounds.get(position).toString());

                break;


            case 2:

                OfflineImageAdapter ext2 = (OfflineImageAdapter) callObject;

                ext2.activity.returnPath(c_2.q.get(position).toString());

                break;


            case 15:

                DripGridAdapter ext15 = (DripGridAdapter) callObject;

                try
                {
                    Global.appTag = Global.getWaterColorDir(ext15.activity).getAbsolutePath().toString();

                    File appFolder = new File(Global.appTag);

                    if (!appFolder.exists()) appFolder.mkdirs();
                }
                catch (Exception ignored)
                {
                }

                // Same order as code 13: folder first, then selectPath with the entry and the
                // Boolean tag.
                ext15.activity.selectPath(c_2.v.get(position).toString(),(Boolean)view.getTag());

                break;

            case 11:

                DripGridAdapter ext11 = (DripGridAdapter) callObject;

               try
                {
                    Global.appTag = Global.getGeometricDir(ext11.activity).getAbsolutePath().toString();

                    File appFolder = new File(Global.appTag);

                    if (!appFolder.exists()) appFolder.mkdirs();
                }
                catch (Exception ignored)
                {
                }

               ext11.activity.selectPath(app.geometric.GeometricItems.backgrounds.get(position).toString(),(Boolean)view.getTag());

                break;

            case 12:

                DripGridAdapter ext12 = (DripGridAdapter) callObject;

                try
                {
                    Global.appTag = Global.getGlitchDir(ext12.activity).getAbsolutePath().toString();

                    File appFolder = new File(Global.appTag);

                    if (!appFolder.exists()) appFolder.mkdirs();
                }
                catch (Exception ignored)
                {
                }

                ext12.activity.selectPath(ads.AdsConfigStore.glitchBackgrounds.get(position).toString(),(Boolean)view.getTag());

                break;

            case 10:

                DripGridAdapter ext10 = (DripGridAdapter) callObject;

                try
                {
                    Global.appTag = Global.getAlvoLiaDir(ext10.activity).getAbsolutePath().toString();

                    File appFolder = new File(Global.appTag);

                    if (!appFolder.exists()) appFolder.mkdirs();
                }
                catch (Exception ignored)
                {
                }

                ext10.activity.selectPath(d_2.l.get(position).toString(),(Boolean)view.getTag());

                break;

            case 14:

                DripGridAdapter ext14 = (DripGridAdapter) callObject;

                try
                {
                    Global.appTag = Global.getTropicalDir(ext14.activity).getAbsolutePath().toString();

                    File appFolder = new File(Global.appTag);

                    if (!appFolder.exists()) appFolder.mkdirs();
                }
                catch (Exception ignored)
                {
                }

                ext14.activity.selectPath(app.tropical.TropicalItems.backgrounds.get(position).toString(),(Boolean)view.getTag());

                break;


            case 7:

                OfflineImageAdapter ext7 = (OfflineImageAdapter) callObject;

                try
                {
                    // As in code 5, Global.counter equal to 1 picks getWorldPlacesSquareDir and
                    // any other value picks getWorldPlacesPortDir.
                    if (Global.counter == 1)  Global.appTag = Global.getWorldPlacesSquareDir(ext7.activity).getAbsolutePath().toString();
                    else  Global.appTag = Global.getWorldPlacesPortDir(ext7.activity).getAbsolutePath().toString();

                    File appFolder = new File(Global.appTag);

                    if (!appFolder.exists()) appFolder.mkdirs();
                }
                catch (Exception ignored)
                {
                }

                // Codes 7 and 0 read the same list c_2.s, so one position means the same entry in
                // both.
                ext7.activity.returnPath(c_2.s.get(position).toString());

                break;


            case 0:

                OfflineImageAdapter2 ext8 = (OfflineImageAdapter2) callObject;

                // Code 0 calls openPath on the OfflineImageAdapter2 activity instead of returnPath
                // and creates no folder.
                ext8.activity.openPath(c_2.s.get(position).toString());

                break;

            case 8:

                ImageAdapter ext9 = (ImageAdapter) callObject;

                try
                {
                    // ImageAdapter attaches code 8 only in its non-zero mode, where its activity
                    // is an EmojiBackgroundActivity, which these casts rely on.
                    Global.appTag = Global.getEmojiBackgroundDir(((EmojiBackgroundActivity) ext9.activity)).getAbsolutePath().toString();

                    File appFolder = new File(Global.appTag);

                    if (!appFolder.exists()) appFolder.mkdirs();
                }
                catch (Exception ignored)
                {
                }

                ((EmojiBackgroundActivity) ext9.activity).emojiName =  PhotoPathStore.backgroundPaths.get(position).toString();

                // emojiName is set before loadEmojiImage runs, and the tag unboxed here is set to
                // a Boolean on every bind by ImageAdapter.
                if((Boolean)view.getTag())
                    ((EmojiBackgroundActivity) ext9.activity).loadEmojiImage();
                else
                    ((EmojiBackgroundActivity) ext9.activity).loadEmojiImage();

                break;

            case 9:

                // The chosen file's absolute path goes into the screen's selectedPath before the
                // dialog is built, and items must hold String paths. USE gets a
                // DeleteDialogListener with code 0 and DELETE one with code 1, both given this
                // listener. Dismissing the cancelable dialog without choosing runs neither.
                MediaGridAdapter ext9d = (MediaGridAdapter) callObject;

                ((AlvoLiaActivity) ext9d.source).selectedPath =  new File((String) ((ArrayList) ext9d.items).get(position)).getAbsolutePath();

                (((AlvoLiaActivity) ext9d.source)).builder = new AlertDialog.Builder((  AlvoLiaActivity) ext9d.source, R.style.AlertDialogTheme);

                (((AlvoLiaActivity) ext9d.source)).builder.setMessage("Image option - Delete ? Use");

                (((AlvoLiaActivity) ext9d.source)).builder.setCancelable(true);

                (((AlvoLiaActivity) ext9d.source)).builder.setPositiveButton("USE", new DeleteDialogListener(this, 0));

                (((AlvoLiaActivity) ext9d.source)).builder.setNegativeButton("DELETE", new DeleteDialogListener(this, 1));

                (((AlvoLiaActivity) ext9d.source)).builder.create().show();

                break;

            default:

                // Every code not listed above lands here and casts callObject to MediaGridAdapter.
                // It repeats the code 9 flow on a PCPE_ACT_41, filling imagePath and dialogBuilder
                // and using ConfirmDialogListener with 0 for USE and 1 for DELETE.
                MediaGridAdapter ext5d = (MediaGridAdapter) callObject;

                ((PCPE_ACT_41) ext5d.source).imagePath =  new File((String) ((ArrayList) ext5d.items).get(position)).getAbsolutePath();

                (((PCPE_ACT_41) ext5d.source)).dialogBuilder = new AlertDialog.Builder((PCPE_ACT_41) ext5d.source, R.style.AlertDialogTheme);

                (((PCPE_ACT_41) ext5d.source)).dialogBuilder.setMessage("Image option - Delete ? Use");

                (((PCPE_ACT_41) ext5d.source)).dialogBuilder.setCancelable(true);

                (((PCPE_ACT_41) ext5d.source)).dialogBuilder.setPositiveButton("USE", new ConfirmDialogListener(this, 0));

                (((PCPE_ACT_41) ext5d.source)).dialogBuilder.setNegativeButton("DELETE", new ConfirmDialogListener(this, 1));

                (((PCPE_ACT_41) ext5d.source)).dialogBuilder.create().show();

                break;
        }



    }

}
