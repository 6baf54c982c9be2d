package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.w_2;
import androidx.fragment.app.s_2;
import androidx.recyclerview.widget.RecyclerView;

import adapter.TypeListAdapter;

import com.google.gson.internal.bind.d_2;
import com.pika.yxleyuan.R;

import viewutil.ViewFinder;

/**
 * Shows the type list. The binding is built in s and read in B.
 */
public final class TypeFragment extends s_2 {
    public w_2 binding;

    /**
     * A new adapter is set every time the view is created.
     */
    @Override // androidx.fragment.app.s_2
    public final void B(View view) {
        d_2.j(view, "view");
        ((RecyclerView) binding.h).setAdapter(new TypeListAdapter());
    }

    @Override // androidx.fragment.app.s_2
    public final View s(LayoutInflater layoutInflater, ViewGroup container) {
        d_2.j(layoutInflater, "inflater");
        if (P == null) {
            P = w(null);
        }
        final View root = P.inflate(R.layout.fragment_info, container, false);
        final RecyclerView typeList = (RecyclerView) ViewFinder.findById(root, R.id.type_rv);
        // A layout without type_rv fails at once with the resource name, instead of failing later
        // in B.
        if (typeList == null) {
            final String resourceName = root.getResources().getResourceName(R.id.type_rv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The binding is kept for B, and its root layout is returned as the fragment's view.
        return (LinearLayoutCompat) (binding = new w_2(17, (LinearLayoutCompat) root, typeList)).g;
    }
}
