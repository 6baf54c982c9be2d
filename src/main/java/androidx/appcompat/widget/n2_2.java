package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.behavior.HeaderSavedState;

/**
 * The Parcelable.Creator of the saved states; kind 7 is HeaderSavedState's, the only one in use.
 */
@SuppressWarnings("rawtypes")
public final class n2_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public n2_2(int kind) {
        this.kind = kind;
    }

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
