/*
 * Saves a header's expanded flag, offset, offset ratio and lifted flag across state restore by
 * writing them to a Parcel after the superclass state.
 */
package app.behavior;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class HeaderSavedState extends AbsSavedState
{
    public static final Parcelable.Creator<HeaderSavedState> CREATOR = new HeaderSavedStateCreator();
    public boolean expanded;
    public int offset;
    public float offsetRatio;
    public boolean lifted;

    public HeaderSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Fields are read in the order writeToParcel writes them; each boolean is one byte,
        // nonzero meaning true.
        expanded = parcel.readByte() != 0;
        offset = parcel.readInt();
        offsetRatio = parcel.readFloat();
        lifted = parcel.readByte() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getSuperState(), flags);
        parcel.writeByte((byte) (expanded ? 1 : 0));
        parcel.writeInt(offset);
        parcel.writeFloat(offsetRatio);
        parcel.writeByte((byte) (lifted ? 1 : 0));
    }

}
