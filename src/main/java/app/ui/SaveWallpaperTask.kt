package app.ui

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore

import com.yizhen.sibaleyuan.App
import com.yizhen.sibaleyuan.Wallpapershow

import kotlinx.coroutines.withContext

import x3.d0_2

class SaveWallpaperTask(private val bitmap:Bitmap?, private val url: Wallpapershow){

    suspend fun run(){
        // A null bitmap returns before any MediaStore entry is created.
        val bitmap=bitmap?:return
        val displayName=System.currentTimeMillis().toString()+".png"
        val contentValues= ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        // VOLUME_EXTERNAL_PRIMARY exists only from API 29.
        val contentUri= if(Build.VERSION.SDK_INT >= 29){
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        }else{
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        // A failed insert throws IllegalArgumentException here.
        val uri=requireNotNull(App.sInstance.contentResolver.insert(contentUri,contentValues))
        val wallpaper=url

        withContext(d0_2.b){
            // writes the bitmap into the new MediaStore entry
            App.sInstance.contentResolver.openOutputStream(uri)?.use {
                // PNG is lossless, so the quality 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
        // Runs only after the write block has returned.
        u2.o_2.f(wallpaper.getBinding().rootView).g()
    }

}
