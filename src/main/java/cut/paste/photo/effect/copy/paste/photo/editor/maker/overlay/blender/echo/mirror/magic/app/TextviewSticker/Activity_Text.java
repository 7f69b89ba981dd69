/*
 * Runs the text sticker screen. onCreate binds the text field, a horizontal font list, four seek
 * bars and seven buttons to listeners that each receive this activity and an index naming their
 * role. Images returned from the gallery or camera are decoded in onActivityResult and added as
 * full-size image stickers, and the newest one becomes the only sticker in edit mode.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.operation.StickerOperationHandler;
import app.sticker.EditTextWatcher;
import app.sticker.FontListAdapter;
import app.sticker.ItemClickListener;
import app.sticker.SeekBarListener;
import app.sticker.SimpleClickListener;
import app.sticker.StickerOptionsListener;
import app.sticker.StickerView;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

/**
 * Text sticker maker: the user types a text, picks its font, size, colour, shadow and gravity, and
 * may add pictures from the gallery or camera. Done hands the picture back through Global.
 */
public class Activity_Text extends Activity {
    /**
     * Static, so it outlives this instance. It names the sticker in edit mode and is switched to
     * each newly added image sticker.
     */
    public static StickerView currentSticker;
    public TextView previewText;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor = Color.BLACK;
    /**
     * Replaced by ModeCallback kind 3, which also recolours previewText; it stays white until a
     * colour is picked.
     */
    public int pickerColor = Color.WHITE;
    public ProgressDialog progressDialog;
    public String savedPath = "";
    public View captureView;
    /**
     * Each image sticker in the order it was added; these are also children of stickerLayout.
     */
    public List<StickerView> stickers = new ArrayList<>();
    public ViewGroup stickerLayout;

    /**
     * Draws the view's current state at its laid-out size. A view not yet laid out has zero width,
     * and createBitmap then throws.
     */
    public static Bitmap captureBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        previewText = (TextView) findViewById(R.id.previewText);
        captureView = findViewById(R.id.captureView);
        stickerLayout = (ViewGroup) findViewById(R.id.stickerLayout);
        captureView.setOnClickListener(new SimpleClickListener(1));
        EditText input = (EditText) findViewById(R.id.inputText);
        input.addTextChangedListener(new EditTextWatcher(this, input));
        HorizontalView fontList = (HorizontalView) findViewById(R.id.fontList);
        fontList.setAdapter(new FontListAdapter(this));
        fontList.setOnItemClickListener(new ItemClickListener(this, 0));
        // Each SeekBarListener knows its bar only by this index, so reordering the array changes
        // which setting each bar controls.
        int[] bars = {R.id.textSizeBar, R.id.shadowRadiusBar, R.id.shadowDxBar, R.id.shadowDyBar};
        for (int i = 0; i < bars.length; i++) {
            ((SeekBar) findViewById(bars[i])).setOnSeekBarChangeListener(new SeekBarListener(this, i));
        }
        // The buttons follow the same rule: StickerOptionsListener tells them apart only by the
        // indexes 0 to 6 in this order.
        int[] buttons = {R.id.shareButton, R.id.colorButton, R.id.gravityButton, R.id.doneButton,
                R.id.shadowColorButton, R.id.galleryButton, R.id.cameraButton};
        for (int i = 0; i < buttons.length; i++) {
            findViewById(buttons[i]).setOnClickListener(new StickerOptionsListener(this, i));
        }
    }

    /** Request 4: a gallery picture; request 2: the camera's picture. Each becomes an image sticker. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        Bitmap picked = null;
        try {
            if (requestCode == 4) {
                // A null data intent throws a NullPointerException that the catch below swallows,
                // so no sticker is added.
                InputStream in = getContentResolver().openInputStream(data.getData());
                picked = BitmapFactory.decodeStream(in);
                in.close();
            } else if (requestCode == 2) {
                // The camera picture is read from a fixed file, not from data. The path is the
                // Pictures directory, then the all_repath string joined as plain text, then
                // cache/image.jpg. A missing file yields null.
                picked = BitmapFactory.decodeFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        + getString(R.string.all_repath) + "cache" + File.separator + "image.jpg");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null here means a decode failed, a step threw, or no request code matched.
        if (picked == null) {
            return;
        }
        StickerView sticker = new StickerView(this, null);
        sticker.setImageBitmap(picked);
        sticker.setOperationListener(new StickerOperationHandler(sticker, this));
        // -1 is MATCH_PARENT, so each sticker view spans the whole sticker layout.
        stickerLayout.addView(sticker, new FrameLayout.LayoutParams(-1, -1));
        stickers.add(sticker);
        // Takes the previous sticker out of edit mode so that only one sticker is editable at a
        // time.
        if (currentSticker != null) {
            currentSticker.setInEdit(false);
        }
        currentSticker = sticker;
        sticker.setInEdit(true);
    }
}
