/*
 * Runs as a Kotlin coroutine body that writes a bitmap as PNG to a content URI. create copies the
 * bitmap and URI into a fresh instance bound to the given continuation, invoke starts that
 * instance, and invokeSuspend does the work in one step with no suspension points, resolving the
 * output stream through the application instance's content resolver.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.internal.bind.d_2;
import com.yizhen.sibaleyuan.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.io.OutputStream;

public final class SaveBitmapSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final Bitmap bitmap;

    public SaveBitmapSuspend(Bitmap bitmap, Uri uri, Continuation completion) {
        super(2, completion);
        this.uri = uri;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Uri uri = this.uri;
        return new SaveBitmapSuspend(this.bitmap, uri, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBitmapSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the value resumed with is a failure result, so a failed start never
            // writes.
            ResultKt.throwOnFailure(obj);
            Context sInstance = App.sInstance;
            if (sInstance == null) {
                d_2.T("sInstance");
                throw null;
            }
            OutputStream openOutputStream = sInstance.getContentResolver().openOutputStream(this.uri);
            Bitmap bitmap = this.bitmap;
            Unit result;
            try {
                // PNG is lossless, so the quality argument of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, openOutputStream);
                // When the resolver gives no stream, nothing is flushed and the step returns null
                // instead of Unit.
                if (openOutputStream != null) {
                    openOutputStream.flush();
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
            } catch (Throwable th) {
                // closeFinally closes the stream, skips a null one, and attaches any close error
                // to th as suppressed, so the original failure is the one rethrown.
                CloseableKt.closeFinally(openOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(openOutputStream, null);
            return result;
        } catch (Throwable th) {
            // Every throwable, checked or not, leaves unchanged; the throw itself never runs
            // because sneakyThrow throws first.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
