/*
 * Parcelable creator callbacks that rebuild CoordinatorLayout saved state from a parcel with the
 * given class loader and make arrays of it. The Object-typed interface methods delegate to the
 * typed ones.
 */
package net.valmedex;

import android.os.Parcel;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

public final class SavedStateCreator implements ParcelableCompatCreatorCallbacks<Object> {

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return createSavedState(source, loader);
    }

    @Override
    public Object[] newArray(int size) {
        return newSavedStateArray(size);
    }

    public CoordinatorLayout.SavedState createSavedState(Parcel source, ClassLoader loader) {
        return new CoordinatorLayout.SavedState(source, loader);
    }

    public CoordinatorLayout.SavedState[] newSavedStateArray(int size) {
        // Every element starts as null; the caller fills the array.
        return new CoordinatorLayout.SavedState[size];
    }
}
