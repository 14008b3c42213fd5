/*
 * Asks a list of image header parsers, in order, for an image's orientation or type, and returns
 * the first answer that is not the unknown value. Both methods wrap a stream that lacks mark
 * support in a RecyclableBufferedInputStream backed by the given pool, then mark it. They reset
 * the stream after every parser, even one that throws, so each parser starts reading at the same
 * point. A thrown exception still propagates, and later parsers are not tried.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import pool.ByteArrayPool;

/** Utility methods for dealing with {@link ImageHeaderParser}s. */
public final class d_2 {

  public static int a(
      List<ImageHeaderParser> parsers, InputStream is, ByteArrayPool byteArrayPool)
      throws IOException {
    // A null stream yields -1, the same result as when no parser recognises the image.
    if (is == null) {
      return -1;
    }
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Each parser may read up to 5 MB before the stream is reset for the next one.
    is.mark(5242880);
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      final ImageHeaderParser parser = parsers.get(i);
      int result;
      try {
        result = parser.getOrientation(is, byteArrayPool);
      } finally {
        is.reset();
      }
      if (result != -1) {
        return result;
      }
    }
    // Also reached immediately when the parser list is empty.
    return -1;
  }

  public static ImageHeaderParser.ImageType b(
      List<ImageHeaderParser> parsers, InputStream is, ByteArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    is.mark(5242880);
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      final ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type;
      try {
        type = parser.getType(is);
      } finally {
        is.reset();
      }

      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}
