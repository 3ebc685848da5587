package com.lordano.util;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type: GlideRequests keeps its default options as GlideOptions, copying
 * plain RequestOptions into a new one through apply.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    @Override
    @NonNull
    @CheckResult
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // The cast holds because the base apply returns this object or a clone of it, and both are
        // GlideOptions.
        return (GlideOptions) super.apply(options);
    }
}
