package vc.com.guru.services.base.database;

import android.content.Context;

import c4.e_2;
import c4.g_2;
import c4.k_2;

import app.stocks.FavoriteStockDaoImpl;
import app.stocks.FavoriteStocksDataSource;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.guru.services.stock.all.StockDaoImpl;
import app.guru.services.stock.all.StockRepository;

/**
 * Database implementation whose DAO getters create each DAO lazily, once per database instance.
 */
public final class GuruDatabase_Impl extends GuruDatabase {
    /**
     * Volatile so the unlocked read in the getter sees a fully built DAO published by another
     * thread.
     */
    public volatile StockRepository daoInstance;

    public volatile FavoriteStocksDataSource dataSourceInstance;

    @Override
    public FavoriteStocksDataSource favoriteStocksDataSource() {
        // Fast path without the lock; the second check inside the lock stops two threads from each
        // making an instance.
        if (this.dataSourceInstance != null) {
            return this.dataSourceInstance;
        }
        synchronized (this) {
            if (this.dataSourceInstance == null) {
                this.dataSourceInstance = new FavoriteStockDaoImpl(this);
            }
        }
        return this.dataSourceInstance;
    }

    @Override
    public StockRepository stockRepository() {
        if (this.daoInstance != null) {
            return this.daoInstance;
        }
        synchronized (this) {
            if (this.daoInstance == null) {
                this.daoInstance = new StockDaoImpl(this);
            }
        }
        return this.daoInstance;
    }

    @Override
    public e_2 e() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // The first map is empty and the second holds no view-table sets; the two names are the
        // tables this database tracks.
        return new e_2(this, hashMap, hashMap2, "stocks", "favorite_stocks");
    }

    @Override
    public g4.b_2 f(c4.c_2 configuration) {
        // Schema version 3; the two hashes passed below are checked against room_master_table when
        // an existing file is opened.
        k_2 helper = new k_2(configuration, new k_2.a_2(3) {
            @Override
            public void a(g4.a_2 db) {
                h4.a_2 frameworkDb = (h4.a_2) db;
                frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `stocks` (`ticker` TEXT NOT NULL, `COLUMN_COMPANY` TEXT NOT NULL, `COLUMN_TICKER_TYPE` TEXT, `COLUMN_TICKET_TAGS` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`ticker`))");
                frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS `favorite_stocks` (`ticker` TEXT NOT NULL, PRIMARY KEY(`ticker`))");
                frameworkDb.c.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash; it must match the first hash passed to the
                // helper or opening fails.
                frameworkDb.c.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '920da24f9e721c6e5f605543726cd8f7')");
            }

            @Override
            public void b(g4.a_2 db) {
                h4.a_2 frameworkDb = (h4.a_2) db;
                // Dropping both tables loses all stored rows.
                frameworkDb.c.execSQL("DROP TABLE IF EXISTS `stocks`");
                ((h4.a_2) db).c.execSQL("DROP TABLE IF EXISTS `favorite_stocks`");
                List<g_2.b_2> list = GuruDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(GuruDatabase_Impl.this.h.get(i));
                    }
                }
            }

            @Override
            public void c(g4.a_2 db) {
                List<g_2.b_2> list = GuruDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(GuruDatabase_Impl.this.h.get(i));
                    }
                }
            }

            @Override
            public void d(g4.a_2 db) {
                // Keeps the opened database before running the open callbacks, so they see it
                // already set.
                GuruDatabase_Impl.this.a = db;
                GuruDatabase_Impl.this.i(db);
                List<g_2.b_2> list = GuruDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        GuruDatabase_Impl.this.h.get(i).a(db);
                    }
                }
            }

            @Override
            public void e(g4.a_2 db) {
            }

            @Override
            public void f(g4.a_2 db) {
                // Runs before the schema check in g.
                e4.b_2.a(db);
            }

            @Override
            public k_2.b_2 g(g4.a_2 db) {
                // Each column entry gives name, type, not-null flag, primary-key position, default
                // and a trailing field of 1.
                HashMap hashMap = new HashMap(4);
                hashMap.put("ticker", new e4.d_2.a_2("ticker", "TEXT", true, 1, null, 1));
                hashMap.put("COLUMN_COMPANY", new e4.d_2.a_2("COLUMN_COMPANY", "TEXT", true, 0, null, 1));
                hashMap.put("COLUMN_TICKER_TYPE", new e4.d_2.a_2("COLUMN_TICKER_TYPE", "TEXT", false, 0, null, 1));
                hashMap.put("COLUMN_TICKET_TAGS", new e4.d_2.a_2("COLUMN_TICKET_TAGS", "TEXT", true, 0, "''", 1));
                e4.d_2 expectedStocks = new e4.d_2("stocks", hashMap, new HashSet(0), new HashSet(0));
                e4.d_2 existingStocks = e4.d_2.a(db, "stocks");
                // Any mismatch in columns, nullability, keys or defaults reports failure with both
                // the expected and the found layout.
                if (!expectedStocks.equals(existingStocks)) {
                    return new k_2.b_2(false, "stocks(vc.com.guru.services.stock.all.StockEntity).\n Expected:\n" + expectedStocks + "\n Found:\n" + existingStocks);
                }
                HashMap hashMap2 = new HashMap(1);
                hashMap2.put("ticker", new e4.d_2.a_2("ticker", "TEXT", true, 1, null, 1));
                e4.d_2 expectedFavorites = new e4.d_2("favorite_stocks", hashMap2, new HashSet(0), new HashSet(0));
                e4.d_2 existingFavorites = e4.d_2.a(db, "favorite_stocks");
                if (!expectedFavorites.equals(existingFavorites)) {
                    return new k_2.b_2(false, "favorite_stocks(vc.com.guru.services.stock.favorite.FavoriteStockEntity).\n Expected:\n" + expectedFavorites + "\n Found:\n" + existingFavorites);
                }
                // Both tables match, so the database is accepted as valid.
                return new k_2.b_2(true, null);
            }
        }, "920da24f9e721c6e5f605543726cd8f7", "7c6566b3986ad73455a311783bc445ec");
        Context context = configuration.b;
        String name = configuration.c;
        // A null context is rejected with IllegalArgumentException instead of building the open
        // helper.
        if (context != null) {
            return configuration.a.a(new g4.b_2.b_3(context, name, helper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
}
