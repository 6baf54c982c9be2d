/*
 * Sends an asynchronous member-delete request when a dialog button is pressed, handing the stored
 * user information to ApiCallback in mode 3.
 */
package app.ui;

import android.content.DialogInterface;

import com.yizhen.sibaleyuan.UserInformation;

import kotlin.Lazy;

public final class AccountDeleteListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Which button was pressed is ignored.
        UserInformation information = this.info;
        Lazy retrofit = ApiClient.retrofit;
        // With ApiClient.retrofit unset, no request goes out and throw null raises a
        // NullPointerException.
        if (retrofit == null) {
            com.google.gson.internal.bind.d_2.T("retrofit");
            throw null;
        } else {
            String url = "https://www.app-server.example/app/member/delete";
            ((ApiService)retrofit.getValue()).deleteMember(url).enqueue(new ApiCallback(3, information));
        }
    }

    public final UserInformation info;

    public AccountDeleteListener(UserInformation info) {
        super();
        this.info = info;
    }
}
