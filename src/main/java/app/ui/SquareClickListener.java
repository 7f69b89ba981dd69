/*
 * Dispatches clicks on the square editor's buttons, choosing by action which button it serves. Its
 * actions open and reload the sticker picker, clear the sticker selection, pick a gallery image,
 * show saved creations, open the category or text screens, and ask before saving. Action 5 builds
 * the sticker dialog and stores its views on Activity_Square, and action 0, attached to that
 * dialog's back button, reuses them. So action 0 must only run after action 5 has. Actions 5 and 7
 * need show_anim, and several actions deselect the current sticker before another screen or dialog
 * opens.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.d_2;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Port;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Port_Offline;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Square;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker.Activity_Text;
import app.ads.ActionClickListener;
import app.ads.CodedClickListener;
import app.sticker.SimpleClickListener;
import app.sticker.StickerAdapter;

import java.io.File;
import java.util.ArrayList;

public final class SquareClickListener implements View.OnClickListener {
    // Selects which button of the square editor this listener serves.
    public final int action;
    public final Activity_Square activity;

    public SquareClickListener(Activity_Square activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Activity_Square square = this.activity;
                // This reads loadingDialog, which case 5 builds. Online, the no-internet label is
                // hidden (8 is View.GONE) before reloading. Offline, the message is posted to the
                // UI thread instead.
                if (Global.isNetworkAvailable(square.getApplicationContext())) {
                    square.loadingDialog.findViewById(R.id.txt_nointernet).setVisibility(8);
                    // Uses the same task mode, 3, that action 5 starts when online, so a retry
                    // repeats that first load.
                    new ui.LoadStickersTask(square, 3).execute(new String[0]);
                    return;
                }
                square.runOnUiThread(new DispatchTask(this, 1));
                return;
            }
            case 1:
                // Goes through SquareCallback, which does nothing when no sticker is current.
                this.activity.squareCallback.deselectSticker();
                return;
            case 2: {
                Activity_Square square = this.activity;
                // Action 2 requires a connection before it lets the user pick an image, while
                // action 3 runs the same pick with no check.
                if (Global.isNetworkAvailable(square.getApplicationContext())) {
                    // The pick result comes back to the activity with this request code, which is
                    // how the activity tells it apart from the category screen's editRequestCode.
                    int requestCode = square.integer;
                    Intent intent = new Intent("android.intent.action.PICK", null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    square.startActivityForResult(intent, requestCode);
                    return;
                } else {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(square.getApplicationContext(), "Please Check Internet Connection!", 1).show();
                    return;
                }
            }
            case 3: {
                Activity_Square square = this.activity;
                int requestCode = square.integer;
                Intent intent = new Intent("android.intent.action.PICK", null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                square.startActivityForResult(intent, requestCode);
                return;
            }
            case 4: {
                Activity_Square square = this.activity;
                try {
                    // empty is 1 when no file paths were collected and 0 otherwise. For a missing
                    // or unreadable folder, listFiles returns null, the loop throws, the catch
                    // prints it and the list stays empty, so that case also counts as empty.
                    int empty;
                    ArrayList arrayList = new ArrayList();
                    try {
                        // app_folder_name is appended to the Pictures path as is, so any separator
                        // between them must come from the string resource. cropedit_folder_name is
                        // then a child of that folder.
                        for (File file : new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + square.getResources().getString(R.string.app_folder_name), square.getResources().getString(R.string.cropedit_folder_name) + "/").listFiles()) {
                            arrayList.add(file.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (arrayList.size() != 0) {
                        empty = 0;
                    } else {
                        empty = 1;
                    }
                    // With at least one saved creation, the sticker is deselected and the gallery
                    // dialog opens. Otherwise a full-screen dialog tells the user there are no
                    // creations yet.
                    if (empty == 0) {
                        square.squareCallback.deselectSticker();
                        square.showGalleryDialog();
                        return;
                    }
                    // The window background is transparent, so only the layout's own views show,
                    // and a touch outside does not close it.
                    Dialog dialog = new Dialog(square, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog_no_creation);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCanceledOnTouchOutside(false);
                    Button button = (Button) dialog.findViewById(R.id.cp_btn_exitsave);
                    dialog.show();
                    // The exit button gets a SimpleClickListener with mode 4 once the dialog is
                    // showing.
                    button.setOnClickListener(new SimpleClickListener(4));
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            case 5: {
                Activity_Square square = this.activity;
                // show_anim is always true, so the sticker dialog always opens and the toast
                // below is never reached.
                if (square.show_anim) {
                    square.squareCallback.deselectSticker();
                    // Each click builds a new dialog and overwrites loadingDialog. Case 0, wired
                    // to the back button below, reads that field.
                    square.loadingDialog = new Dialog(square, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                    square.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    square.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    square.loadingDialog.setContentView(R.layout.layout_dialog_show_sticker);
                    square.loadingDialog.setCancelable(true);
                    square.loadingDialog.setCanceledOnTouchOutside(true);
                    square.titleTv = (TextView) square.loadingDialog.findViewById(R.id.sticker_title_text);
                    square.subtitleTv = (TextView) square.loadingDialog.findViewById(R.id.txtabh);
                    square.subtitleTv.setVisibility(0);
                    square.gridView = (GridView) square.loadingDialog.findViewById(R.id.grid_view);
                    try {
                        // If the back button cannot be wired, only that button lacks a listener,
                        // and the dialog still opens.
                        square.loadingDialog.findViewById(R.id.back_button).setOnClickListener(new SquareClickListener(square, 0));
                    } catch (Exception e) {
                    }
                    // Online, the task runs asynchronously, so the dialog is shown below before
                    // the stickers have finished loading.
                    if (Global.isNetworkAvailable(square.getApplicationContext())) {
                        new ui.LoadStickersTask(square, 3).execute(new String[0]);
                    } else {
                        // Offline: list the stickers already stored on the device
                        try {
                            // d_2.f_2 is replaced with a fresh list on every open, so paths from
                            // an earlier open are not kept.
                            d_2.f_2 = new ArrayList();
                            // A missing sticker folder makes listFiles return null. The loop then
                            // throws, the catch prints it and the list stays empty, which leads to
                            // showing the no-internet label.
                            for (File file : new File(Global.getStickerDir(square) + "/").listFiles()) {
                                d_2.f_2.add(file.getAbsolutePath());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // An empty list shows the label (0 is View.VISIBLE), and any other
                            // list hides it (8 is View.GONE). The adapter is set in both cases and
                            // the subtitle is hidden.
                            if (d_2.f_2.size() == 0) {
                                square.loadingDialog.findViewById(R.id.txt_nointernet).setVisibility(0);
                            } else {
                                square.loadingDialog.findViewById(R.id.txt_nointernet).setVisibility(8);
                            }
                            square.gridView.setAdapter(new StickerAdapter(square, d_2.f_2, square));
                            square.subtitleTv.setVisibility(8);
                        } catch (Exception e) {
                        }
                    }
                    // The title is set for both the online and offline paths just before the
                    // dialog is shown.
                    square.titleTv.setText("Stickers");
                    square.loadingDialog.show();
                    return;
                }
                Toast.makeText(square.getApplicationContext(), "First Select Image From Gallery??", 0).show();
                return;
            }
            case 6: {
                Activity_Square square = this.activity;
                // Global.ready is set to true before either category screen starts.
                Global.ready = Boolean.valueOf(true);
                if (Global.isNetworkAvailable(square.getApplicationContext())) {
                    // Both category screens report back with editRequestCode. Act_Cat_Port opens
                    // when online and Act_Cat_Port_Offline when offline.
                    square.startActivityForResult(new Intent(square, Act_Cat_Port.class), square.editRequestCode);
                    return;
                } else {
                    square.startActivityForResult(new Intent(square, Act_Cat_Port_Offline.class), square.editRequestCode);
                    return;
                }
            }
            case 7: {
                Activity_Square square = this.activity;
                // Like action 5, opening the text screen requires show_anim, and the sticker is
                // deselected first.
                if (square.show_anim) {
                    square.squareCallback.deselectSticker();
                    square.startActivity(new Intent(square, Activity_Text.class));
                    return;
                }
                Toast.makeText(square.getApplicationContext(), "First Select Image From Gallery??", 0).show();
                return;
            }
            default: {
                Activity_Square square = this.activity;
                // Any action value not matched above asks for confirmation before saving. Yes goes
                // to an ActionClickListener built with this listener and mode 12, and No to a
                // CodedClickListener with mode 10. The builder is kept on the activity in
                // builder2.
                square.builder2 = new AlertDialog.Builder(square, R.style.AlertDialogTheme);
                square.builder2.setMessage((CharSequence) "Are you sure want to save?");
                square.builder2.setCancelable(true);
                square.builder2.setPositiveButton((CharSequence) "Yes", new ActionClickListener(this, 12));
                square.builder2.setNegativeButton((CharSequence) "No", new CodedClickListener(10));
                square.builder2.create().show();
                return;
            }
        }
    }
}
