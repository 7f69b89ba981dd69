/*
 * Clips the layout's children to the alpha of a mask drawable. setMask and onSizeChanged render
 * the drawable into a bitmap the size of the layout, and setMask defers to a layout listener while
 * no size is known yet. dispatchDraw then draws the children into an offscreen layer and blends
 * that bitmap over them. With no bitmap, the children draw unmasked.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.listener.LayoutListener;

/**
 * A FrameLayout whose children are drawn through its mask drawable: only where the mask is opaque
 * do they show.
 */
public class MaskableFrameLayout extends FrameLayout {
    public ViewTreeObserver observer;
    public Drawable mask;
    private Bitmap maskBitmap;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // DST_IN keeps child pixels scaled by the mask's alpha: a mask pixel at alpha 128 leaves
        // the child pixel about half visible.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        setWillNotDraw(false);
    }

    public static void log(String message) {
        Log.d("MaskableFrameLayout", message);
    }

    public void setMask(int drawableRes) {
        setMask(getResources().getDrawable(drawableRes, getContext().getTheme()));
    }

    public void setMask(Drawable drawable) {
        mask = drawable;
        if (getWidth() > 0 && getHeight() > 0) {
            applyMask(buildMask(mask));
            return;
        }
        // Not laid out yet: the mask is built once the size is known.
        observer = getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new LayoutListener(this, 4));
    }

    /** Draws the drawable at the layout's size; null when there is no drawable or no size yet. */
    public Bitmap buildMask(Drawable drawable) {
        if (drawable == null || getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        // A new bitmap is made on every build, at four bytes per pixel: 1080 by 1080 needs about
        // 4.7 MB.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void applyMask(Bitmap bitmap) {
        maskBitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the mask matched to the new size. A size of zero yields null, and the children
        // then draw unmasked.
        applyMask(buildMask(mask));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (maskBitmap == null) {
            super.dispatchDraw(canvas);
            return;
        }
        // The offscreen layer makes DST_IN blend only with the children, not with what the parent
        // drew underneath.
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
        canvas.restoreToCount(saved);
    }
}
