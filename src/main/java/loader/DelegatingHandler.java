/*
 * Routes many unrelated callback and loader interfaces through two fields: kind, fixed at
 * construction, picks the branch where a method has several, and target is one collaborator that
 * each method casts to the type it needs (an InputStream, an ArrayDeque, an ActionMenuController,
 * a PendingResult, a RecyclerView.LayoutManager, and so on). The constructor used must therefore
 * fit the methods later called, since a cast that does not match target throws ClassCastException.
 * The int-only constructor makes its own target per kind, while the other constructors take it
 * from the caller. Kinds can chain: a kind-2 handler holds a kind-1 handler whose ModelCache feeds
 * the HTTP branch of build.
 */
package loader;

import accessibility.ViewCommand;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.fragment.app.O_2;
import androidx.lifecycle.M_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.T_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.ui.CollageImageView;
import app.collage.ui.EditorClickListener;
import app.collage.ui.SelectionListener;

import app.listener.MenuHostCallback;

import app.ui.BackgroundTask;

import bitmap.ByteReader;
import bitmap.EndOfStreamException;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import config.Settings;

import coroutine.PendingResult;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Port;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_First;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Share;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Splash;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Square;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.EmojiBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_EDIT_PHOTO;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import gif.HeaderParser;



import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.Route;

import inject.Factory;
import inject.Holder;
import inject.ListenerHolder;
import inject.Scope;
import inject.ScopeRegistry;
import inject.ScopedFactory;
import inject.ScopedInstance;
import inject.Scopes;
import inject.StateListener;
import inject.UiRunnable;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import navigation.NextActionListener;



import option.DigestUpdater;

import profile.InstallCallback;

import recycler.BoundsCallback;



import swipe.SwipeCallback;
import swipe.SwipeDismissBehavior;

import task.MenuCallbackAdapter;

import text.HexChars;

import result.PhotoPathStore;

import viewcompat.MenuProviderEntry;
import viewcompat.ViewCompatState;

import viewmodel.ExtrasBundle;
import viewmodel.ModelInitializer;

import widget.ActionMenuController;
import widget.Toolbar;
import widget.ToolbarCallback;

public class DelegatingHandler implements ModelLoaderFactory, AssetFetcherFactory, T_2, ByteReader, DigestUpdater, ListenerHolder,
        SwipeCallback, UiRunnable, MenuPresenter.Callback, ToolbarCallback, MenuHostCallback, NextActionListener, InstallCallback,
        Callback, ViewCommand, SelectionListener, BoundsCallback {

    /**
     * Chooses the branch in create, build, openNextActivity and the int constructor; it cannot
     * change after construction.
     */
    public final int kind;
    /**
     * Set by every constructor except the (int, boolean) one, which leaves it null; no method here
     * reassigns it.
     */
    public Object target;

    public DelegatingHandler(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * For each CollageImageView child of the activity's rootLayout, renders the shared spareBitmap
     * through the given filter and sets the result as that view's image. A failure on one child is
     * logged and the loop moves on to the next; the outer catch swallows errors raised outside the
     * per-child block.
     */
    public final void refreshImages(GPUImageFilter currentCollage$MidpointKeyCollage){
        ACT_PHOTO_FRAME_EDIT_PHOTO target = (ACT_PHOTO_FRAME_EDIT_PHOTO) this.target;
        try {
            for (int index = 0; index < target.rootLayout.getChildCount(); index++) {
                try {
                    if (target.rootLayout.getChildAt(index) instanceof CollageImageView) {
                        // A new GPUImage is made per child and stored in processor, so after the
                        // loop processor holds the one used for the last matching child.
                        target.processor = new GPUImage(target.getApplicationContext());
                        GPUImage filterRenderer = target.processor;
                        filterRenderer.setFilter(currentCollage$MidpointKeyCollage);
                        ((CollageImageView) target.rootLayout.getChildAt(index)).setImage(target.processor.getBitmapWithFilterApplied(ACT_PHOTO_FRAME_EDIT_PHOTO.spareBitmap));
                    }
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Synchronized on this handler; target is the LinkedHashSet made for kind 8, and removing a
     * route that is not present leaves the set unchanged.
     */
    public final synchronized void removeListener(Route route) {
        ((LinkedHashSet) this.target).remove(route);
    }

    /**
     * Clears the parser's data and header before pooling it, so a pooled parser keeps no reference
     * to the last input; the pool is the ArrayDeque made for kind 13 and grows as needed.
     */
    public final synchronized void recycle(HeaderParser parser) {
        parser.data = null;
        parser.header = null;
        ((ArrayDeque) this.target).offer(parser);
    }

    /**
     * Kind 9 wraps the Holder's value in a ScopedInstance, kind 11 wraps the target handler in a
     * ScopedFactory, and every other kind delegates to target as a Factory.
     */
    @Override
    public final Object create() {
        int mode = this.kind;
        if (mode == 9) {
            return new ScopedInstance((Holder) ((Holder) this.target).value);
        }
        if (mode != 11) {
            Factory factory = (Factory) this.target;
            // A missing factory is reported as IllegalStateException rather than a
            // NullPointerException from the call below.
            if (factory == null) {
                throw new IllegalStateException();
            }
            return factory.create();
        }
        Scope scope = Scopes.DEFAULT;
        // The default scope is registered on every call, before the ScopedFactory that uses it is
        // built.
        ScopeRegistry.register(scope);
        return new ScopedFactory((DelegatingHandler) this.target, scope);
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean closeAll) {
        // Closing a submenu also closes its root menu, so the whole menu chain goes away together.
        if (menuBuilder instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menuBuilder).getRootMenu().close(false);
        }
        // The controller's callback is optional; when it is null the close is not forwarded.
        MenuPresenter.Callback callback = ((ActionMenuController) this.target).callback;
        if (callback != null) {
            callback.onCloseMenu(menuBuilder, closeAll);
        }
    }

    /**
     * onFailure and onResponse complete the same PendingResult: a failure is wrapped by
     * PhotoPathStore.createFailure, while a response is passed through as is.
     */
    @Override
    public final void onFailure(Call call, IOException error) {
        ((PendingResult) this.target).resume(PhotoPathStore.createFailure(error));
    }

    @Override
    public final ViewModel createViewModel(Class cls, ExtrasBundle extras) {
        ViewModel viewModel = null;
        // Scans every initializer; each one whose modelClass equals cls yields a new M_2 instance.
        for (ModelInitializer initializer : (ModelInitializer[]) this.target) {
            if (initializer.modelClass.equals(cls)) {
                viewModel = new M_2();
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        // With no matching initializer, or an empty array, the error names the requested class.
        throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ((PendingResult) this.target).resume(response);
    }

    @Override
    public final boolean canSwipeDismiss(View view) {
        // Returns false without moving the view when the behaviour refuses the view.
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        WeakHashMap registry = ViewCompatState.registry;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        boolean rtl = view.getLayoutDirection() == 1;
        int direction = swipeDismissBehavior.swipeDirection;
        // Pushes the view one full width off screen: left (by -width) for direction 0 in RTL or
        // direction 1 in LTR, otherwise right. A 300px view with direction 0 in LTR moves +300.
        view.offsetLeftAndRight(((direction == 0 && rtl) || (direction == 1 && !rtl)) ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0f);
        return true;
    }

    @Override
    public int getUInt16() throws IOException {
        // Big-endian, since Java evaluates the left read first: bytes 0x01 then 0x02 give 258.
        return (getUInt8() << 8) | getUInt8();
    }

    @Override
    public short getUInt8() throws IOException {
        // InputStream.read returns 0..255 or -1, so any value other than -1 fits in the returned
        // short.
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        // End of stream becomes an exception instead of a -1 sentinel, so callers never confuse it
        // with a byte value.
        throw new EndOfStreamException();
    }

    @Override
    public final void onResultReceived(int code, Serializable serializable) {
        String str;
        // Maps the code to its constant name for the log; codes not listed, including 9, log an
        // empty message.
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with the serializable cast to Throwable, so
        // callers must pass a Throwable for those codes; the others are logged at debug level.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    @Override // app.collage.ui.SelectionListener
    public final void onSelect(String str) {
        // Applies the selected string as a text style on the listener's activity, with an empty
        // string as the second argument.
        ACT_PHOTO_FRAME_EDIT_PHOTO act_PHOTO_FRAME_EDIT_PHOTO = ((EditorClickListener) this.target).activity;
        Bitmap bitmap = ACT_PHOTO_FRAME_EDIT_PHOTO.spareBitmap;
        act_PHOTO_FRAME_EDIT_PHOTO.applyTextStyle(str, "");
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory activityHolder) {
        // Kind 0 serves asset Uris through AssetUriLoader with stream fetchers from
        // openAssetFetcher; every other kind builds an HTTP loader from the nested handler's
        // ModelCache, so target must be a handler shaped like the one kind 2 creates.
        switch (this.kind) {
            case 0:
                return new AssetUriLoader((AssetManager) this.target, this::openAssetFetcher);
            default:
                return new HttpGlideUrlLoader((ModelCache) ((DelegatingHandler) this.target).target);
        }
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final void updateDigest(byte[] bytes, Object value, MessageDigest messageDigest) {
        Integer num = (Integer) value;
        // A null value leaves the digest untouched; even the key bytes are not added.
        if (num == null) {
            return;
        }
        messageDigest.update(bytes);
        // The four-byte buffer from kind 7 is shared, so writes to it are serialized on it.
        synchronized (this.target) {
            ((Buffer) this.target).position(0);
            // Rewinding first lets putInt overwrite bytes 0 to 3; without it a second call would
            // overflow the buffer. ByteBuffer is big-endian by default, so the value 1 adds 00 00
            // 00 01 after the key bytes.
            messageDigest.update(((ByteBuffer) this.target).putInt(num.intValue()).array());
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final int getScrollRange() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        // Scrollable extent ends where the padding on the right begins: width 1080 with right
        // padding 40 gives 1040.
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public final void openNextActivity() {
        switch (this.kind) {
            // Opens the landscape editor with the chosen image path and sets the shared counter to
            // 2 first.
            case 18:
                Global.counter = 2;
                Act_Cat_Land act_Cat_Land = (Act_Cat_Land) this.target;
                Intent intent = new Intent(act_Cat_Land, (Class<?>) Activity_Land.class);
                intent.putExtra("path", act_Cat_Land.imagePath);
                act_Cat_Land.startActivity(intent);
                return;
            case 19:
                Act_Cat_Port act_Cat_Port = (Act_Cat_Port) this.target;
                Intent intent2 = new Intent(act_Cat_Port, Activity_Square.class);
                intent2.putExtra("path", act_Cat_Port.selectedPath);
                // Besides the path extra, the intent carries the Uri "not" as its data.
                intent2.setData(Uri.parse("not"));
                act_Cat_Port.startActivity(intent2);
                return;
            case 20:
                Activity_Splash activity_Splash = (Activity_Splash) this.target;
                activity_Splash.startActivity(new Intent(activity_Splash, (Class<?>) Act_First.class));
                // Finishing the splash keeps it out of the back stack.
                activity_Splash.finish();
                return;
            case 22:
                BackgroundTask backgroundTask = (BackgroundTask) this.target;
                // The BackgroundTask's own target is the activity that launches the share screen
                // with its saved path and then finishes.
                Intent intent3 = new Intent().setClass((EmojiBackgroundActivity) backgroundTask.target, Activity_Share.class);
                intent3.setData(Uri.parse(((EmojiBackgroundActivity) backgroundTask.target).savedPath));
                ((EmojiBackgroundActivity) backgroundTask.target).startActivity(intent3);
                ((EmojiBackgroundActivity) backgroundTask.target).finish();
                return;
            default:
                // Every kind not listed above lands here, so target must be a BackgroundTask
                // wrapping an ACT_PHOTO_FRAME_EDIT_PHOTO.
                BackgroundTask backgroundTask2 = (BackgroundTask) this.target;
                Intent intent4 = new Intent().setClass((ACT_PHOTO_FRAME_EDIT_PHOTO) backgroundTask2.target, Activity_Share.class);
                intent4.setData(Uri.parse(((ACT_PHOTO_FRAME_EDIT_PHOTO) backgroundTask2.target).savedPath));
                ((ACT_PHOTO_FRAME_EDIT_PHOTO) backgroundTask2.target).startActivity(intent4);
                ((ACT_PHOTO_FRAME_EDIT_PHOTO) backgroundTask2.target).finish();
                return;
        }
    }

    @Override
    public final int getDecoratedLeft(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Left edge including item decoration and margin: left 100, decoration 8 and margin 4 give
        // 88.
        return view.getLeft() - ((RecyclerView.LayoutManager) this.target).getLeftDecorationWidth(view) - params.leftMargin;
    }

    @Override
    public final void setListener(StateListener listener) {
        ((AtomicReference) this.target).set(listener);
    }

    @Override
    public final DataFetcher openAssetFetcher(AssetManager assetManager, String str) {
        return new StreamAssetPathFetcher(assetManager, str);
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        MenuBuilder menu = ((ActionMenuController) this.target).menu;
        // The controller's own root menu is not forwarded; only other menus reach the callback.
        if (menuBuilder == menu) {
            return false;
        }
        // Fails fast unless a submenu with an item arrives here.
        ((SubMenuBuilder) menuBuilder).getItem().getClass();
        MenuPresenter.Callback callback = ((ActionMenuController) this.target).callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menuBuilder);
        }
        return false;
    }

    @Override
    public final int read(byte[] buffer, int length) throws IOException {
        int count = 0;
        int total = 0;
        // InputStream.read may return fewer bytes than asked for, so it loops until length bytes
        // are read or the stream ends.
        while (total < length) {
            count = ((InputStream) this.target).read(buffer, total, length - total);
            if (count == -1) {
                break;
            }
            total += count;
        }
        // A partial read returns the bytes obtained: asking for 10 from a stream holding 6 returns
        // 6, and the next call, which reads nothing, throws. A length of 0 returns 0 without
        // reading.
        if (total != 0 || count != -1) {
            return total;
        }
        throw new EndOfStreamException();
    }

    @Override
    public final void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final long skip(long total) throws IOException {
        // A negative count skips nothing.
        if (total < 0) {
            return 0L;
        }
        InputStream inputStream = (InputStream) this.target;
        long remaining = total;
        while (remaining > 0) {
            long skip = inputStream.skip(remaining);
            // InputStream.skip may return 0 before the end, so one byte is read to tell a stall
            // from the true end of the stream.
            if (skip <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                remaining--;
            } else {
                remaining -= skip;
            }
        }
        // Returns the bytes actually skipped: asking for 10 with 4 left returns 4.
        return total - remaining;
    }

    @Override
    public final void onMenuOpened(MenuBuilder menuBuilder) {
        Toolbar toolbar = (Toolbar) this.target;
        ActionMenuController presenter = toolbar.a.z;
        // Entries in the copy-on-write list get the menu only when the presenter is absent or not
        // showing; the callback below is forwarded either way.
        if (presenter == null || !presenter.isShowing()) {
            for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.M.b) {
                ((O_2) entry).a.s(menuBuilder);
            }
        }
        MenuCallbackAdapter callback = toolbar.U;
        if (callback != null) {
            callback.onMenuOpened(menuBuilder);
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuBuilder menuBuilder, MenuItem menuItem) {
        MenuCallbackAdapter callback = ((Toolbar) this.target).U;
        return false;
    }

    @Override
    public final View getChildAt(int index) {
        // getChildAt and getChildCount delegate to the layout manager that target must be.
        return ((RecyclerView.LayoutManager) this.target).getChildAt(index);
    }

    @Override
    public final int getChildCount() {
        return ((RecyclerView.LayoutManager) this.target).getChildCount();
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final int getDecoratedRight(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Right edge including decoration and margin: right 200, decoration 8 and margin 4 give
        // 212.
        return view.getRight() + ((RecyclerView.LayoutManager) this.target).getRightDecorationWidth(view) + params.rightMargin;
    }

    @Override
    public final void onPageScrolled(int position, float offset) {
    }

    /**
     * General form: the caller supplies a target that fits the methods kind will drive.
     */
    public DelegatingHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public DelegatingHandler(Settings settings) {
        this.kind = 3;
        // Copies the settings map before wrapping it, so later changes to settings.values are not
        // seen here.
        this.target = Collections.unmodifiableMap(new HashMap(settings.values));
    }

    /**
     * Makes the target each kind needs; any kind not listed, including 1, gets a ModelCache sized
     * 500.
     */
    public DelegatingHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.target = new DelegatingHandler(1);
                return;
            case 7:
                // Four bytes hold exactly one int for updateDigest.
                this.target = ByteBuffer.allocate(4);
                return;
            case 8:
                this.target = new LinkedHashSet();
                return;
            case 13:
                char[] digits = HexChars.DIGITS;
                this.target = new ArrayDeque(0);
                return;
            default:
                this.target = new ModelCache(500L);
                return;
        }
    }

    /**
     * Kind 5 serves createViewModel from these initializers.
     */
    public DelegatingHandler(ModelInitializer[] initializers) {
        this.kind = 5;
        this.target = initializers;
    }
}
