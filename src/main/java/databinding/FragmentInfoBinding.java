/*
 * Holds the type tab's root and list, set once through the constructor into final fields.
 */
package databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the type tab: its root and the type list.
 */
public final class FragmentInfoBinding {
    public final LinearLayoutCompat root;
    public final RecyclerView typeRv;

    public FragmentInfoBinding(LinearLayoutCompat root, RecyclerView typeRv) {
        this.root = root;
        this.typeRv = typeRv;
    }
}
