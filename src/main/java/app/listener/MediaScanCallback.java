/*
 * Gathers many small callbacks behind one class: each instance holds a target and a kind, and each
 * interface method casts target to the single type it expects. Menu methods schedule a cascading
 * popup's hover switches and pass action-menu selections to a toolbar. Bounds methods measure
 * children of a RecyclerView layout manager. The Retrofit methods convert bodies and resume a
 * coroutine continuation with a value or a failure. Other methods show toasts, save segmentation
 * results, log timings, style text and open the next screen. Each instance must be built with the
 * target type its invoked methods expect.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.ui.EditorClickListener;
import app.collage.ui.SelectionListener;
import app.editor.SavePhotoTask;
import app.ui.BackgroundTask;
import app.ui.LandSaveTask;
import app.ui.MediaDownloadTask;
import app.ui.SaveImageTask;

import okhttp3.ResponseBody;

import com.google.android.gms.internal.ads.qt;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Port;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_First;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Share;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Splash;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Square;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.BlurBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_EDIT_PHOTO;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect.AlvoLiaActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect.PCPE_ACT_41;

import actionbar.UiRunnable;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Optional;

import widget.ActionMenuView;
import widget.ItemClickListener;
import widget.MenuItemClickListener;
import widget.Toolbar;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Invocation;
import retrofit2.Response;

import recycler.BoundsCallback;

import result.PhotoPathStore;

import navigation.NextActionListener;
import callback.SquareFailureCallback;

import tasks.ResultListener;

import checks.Preconditions;

import coroutine.Continuation;

import errors.Failure;
import errors.NullResultException;

import tracking.Tracker;

import runner.DelayedAction;

// Shared callback implementation; kind selects which target type and behaviour apply.
public final class MediaScanCallback
        implements MenuItemHoverListener,
        MenuBuilder.Callback,
        ItemClickListener,
        ResultListener,
        NextActionListener,
        retrofit2.Callback,
        Converter,
        SelectionListener,
        BoundsCallback,
        SquareFailureCallback,
        qt {

    /**
     * kind picks the target type per method: 4, 5, 7, 8, 10, 11 and 18 in openNextActivity, 6 in
     * onSegmentationResult, 17 in onFailure. Any other kind falls to each method's default branch.
     */
    public final int kind;

    /**
     * Each method casts this to its own expected type, so a mismatch throws ClassCastException
     * only when that method runs.
     */
    public final Object target;

    public MediaScanCallback(Object object, int i) {

        kind = i;

        target = object;
    }

    /**
     * Cancels the delayed action that onItemHoverEnter posted with this same menu as its token.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menuHost, MenuItem itemData) {

        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menuHost);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder hostView, MenuItem menuItem) {
        // The listener stored on the action menu view is cast to MediaScanCallback and its target
        // to Toolbar, so any other implementation fails the cast.
        ItemClickListener layoutListener = ((ActionMenuView) this.target).G;

        if (layoutListener != null) {
            Toolbar toolbar = (Toolbar) ((MediaScanCallback) layoutListener).target;

            // Returns true once either toolbar.M.a or, after that, the action bar's wrapped
            // callback with feature id 0 reports the item handled; a null listener means false.
            if (toolbar.M.a(menuItem)) {
                return true;
            } else {
                MenuItemClickListener drawerLayout = toolbar.O;
                if (drawerLayout != null && ((UiRunnable) drawerLayout).actionBar.callbackWrapper.wrapped.onMenuItemSelected(0, menuItem)) {
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {

        // Menu mode changes go to the callback stored on the action menu view, and are dropped
        // when none is set.
        MenuBuilder.Callback parseBooleanAttributes = ((ActionMenuView) this.target).B;

        if (parseBooleanAttributes != null) {
            parseBooleanAttributes.onMenuModeChange(menu);
        }
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menuHost, MenuItem itemData) {

        CascadingPopup cascadingPopup = (CascadingPopup) this.target;

        Handler handler = ((CascadingPopup) this.target).handler;

        // Clearing every pending post, not only this menu's, cancels any earlier hover action
        // before a new one is scheduled.
        handler.removeCallbacksAndMessages(null);

        int size = cascadingPopup.showingMenus.size();

        int i = -1;

        int index = 0;

        // Linear search for the showing menu that hosts the hovered item; i stays -1 when that
        // menu is not showing, and then nothing is posted.
        while (true) {

            if (index >= size) {

                break;
            }

            if (menuHost == ((PopupEntry) cascadingPopup.showingMenus.get(index)).menu) {

                i = index;

                break;
            }

            index++;

        }

        if (i != -1) {

            int nextIndex = i + 1;

            PopupEntry next = null;

            // next is the entry one level deeper, or null when the hovered menu is the last; with
            // three showing menus and a hit at index 2, nextIndex 3 is out of range.
            if (nextIndex < cascadingPopup.showingMenus.size()) {

                next = (PopupEntry) cascadingPopup.showingMenus.get(nextIndex);
            }

            // A hover at uptime 10000 ms runs the action at 10200 ms unless a later hover or an
            // exit cancels it first.
            long uptimeMillis = SystemClock.uptimeMillis() + 200L;

            ((CascadingPopup) this.target).handler.postAtTime(new DelayedAction(this, next, itemData, menuHost, 9, false), menuHost, uptimeMillis);
        }
    }

    /**
     * Child access goes straight to the layout manager, so indexes follow its child order.
     */
    @Override
    public View getChildAt(int i) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(i);
    }

    @Override
    public int getChildCount() {
        return ((RecyclerView.LayoutManager) this.target).getChildCount();
    }

    @Override
    public int getMarginBottom(View view) {

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // The decoration insets come from the layout manager; the params must be MarginLayoutParams.
        int insetBottom = ((RecyclerView.LayoutManager) this.target).getBottomDecorationHeight(view);

        // A view with bottom 300, bottom inset 8 and bottom margin 4 gives 312.
        return view.getBottom() + insetBottom + ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
    }

    @Override
    public int getMarginTop(View view) {

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        int insetTop = ((RecyclerView.LayoutManager) this.target).getTopDecorationHeight(view);

        // The mirror of getMarginBottom upward: top 100, top inset 8 and top margin 4 give 88.
        return view.getTop() - insetTop - ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
    }

    @Override
    public int getRemainingSpace() {

        // Height minus bottom padding, so a height of 1000 with padding 16 gives 984.
        return ((RecyclerView.LayoutManager) this.target).getHeight() - ((RecyclerView.LayoutManager) this.target).getPaddingBottom();
    }

    @Override
    public Object convert(Object value) throws IOException {

        ResponseBody body = (ResponseBody) value;

        // The delegate converter's result is wrapped, so a null value becomes an empty Optional
        // instead of null.
        return Optional.ofNullable(((Converter) target).convert(body));
    }

    @Override
    public void onResponse(Call call, Response response) {

        Preconditions.checkNotNull(call, "call");

        // Success follows the raw HTTP status code: 2xx continues below, and anything else resumes
        // with an HttpException failure.
        boolean successful = response.raw().isSuccessful();

        Continuation continuation = (Continuation) this.target;

        if (successful) {

            Object obj = response.body();

            // A successful reply with a null body is not returned as a result; it becomes a
            // failure or an exception.
            if (obj == null) {

                // The request's Invocation tag names the interface method; without that tag a
                // NullResultException is thrown instead of being passed to the continuation.
                Object tag = Invocation.class.cast(call.request().tag(Invocation.class));

                if (tag == null) {

                    NullResultException nullResult = new NullResultException();

                    Preconditions.sanitizeStackTrace(nullResult, Preconditions.class.getName());

                    throw nullResult;
                }

                Invocation invocation = (Invocation) tag;

                StringBuilder builder = new StringBuilder("Response from ");

                Method method = invocation.method();

                Class<?> declaringClass = method.getDeclaringClass();

                // When no declaring class is found, this branch throws instead of resuming the
                // continuation.
                if (declaringClass == null) {

                    String message = "method.declaringClass".concat(" must not be null");

                    IllegalStateException exception = new IllegalStateException(message);

                    Preconditions.sanitizeStackTrace(exception, Preconditions.class.getName());

                    throw exception;
                }

                // For a method getPhotos on interface Api, the message reads "Response from
                // Api.getPhotos was null but response body type was declared as non-null".
                String message = builder.append(declaringClass.getName()).append('.').append(method.getName())
                        .append(" was null but response body type was declared as non-null").toString();

                continuation.resume(PhotoPathStore.createFailure(new NullResultException(message)));

                return;
            }

            // A non-null body resumes the continuation directly as its result.
            continuation.resume(obj);

        } else {

            continuation.resume(PhotoPathStore.createFailure(new HttpException(response)));
        }
    }

    @Override
    public void onFailure() {

        Object obj = this.target;

        int i = kind;

        // kind 17 targets AlvoLiaActivity and every other kind PCPE_ACT_41; both show a short
        // "Fail" toast, since 0 is LENGTH_SHORT.
        switch (i) {

            case 17 : {



                AlvoLiaActivity drop  = (AlvoLiaActivity) obj;
                Context applicationContext = drop.getApplicationContext();
                Uri uri = AlvoLiaActivity.cutUri;
                Toast makeText = Toast.makeText(applicationContext, "Fail", 0);
                makeText.show();
                break;
            }
            default: {
                PCPE_ACT_41 colorEffect = (PCPE_ACT_41) obj;
                Uri uri2 = PCPE_ACT_41.selectedUri;
                Toast makeText2 = Toast.makeText(colorEffect.getApplicationContext(), "Fail", 0);
                makeText2.show();
                break;
            }
        }
    }

    /**
     * j is a start time in epoch milliseconds; a start 5000 ms before now logs a latency of 5000
     * under code i.
     */
    @Override
    public void onProgressReport(int i, long j) {

        ((Tracker) target).logger.logLatency(i, System.currentTimeMillis() - j);
    }

    /**
     * Uses the same elapsed-time rule as onProgressReport, with str as the last argument and nulls
     * for the two before it.
     */
    @Override
    public void onLogEvent(String str, int i, long j) {

        ((Tracker) target).logger.logEvent(i, System.currentTimeMillis() - j, null, null, str);
    }

    /**
     * Transport errors are wrapped as a failure and resume the continuation, so the suspended
     * caller receives the error instead of a value.
     */
    @Override
    public void onFailure(Call call, Throwable error) {

        Preconditions.checkNotNull(call, "call");

        Failure failure = PhotoPathStore.createFailure(error);

        ((Continuation) target).resume(failure);
    }

    @Override
    public void onSegmentationResult(Object obj) {

        Object obj2 = this.target;

        int i = kind;

        switch (i) {

            // Kind 6 targets Activity_Land; any other kind targets Activity_Square along the same
            // path.
            case 6 : {

                MLImageSegmentation images_fg = (MLImageSegmentation) obj;

                Activity_Land activity_Land = (Activity_Land) obj2;
                // A null segmentation result counts as failure and only shows a toast.
                if (images_fg == null) {
                    Uri uri = Activity_Land.selectedImageUri;
                    Toast.makeText(activity_Land.getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
                } else {
                    // The foreground is cropped first; a null crop shows "Please try again..."
                    // instead of saving.
                    Bitmap background = Activity_Land.cropTransparentBorders(images_fg.getForeground());

                    if (background != null) {
                        try {
                            // Never runs; lets the checked-exception handler below compile.
                            if (false) {
                                throw (FileNotFoundException) null;
                            }
                            // The bitmap is stored on the activity before the save task is created
                            // and executed with argument 1.
                            activity_Land.resultBitmap = background;
                            new LandSaveTask(activity_Land,1).execute(new Void[0]);



                        } catch (FileNotFoundException fe) {
                            fe.printStackTrace();
                        }
                    } else {
                        Toast.makeText(activity_Land.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            default: {

                MLImageSegmentation images_fg = (MLImageSegmentation) obj;

                Activity_Square activity_Square = (Activity_Square) obj2;
                if (images_fg == null) {
                    Uri uri2 = Activity_Square.selectedUri;
                    Toast.makeText(activity_Square.getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
                } else {
                    // Same path as kind 6, but trimBitmap, pngBitmap and SaveImageTask take the
                    // place of their Land counterparts.
                    Bitmap background2 = Activity_Square.trimBitmap(images_fg.getForeground());

                    if (background2 != null) {
                        try {
                            // Never runs; lets the checked-exception handler below compile.
                            if (false) {
                                throw (FileNotFoundException) null;
                            }
                            activity_Square.pngBitmap = background2;
                            new SaveImageTask(activity_Square,1).execute(new Void[0]);

                        } catch (FileNotFoundException fe) {
                            fe.printStackTrace();
                        }
                    } else {
                        Toast.makeText(activity_Square.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onSelect(String str) {

        ACT_PHOTO_FRAME_EDIT_PHOTO paintActivity = ((EditorClickListener) target).activity;

        Bitmap sourceBitmap = ACT_PHOTO_FRAME_EDIT_PHOTO.photoBitmap;

        // The style str is applied with an empty second argument before the shadow is set.
        paintActivity.applyTextStyle(str, "");

        // The shadow has radius 1.6 and offset 4,4 in the activity's current text colour.
        paintActivity.styledText.setShadowLayer(1.6f, 4.0f, 4.0f, paintActivity.textColor);
    }

    @Override
    public void openNextActivity() {

        // Each listed kind maps to one target type; the default branch serves kind 18 and every
        // kind not listed.
        int i = kind;

        switch (i) {
            case 4 : {
                // Sets the global counter to 2 before Activity_Land is opened with the downloaded
                // path as its "path" extra.
                Global.counter = 2;

                MediaDownloadTask asyncTask = (MediaDownloadTask) target;

                Intent intent = new Intent(((Act_Cat_Land) asyncTask.activity), Activity_Land.class);

                intent.putExtra("path", asyncTask.path.toString());

                ((Act_Cat_Land) asyncTask.activity).startActivity(intent);

                return;
            }
            case 5 : {

                MediaDownloadTask asyncTask2 = (MediaDownloadTask) target;

                Intent intent2 = new Intent(((Act_Cat_Port) asyncTask2.activity), Activity_Square.class);

                intent2.putExtra("path", asyncTask2.path.toString());

                // Unlike kind 4, kind 5 also sets the fixed data Uri "not" and opens
                // Activity_Square.
                intent2.setData(Uri.parse("not"));

                ((Act_Cat_Port) asyncTask2.activity).startActivity(intent2);

                return;
            }
            case 7: {

                LandSaveTask asyncTask3 = (LandSaveTask) target;

                Intent intent3 = new Intent().setClass(asyncTask3.activity, Activity_Share.class);

                // The saved file path becomes the Intent data, and finish then closes the editor
                // once the share screen has been started.
                intent3.setData(Uri.parse(asyncTask3.activity.savedPath));

                asyncTask3.activity.startActivity(intent3);

                asyncTask3.activity.finish();

                return;
            }
            case 8 : {
                // The splash screen opens Act_First and finishes itself.
                Activity_Splash activity_Splash = (Activity_Splash) target;
                Intent intent4 = new Intent(activity_Splash, Act_First.class);
                activity_Splash.startActivity(intent4);
                activity_Splash.finish();
                return;
            }
            case 10: {

                SaveImageTask asyncTask4 = (SaveImageTask) target;

                Intent intent4 = new Intent().setClass(asyncTask4.activity, Activity_Share.class);

                intent4.setData(Uri.parse(asyncTask4.activity.outputPath));

                asyncTask4.activity.startActivity(intent4);

                asyncTask4.activity.finish();
                return;
            }
            case 11: {

                BackgroundTask blurBackgroundActivity = (BackgroundTask) target;

                // Here target is a task whose own target is the BlurBackgroundActivity that
                // supplies the context and imagePath.
                Intent intent5 = new Intent().setClass((BlurBackgroundActivity) blurBackgroundActivity.target, Activity_Share.class);

                intent5.setData(Uri.parse(((BlurBackgroundActivity) blurBackgroundActivity.target).imagePath));

                ((BlurBackgroundActivity) blurBackgroundActivity.target).startActivity(intent5);

                ((BlurBackgroundActivity) blurBackgroundActivity.target).finish();

                return;
            }
            default: {
                // Kind 18 uses app.alvolia.SaveImageTask; any other unlisted kind, such as 0, is
                // cast to SavePhotoTask.
                if (i != 18) {

                    SavePhotoTask savePhotoTask = (SavePhotoTask) this.target;

                    Intent intent6 = new Intent().setClass(savePhotoTask.activity, Activity_Share.class);

                    intent6.setData(Uri.parse(savePhotoTask.activity.savedPath));

                    savePhotoTask.activity.startActivity(intent6);

                    savePhotoTask.activity.finish();

                    return;
                } else {

                    // Same share flow as kind 7, using the activity held by this save task.
                    app.alvolia.SaveImageTask asyncTask5 = (app.alvolia.SaveImageTask) target;

                    Intent intent5 = new Intent().setClass(asyncTask5.activity, Activity_Share.class);

                    intent5.setData(Uri.parse(asyncTask5.activity.savedPath));

                    asyncTask5.activity.startActivity(intent5);

                    asyncTask5.activity.finish();

                    return;

                }
            }
        }
    }
}
