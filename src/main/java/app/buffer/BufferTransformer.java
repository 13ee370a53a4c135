/*
 * Turns a loaded resource into another resource according to `kind`. Kind 0 returns the input
 * unchanged. Any other kind treats the resource as a GIF drawable, takes a read-only view of its
 * source buffer and wraps that content as a byte array in a new `ByteArrayResource`.
 */
package app.buffer;

import load.LoadOptions;

import resource.ResourceWrapper;

import bytes.ByteArrayResource;

import gif.GifDrawable;

import gif.GifState;

import util.ByteArraySlice;

import util.ByteBufferUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferTransformer implements Transformer {

    /**
     * Shared instance with kind 0, which passes resources through untouched.
     */
    public static final BufferTransformer IDENTITY = new BufferTransformer(0);
    public final int kind;

    public BufferTransformer(int i) {
        this.kind = i;
    }

    @Override // app.buffer.Transformer
    public final ResourceWrapper transform(ResourceWrapper resourceWrapper, LoadOptions options) {
        byte[] byteArray;
        switch (this.kind) {
            case 0:
                return resourceWrapper;
            default:
                ByteBuffer buffer = ((GifState) ((GifDrawable) resourceWrapper.get()).holder.state).source.buffer.asReadOnlyBuffer();
                AtomicReference atomicReference = ByteBufferUtils.cache;
                ByteArraySlice slice = null;
                // A slice is recorded only for a writable buffer backed by an accessible array,
                // because `array()` and `arrayOffset()` are only usable then.
                if (!buffer.isReadOnly() && buffer.hasArray()) {
                    byte[] array = buffer.array();
                    int offset = buffer.arrayOffset();
                    int limit = buffer.limit();
                    slice = new ByteArraySlice(array, offset, limit);
                }
                // The backing array is reused only when it lines up exactly with the content. For
                // example, offset 0, array length 100 and limit 100 reuse the array, while a limit
                // of 60 copies 60 bytes into a fresh array.
                if (slice == null || slice.offset != 0 || ((byte[]) slice.array).length != slice.limit) {
                    ByteBuffer copySource = buffer.asReadOnlyBuffer();
                    byte[] arr = new byte[copySource.limit()];
                    ((Buffer) copySource).position(0);
                    copySource.get(arr);
                    byteArray = arr;
                } else {
                    byteArray = buffer.array();
                }
                return new ByteArrayResource(byteArray);
        }
    }
}
