/*
 * Shows a decoded photo, lets the user place image and text stickers over it, adjusts its tone
 * with a GPU filter chain driven by a stepped seek bar, and writes the composed canvas to a JPEG.
 * onCreate decodes the photo named in the intent, binds views and listeners, draws 13 tick marks
 * under the seek bar and sets up a banner. The adjustment fields and thumbName are read by
 * applyFilters, which rebuilds the preview from the static photoBitmap on each call. Touches pass
 * through dispatchTouchEvent, which hit-tests stickers on the static stickerLayer before normal
 * dispatch. editState records which mode the back key must unwind, and seekMode selects the value
 * that switchTool and updateSeekBar show.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.google.android.gms.ads.MobileAds;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import me.grantland.widget.AutofitTextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import collage.PhotoPickListener;
import app.collage.ui.BitmapLoadCallback;
import app.collage.ui.ColorAdapter;
import app.collage.ui.EditorClickListener;
import collage.MediaScanner;
import app.collage.ui.PhotoLayoutListener;
import app.collage.ui.StyleAdapter;
import collage.TextStyleListener;

import app.ads.ActionClickListener;
import app.ads.CodedClickListener;

import app.sticker.TextChangeWatcher;

import seek.SeekChangeListener;

import app.ui.BackgroundTask;
import app.ui.AdInitListener;

import ads.BannerSize;
import ads.BannerViewBase;
import ads.LoadStickersTask;

import banner.BannerRequest;
import banner.BannerRequestBuilder;
import banner.BannerView;

import androidx.core.content.ContextCompat;

import catalog.ImageCatalog;

import store.AppListStore;

public class ACT_PHOTO_FRAME_EDIT_PHOTO extends Activity implements TextStyleListener, PhotoPickListener {

    /**
     * Static, so other classes can reach it. onCreate decodes it from the "PhotoFrame" path and
     * downscales it to screen width. applyFilters always renders from it, so filter changes do not
     * compound.
     */
    public static Bitmap photoBitmap;
    public static Bitmap spareBitmap;
    /**
     * Static sticker overlay, used by the static clearFocus. onCreate binds it to
     * R.id.ucrop_photobox, so a static use before onCreate meets null.
     */
    public static RelativeLayout stickerLayer;
    public ImageView imageA;
    public ImageView imageB;
    public ImageView imageC;
    public ImageView imageD;
    public ImageView imageE;
    public ImageView imageF;
    public ImageView imageG;
    public ImageView imageH;
    public ImageView imageI;
    public ImageView imageJ;
    public ImageView imageK;
    public ImageView imageL;
    public ImageView imageM;
    public String[] fontFiles;
    public LinearLayout toolPanel;
    public LinearLayout optionPanel;
    /**
     * Set in onCreate from screenWidth, and places both the tick marks and the value label. For
     * screenWidth 1080 and thumbSize 90, centerX is 540 and stepWidth is (1080 - 180) / 12 = 75.
     */
    public int centerX;
    public int stepWidth;
    public RelativeLayout canvasLayout;
    public int widgetColor;
    public TextView labelView;
    public TextView captionView;
    public Dialog dialog;
    public GridView gridView;
    public AlertDialog.Builder dialogBuilder;
    public FrameLayout adContainer;
    public BannerView adView;
    public int screenWidth;
    public int thumbSize;
    public String titleText;
    public Drawable iconA;
    public Drawable iconB;
    public RelativeLayout seekTicks;
    public RelativeLayout rootLayout;
    public RelativeLayout optionsLayout;
    public String photoPath;
    public RecyclerView colorList;
    public GPUImage processor;
    public RecyclerView styleList;
    public AutofitTextView styledText;
    public String pendingName;
    /**
     * Set on ACTION_DOWN when the press lands on a sticker or one of its handles, and read on
     * ACTION_UP to decide whether sticker focus is cleared.
     */
    public boolean touchedChild;
    public SeekBar seekBar;
    public ColorAdapter colorAdapter;
    /**
     * Together with tapPending, detects a second tap on a sticker within 300 ms.
     */
    public long lastTapTime;
    public EditText editText;
    public TextView valueLabel;
    public StyleAdapter fontAdapter;
    public ProgressDialog progressDialog;
    public StyleAdapter styleAdapter;
    public ImageView previewImage;
    public String thumbName;
    public boolean tapPending;
    /**
     * When TRUE, applyTextStyle stores the picked color in textColor instead of coloring
     * styledText.
     */
    public Boolean colorMode;
    /**
     * Palette handed to the ColorAdapter that is built when a sticker's color handle is touched.
     * Each entry must be a string that Color.parseColor accepts.
     */
    public final String[] colors;
    public final int[] emptyArray;
    /**
     * One of the seven adjustment values read by applyFilters. contrast, warmth, spread, glow and
     * grain are neutral at 0, while lightness and temperature are neutral at 6, the centre of the
     * 13 tick positions.
     */
    public int contrast;
    public int warmth;

    /** Current edit mode; 0 means none. */
    public int editState;

    /**
     * -1 is the ARGB int for opaque white.
     */
    public int textColor;
    public int lightness;
    /**
     * Neutral points for lightness and temperature. onKeyDown restores the live values to these
     * when the seek-bar mode is left.
     */
    public final int defaultLightness;
    public final int defaultTemperature;
    public int spread;
    public int glow;
    public int temperature;

    /** Which adjustment the seek bar currently controls. */
    public int seekMode;

    public int grain;
    public String savedPath = "";

    /**
     * Sets the neutral starting state. thumbName "thumb_show_00001" is the name that applyFilters
     * treats as no overlay.
     */
    public ACT_PHOTO_FRAME_EDIT_PHOTO() {
        thumbName = "thumb_show_00001";
        tapPending = false;
        colorMode = Boolean.FALSE;
        colors = new String[]{"#ffffff", "#d4d4d4", "#828282", "#515A5A", "#444444", "#000000", "#873600", "#9C640C",
                "#9A7D0A", "#1D8348", "#0E6655", "#1A5276", "#2980B9", "#5B2C6F", "#F08080", "#7B241C", "#CB4335",
                "#e60012", "#499157", "#f44444", "#d38f23", "#0099cc", "#f9d1fa", "#c3e2cc", "#50e3c2", "#f24c4c",
                "#ffa0f5", "#3ebde0", "#f8d9f7", "#e3ac55", "#00cc9e", "#cc5200", "#8b00cc", "#cc008b", "#a3cc00"};
        emptyArray = new int[0];
        contrast = 0;
        warmth = 0;
        editState = 0;
        textColor = -1;
        lightness = 6;
        defaultLightness = 6;
        defaultTemperature = 6;
        spread = 0;
        glow = 0;
        temperature = 6;
        seekMode = 0;
        grain = 0;
    }

    /**
     * Moves the seek bar to progress, shows the value in valueLabel and slides the label over the
     * matching tick. Any exception, such as views not yet bound, is swallowed.
     */
    public static void updateSeekBar(ACT_PHOTO_FRAME_EDIT_PHOTO editor, int progress) {
        try {
            editor.seekBar.setProgress(progress);
            int mode = editor.seekMode;
            // Modes 1 and 6 show the value relative to the centre tick
            if (mode == 1)      editor.valueLabel.setText(String.valueOf(progress - 6));
            else if (mode == 2) editor.valueLabel.setText(String.valueOf(progress));
            else if (mode == 3) editor.valueLabel.setText(String.valueOf(progress));
            else if (mode == 4) editor.valueLabel.setText(String.valueOf(progress));
            else if (mode == 5) editor.valueLabel.setText(String.valueOf(progress));
            else if (mode == 6) editor.valueLabel.setText(String.valueOf(progress - 6));
            else if (mode == 7) editor.valueLabel.setText(String.valueOf(progress));
            // The left margin is centerX - thumbSize + (progress - 6) * stepWidth. With centerX
            // 540, thumbSize 90 and stepWidth 75, progress 8 gives 540 - 90 + 150 = 600, and
            // progress 6 gives the centre position, 450.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) editor.valueLabel.getLayoutParams();
            lp.setMargins(editor.centerX - editor.thumbSize + (progress - 6) * editor.stepWidth, d_2.m(editor, 5.0f), 0, 0);
            editor.valueLabel.setLayoutParams(lp);
        } catch (Exception e) {}
    }

    /** Opens the seek bar for the tool picked in seekMode, set to that adjustment's value. */
    public static void switchTool(ACT_PHOTO_FRAME_EDIT_PHOTO editor, ImageView tool) {
        // State 3 marks the seek-bar mode, which onKeyDown unwinds by resetting every adjustment.
        editor.editState = 3;
        editor.optionPanel.setVisibility(View.GONE);
        editor.toolPanel.setVisibility(View.VISIBLE);
        editor.seekTicks.setVisibility(View.VISIBLE);
        // Index 0 is a placeholder, so seekMode 1 to 7 selects lightness, contrast, glow, warmth,
        // spread, temperature and grain in that order. A seekMode outside 0 to 7 throws here,
        // since this method has no catch.
        int[] values = {0, editor.lightness, editor.contrast, editor.glow, editor.warmth, editor.spread, editor.temperature, editor.grain};
        updateSeekBar(editor, values[editor.seekMode]);
    }

    /**
     * Renders canvasLayout, crops away the transparent border, writes the result as a JPEG at
     * quality 90 under the public Pictures directory, and returns the file path.
     */
    public static String saveImage(ACT_PHOTO_FRAME_EDIT_PHOTO editor) {
        // The name ends in the current time in milliseconds, so successive saves get distinct
        // files. The two string resources form the folder part of the path.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + editor.getString(R.string.all_prefix) + editor.getString(R.string.png_jpg_folder) + System.currentTimeMillis() + ".jpg";
        // Creates any missing parent folders before the stream opens, since FileOutputStream fails
        // when the directory is absent.
        new File(path).getParentFile().mkdirs();
        try {
            // The full uncropped capture is also stored in AppListStore.lastCapture, and the crop
            // is taken from it.
            AppListStore.lastCapture = editor.captureBitmap();
            OutputStream stream = new FileOutputStream(path);
            Bitmap capture = AppListStore.lastCapture;
            // left and top start at the far edges and right and bottom start at 0, so each
            // non-zero pixel pulls the bounds outward to enclose it. A pixel value of 0 is fully
            // transparent.
            int left = capture.getWidth();
            int top = capture.getHeight();
            int right = 0;
            int bottom = 0;
            // Find the bounds of the non-transparent pixels
            for (int x = 0; x < capture.getWidth(); x++) {
                for (int y = 0; y < capture.getHeight(); y++) {
                    if (capture.getPixel(x, y) != 0) {
                        if (top > y) {
                            top = y;
                        }
                        if (bottom < y) {
                            bottom = y;
                        }
                        if (left > x) {
                            left = x;
                        }
                        if (right < x) {
                            right = x;
                        }
                    }
                }
            }
            // If no pixel is non-zero, left stays at the width and right at 0, so cropWidth is
            // negative. When either size is 0 or less, as with a single visible pixel, the whole
            // capture is written uncropped.
            int cropWidth = right - left;
            int cropHeight = bottom - top;
            (cropWidth > 0 && cropHeight > 0 ? Bitmap.createBitmap(capture, left, top, cropWidth, cropHeight) : capture)
                    .compress(Bitmap.CompressFormat.JPEG, 90, stream);
            stream.flush();
            stream.close();
            return path;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A failed write gives "", which the caller reports as a failed save.
        return "";
    }

    /**
     * Hides the soft keyboard using the window token of the content view. Failures are ignored.
     */
    public static void hideKeyboard(ACT_PHOTO_FRAME_EDIT_PHOTO editor) {
        try {
            InputMethodManager imm = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(editor.findViewById(android.R.id.content).getWindowToken(), 0);
        } catch (Exception e) {}
    }

    // Removes focus from every sticker on the overlay layer
    public static void clearFocus() {
        // Only MediaScanner children lose focus. Focus marks the sticker whose handles respond in
        // dispatchTouchEvent.
        for (int i = 0; i < stickerLayer.getChildCount(); i++) {
            try {
                if (stickerLayer.getChildAt(i) instanceof MediaScanner) {
                    stickerLayer.getChildAt(i).setFocusable(false);
                }
            } catch (Exception e) { Log.i("Photos to Collage", e.getMessage()); }
        }
    }

    /**
     * The chosen file becomes a new sticker, then the picker dialog closes. dialog must already be
     * assigned.
     */
    @Override
    public final void onPhotoPicked(String s) {
        addStickerFromPath(s);
        if (this.dialog.isShowing()) this.dialog.dismiss();
    }

    /**
     * Hit-tests stickers before normal dispatch, but only while optionsLayout and toolPanel are
     * both hidden, so taps do not reach stickers during text or adjustment editing.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (this.optionsLayout.getVisibility() == View.GONE && this.toolPanel.getVisibility() == View.GONE) {
            // Action 0 is ACTION_DOWN.
            if (ev.getAction() == 0) {
                touchedChild = false;
                // Converts the touch into the sticker layer's own coordinates, which the handle
                // and content-rect tests use.
                int x = ((int) ev.getX()) - AppListStore.getOffsetX(stickerLayer);
                int y = ((int) ev.getY()) - AppListStore.getOffsetY(stickerLayer);
                // Walks from the last child, the one drawn on top, so the top sticker wins where
                // stickers overlap.
                for (int i = stickerLayer.getChildCount() - 1; i >= 0; i--) {
                    try {
                        if (stickerLayer.getChildAt(i) instanceof MediaScanner) {
                            MediaScanner ucropStickerView = (MediaScanner) stickerLayer.getChildAt(i);
                            // Handles count only on the focused sticker. A touch on the delete,
                            // flip or scale handle just sets touchedChild and stops the search.
                            if (ucropStickerView.isOnDeleteHandle(x, y) && ucropStickerView.isFocusable()) {
                                touchedChild = true; break;
                            } else if (ucropStickerView.isOnFlipHandle(x, y) && ucropStickerView.isFocusable()) {
                                touchedChild = true; break;
                            } else if (ucropStickerView.isOnColorHandle(x, y) && ucropStickerView.isFocusable()) {
                                touchedChild = true;
                                if (!ucropStickerView.getText().equals("")) {
                                    editState = 1;
                                    ucropStickerView.setEdit(true);
                                    optionsLayout.setVisibility(View.VISIBLE);
                                    break;
                                } else {
                                    String[] des = this.colors;
                                    int height = this.colorList.getHeight();
                                    ColorAdapter adapter = new ColorAdapter();
                                    adapter.listener  = null;
                                    adapter.colors    = des;
                                    adapter.itemSize  = height;
                                    adapter.margin    = d_2.m(this, 10.0f);
                                    this.colorAdapter = adapter;
                                    this.colorList.setAdapter(adapter);
                                    // The listener is assigned after the adapter is attached,
                                    // replacing the null set above.
                                    this.colorAdapter.listener = new com.bumptech.glide.manager.HomeAdAndBlur();
                                    break;
                                }
                            } else if (ucropStickerView.isOnScaleHandle(x, y) && ucropStickerView.isFocusable()) {
                                touchedChild = true; break;
                            } else if (ucropStickerView.getContentRect().contains(x, y)) {
                                touchedChild = true;
                                if (!ucropStickerView.isFocusable()) {
                                    clearFocus();
                                    ucropStickerView.setFocusable(true);
                                    ucropStickerView.bringToFront();
                                }
                                // A second tap within 300 ms on a text sticker opens it for editing
                                if (this.tapPending && System.currentTimeMillis() - this.lastTapTime <= 300L) {
                                    this.tapPending = false;
                                    // Only a sticker with non-empty text opens for editing. On an
                                    // image sticker, the second tap only clears tapPending.
                                    if (!ucropStickerView.getText().equals("")) {
                                        editState = 1;
                                        ucropStickerView.setEdit(true);
                                        optionsLayout.setVisibility(View.VISIBLE);
                                        break;
                                    }
                                } else {
                                    // A first tap, or a tap more than 300 ms after the last one,
                                    // starts a new double-tap window.
                                    this.tapPending = true;
                                    this.lastTapTime = System.currentTimeMillis();
                                }
                                break;
                            }
                        }
                    } catch (Exception e) { Log.i("Photos to Collage", e.getMessage()); }
                }
            }
            // Action 1 is ACTION_UP. A release from a touch that missed every sticker clears
            // focus, unless colorList holds the palette adapter and the release lies in its
            // horizontal band, so picking a color keeps the sticker selected.
            if (ev.getAction() == 1) {
                Rect rect = new Rect(0, this.colorList.getTop(), this.screenWidth, this.colorList.getTop() + this.colorList.getHeight());
                if (!this.touchedChild) {
                    if (this.colorList.getAdapter() != this.colorAdapter) {
                        clearFocus();
                    } else if (!rect.contains((int) ev.getX(), (int) ev.getY())) {
                        clearFocus();
                    }
                }
            }
        }
        // An exception from normal dispatch is swallowed and the event is reported as unhandled.
        try { return super.dispatchTouchEvent(ev); } catch (Exception e) { return false; }
    }

    /**
     * Decodes the image file at s and adds it as a new sticker, with the longer side of the image
     * sized to half the screen width. s must name a decodable image.
     */
    public final void addStickerFromPath(String s) {
        MediaScanner ucropStickerView = new MediaScanner(this);
        // -1 is MATCH_PARENT. Rules 8 and 6 are ALIGN_BOTTOM and ALIGN_TOP, which tie the sticker
        // view's vertical extent to canvasLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams.addRule(8, R.id.canvasLayout);
        layoutParams.addRule(6, R.id.canvasLayout);
        stickerLayer.addView(ucropStickerView, layoutParams);
        Bitmap decoded = BitmapFactory.decodeFile(s);
        // Integer math keeps the aspect ratio. With screenWidth 1080, a 2000 x 1000 image gets 540
        // x 270 and a 1000 x 2000 image gets 270 x 540. These sizes and the bitmap are passed to
        // c_2.M.
        Bitmap scaled = decoded.getWidth() >= decoded.getHeight()
                ? com.bumptech.glide.c_2.M(decoded, this.screenWidth / 2, (decoded.getHeight() * (this.screenWidth / 2)) / decoded.getWidth())
                : com.bumptech.glide.c_2.M(decoded, (decoded.getWidth() * (this.screenWidth / 2)) / decoded.getHeight(), this.screenWidth / 2);
        ucropStickerView.setBitmap(scaled);
    }

    /**
     * Works like addStickerFromPath but takes a bitmap that is already decoded, as onResume does
     * with Global.cachedOverlay.
     */
    public final void addStickerFromBitmap(Bitmap bitmap) {
        MediaScanner ucropStickerView = new MediaScanner(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams.addRule(8, R.id.canvasLayout);
        layoutParams.addRule(6, R.id.canvasLayout);
        stickerLayer.addView(ucropStickerView, layoutParams);
        Bitmap scaled = bitmap.getWidth() >= bitmap.getHeight()
                ? com.bumptech.glide.c_2.M(bitmap, this.screenWidth / 2, (bitmap.getHeight() * (this.screenWidth / 2)) / bitmap.getWidth())
                : com.bumptech.glide.c_2.M(bitmap, (bitmap.getWidth() * (this.screenWidth / 2)) / bitmap.getHeight(), this.screenWidth / 2);
        ucropStickerView.setBitmap(scaled);
    }

    /**
     * Makes the main, exit and OK buttons and the sticker layer clickable again after an edit mode
     * ends.
     */
    public final void enableClicks() {
        imageA.setClickable(true);
        imageC.setClickable(true);
        imageB.setClickable(true);
        stickerLayer.setClickable(true);
    }

    /**
     * Draws canvasLayout and its children into a new ARGB_8888 bitmap of the same size. The layout
     * must already be measured, since Bitmap.createBitmap rejects a zero width or height.
     */
    public final Bitmap captureBitmap() {
        Bitmap createBitmap = Bitmap.createBitmap(this.canvasLayout.getWidth(), this.canvasLayout.getHeight(), Bitmap.Config.ARGB_8888);
        this.canvasLayout.draw(new Canvas(createBitmap));
        return createBitmap;
    }

    /**
     * Rebuilds the preview from photoBitmap. It adds one filter for each non-neutral adjustment,
     * in the numbered order below, plus an optional overlay blend. Any exception leaves the
     * preview as it was.
     */
    public final void applyFilters() {
        String thumbFilename = ACT_PHOTO_FRAME_EDIT_PHOTO.this.thumbName;
        try {
            boolean hasChanges = false;
            // A new group on every call means only the current field values apply; nothing carries
            // over from earlier renders.
            GPUImageFilterGroup groupFilter = new GPUImageFilterGroup(null);

            // 1. Lightness
            if (lightness != defaultLightness) {
                hasChanges = true;
                GPUImageGammaFilter lightFilter = new GPUImageGammaFilter(1.2f);
                // The gamma is 1 - (lightness - 6) * 0.1. Lightness 8 gives 0.8 and lightness 4
                // gives 1.2.
                float l = 2f - (1f + (lightness - defaultLightness) * 0.1f);
                lightFilter.setGamma(l);
                groupFilter.addFilter(lightFilter);
            }

            // 2. Contrast
            if (contrast != 0) {
                hasChanges = true;
                GPUImageContrastFilter contrastFilter = new GPUImageContrastFilter();
                // Contrast 3 gives 1.3. Contrast 0 would give 1.0, which the check above skips.
                float contrastVal = 1f + contrast * 0.1f;
                contrastFilter.setContrast(contrastVal);
                groupFilter.addFilter(contrastFilter);
            }

            // 3. Glow
            if (glow != 0) {
                hasChanges = true;
                // The glow value becomes a saturation factor, so glow 5 gives 0.5.
                float s = glow * 0.1f;
                GPUImageSaturationFilter satFilter = new GPUImageSaturationFilter();
                satFilter.setSaturation(s);
                groupFilter.addFilter(satFilter);
            }

            // 4. Warmth and spread
            if (warmth != 0 || spread != 0) {
                hasChanges = true;
                // Warmth 2 gives highlights 0.84 and spread 3 gives shadows 0.24. Either one being
                // non-zero adds the filter with both values.
                float vStart    = 1f - warmth * 0.08f;
                float vStrength = spread * 0.08f;
                GPUImageHighlightShadowFilter vignetteFilter = new GPUImageHighlightShadowFilter();
                vignetteFilter.setHighlights(vStart);
                vignetteFilter.setShadows(vStrength);
                groupFilter.addFilter(vignetteFilter);
            }

            // 5. Temperature
            if (temperature != defaultTemperature) {
                hasChanges = true;
                int delta = temperature - defaultTemperature;
                // Cooler steps are 200 and warmer steps are 400 around 5000. Temperature 3 gives
                // 5000 - 600 = 4400, and temperature 9 gives 5000 + 1200 = 6200.
                float kelvin = delta * (delta < 0 ? 200 : 400) + 5000.0f;
                GPUImageWhiteBalanceFilter tempFilter = new GPUImageWhiteBalanceFilter();
                tempFilter.setTemperature(kelvin);
                groupFilter.addFilter(tempFilter);
            }

            // 6. Grain
            if (grain != 0) {
                hasChanges = true;
                PointF center = new PointF();
                center.x = 0.5f;
                center.y = 0.5f;
                // A black vignette centred on the image. Grain 20 gives a start of 0.8, with the
                // end fixed at 0.75.
                float grainStrength = 1f - grain * 0.01f;
                GPUImageVignetteFilter grainOverlay = new GPUImageVignetteFilter(center, new float[]{0f, 0f, 0f}, grainStrength, 0.75f);
                groupFilter.addFilter(grainOverlay);
            }

            // Any thumbName other than the default adds an overlay blend. The asset name drops
            // "thumb_" and swaps "jpg" for "png", so "thumb_show_00002.jpg" becomes
            // "show_00002.png", loaded at 512 x 512.
            if (!thumbFilename.contains("thumb_show_00001")) {
                hasChanges = true;
                GPUImageTwoInputFilter watermarkFilter = new GPUImageOverlayBlendFilter();
                watermarkFilter.setBitmap(ImageCatalog.loadAssetBitmap(this, new int[]{512, 512},
                        thumbFilename.replace("thumb_", "").replace("jpg", "png")));
                groupFilter.addFilter(watermarkFilter);
            }

            // With no changes, a plain GPUImageFilter still renders photoBitmap, so the preview
            // returns to the unadjusted photo.
            if (hasChanges) {
                processor = new GPUImage(getApplicationContext());
                processor.setFilter(groupFilter);
                Bitmap result = processor.getBitmapWithFilterApplied(photoBitmap);
                previewImage.setImageBitmap(result);
            } else {
                // No adjustments
                processor = new GPUImage(getApplicationContext());
                GPUImageFilter passthroughFilter = new GPUImageFilter();
                processor.setFilter(passthroughFilter);
                Bitmap result = processor.getBitmapWithFilterApplied(photoBitmap);
                previewImage.setImageBitmap(result);
            }
        } catch (Exception e) {}
    }

    /**
     * Replaces any earlier banner in adContainer with a new one of the given size and starts
     * loading it.
     */
    public final void loadBanner(BannerSize adSize) {
        this.adView = new BannerView(this);
        this.adView.setAdUnitId(getResources().getString(R.string.banner_id));
        this.adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
        this.adContainer.removeAllViews();
        this.adContainer.addView(this.adView);
        this.adView.setAdSizes(adSize);
        this.adView.loadAd(new BannerRequest(new BannerRequestBuilder(4)));
    }

    /**
     * Records the chosen overlay name and re-renders the preview with it.
     */
    public final void onOverlaySelected(String name) {
        this.thumbName = name;
        applyFilters();
    }

    /**
     * An empty string leaves that part unchanged. color must parse with Color.parseColor, and
     * fontFile is an asset path for Typeface.createFromAsset.
     */
    public final void applyTextStyle(String color, String fontFile) {
        if (!color.equals("")) {
            if (this.colorMode) {
                this.textColor = Color.parseColor(color);
            } else {
                this.styledText.setTextColor(Color.parseColor(color));
            }
        }
        if (!fontFile.equals("")) {
            this.styledText.setTypeface(Typeface.createFromAsset(getAssets(), fontFile));
        }
    }

    /**
     * Resolves the returned Uri to a path in Global.pendingPath, shows a progress dialog, and
     * loads that path as a bitmap into BitmapLoadCallback with code 0.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only results for request code 1020 that carry a Uri are handled.
        if (i2 == RESULT_OK && i == 1020) {
            Uri data = intent.getData();
            if (data != null) {
                Global.pendingPath = AppListStore.resolveUriPath(data, this);
                this.progressDialog = new ProgressDialog(this);
                this.progressDialog.setMessage("Please wait ...");
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.show();
                com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(getApplicationContext()).asBitmap().load(Global.pendingPath);
                request.into(new BitmapLoadCallback(this, 0));
            }
        }
    }

    /**
     * Back asks for confirmation. The Yes and No actions are handled by ActionClickListener and
     * CodedClickListener.
     */
    @Override
    public final void onBackPressed() {
        this.dialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        this.dialogBuilder.setMessage("Are you sure want to back?");
        this.dialogBuilder.setCancelable(true);
        this.dialogBuilder.setPositiveButton("Yes", new ActionClickListener(this, 15));
        this.dialogBuilder.setNegativeButton("No", new CodedClickListener(13));
        this.dialogBuilder.create().show();
    }

    /**
     * The order matters: the photo is decoded and checked before any view work, views are bound
     * before their listeners are set, and the layout listener is registered last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_vertical_mirror);

        try {
            if (Global.isNetworkAvailable(getApplicationContext())) {
                MobileAds.a(this, new AdInitListener(3));
                MobileAds.b(new LoadStickersTask(new ArrayList()));
                this.adContainer = (FrameLayout) findViewById(R.id.adp_container);
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(outMetrics);
                float width = outMetrics.density;
                // adContainer usually has width 0 in onCreate because layout has not run yet, so
                // the screen width in pixels is used instead. Dividing by density gives dp: 1080
                // px at density 2.75 gives 392 dp for the anchored banner size.
                float width2 = this.adContainer.getWidth();
                if (width2 == 0.0f) {
                    width2 = (float) outMetrics.widthPixels;
                }
                loadBanner(BannerSize.anchored(this, (int) (width2 / width)));
            } else {
                this.adContainer = (FrameLayout) findViewById(R.id.adp_container);
                // Without a network, the ad container collapses to height 0.
                this.adContainer.getLayoutParams().height = 0;
            }
        } catch (Exception ignored) {}

        // Reads two intent extras: the photo to edit, and a gallery path that is kept in
        // Global.pendingPath for the bitmap load below.
        this.photoPath = getIntent().getStringExtra("PhotoFrame");
        Global.pendingPath = getIntent().getExtras().getString("GalleryPhotoPath");
        this.rootLayout = (RelativeLayout) findViewById(R.id.main_layout);
        Intent callerIntent = getIntent();
        TypedValue.applyDimension(1, 50.0f, getResources().getDisplayMetrics());
        callerIntent.getIntExtra("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(this, R.color.text_999));
        this.widgetColor = callerIntent.getIntExtra("com.yalantis.ucrop.UcropToolbarWidgetColor", ContextCompat.getColor(this, R.color.stp_white));
        String toolbarTitle = callerIntent.getStringExtra("com.yalantis.ucrop.UcropToolbarTitleText");
        // Falls back to R.string.title_crop when the extra is absent or empty.
        this.titleText = !TextUtils.isEmpty(toolbarTitle) ? toolbarTitle : getResources().getString(R.string.title_crop);
        this.screenWidth = d_2.p(this);
        photoBitmap = BitmapFactory.decodeFile(this.photoPath);
        // BitmapFactory.decodeFile returns null for an unreadable or undecodable file. Setup stops
        // here and the screen closes, because everything below depends on photoBitmap.
        if (photoBitmap == null) {
            try {
                Toast.makeText(this, "Couldn't handle this image, It has large size!", 0).show();
                finish();
                return;
            } catch (Exception e) { e.printStackTrace(); return; }
        }

        this.previewImage = (ImageView) findViewById(R.id.image_preview);
        // The preview first shows the photo as decoded. The width-limited copy made below is what
        // applyFilters renders from.
        previewImage.setImageBitmap(photoBitmap);

        // The dialog stays up until it is dismissed elsewhere. onDestroy dismisses it if it is
        // still showing.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        com.bumptech.glide.RequestBuilder<Bitmap> adLoad = com.bumptech.glide.Glide.with(getApplicationContext()).asBitmap().load(Global.pendingPath);
        adLoad.into(new BitmapLoadCallback(this, 1));

        // A photo wider than the screen is passed to c_2.M with the screen width and a height that
        // keeps the ratio; 2160 x 1440 on a 1080 screen gives 1080 x 720. Narrower photos are left
        // as they are.
        if (photoBitmap.getWidth() > this.screenWidth) {
            photoBitmap = com.bumptech.glide.c_2.M(photoBitmap, this.screenWidth,
                    (photoBitmap.getHeight() * this.screenWidth) / photoBitmap.getWidth());
        }
        this.iconA = ContextCompat.getDrawable(this, R.drawable.icon_main_button);
        // mutate gives the drawable its own state, so the tint does not spread to other users of
        // the same resource.
        this.iconA.mutate();
        this.iconA.setColorFilter(this.widgetColor, PorterDuff.Mode.SRC_ATOP);
        this.iconB = ContextCompat.getDrawable(this, R.drawable.icon_tag);
        this.iconB.mutate();
        this.iconB.setColorFilter(this.widgetColor, PorterDuff.Mode.SRC_ATOP);

        stickerLayer = (RelativeLayout) findViewById(R.id.ucrop_photobox);
        this.canvasLayout = (RelativeLayout) findViewById(R.id.ucrop_photobox1);
        this.colorList = (RecyclerView) findViewById(R.id.ucrop_text_colors_rv);
        // 0 is HORIZONTAL orientation, not reversed.
        this.colorList.setLayoutManager(new LinearLayoutManager(this, 0, false));

        this.imageB = (ImageView) findViewById(R.id.ucrop_exit_button);
        this.imageB.setOnClickListener(new EditorClickListener(this, 13));

        this.imageA = (ImageView) findViewById(R.id.ucrop_main_option_button);
        ((ImageView) findViewById(R.id.ucrop_crop_button)).setOnClickListener(new EditorClickListener(this, 6));
        this.imageA.setOnClickListener(new EditorClickListener(this, 14));

        ((ImageView) findViewById(R.id.bn1)).setOnClickListener(new EditorClickListener(this, 17));
        ((ImageView) findViewById(R.id.bn3)).setOnClickListener(new EditorClickListener(this, 18));
        this.imageC = (ImageView) findViewById(R.id.btn_ok);
        this.imageD = (ImageView) findViewById(R.id.btn_cross);
        this.imageC.setOnClickListener(new EditorClickListener(this, 15));
        this.imageD.setOnClickListener(new EditorClickListener(this, 19));

        this.optionsLayout = (RelativeLayout) findViewById(R.id.optionsLayout);
        this.styleList = (RecyclerView) findViewById(R.id.ucrop_text_font_rv);
        this.styledText = (AutofitTextView) findViewById(R.id.ucrop_text_view);
        this.editText = (EditText) findViewById(R.id.edt);

        ((ImageView) findViewById(R.id.ucrop_cancel_edit_text)).setOnClickListener(new EditorClickListener(this, 16));
        this.editText.addTextChangedListener(new TextChangeWatcher(this, 1));
        ((ImageView) findViewById(R.id.ucrop_ok_edit_text)).setOnClickListener(new EditorClickListener(this, 7));
        ((ImageView) findViewById(R.id.tx_txt)).setOnClickListener(new EditorClickListener(this, 8));
        this.imageL = (ImageView) findViewById(R.id.mr_txt);
        this.imageL.setOnClickListener(new EditorClickListener(this, 9));
        this.imageM = (ImageView) findViewById(R.id.txt_hide);
        this.imageM.setOnClickListener(new EditorClickListener(this, 10));
        this.imageL.setTag(1);
        this.imageM.setTag(0);

        this.imageF = (ImageView) findViewById(R.id.ucrop_aspect_ratio_title);
        this.imageE = (ImageView) findViewById(R.id.ucrop_aspect_ratio_title_view);
        this.imageI = (ImageView) findViewById(R.id.bottom_group1_iv);
        this.imageJ = (ImageView) findViewById(R.id.bottom_group2_iv);
        this.imageG = (ImageView) findViewById(R.id.bottom_group1_tv);
        this.imageH = (ImageView) findViewById(R.id.bottom_group2_tv);
        this.imageK = (ImageView) findViewById(R.id.txtbtn_text_edit);
        this.optionPanel = (LinearLayout) findViewById(R.id.ObjectList1);
        this.toolPanel = (LinearLayout) findViewById(R.id.ObjectList2);
        this.seekTicks = (RelativeLayout) findViewById(R.id.rel_short_ui);
        this.seekBar = (SeekBar) findViewById(R.id.seekBar1);
        this.valueLabel = (TextView) findViewById(R.id.seekBar_vl);

        try {
            Bitmap decoded = BitmapFactory.decodeResource(getResources(), R.drawable.sm_ball);
            this.thumbSize = d_2.m(this, 30.0f);
            this.seekBar.setThumb(new BitmapDrawable(getResources(), com.bumptech.glide.c_2.M(decoded, this.thumbSize, this.thumbSize)));
            // Each tick is a third of thumbSize, and the ticks sit below the thumb. With thumbSize
            // 90, that means 30 px ticks at y 120, with x running from 75 to 75 + 12 * 75 = 975.
            int tickSize = this.thumbSize / 3;
            int tickY = this.thumbSize + tickSize;
            this.centerX = this.screenWidth / 2;
            this.stepWidth = (this.screenWidth - this.thumbSize * 2) / 12;
            int tickX = this.thumbSize - tickSize / 2;
            // Thirteen ticks give 12 gaps of stepWidth, which matches the centre offset of 6 used
            // by updateSeekBar.
            for (int i = 0; i < 13; i++) {
                RelativeLayout.LayoutParams tickParams = new RelativeLayout.LayoutParams(tickSize, tickSize);
                tickParams.setMargins(tickX, tickY, 0, 0);
                ImageView tickView = new ImageView(this);
                tickView.setLayoutParams(tickParams);
                tickView.setImageBitmap(decoded);
                this.seekTicks.addView(tickView);
                tickX += this.stepWidth;
            }
            this.seekBar.bringToFront();
            this.seekBar.setOnSeekBarChangeListener(new SeekChangeListener(this, 2));
        } catch (Exception ignored) {}

        this.imageF.setOnClickListener(new EditorClickListener(this, 11));
        this.imageE.setOnClickListener(new EditorClickListener(this, 12));
        this.imageI.setOnClickListener(new EditorClickListener(this, 0));
        this.imageG.setOnClickListener(new EditorClickListener(this, 1));
        this.imageH.setOnClickListener(new EditorClickListener(this, 2));
        this.imageJ.setOnClickListener(new EditorClickListener(this, 3));
        this.imageK.setOnClickListener(new EditorClickListener(this, 4));
        // PhotoLayoutListener runs after canvasLayout is laid out, when its real size is known.
        canvasLayout.getViewTreeObserver().addOnGlobalLayoutListener(new PhotoLayoutListener(this, 0));
    }

    /**
     * Dismisses a progress dialog that is still showing, so its window is not leaked, and destroys
     * the banner before the activity goes.
     */
    @Override
    public final void onDestroy() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        try { if (this.adView != null) this.adView.destroy(); } catch (Exception ignored) {}
        System.gc();
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // A visible color list consumes any key press and is hidden first.
        View view = this.colorList;
        if (view != null && view.isShown()) {
            this.colorList.setVisibility(View.GONE);
            return true;
        }
        // 4 is KEYCODE_BACK. Each editState value has its own way of unwinding.
        if (keyCode == 4) {
            int state = editState;
            if (state == 0) {
                onBackPressed();
            } else if (state == 1) {
                // Takes every sticker out of text editing before the options are hidden.
                for (int i = 0; i < stickerLayer.getChildCount(); i++) {
                    try {
                        if (stickerLayer.getChildAt(i) instanceof MediaScanner) {
                            ((MediaScanner) stickerLayer.getChildAt(i)).setEdit(false);
                        }
                    } catch (Exception e) { Log.i("Photos to Collage", e.getMessage()); }
                }
                editState = 0;
                optionsLayout.setVisibility(View.GONE);
                enableClicks();
                return true;
            } else if (state == 2) {
                // State 2 only returns to state 0 and makes the buttons clickable again.
                editState = 0;
                enableClicks();
                return true;
            } else if (state == 3) {
                // Leaving the seek-bar mode with back discards all adjustments, re-renders the
                // neutral preview and restores the option panel.
                lightness = defaultLightness;
                contrast = 0;
                warmth = 0;
                spread = 0;
                glow = 0;
                temperature = defaultTemperature;
                grain = 0;
                applyFilters();
                editState = 0;
                seekMode = 0;
                optionPanel.setVisibility(View.VISIBLE);
                toolPanel.setVisibility(View.GONE);
                seekTicks.setVisibility(View.GONE);
                enableClicks();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        // Pauses the banner while the activity is not in the foreground.
        BannerViewBase view = adView;
        if (view != null) view.pause();
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Only request code 102 is handled here. If the first permission is granted (0 is
        // PERMISSION_GRANTED), BackgroundTask starts with code 4; a denial does nothing.
        if (i != 102) { super.onRequestPermissionsResult(i, strArr, iArr); return; }
        if (iArr.length > 0 && iArr[0] == 0) (new BackgroundTask(this, 4)).execute(new Void[0]);
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // When Global.showingAd is set, Global.cachedOverlay becomes a new sticker. The flag
            // is cleared only after the sticker is added, and failures such as a null bitmap are
            // ignored.
            if (Global.showingAd) {
                addStickerFromBitmap(Global.cachedOverlay);
                Global.showingAd = false;
            }
        } catch (Exception ignored) {}
    }
}
