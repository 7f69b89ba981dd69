/*
 * RecyclerView that keeps its one EmptyObserver attached to whichever adapter is current, and
 * holds an empty-state view set through setEmptyView.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.ImageDrawing;

import observer.EmptyObserver;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {
    public View emptyView;
    public final EmptyObserver emptyObserver;

    public EmptyRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.emptyObserver = new EmptyObserver(this, 0);
    }

    @Override // androidx.recyclerview.widget.RecyclerView
    public void setAdapter(RecyclerView.Adapter activityHolder) {
        RecyclerView.Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(this.emptyObserver);
        }
        super.setAdapter(activityHolder);
        EmptyObserver emptyObserver = this.emptyObserver;
        if (activityHolder != null) {
            activityHolder.registerAdapterDataObserver(emptyObserver);
        }
        emptyObserver.checkEmpty();
    }

    public void setEmptyView(View view) {
        this.emptyView = view;
    }
}
