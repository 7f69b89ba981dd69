/*
 * Posted work whose target type depends on kind. Every kind other than 4 takes the Toast branch
 * and casts target to PermissionDialogListener, so a new kind needs its own case.
 */
package app.task;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.sticker.TextInputDialog;
import app.ui.PermissionDialogListener;

/**
 * One Runnable for several posted actions; kind picks what target is. Kind 4 focuses the text
 * dialog's input field and opens the keyboard; kind 28 tells the user to give the permission once
 * the settings screen has opened.
 */
public final class PermissionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PermissionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 4: {
                TextInputDialog dialog = (TextInputDialog) target;
                // Focus comes first because showSoftInput opens the keyboard for the view that
                // holds focus.
                dialog.inputField.requestFocus();
                ((InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(dialog.inputField, 0);
                return;
            }
            default:
                // 28: the denied-permission dialog's retry button.
                Toast.makeText(((PermissionDialogListener) this.target).activity, "Please Give Permission First !!!", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
