/*
 * Subclass of `e_2` whose overrides hand each chainable result back typed as
 * `DesignRequestOptions`, mostly by calling `super` and casting. `D` goes through `E` with `true`.
 * `clone` goes through `super.d_5`. `m` sets field `E` directly and returns this instance.
 * `applyOptions` and `a` both call `super.a`, so they merge options along the same path.
 */
package vc.com.guru.design.base;

import h7.e_2;

import o6.d_2;
import o6.g_2;

import y6.i_2;

public final class DesignRequestOptions extends e_2 {

    @Override
    public h7.a_2 A(o6.b_2 key) {
        return (DesignRequestOptions) super.A(key);
    }

    @Override
    public h7.a_2 B(boolean enabled) {
        return (DesignRequestOptions) super.B(enabled);
    }

    @Override
    public h7.a_2 D(g_2 transformation) {
        // `D` does not call `super.D`; it calls `E` with `true`, the same route
        // `DesignRequestBuilder` takes.
        return (DesignRequestOptions) E(transformation, true);
    }

    @Override
    @SafeVarargs
    public final h7.a_2 F(g_2... transformations) {
        return (DesignRequestOptions) super.F(transformations);
    }

    @Override
    public h7.a_2 G(boolean enabled) {
        return (DesignRequestOptions) super.G(enabled);
    }

    public DesignRequestOptions applyOptions(h7.a_2<?> options) {
        // This is the same call as `a` below; only the declared return type is narrower.
        return (DesignRequestOptions) super.a(options);
    }

    @Override
    public h7.a_2 a(h7.a_2 options) {
        return (DesignRequestOptions) super.a(options);
    }

    @Override
    public h7.a_2 b() {
        return (DesignRequestOptions) super.b();
    }

    @Override
    public h7.a_2 d_5() {
        return (DesignRequestOptions) super.d_5();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // This copies through `super.d_5` instead of `Object.clone`, so the result matches what
        // `d_5` returns.
        return (DesignRequestOptions) super.d_5();
    }

    @Override
    public h7.a_2 f(Class resourceClass) {
        return (DesignRequestOptions) super.f(resourceClass);
    }

    @Override
    public h7.a_2 m() {
        // This does not call `super.m`. It sets `E` and returns the same instance, not a copy.
        this.E = true;
        return this;
    }

    @Override
    public h7.a_2 g(r6.e_2 strategy) {
        return (DesignRequestOptions) super.g(strategy);
    }

    @Override
    public h7.a_2 i(i_2 strategy) {
        return (DesignRequestOptions) super.i(strategy);
    }

    @Override
    public h7.a_2 j(int value) {
        return (DesignRequestOptions) super.j(value);
    }

    @Override
    public h7.a_2 k(com.bumptech.glide.load.DecodeFormat format) {
        return (DesignRequestOptions) super.k(format);
    }

    @Override
    public h7.a_2 n() {
        return (DesignRequestOptions) super.n();
    }

    @Override
    public h7.a_2 o() {
        return (DesignRequestOptions) super.o();
    }

    @Override
    public h7.a_2 p() {
        return (DesignRequestOptions) super.p();
    }

    @Override
    public h7.a_2 s(int width, int height) {
        return (DesignRequestOptions) super.s(width, height);
    }

    @Override
    public h7.a_2 t(int value) {
        return (DesignRequestOptions) super.t(value);
    }

    @Override
    public h7.a_2 v(com.bumptech.glide.Priority priority) {
        return (DesignRequestOptions) super.v(priority);
    }

    @Override
    public h7.a_2 z(d_2 option, Object value) {
        return (DesignRequestOptions) super.z(option, value);
    }
}
