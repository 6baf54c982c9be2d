/*
 * Builds a popup whose content depends on mode: mode 1 inflates a tip layout with a title and a
 * content text, and any other mode inflates an action layout with a title, a close icon and a
 * button that opens this app's system settings page. Each required view is looked up by id, and a
 * missing one throws NullPointerException naming that resource. The chosen binding is stored so
 * setMessage can later write text into it.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.gson.internal.bind.d_2;
import com.pika.yxleyuan.R;

import util.ViewFinder;
import views.ActionDialogBinding;
import widget.TipDialogBinding;

public final class ActionDialog extends PopupWindow {
    public final int mode;
    public final Object binding;

    public ActionDialog(Context context, int mode) {
        super(context);
        this.mode = mode;
        // Tracks which id to report if a lookup fails; it stays title_tv when only the title is
        // missing, and becomes btn_close or btn_enable when those are absent.
        int missingId = R.id.title_tv;
        if (mode != 1) {
            d_2.j(context, "context");
            View inflate = LayoutInflater.from(context).inflate(R.layout.activity_action_dialog, null, false);
            int viewId = R.id.btn_close;
            ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.btn_close);
            if (imageView != null) {
                viewId = R.id.btn_enable;
                AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.find(inflate, R.id.btn_enable);
                if (appCompatButton != null) {
                    TextView textView = (TextView) ViewFinder.find(inflate, R.id.title_tv);
                    if (textView != null) {
                        ActionDialogBinding actionBinding = new ActionDialogBinding((LinearLayoutCompat) inflate, imageView, appCompatButton, textView, 8);
                        this.binding = actionBinding;
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the popup
                        // spans the full width and fits its content's height.
                        actionBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                        setContentView(actionBinding.getRoot());
                        // A ColorDrawable of 0 is fully transparent, so only the layout's own
                        // background shows.
                        setBackgroundDrawable(new ColorDrawable(0));
                        // Mode 0 of SettingsOrExitListener opens the app details settings screen;
                        // mode 0 of DialogClickListener dismisses this popup.
                        appCompatButton.setOnClickListener(new SettingsOrExitListener(context, 0));
                        imageView.setOnClickListener(new DialogClickListener(0, this));
                        return;
                    }
                } else {
                    missingId = viewId;
                }
            } else {
                missingId = viewId;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        d_2.j(context, "context");
        View inflate2 = LayoutInflater.from(context).inflate(R.layout.activity_tip_dialog, null, false);
        TextView textView2 = (TextView) ViewFinder.find(inflate2, R.id.content_tv);
        if (textView2 != null) {
            TextView textView3 = (TextView) ViewFinder.find(inflate2, R.id.title_tv);
            if (textView3 != null) {
                TipDialogBinding tipBinding = new TipDialogBinding((LinearLayout) inflate2, textView2, textView3, 16, 0);
                this.binding = tipBinding;
                ((LinearLayout) tipBinding.root).setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                setContentView((LinearLayout) tipBinding.root);
                setBackgroundDrawable(new ColorDrawable(0));
                return;
            }
            missingId = R.id.title_tv;
        } else {
            missingId = R.id.content_tv;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
    }

    /**
     * Mode 0 writes str into the action binding's textView; any other mode casts the binding to
     * the tip layout's binding and writes into its textView.
     */
    public final void setMessage(String str) {
        int mode = this.mode;
        Object binding = this.binding;
        switch (mode) {
            case 0:
                ((TextView) ((ActionDialogBinding) binding).textView).setText(str);
                return;
            default:
                ((TextView) ((TipDialogBinding) binding).textView).setText(str);
        }
    }
}
