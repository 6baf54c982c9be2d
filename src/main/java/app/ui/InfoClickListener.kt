/*
 * Handles taps on the user information screen, choosing what to do from the action code fixed at
 * construction: 0 closes the screen, 1 asks for confirmation before passing account deletion to
 * AccountDeleteListener, 2 and 3 copy the stored phone number to the clipboard, and any other code
 * logs out by clearing the saved token and phone in SpUtil and then closing the screen.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.pika.yxleyuan.R
import com.yizhen.sibaleyuan.SpUtil
import com.yizhen.sibaleyuan.UserInformation

class InfoClickListener(val information: UserInformation, val action: Int) : View.OnClickListener{

    override fun onClick(view: View?){
        when(action)
        {
            0 -> information.finish()
            1 -> {
                val builder = AlertDialog.Builder(information)
                builder.setMessage("注销后您的信息将不再保存，确认注销账户吗？")
                // Deletion runs only from the positive button; the negative button has a null
                // listener, so it just dismisses the dialog.
                builder.setPositiveButton("确认注销", AccountDeleteListener(information))
                builder.setNegativeButton("取消", null)
                builder.create().show()
            }
            2->{
                val manager = information.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip is labeled with the app name, and its text is whatever SpUtil holds
                // under "phone".
                val clipData:ClipData=ClipData.newPlainText(information.getText(R.string.app_name),SpUtil.get("phone"))
                manager.setPrimaryClip(clipData)
                Toast.makeText(information,"已复制到剪贴板",Toast.LENGTH_SHORT).show()
            }
            3->{
                val manager = information.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData:ClipData=ClipData.newPlainText(information.getText(R.string.app_name),SpUtil.get("phone"))
                manager.setPrimaryClip(clipData)
                Toast.makeText(information,"已复制到剪贴板",Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(information,"退出成功",Toast.LENGTH_SHORT).show()
                // The token is overwritten with an empty value, while the phone has its own
                // removal method.
                SpUtil.put("token","")
                SpUtil.removePhone()
                information.finish()
            }
        }
    }
}
