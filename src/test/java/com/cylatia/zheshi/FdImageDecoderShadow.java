package com.cylatia.zheshi;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowNativeImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Host setting (named in robolectric.properties): Robolectric's legacy ImageDecoder shadow has no
 * body for the file-descriptor decoder that API 35 uses for file and content Uris
 * (ImageView.setImageURI), so it gave no decoder. This one reads the file's bytes and hands them to
 * the legacy byte-array decoder; nothing native, the same on every machine.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 28, shadowPicker = FdImageDecoderShadow.Picker.class)
public class FdImageDecoderShadow extends ShadowImageDecoder {

    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
            ImageDecoder.Source src) throws IOException {
        // not closed here: the fd belongs to the source's AssetFileDescriptor
        FileInputStream in = new FileInputStream(fd);
        byte[] data = length < 0 ? in.readAllBytes() : in.readNBytes((int) length);
        return nCreate(data, 0, data.length, preferAnimation, src);
    }

    /** Under native graphics (a look at the screens, x86 only) Robolectric's native decoder stays. */
    public static final class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(FdImageDecoderShadow.class, ShadowNativeImageDecoder.class);
        }
    }
}
