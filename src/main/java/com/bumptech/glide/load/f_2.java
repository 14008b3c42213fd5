package com.bumptech.glide.load;

import java.io.IOException;

import engine.Resource;

import options.Options;

/**
 * An interface for decoders that decode source data into resources of a given type.
 *
 * @param <T> The type of the data that will be decoded.
 * @param <Z> The type of resource that will be returned.
 */
public interface f_2<T, Z> {
  /**
   * Returns whether this decoder can decode the given source.
   *
   * @param source The source data.
   * @param options Configuration options to apply when decoding.
   */
  boolean b(T source, Options options) throws IOException;

  /**
   * Returns a resource decoded from the given source.
   *
   * @param source The source data.
   * @param width The requested width.
   * @param height The requested height.
   * @param options Configuration options to apply when decoding.
   */
  Resource<Z> a(T source, int width, int height, Options options)
          throws IOException;
}
