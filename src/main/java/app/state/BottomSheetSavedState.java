/*
 * Carries a bottom sheet's state, peek height and three flags through a saved-state Parcel,
 * written after the superclass's own saved state.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.customview.view.AbsSavedState;

import app.parcel.StateCreator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSavedState extends AbsSavedState {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel; here it is a StateCreator built
     * with code 9.
     */
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new StateCreator(9);

    public final boolean hideable;
    public final boolean skipCollapsed;
    public final int state;
    public final int peekHeight;
    public final boolean fitToContents;

    /**
     * Reads the fields in the exact order writeToParcel writes them; changing either order mixes
     * the values up. Any stored value other than 1 reads as false.
     */
    public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
        this.peekHeight = parcel.readInt();
        this.fitToContents = parcel.readInt() == 1;
        this.hideable = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i4) {
        super.writeToParcel(parcel, i4);
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }

    /**
     * Captures the behavior's current values on top of an empty parent state, ready for
     * writeToParcel.
     */
    public BottomSheetSavedState(BottomSheetBehavior bottomSheetBehavior) {
        super(AbsSavedState.EMPTY_STATE);
        this.state = bottomSheetBehavior.getState();
        this.peekHeight = bottomSheetBehavior.getPeekHeight();
        this.fitToContents = bottomSheetBehavior.isFitToContents();
        this.hideable = bottomSheetBehavior.isHideable();
        this.skipCollapsed = bottomSheetBehavior.getSkipCollapsed();
    }
}
