/*
 * Handles dialog clicks with a single listener type: the action code given at construction picks a
 * branch of the switch, and the target is cast to whatever type that branch expects. The creator
 * must therefore pair each code with the right target, or the click throws ClassCastException. The
 * branches do a few kinds of work: storing the clicked item index, closing screens, opening a
 * market search or a help page, and deleting a shared image. The rest capture an editor's save
 * frame into a bitmap, store it on the activity, and then start a save task. Results reach the app
 * only through the target's state, started activities and tasks.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.collage.ui.EditorClickListener;
import app.alvolia.EffectClickHandler;
import app.handlers.ClickHandler;
import app.services.ServiceRegistry;
import app.ui.BackgroundTask;
import app.ui.FirstScreenClickListener;
import app.ui.FrameSelectClickListener;
import app.ui.LandSaveClickListener;
import app.ui.LandSaveTask;
import app.ui.SaveImageTask;
import app.ui.ShareActivityClickListener;
import app.ui.SquareClickListener;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.ActPermission;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_First;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Square;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.BlurBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.EmojiBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_EDIT_PHOTO;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect.AlvoLiaActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect.PCPE_ACT_41;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

/**
 * Both fields are final, so an instance always takes the same branch with the same target.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 17 have their own cases; any other value, including a negative one, falls
     * through to the echo mirror save in default.
     */
    public final int action;
    /**
     * Its required type changes with the action: AtomicInteger for 0, AdRequest for 1, a Context
     * for 2, a ClickHandler whose owner is the editor for 13 and 14.
     */
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    /**
     * The index i is used only by action 0, and dialogInterface only by action 9; every other
     * branch ignores both.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity_Land activity_Land;
        Activity_Square activity_Square;
        FrameLayout frameLayout;
        View view;
        int width;
        int height;
        Bitmap.Config config;
        Bitmap createBitmap;
        BlurBackgroundActivity blurBackgroundActivity;
        EmojiBackgroundActivity emojiBackgroundActivity;
        View relativeLayout;
        ShareActivityClickListener shareDialogListener;
        String appTag;
        switch (this.action) {
            // Stores the clicked item index, so code holding the same AtomicInteger can read the
            // latest choice later; each new click overwrites the previous one.
            case 0:
                ((AtomicInteger) this.target).set(i);
                return;
            case 1:
                ((AdRequest) this.target).dismissMenu();
                return;
            case 2:
                AdUtils adUtils = ServiceRegistry.instance.adUtils;
                // The target is cast to Context and used to open a fixed help page through the
                // static AdUtils.openUri.
                AdUtils.openUri((Context) this.target, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
            case 3:
                ((ActPermission) this.target).finishAffinity();
                return;
            case 4:
                FirstScreenClickListener firstScreenClickListener = (FirstScreenClickListener) this.target;
                appTag = Global.appTag;
                // A market search is opened through the first screen's activity.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Sample+Studio"));
                try {
                    firstScreenClickListener.activity.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(firstScreenClickListener.activity, "You don't have Google Play installed OR Internet connection", 1).show();
                    return;
                }
            case 5:
                ((Act_First) this.target).finishAffinity();
                return;
            case 6:
                FrameSelectClickListener frameSelectClickListener = (FrameSelectClickListener) this.target;
                appTag = Global.appTag;
                // This is the same market search as action 4, launched from the frame-select
                // listener's frame activity instead.
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Sample+Studio"));
                try {
                    frameSelectClickListener.frame.startActivity(intent3);
                    return;
                } catch (ActivityNotFoundException e2) {
                    Toast.makeText(frameSelectClickListener.frame, "You don't have Google Play installed OR Internet connection", 1).show();
                    return;
                }
            case 7:
                ((Activity_Land) this.target).finish();
                return;
            case 8:
                // Land save: the saveFrame view is drawn at its current laid-out size into an
                // ARGB_8888 bitmap at 4 bytes per pixel. A 1080 by 1350 frame therefore needs
                // 5,832,000 bytes.
                activity_Land = ((LandSaveClickListener) this.target).activity;
                try {
                    // This runs before the frame is drawn, so whatever it changes in the view is
                    // already applied in the captured bitmap.
                    activity_Land.segmentationListener.hideControls();
                    view = (FrameLayout) activity_Land.findViewById(R.id.saveFrame);
                    width = view.getWidth();
                    height = view.getHeight();
                    config = Bitmap.Config.ARGB_8888;
                    // Bitmap.createBitmap rejects a width or height of 0, which is what the view
                    // reports before it is laid out; the IllegalArgumentException lands in the
                    // catch and the click does nothing.
                    createBitmap = Bitmap.createBitmap(width, height, config);
                    view.draw(new Canvas(createBitmap));
                    if (createBitmap != null) {
                        view = (FrameLayout) activity_Land.findViewById(R.id.saveFrame);
                        createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), config);
                        view.draw(new Canvas(createBitmap));
                        // The capture is stored on the activity before the task starts, because
                        // LandSaveTask is given only the activity and mode 0.
                        activity_Land.cutoutBitmap = createBitmap;
                        new LandSaveTask(activity_Land, 0).execute(new Void[0]);
                        return;
                    }
                    Toast.makeText(activity_Land.getApplicationContext(), "Please try again...", 0).show();
                    return;
                } catch (Exception e3) {
                    return;
                }
            case 9:
                shareDialogListener = (ShareActivityClickListener) this.target;
                try {
                    // The image is deleted only if imagePath names an existing regular file;
                    // otherwise the branch skips straight to finishing.
                    if (new File(shareDialogListener.shareActivity.imagePath).isFile()) {
                        new File(shareDialogListener.shareActivity.imagePath).delete();
                        // The MEDIA_SCANNER_SCAN_FILE broadcast for the deleted path asks the
                        // media scanner to rescan it, so media listings can drop the removed
                        // entry.
                        shareDialogListener.shareActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(shareDialogListener.shareActivity.imagePath))));
                        Toast.makeText(shareDialogListener.shareActivity, "Creation deleted.", 0).show();
                    }
                    // Finishing and cancelling run whether or not a file was deleted; an exception
                    // thrown before them leaves the share screen open.
                    shareDialogListener.shareActivity.finish();
                    dialogInterface.cancel();
                    return;
                } catch (Exception e4) {
                    return;
                }
            case 10:
                shareDialogListener = (ShareActivityClickListener) this.target;
                appTag = Global.appTag;
                // This is the same market search as action 4, launched from the share activity.
                Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Sample+Studio"));
                try {
                    shareDialogListener.shareActivity.startActivity(intent4);
                    return;
                } catch (ActivityNotFoundException e5) {
                    Toast.makeText(shareDialogListener.shareActivity, "You don't have Google Play installed OR Internet connection", 1).show();
                    return;
                }
            case 11:
                activity_Square = (Activity_Square) this.target;
                // The first screen is started before the square editor finishes itself, so the
                // user is taken to Act_First.
                activity_Square.startActivity(new Intent(activity_Square, Act_First.class));
                activity_Square.finish();
                return;
            case 12:
                View view2;
                int width2;
                int height2;
                Bitmap.Config config2;
                Bitmap createBitmap2;
                SquareClickListener squareClickListener = (SquareClickListener) this.target;
                Activity_Square activity_Square2 = squareClickListener.activity;
                try {
                    // This runs before drawing, so whatever it changes in the view shows in the
                    // captured bitmap.
                    activity_Square2.squareCallback.deselectSticker();
                    frameLayout = (FrameLayout) activity_Square2.findViewById(R.id.saveFrame);
                    width2 = frameLayout.getWidth();
                    height2 = frameLayout.getHeight();
                    config2 = Bitmap.Config.ARGB_8888;
                    createBitmap2 = Bitmap.createBitmap(width2, height2, config2);
                    frameLayout.draw(new Canvas(createBitmap2));
                    if (createBitmap2 != null) {
                        view2 = (FrameLayout) activity_Square2.findViewById(R.id.saveFrame);
                        createBitmap2 = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), config2);
                        view2.draw(new Canvas(createBitmap2));
                        // The capture is stored as jpg before SaveImageTask starts, because the
                        // task receives only the activity and mode 0.
                        activity_Square2.jpg = createBitmap2;
                        new SaveImageTask(activity_Square2, 0).execute(new Void[0]);
                        return;
                    }
                    Toast.makeText(activity_Square2.getApplicationContext(), "Please try again...", 0).show();
                    return;
                } catch (Exception e6) {
                    return;
                }
            case 13:
                // The target is a ClickHandler whose owner must be a BlurBackgroundActivity; its
                // save_frame is captured into sourceBitmap and handed to BackgroundTask with mode
                // 2.
                blurBackgroundActivity = (BlurBackgroundActivity) ((ClickHandler) this.target).owner;
                try {
                    Bitmap input = BlurBackgroundActivity.inputBitmap;
                    frameLayout = (FrameLayout) blurBackgroundActivity.findViewById(R.id.save_frame);
                    width = frameLayout.getWidth();
                    height = frameLayout.getHeight();
                    config = Bitmap.Config.ARGB_8888;
                    createBitmap = Bitmap.createBitmap(width, height, config);
                    frameLayout.draw(new Canvas(createBitmap));
                    if (createBitmap != null) {
                        view = (FrameLayout) blurBackgroundActivity.findViewById(R.id.save_frame);
                        createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), config);
                        view.draw(new Canvas(createBitmap));
                        blurBackgroundActivity.sourceBitmap = createBitmap;
                        new BackgroundTask(blurBackgroundActivity, 2).execute(new Void[0]);
                        return;
                    }
                    Toast.makeText(blurBackgroundActivity.getApplicationContext(), "Please try again...", 0).show();
                    return;
                } catch (Exception e7) {
                    return;
                }
            case 14:
                // This is the emoji counterpart of action 13: the same save_frame capture into
                // sourceBitmap, but BackgroundTask runs with mode 3.
                emojiBackgroundActivity = (EmojiBackgroundActivity) ((ClickHandler) this.target).owner;
                try {
                    Bitmap emojiInput = EmojiBackgroundActivity.backgroundBitmap;
                    frameLayout = (FrameLayout) emojiBackgroundActivity.findViewById(R.id.save_frame);
                    width = frameLayout.getWidth();
                    height = frameLayout.getHeight();
                    config = Bitmap.Config.ARGB_8888;
                    createBitmap = Bitmap.createBitmap(width, height, config);
                    frameLayout.draw(new Canvas(createBitmap));
                    if (createBitmap != null) {
                        view = (FrameLayout) emojiBackgroundActivity.findViewById(R.id.save_frame);
                        createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), config);
                        view.draw(new Canvas(createBitmap));
                        emojiBackgroundActivity.sourceBitmap = createBitmap;
                        new BackgroundTask(emojiBackgroundActivity, 3).execute(new Void[0]);
                        return;
                    }
                    Toast.makeText(emojiBackgroundActivity.getApplicationContext(), "Please try again...", 0).show();
                    return;
                } catch (Exception e8) {
                    return;
                }
            case 15:
                ((ACT_PHOTO_FRAME_EDIT_PHOTO) this.target).finish();
                return;
            case 16:
                EditorClickListener editorClickListener = (EditorClickListener) this.target;
                try {
                    ACT_PHOTO_FRAME_EDIT_PHOTO photoActivity = editorClickListener.activity;
                    Bitmap photo = ACT_PHOTO_FRAME_EDIT_PHOTO.photoBitmap;
                    // No capture happens here; BackgroundTask starts on the photo frame editor
                    // with mode 4, so that task class is shared by actions 13, 14 and 16 with
                    // codes 2, 3 and 4.
                    new BackgroundTask(photoActivity, 4).execute(new Void[0]);
                    return;
                } catch (Exception e9) {
                    return;
                }
            case 17:
                // The target's activity must be a AlvoLiaActivity. The saving task is the drip
                // effect package's SaveImageTask, not the app.ui one.
                AlvoLiaActivity alvoLiaActivity = ((EffectClickHandler) this.target).activity;
                try {
                    Uri uri = AlvoLiaActivity.cutUri;
                    // The capture follows the same steps as action 8, with the result stored in
                    // cutoutBitmap.
                    view = (FrameLayout) alvoLiaActivity.findViewById(R.id.save_frame);
                    width = view.getWidth();
                    height = view.getHeight();
                    config = Bitmap.Config.ARGB_8888;
                    createBitmap = Bitmap.createBitmap(width, height, config);
                    view.draw(new Canvas(createBitmap));
                    if (createBitmap != null) {
                        View view3 = (FrameLayout) alvoLiaActivity.findViewById(R.id.save_frame);
                        createBitmap = Bitmap.createBitmap(view3.getWidth(), view3.getHeight(), config);
                        view3.draw(new Canvas(createBitmap));
                        alvoLiaActivity.cutoutBitmap = createBitmap;
                        new app.alvolia.SaveImageTask(alvoLiaActivity, 0).execute(new Void[0]);
                        return;
                    }
                    Toast.makeText(alvoLiaActivity.getApplicationContext(), "Please try again...", 0).show();
                    return;
                } catch (Exception e10) {
                    return;
                }
            default:
                // Every action code not matched above lands here. The cast sits outside the try,
                // so a target that is not an app.editor.EditorClickListener throws
                // ClassCastException.
                PCPE_ACT_41 mirrorActivity = ((app.editor.EditorClickListener) this.target).activity;
                try {
                    Uri uri2 = PCPE_ACT_41.selectedUri;
                    // The echo screen's save area is a RelativeLayout named echo_save_frame; its
                    // capture goes into cutBitmap before SavePhotoTask starts with mode 0.
                    relativeLayout = (RelativeLayout) mirrorActivity.findViewById(R.id.echo_save_frame);
                    width = relativeLayout.getWidth();
                    height = relativeLayout.getHeight();
                    config = Bitmap.Config.ARGB_8888;
                    Bitmap createBitmap3 = Bitmap.createBitmap(width, height, config);
                    relativeLayout.draw(new Canvas(createBitmap3));
                    if (createBitmap3 != null) {
                        View layout = (RelativeLayout) mirrorActivity.findViewById(R.id.echo_save_frame);
                        createBitmap3 = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), config);
                        layout.draw(new Canvas(createBitmap3));
                        mirrorActivity.cutBitmap = createBitmap3;
                        new app.editor.SavePhotoTask(mirrorActivity, 0).execute(new Void[0]);
                        return;
                    }
                    Toast.makeText(mirrorActivity.getApplicationContext(), "Please try again...", 0).show();
                    return;
                } catch (Exception e11) {
                    return;
                }
        }
    }
}
