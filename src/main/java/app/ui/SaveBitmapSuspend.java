package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.internal.bind.d_2;
import com.yizhen.sibaleyuan.App;

import continuation.ContinuationHandle;

import coroutine.SuspendBlock;

import function.Block2;

import runtime.ResultUtils;
import runtime.VoidResult;

import support.TaskScope;

import java.io.OutputStream;

/**
 * A coroutine step that writes the bitmap as PNG to uri through the app's content resolver.
 */
public final class SaveBitmapSuspend extends SuspendBlock implements Block2 {
    public final Uri uri;
    public final Bitmap bitmap;

    public SaveBitmapSuspend(Bitmap bitmap, Uri uri, ContinuationHandle completion) {
        super(completion);
        this.uri = uri;
        this.bitmap = bitmap;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle completion) {
        Uri uri = this.uri;
        return new SaveBitmapSuspend(this.bitmap, uri, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBitmapSuspend) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows a failure passed in by the resume before any I/O starts.
            ResultUtils.throwOnFailure(obj);
            Context sInstance = App.sInstance;
            if (sInstance == null) {
                d_2.T("sInstance");
                throw null;
            }
            OutputStream openOutputStream = sInstance.getContentResolver().openOutputStream(this.uri);
            Bitmap bitmap = this.bitmap;
            VoidResult result;
            try {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, openOutputStream);
                // When the resolver gives no stream, nothing is flushed and the step returns null
                // instead of VoidResult.
                if (openOutputStream != null) {
                    openOutputStream.flush();
                    result = VoidResult.INSTANCE;
                } else {
                    result = null;
                }
            } catch (Throwable th) {
                // The stream is closed on both the error path and the normal path before the step
                // exits.
                ResultUtils.closeFinally(openOutputStream, th);
                throw th;
            }
            ResultUtils.closeFinally(openOutputStream, null);
            return result;
        } catch (Throwable th) {
            // Checked exceptions such as IOException propagate as they are, without being wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
