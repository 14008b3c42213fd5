/*
 * Reads and writes rows of the `stocks` table for coroutine callers. The constructor builds two
 * reusable pieces once: an insertion adapter that binds four entity fields by position, and a
 * shared delete statement. Each read first acquires a `RoomSQLiteQuery` and binds its arguments,
 * then runs a `Callable` through `CoroutinesRoom.execute` with the in-transaction flag set to
 * false; writes set it to true. Inside a read, a cursor is opened, column indices are looked up by
 * name, rows become `StockEntity` objects, and both the cursor and the query are released in
 * `finally`. `replaceAll` runs the interface default inside `withTransaction`, and `deleteAll`
 * hands the shared delete statement to `StockTransactionRelease`.
 */
package app.guru.services.stock.all;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import app.stock4.StockEntity;
import androidx.room.CoroutinesRoom;

/**
 * Stock table DAO: every query runs through CoroutinesRoom.execute with the coroutine continuation passed in.
 */
public final class StockDaoImpl implements StockRepository {

    /**
     * Every query runs against this database, and `StockTransactionRelease` uses it to begin and
     * end its own transaction.
     */
    public final RoomDatabase database;

    /**
     * Built once per DAO. The positions bound in `bind` must follow the column order in
     * `createQuery`.
     */
    public final EntityInsertionAdapter<StockEntity> insertionAdapter;

    /**
     * `StockTransactionRelease` reads this field: it acquires the compiled statement before
     * deleting and releases it afterwards.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public StockDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<StockEntity>(database) {

            @Override
            protected void bind(SupportSQLiteStatement statement, StockEntity stockEntity) {
                // A null field is bound as SQL NULL rather than skipped, so each of positions 1 to
                // 4 always gets a value. Positions match the column list: ticker, company, ticker
                // type, tags.
                if (stockEntity.ticker == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, stockEntity.ticker);
                }
                if (stockEntity.company == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, stockEntity.company);
                }
                if (stockEntity.tickerType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, stockEntity.tickerType);
                }
                if (stockEntity.tags == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, stockEntity.tags);
                }
            }

            @Override
            public String createQuery() {
                // Because of OR REPLACE, inserting a ticker that already exists overwrites that
                // row instead of failing on the primary key declared in the schema. This makes
                // `insertAll` work as an upsert.
                return "INSERT OR REPLACE INTO `stocks` (`ticker`,`COLUMN_COMPANY`,`COLUMN_TICKER_TYPE`,`COLUMN_TICKET_TAGS`) VALUES (?,?,?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row is removed.
                return "DELETE FROM stocks";
            }
        };
    }

    @Override
    public Object insertAll(final List<StockEntity> stocks, Continuation<? super Unit> continuation) {
        // The `true` flag marks this work as a write for `CoroutinesRoom.execute`. The returned
        // Object is the suspend-function result, which may be the coroutine suspension marker
        // rather than `Unit`.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Begin, mark successful, end: if any insert throws, success is never marked and
                // the whole batch rolls back.
                StockDaoImpl.this.database.beginTransaction();
                try {
                    // Each entity is bound and executed in list order. An empty list inserts
                    // nothing and still commits.
                    insertionAdapter.insert(stocks);
                    StockDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StockDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<StockEntity>> continuation) {
        // The query is acquired outside the `Callable` and released in its `finally`, so it is
        // returned to the pool once the read completes. It takes zero arguments.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stocks", 0);
        return CoroutinesRoom.execute(this.database, false, new Callable<List<StockEntity>>() {

            @Override
            public List<StockEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(StockDaoImpl.this.database, query, false, null);
                try {
                    // Indices are resolved by column name once, before the loop. If a column is
                    // missing, `getColumnIndexOrThrow` throws `IllegalArgumentException` before
                    // any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "ticker");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "COLUMN_COMPANY");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "COLUMN_TICKER_TYPE");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "COLUMN_TICKET_TAGS");
                    // The list is presized to the row count. An empty table yields an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(columnIndexOrThrow);
                        String string2 = cursor.getString(columnIndexOrThrow2);
                        String string3 = cursor.getString(columnIndexOrThrow3);
                        String string4 = cursor.getString(columnIndexOrThrow4);
                        // The constructor takes arguments in the order ticker, company, ticker
                        // type, tags, so the local variables must be passed in that same order.
                        StockEntity _entity = new StockEntity(string, string2, string3, string4);
                        arrayList.add(_entity);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before the query is released, and both steps run even
                    // if mapping a row throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByTicker(String ticker, Continuation<? super StockEntity> continuation) {
        // The query has one placeholder. A null ticker is bound as NULL, and since `ticker = NULL`
        // is never true in SQL, that case returns no row and the method yields null.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stocks WHERE ticker = ?", 1);
        if (ticker == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, ticker);
        }
        return CoroutinesRoom.execute(this.database, false, new Callable<StockEntity>() {

            @Override
            public StockEntity call() throws Exception {
                // This stays null when no row matches, which is how a missing ticker reaches the
                // caller.
                StockEntity _result = null;
                Cursor cursor = DBUtil.query(StockDaoImpl.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "ticker");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "COLUMN_COMPANY");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "COLUMN_TICKER_TYPE");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "COLUMN_TICKET_TAGS");
                    // Only the first row is mapped. Because ticker is the table's primary key, at
                    // most one row can match anyway.
                    if (cursor.moveToFirst()) {
                        String string = cursor.getString(columnIndexOrThrow);
                        String string2 = cursor.getString(columnIndexOrThrow2);
                        String string3 = cursor.getString(columnIndexOrThrow3);
                        String string4 = cursor.getString(columnIndexOrThrow4);
                        _result = new StockEntity(string, string2, string3, string4);
                    }
                    return _result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object replaceAll(final List<StockEntity> list, Continuation<? super Unit> continuation) {
        // Runs the interface's default implementation inside a database transaction.
        return RoomDatabaseKt.withTransaction(this.database, new Function1() {
            @Override
            public Object invoke(Object transactionContinuation) {
                // The whole default replaceAll runs within the one transaction withTransaction opens.
                return StockRepository.DefaultImpls.replaceAll(StockDaoImpl.this, list, (Continuation) transactionContinuation);
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // The `Callable` is `StockTransactionRelease`. It acquires `deleteAllStatement`, runs the
        // delete inside its own transaction, then releases the statement.
        return CoroutinesRoom.execute(this.database, true, new StockTransactionRelease(this), continuation);
    }

    @Override
    public Object getByTags(List<String> tags, Continuation<? super List<StockEntity>> continuation) {
        // The SQL text is built at call time because the number of placeholders depends on the
        // list. For example, a list of three elements gives `SELECT * FROM stocks WHERE ticker in
        // (?,?,?)`. A null list throws `NullPointerException` at `size()`.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SELECT ");
        stringBuilder.append("*");
        stringBuilder.append(" FROM stocks WHERE ticker in (");
        int _argCount = tags.size();
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, _argCount);
        stringBuilder.append(")");
        // The argument count equals the number of placeholders appended above, so every `?` gets
        // exactly one binding.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(stringBuilder.toString(), _argCount + 0);
        // SQLite placeholders are 1-based. The index goes up once per element, null or not, so
        // element k binds to position k+1.
        int _argIndex = 1;
        for (String _item : tags) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        return CoroutinesRoom.execute(this.database, false, new Callable<List<StockEntity>>() {
            @Override
            public List<StockEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(StockDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                    int _cursorIndexOfColumnCompany = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "COLUMN_COMPANY");
                    int _cursorIndexOfColumnTickerType =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "COLUMN_TICKER_TYPE");
                    int _cursorIndexOfColumnTicketTags =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "COLUMN_TICKET_TAGS");
                    // Rows whose ticker is in the list come back in cursor order, not list order.
                    // An element that matches no ticker adds nothing to the result.
                    List<StockEntity> _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
                        final String _tmpColumnCompany = _cursor.getString(_cursorIndexOfColumnCompany);
                        final String _tmpColumnTickerType = _cursor.getString(_cursorIndexOfColumnTickerType);
                        final String _tmpColumnTicketTags = _cursor.getString(_cursorIndexOfColumnTicketTags);
                        StockEntity _item = new StockEntity(_tmpTicker, _tmpColumnCompany, _tmpColumnTickerType,
                                _tmpColumnTicketTags);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing and releasing happen in `finally`, so the pooled query is returned
                    // even when reading fails.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
