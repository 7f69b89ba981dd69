/*
 * Routes layout changes by kind, ignoring the bounds passed in. Kind 0 throws NullPointerException
 * through throw null; any other kind refreshes its target.
 */
package app.layout;

import android.view.View;

import refresh.LayoutRefresher;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
	public final int kind;
	public final Object target;

	public LayoutChangeListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onLayoutChange(
			View view, int left, int top, int right, int bottom,
			int oldLeft, int oldTop, int oldRight, int oldBottom) {
		switch (this.kind) {
			case 0:
				// Kind 0 has no handler.
				throw null;

			default: {
				// Throws ClassCastException if the target fixed at construction is not a
				// LayoutRefresher.
				LayoutRefresher t = (LayoutRefresher) this.target;
				t.refresh();
			}
		}

	}
}
