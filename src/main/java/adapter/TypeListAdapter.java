/*
 * Feeds the type list's RecyclerView with one WebItemHolder per row. The titles are read from a
 * string array when the adapter is attached. Each row's picture is read from a typed array on
 * every bind. The item count is the title count, so the list stays empty until attachment.
 */
package adapter;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pika.yxleyuan.R;

/**
 * The entries of the type list: a picture and a title each, from the app's resources.
 */
public final class TypeListAdapter extends RecyclerView.Adapter<WebItemHolder> {
    /**
     * Empty until onAttachedToRecyclerView runs, so getItemCount returns 0 before then.
     */
    private String[] titles = {};

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        titles = recyclerView.getResources().getStringArray(R.array.type_titles);
    }

    @Override
    public final WebItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent passed here is the RecyclerView itself, which the holder keeps.
        return new WebItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type, parent, false),
                (RecyclerView) parent);
    }

    @Override
    public final void onBindViewHolder(WebItemHolder holder, int position) {
        Resources resources = holder.itemView.getResources();
        // The typed array is obtained and recycled on each bind. Position indexes both
        // type_pictures and the titles, so the two arrays must line up entry by entry.
        TypedArray pictures = resources.obtainTypedArray(R.array.type_pictures);
        holder.pictureImg.setImageDrawable(pictures.getDrawable(position));
        pictures.recycle();
        holder.titleTx.setText(titles[position]);
    }

    @Override
    public final int getItemCount() {
        return titles.length;
    }
}
