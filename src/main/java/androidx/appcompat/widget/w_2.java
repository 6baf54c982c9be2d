package androidx.appcompat.widget;

/**
 * A binding of a root view and one list in it; kind 17 is the type list's: g the root, h the list.
 */
public final class w_2 {
    public final int kind;
    public final Object g;
    public final Object h;

    public w_2(int kind, Object g, Object h) {
        this.kind = kind;
        this.g = g;
        this.h = h;
    }
}
