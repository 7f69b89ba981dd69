/*
 * Failure callback that calls Act_First.showFailToast on its stored activity. All three branches
 * are identical, so the action number does not change the result.
 */
package app.ui;

import app.tasks.FailureCallback;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_First;

public final class FirstScreenResetCallback implements FailureCallback {
	public final int action;

	public final Act_First activity;

	public FirstScreenResetCallback(Act_First activity, int i) {
		this.action = i;
		this.activity = activity;
	}

	@Override
	public final void onFailure() {
		switch (this.action){
			case 0 :
				Act_First.showFailToast(this.activity);
				break;
			case 1 :
				Act_First.showFailToast(this.activity);
				break;
			default :
				Act_First.showFailToast(this.activity);
				break;
		}
	}
}
