package vc.com.guru.app.trade.simple

/** The trade screens name the buy/sell side here; it is the one in app.form. */
typealias TradeSide = app.form.TradeSide
