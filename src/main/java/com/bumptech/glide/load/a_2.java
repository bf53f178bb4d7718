/*
 * Reads one parser's image-type answer from a file descriptor. The descriptor is rewound, wrapped
 * in a pooled buffered stream, handed to the parser, and then rewound again. It implements
 * c_2.b_2, and c_2.d casts its reader to this class, so each parser in the list sees the file from
 * its start.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class a_2 implements c_2.b_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public a_2(ParcelFileDescriptorRewinder rewinder, ArrayPool pool) {
        this.a = rewinder;
        this.b = pool;
    }

    // Reads the image type from the descriptor, rewinding it afterwards.
    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream recyclableBufferedInputStream = null;
        try {
            recyclableBufferedInputStream = new RecyclableBufferedInputStream(new FileInputStream(this.a.rewindAndGet().getFileDescriptor()), this.b);
            return imageHeaderParser.getType(recyclableBufferedInputStream);
        } finally {
            if (recyclableBufferedInputStream != null) {
                try {
                    recyclableBufferedInputStream.close();
                } catch (IOException unused) {
                }
            }
            // Runs even when getType throws, so the next parser tried by c_2.d starts again at
            // byte 0.
            this.a.rewindAndGet();
        }
    }


}
