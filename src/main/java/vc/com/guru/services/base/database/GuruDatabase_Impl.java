/*
 * Room database for the `stocks` and `favorite_stocks` tables. Both DAO accessors create their
 * instance lazily with double-checked locking on a volatile field, so one instance per database is
 * shared. The open helper's delegate declares schema version 3. It creates and drops both tables,
 * notifies registered callbacks, and checks on open that the existing columns match the expected
 * ones exactly. `clearAllTables` empties both tables in one transaction, and the invalidation
 * tracker watches both table names.
 */
package vc.com.guru.services.base.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.stocks.FavoriteStockDaoImpl;
import app.stocks.FavoriteStocksDataSource;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.guru.services.stock.all.StockDaoImpl;
import app.guru.services.stock.all.StockRepository;

public final class GuruDatabase_Impl extends GuruDatabase {
    /**
     * Volatile so that the unlocked first check in `stockRepository` sees a fully constructed
     * instance.
     */
    public volatile StockRepository daoInstance;

    public volatile FavoriteStocksDataSource dataSourceInstance;

    @Override
    public FavoriteStocksDataSource favoriteStocksDataSource() {
        if (this.dataSourceInstance != null) {
            return this.dataSourceInstance;
        }
        synchronized (this) {
            // The check is repeated under the lock so that two threads arriving together on first
            // use still create only one instance.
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
    public void clearAllTables() {
        // This refuses to run on the main thread, because the deletes below block on disk access.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so either both tables are emptied or neither
            // is.
            super.beginTransaction();
            db.execSQL("DELETE FROM `stocks`");
            db.execSQL("DELETE FROM `favorite_stocks`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The empty maps mean there are no shadow tables or views to track, only the two named
        // tables.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "stocks", "favorite_stocks");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 3 is the schema version handed to `RoomOpenHelper`. The first string also appears in
        // `createAllTables` below, where it is written into `room_master_table`.
        RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                SupportSQLiteDatabase frameworkDb = db;
                // ticker is the primary key. `COLUMN_TICKER_TYPE` is the only nullable column, and
                // `COLUMN_TICKET_TAGS` defaults to an empty string. `onValidateSchema` expects
                // exactly these definitions.
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `stocks` (`ticker` TEXT NOT NULL, `COLUMN_COMPANY` TEXT NOT NULL, `COLUMN_TICKER_TYPE` TEXT, `COLUMN_TICKET_TAGS` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`ticker`))");
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `favorite_stocks` (`ticker` TEXT NOT NULL, PRIMARY KEY(`ticker`))");
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Storing this string in `room_master_table` gives later opens a stored value to
                // compare against the one passed to `RoomOpenHelper`.
                frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '920da24f9e721c6e5f605543726cd8f7')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                SupportSQLiteDatabase frameworkDb = db;
                frameworkDb.execSQL("DROP TABLE IF EXISTS `stocks`");
                db.execSQL("DROP TABLE IF EXISTS `favorite_stocks`");
                // Each registered callback is only checked for null here; none of its methods are
                // invoked.
                List<RoomDatabase.Callback> list = GuruDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(GuruDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> list = GuruDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(GuruDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database handle is stored before the invalidation tracker is initialized.
                // After that, callbacks get `onOpen` in list order.
                GuruDatabase_Impl.this.mDatabase = db;
                GuruDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list = GuruDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        GuruDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Room's FTS sync triggers are dropped before any migration steps run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The expected columns mirror `createAllTables`: ticker is NOT NULL at primary-key
                // position 1, ticker type may be null, and tags must have default `''`. If any
                // flag, type or default differs, the check fails.
                HashMap hashMap = new HashMap(4);
                hashMap.put("ticker", new TableInfo.Column("ticker", "TEXT", true, 1, null, 1));
                hashMap.put("COLUMN_COMPANY", new TableInfo.Column("COLUMN_COMPANY", "TEXT", true, 0, null, 1));
                hashMap.put("COLUMN_TICKER_TYPE", new TableInfo.Column("COLUMN_TICKER_TYPE", "TEXT", false, 0, null, 1));
                hashMap.put("COLUMN_TICKET_TAGS", new TableInfo.Column("COLUMN_TICKET_TAGS", "TEXT", true, 0, "''", 1));
                // The expected table has no foreign keys and no indices, so the existing table
                // must have none either.
                TableInfo expectedStocks = new TableInfo("stocks", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existingStocks = TableInfo.read(db, "stocks");
                if (!expectedStocks.equals(existingStocks)) {
                    // Validation stops at the first mismatched table, and the message includes
                    // both the expected and the found table descriptions.
                    return new RoomOpenHelper.ValidationResult(false, "stocks(vc.com.guru.services.stock.all.StockEntity).\n Expected:\n" + expectedStocks + "\n Found:\n" + existingStocks);
                }
                HashMap hashMap2 = new HashMap(1);
                hashMap2.put("ticker", new TableInfo.Column("ticker", "TEXT", true, 1, null, 1));
                TableInfo expectedFavorites = new TableInfo("favorite_stocks", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo existingFavorites = TableInfo.read(db, "favorite_stocks");
                if (!expectedFavorites.equals(existingFavorites)) {
                    return new RoomOpenHelper.ValidationResult(false, "favorite_stocks(vc.com.guru.services.stock.favorite.FavoriteStockEntity).\n Expected:\n" + expectedFavorites + "\n Found:\n" + existingFavorites);
                }
                // This is reached only when both tables match their expected definitions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "920da24f9e721c6e5f605543726cd8f7", "7c6566b3986ad73455a311783bc445ec");
        Context context = configuration.context;
        String name = configuration.name;
        // Without a context, no helper is built and an `IllegalArgumentException` is thrown.
        if (context != null) {
            // `RoomOpenHelper` is registered as the callback, so creating, opening and migrating
            // the database all go through the delegate above.
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(helper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
}
