/*
 * Serves as one click handler for several screens: mode picks both the action and the type that
 * target is cast to, so the pair passed to the constructor must match or the click throws
 * ClassCastException. Modes 0 to 3 close a dialog or finish an activity; any other mode opens an
 * article for a list item.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import adapter.WebItemHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.bind.d_2;
import com.yizhen.sibaleyuan.ProtocolActivity;
import com.yizhen.sibaleyuan.SpUtil;
import com.yizhen.sibaleyuan.WebInfo;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                ActionDialog actionDialog = (ActionDialog) target;
                d_2.j(actionDialog, "this$0");
                actionDialog.dismiss();
                return;
            case 1:
                ProtocolActivity protocolActivity = (ProtocolActivity) target;

                d_2.j(protocolActivity, "this$0");
                protocolActivity.finish();
                return;
            case 2:
                ProtocolDialog protocolDialog = (ProtocolDialog) target;
                d_2.j(protocolDialog, "this$0");
                SpUtil.saveAgreement();
                ApiClient.setUp();
                protocolDialog.dismiss();
                return;
            case 3:
                WebInfo webInfo = (WebInfo) target;

                d_2.j(webInfo, "this$0");
                webInfo.finish();
                return;
            default:
                WebItemHolder holder = (WebItemHolder) target;
                d_2.j(holder, "this$0");

                Context context = holder.itemView.getContext();
                d_2.i(context, "itemView.context");
                RecyclerView recyclerView = holder.recyclerView;
                // The position comes from the holder's RecyclerView; with none attached it passes
                // -1, and getChildAdapterPosition also gives -1 (NO_POSITION) for a view it cannot
                // place.
                WebInfo.companion.startArticle(context, recyclerView == null ? -1 : recyclerView.getChildAdapterPosition(holder.itemView));
        }
    }
}
