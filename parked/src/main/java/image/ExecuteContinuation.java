/*
 * Holds the saved state of a suspended ImageLoaderImpl.execute call, with fields for the request,
 * config, loader, delegate and bitmap, and re-enters execute when resumed.
 */
package image;

import android.graphics.Bitmap;

import coil.request.RequestDelegate;

import continuation.ContinuationBase;
import coroutines.SuspendContinuation;
import request.LoadRequest;

public final class ExecuteContinuation extends ContinuationBase {

    public final ImageLoaderImpl this$0;

    public ExecuteContinuation(ImageLoaderImpl imageLoader, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = imageLoader;
    }

    public Object result;

    public int label;

    public LoadRequest request;

    public ImageLoaderConfig config;

    public ImageLoaderImpl loader;

    public RequestDelegate delegate;

    public Bitmap bitmap;



    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the low bits of label survive;
        // execute then receives this object in place of a request argument.
        this.label |= Integer.MIN_VALUE;
        return ImageLoaderImpl.execute(this.this$0, null, this);
    }

}
