/*
 * Applies a colour chosen in the AmbilWarna picker to the text sticker screen: it records the
 * colour and recolours the preview text at once. Cancelling leaves both unchanged.
 */
package listener;

import yuku.ambilwarna.AmbilWarnaDialog;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker.Activity_Text;

/**
 * Colour picker result holder; kind 3: the picked colour becomes the text colour.
 */
public final class ModeCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    public final Object target;

    public ModeCallback(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // target must be an Activity_Text, or this cast throws a ClassCastException.
        Activity_Text activity = (Activity_Text) target;
        activity.pickerColor = color;
        activity.previewText.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
