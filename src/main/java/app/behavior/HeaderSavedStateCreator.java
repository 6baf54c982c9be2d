/*
 * Rebuilds HeaderSavedState from a Parcel for the platform's Parcelable machinery. The plain
 * overload passes a null class loader, and newArray gives a typed array of the requested size.
 */
package app.behavior;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of HeaderSavedState.
 */
@SuppressWarnings("rawtypes")
public final class HeaderSavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new HeaderSavedState(parcel, classLoader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new HeaderSavedState(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new HeaderSavedState[size];
    }
}
