/*
 * Glide request manager that hands out DesignRequestBuilder instances and stores options as
 * DesignRequestOptions. j creates the builder for a given resource class. k, l, m and the load
 * methods start from those builders and return them typed as DesignRequestBuilder. s makes sure
 * every stored options object is of the design type.
 */
package glide.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;

import e7.g_2;
import e7.l_2;

import h7.d_2;
import h7.e_2;

import vc.com.guru.design.base.DesignRequestBuilder;
import vc.com.guru.design.base.DesignRequestOptions;

public class GlideRequestManager extends i_2 {
	public GlideRequestManager(com.bumptech.glide.c_2 glide, g_2 lifecycle, l_2 treeNode, Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	@Override
	public i_2 i(d_2 listener) {
		// Registers the listener and returns this manager so calls can be chained.
		u.add(listener);
		return this;
	}

	@Override
	public h_2 j(Class resourceClass) {
		return new DesignRequestBuilder<>(c, this, resourceClass, m);
	}

	@Override
	public h_2 k() {
		// Starts from a Bitmap builder and applies the options held in i_2.w.
		return (DesignRequestBuilder) j(Bitmap.class).I_2(i_2.w);
	}

	@Override
	public h_2 l() {
		return (DesignRequestBuilder) super.l();
	}

	@Override
	public h_2 m() {
		return (DesignRequestBuilder) super.m();
	}

	@Override
	public h_2 o(Integer i) {
		return (DesignRequestBuilder) l().N(i);
	}

	@Override
	public h_2 p(Object o) {
		h_2 builder = l();
		builder.Q = o;
		builder.S = true;
		return (DesignRequestBuilder) builder;
	}

	@Override
	public h_2 q(String s) {
		h_2 builder = l();
		builder.P(s);
		return (DesignRequestBuilder) builder;
	}

	/**
	 * Does the same as q(String) but is typed as a Drawable builder, so callers need no cast.
	 */
	public DesignRequestBuilder<Drawable> loadDrawable(String url) {
		h_2 builder = l();
		builder.P(url);
		return (DesignRequestBuilder) builder;
	}

	@Override
	public void s(e_2 requestOptions) {
		// Options that are already DesignRequestOptions pass through unchanged. Any other options
		// are copied into a new DesignRequestOptions through applyOptions before the superclass
		// stores them.
		if (requestOptions instanceof DesignRequestOptions) {
			super.s(requestOptions);
		} else {
			super.s(new DesignRequestOptions().applyOptions(requestOptions));
		}
	}

}
