/*
 * Saves a bitmap as a PNG in the device's shared image collection, then shows a snackbar on the
 * wallpaper screen. run must be called from a coroutine. It creates the MediaStore entry on the
 * caller's dispatcher, switches to IO only to write the image, and returns to show the message.
 */
package app.ui

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore

import com.yizhen.sibaleyuan.App
import com.yizhen.sibaleyuan.Wallpapershow

import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveWallpaperTask(private val bitmap:Bitmap?, private val wallpaper: Wallpapershow){

    suspend fun run(){
        // With a null bitmap, run returns without creating an entry or showing a message.
        val bitmap=bitmap?:return
        val displayName=System.currentTimeMillis().toString()+".png"
        val contentValues= ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        // From API 29 the primary external volume URI is used; older versions use the fixed
        // external content URI.
        val contentUri= if(Build.VERSION.SDK_INT >= 29){
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        }else{
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        // If insert returns null, requireNotNull throws IllegalArgumentException, so nothing is
        // written or shown.
        val uri=requireNotNull(App.sInstance.contentResolver.insert(contentUri,contentValues))

        withContext(Dispatchers.IO){
            // writes the bitmap into the new MediaStore entry
            App.sInstance.contentResolver.openOutputStream(uri)?.use {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
        Snackbar.make(wallpaper.getBinding().rootView, "壁纸已保存到相册", Snackbar.LENGTH_SHORT).show()
    }

}
