/*
 * Configures Glide so image requests using an ImageSource model are fetched as InputStreams via
 * InputStreamLoaderFactory, with bitmaps decoded preferring ARGB_8888.
 */
package com.alrerel.android.tv.integration.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;

import java.io.InputStream;

public class NTDGlideModule implements com.bumptech.glide.module.GlideModule {

    @Override
    public void registerComponents(final Context context, Glide glide) {
        glide.register(ImageSource.class,
                InputStream.class, new InputStreamLoaderFactory(context));
    }

    @Override
    public void applyOptions(final Context context, GlideBuilder builder) {
        // ARGB_8888 keeps alpha and full colour at four bytes per pixel, costing more memory.
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
    }
}
