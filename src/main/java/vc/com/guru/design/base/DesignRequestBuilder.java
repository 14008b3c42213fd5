/*
 * Extends Glide's `RequestBuilder` so that each chainable option call hands back the same builder
 * typed as `DesignRequestBuilder`. Most overrides call the matching `super` method and cast its
 * result. A few route through a sibling instead: `D` calls `E` with `true`, `r` calls `s`, and
 * `d_5` calls `clone`. The two `load` overloads for Object and String store the model in fields
 * `Q` and `S` directly and return this builder.
 */
package vc.com.guru.design.base;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import h7.d_2;

import o6.g_2;

import r6.e_2;

public class DesignRequestBuilder<TranscodeType> extends RequestBuilder {

    public DesignRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public h7.a_2 A(o6.b_2 key) {
        return (DesignRequestBuilder) super.A(key);
    }

    @Override
    public h7.a_2 B(boolean enabled) {
        return (DesignRequestBuilder) super.B(enabled);
    }

    @Override
    public h7.a_2 D(g_2 transformation) {
        // `D` does not call `super.D`; it goes through `E` with `true` as the second argument.
        return (DesignRequestBuilder) E(transformation, true);
    }

    @Override
    public h7.a_2 G(boolean enabled) {
        return (DesignRequestBuilder) super.G(enabled);
    }

    @Override
    public RequestBuilder H(d_2 listener) {
        // The value returned by `super.H` is discarded, and this same instance is returned.
        super.H(listener);
        return this;
    }

    @Override
    public RequestBuilder I_2(h7.a_2 options) {
        return (DesignRequestBuilder) super.I_2(options);
    }

    @Override
    public RequestBuilder load(Integer resourceId) {
        return (DesignRequestBuilder) super.load(resourceId);
    }

    @Override
    public RequestBuilder load(Object object) {
        // This does not call `super.load`. It assigns the model to `Q`, sets `S` to true, and
        // returns the same instance, the same steps as `load(String)` below.
        this.Q = object;
        this.S = true;
        return this;
    }

    /**
     * Calls `super.I_2`, the same path as `I_2` and `a`, so each of the three merges options the
     * same way and only the declared return type differs.
     */
    public DesignRequestBuilder<TranscodeType> applyOptions(h7.a_2<?> options) {
        return (DesignRequestBuilder) super.I_2(options);
    }

    @Override
    public RequestBuilder load(String str) {
        this.Q = str;
        this.S = true;
        return this;
    }

    @Override
    public h7.a_2 a(h7.a_2 options) {
        return (DesignRequestBuilder) super.I_2(options);
    }

    @Override
    public DesignRequestBuilder<TranscodeType> clone() {
        // `d_5` below returns this clone, so both entry points produce the same copy.
        return (DesignRequestBuilder) super.clone();
    }

    @Override
    public h7.a_2 d_5() {
        return clone();
    }

    @Override
    public h7.a_2 f(Class resourceClass) {
        return (DesignRequestBuilder) super.f(resourceClass);
    }

    @Override
    public h7.a_2 g(e_2 strategy) {
        return (DesignRequestBuilder) super.g(strategy);
    }

    @Override
    public h7.a_2 i(y6.i_2 strategy) {
        return (DesignRequestBuilder) super.i(strategy);
    }

    @Override
    public h7.a_2 j(int value) {
        return (DesignRequestBuilder) super.j(value);
    }

    @Override
    public h7.a_2 k(com.bumptech.glide.load.DecodeFormat format) {
        return (DesignRequestBuilder) super.k(format);
    }

    @Override
    public h7.a_2 n() {
        return (DesignRequestBuilder) super.n();
    }

    @Override
    public h7.a_2 o() {
        return (DesignRequestBuilder) super.o();
    }

    @Override
    public h7.a_2 p() {
        return (DesignRequestBuilder) super.p();
    }

    @Override
    public h7.a_2 r(int size) {
        // A single size is used for both dimensions; for example, `r(64)` becomes `s(64, 64)`.
        return (DesignRequestBuilder) s(size, size);
    }

    @Override
    public h7.a_2 s(int width, int height) {
        return (DesignRequestBuilder) super.s(width, height);
    }

    @Override
    public h7.a_2 t(int value) {
        return (DesignRequestBuilder) super.t(value);
    }

    @Override
    public h7.a_2 v(com.bumptech.glide.Priority priority) {
        return (DesignRequestBuilder) super.v(priority);
    }

    @Override
    public h7.a_2 z(o6.d_2 option, Object value) {
        return (DesignRequestBuilder) super.z(option, value);
    }
}
