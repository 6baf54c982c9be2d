/*
 * Holds one type-list row's picture and title views and the RecyclerView it sits in. Every row
 * gets a DialogClickListener of kind 4, which is given this holder.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.DialogClickListener;

import com.pika.yxleyuan.R;

/**
 * One row of the type list; a click opens its article.
 */
public final class WebItemHolder extends RecyclerView.ViewHolder {
    public final RecyclerView recyclerView;
    public final ImageView pictureImg;
    public final TextView titleTx;

    public WebItemHolder(View itemView, RecyclerView recyclerView) {
        super(itemView);
        this.recyclerView = recyclerView;
        // Both lookups expect item_type to contain type_img and type_title.
        pictureImg = itemView.findViewById(R.id.type_img);
        titleTx = itemView.findViewById(R.id.type_title);
        itemView.setOnClickListener(new DialogClickListener(4, this));
    }
}
