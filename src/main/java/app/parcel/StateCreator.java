/*
 * Serves as a Parcelable CREATOR. Both createFromParcel overloads build a BottomSheetSavedState,
 * the one-argument form passing a null class loader, and newArray makes typed arrays. kind is
 * stored but never read, so every instance behaves the same whatever kind it was given.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.BottomSheetSavedState;

/**
 * Reads saved states back from a Parcel. Kind 9, the only kind used, makes BottomSheetSavedState.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator<BottomSheetSavedState> {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public BottomSheetSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new BottomSheetSavedState(parcel, classLoader);
    }

    @Override
    public BottomSheetSavedState createFromParcel(Parcel parcel) {
        return new BottomSheetSavedState(parcel, null);
    }

    @Override
    public BottomSheetSavedState[] newArray(int size) {
        return new BottomSheetSavedState[size];
    }
}
