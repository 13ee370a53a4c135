/*
 * Uses kind to pick both the input class that a() reports and the wrapper that b() builds. Kind 0
 * takes a ByteBuffer and wraps it in a BufferRewinder, while kind 1 makes a() throw and wraps the
 * raw object in h. Any other kind takes a ParcelFileDescriptor and wraps it in h. Both methods
 * switch on the same kind, so the cast in b() matches the class a() names.
 */
package app.loader;

import app.rewind.BufferRewinder;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.f_2;
import com.bumptech.glide.load.data.g_2;
import com.bumptech.glide.load.data.h;

import java.nio.ByteBuffer;

public final class FetcherFactory implements f_2 {
    public final int kind;

    public FetcherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Class a() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final g_2 b(Object obj) {
        switch (this.kind) {
            case 0: {
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return new BufferRewinder(byteBuffer, 29);
            }
            case 1: {
                return new h(obj);
            }
            default: {
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                return new h(parcelFileDescriptor);
            }
        }
    }
}
