package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adapter.TypeListAdapter;

import com.google.gson.internal.bind.d_2;
import com.pika.yxleyuan.R;

import databinding.FragmentInfoBinding;

import util.ViewFinder;

/**
 * Shows the type list. The binding is built in onCreateView and read in onViewCreated.
 */
public final class TypeFragment extends Fragment {
    public FragmentInfoBinding binding;

    /**
     * A new adapter is set every time the view is created.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        d_2.j(view, "view");
        binding.typeRv.setAdapter(new TypeListAdapter());
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        d_2.j(layoutInflater, "inflater");
        final View root = getLayoutInflater().inflate(R.layout.fragment_info, container, false);
        final RecyclerView typeList = (RecyclerView) ViewFinder.findById(root, R.id.type_rv);
        // A layout without type_rv fails at once with the resource name, instead of failing later
        // in onViewCreated.
        if (typeList == null) {
            final String resourceName = root.getResources().getResourceName(R.id.type_rv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The binding is kept for onViewCreated, and its root layout is returned as the fragment's
        // view.
        return (binding = new FragmentInfoBinding((LinearLayoutCompat) root, typeList)).root;
    }
}
