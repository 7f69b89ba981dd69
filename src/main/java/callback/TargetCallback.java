/*
 * Receives a colour from the AmbilWarna picker and, on OK, pushes it into the text editor's shadow
 * settings.
 */
package callback;

import yuku.ambilwarna.AmbilWarnaDialog;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker.Activity_Text;

/**
 * Colour picker result holder; kind 5: the picked colour becomes the text's shadow colour.
 */
public final class TargetCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    public final Object target;

    public TargetCallback(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // target must be an Activity_Text, or this cast throws ClassCastException. The colour is
        // saved first, then the shadow is redrawn with the activity's current radius and offsets.
        Activity_Text activity = (Activity_Text) target;
        activity.shadowColor = color;
        activity.previewText.setShadowLayer(activity.shadowRadius, activity.shadowDx, activity.shadowDy, color);
    }

    /**
     * Cancel leaves the stored colour and the shadow as they were.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
