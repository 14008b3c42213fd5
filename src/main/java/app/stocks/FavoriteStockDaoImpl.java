/*
 * Room data access for the favorite_stocks table, which holds a single ticker column. The
 * constructor prepares one insert adapter and two shared delete statements against the given
 * database. Each suspend-style method wraps its work in a Callable and hands it, with the caller's
 * Continuation, to CoroutinesRoom.execute: writes pass true, reads pass false. insertList instead
 * delegates to the interface's default implementation inside RoomDatabaseKt.withTransaction.
 */
package app.stocks;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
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

public final class FavoriteStockDaoImpl implements FavoriteStocksDataSource {

    public final RoomDatabase database;

    /**
     * Writes with INSERT OR REPLACE, so a row that breaks a uniqueness constraint replaces the
     * existing row rather than making the insert fail.
     */
    public final EntityInsertionAdapter<FavoriteStockEntity> insertionAdapter;

    public final SharedSQLiteStatement deleteTickerStatement;

    /**
     * Public because DeleteAllCallable reaches it through this DAO to acquire and release the
     * statement.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public FavoriteStockDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<FavoriteStockEntity>(database) {

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `favorite_stocks` (`ticker`) VALUES (?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FavoriteStockEntity entity) {
                // A null ticker is stored as SQL NULL instead of throwing from bindString.
                if (entity.ticker == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.ticker);
                }
            }
        };

        this.deleteTickerStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return  "DELETE FROM favorite_stocks WHERE ticker = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM favorite_stocks";
            }
        };
    }

    @Override
    public Object getAll(Continuation<? super List<FavoriteStockEntity>> $completion) {
        final String _sql = "SELECT * FROM favorite_stocks";
        // The query has no parameters, so it is acquired with zero arguments and released in the
        // finally block once the rows are read.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, false, new Callable<List<FavoriteStockEntity>>() {

            @Override
            public List<FavoriteStockEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                    // Sized to the cursor's row count, so filling it never needs to grow the list.
                    final List<FavoriteStockEntity> _result = new ArrayList<FavoriteStockEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FavoriteStockEntity _item;
                        final String _tmpTicker;
                        _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
                        _item = new FavoriteStockEntity(_tmpTicker);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    statement.release();
                }
            }

        }, $completion);
    }

    @Override
    public Object insertList(List<FavoriteStockEntity> stocks, Continuation<? super Unit> completion) {
        return RoomDatabaseKt.withTransaction(database, new Function1() {
            @Override
            public Object invoke(Object o) {
                return invoke_insertList((Continuation<? super Unit>) o);
            }

            private Object invoke_insertList(Continuation<? super Unit> completion) {
                // Any database calls the interface's default insertList makes run inside the
                // surrounding withTransaction, so together they commit or roll back as one unit.
                return FavoriteStocksDataSource.DefaultImpls.insertList(FavoriteStockDaoImpl.this, stocks, completion);
            }
        }, completion);
    }

    @Override
    public Object insertArray(FavoriteStockEntity[] stocks, Continuation continuation) {
        // The true flag asks Room to run the work in a transaction context, alongside the explicit
        // begin and end inside the Callable.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                // One transaction around all the rows; if any row throws, none of the array is
                // kept.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(stocks);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }

        }, continuation);
    }

    @Override
    public Object insert(FavoriteStockEntity stock, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                // Wrapping the single-row insert the same way as the array form means a failure
                // leaves the table unchanged.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(stock);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }

        }, $completion);
    }

    @Override
    public Object deleteByTicker(String ticker, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteTickerStatement.acquire();
                // Binding NULL here gives the SQL "ticker = NULL", which matches no row in SQL, so
                // deleteByTicker(null) deletes nothing.
                if (ticker == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, ticker);
                }
                // The parameter is bound before the transaction starts. The finally block ends the
                // transaction and then returns the shared statement, even when the delete throws.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteTickerStatement.release(_stmt);
                }
            }

        }, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        // Same transaction pattern as deleteByTicker, moved into DeleteAllCallable, which reads
        // the statement and database from this DAO.
        return CoroutinesRoom.execute(database, true, new DeleteAllCallable(this), $completion);
    }

    @Override
    public Object findByTicker(String ticker, Continuation<? super FavoriteStockEntity> $completion) {
        final String _sql = "SELECT * FROM favorite_stocks WHERE ticker = ?";
        // Binding happens on the caller's thread before execution. As with deleteByTicker, a null
        // ticker matches no row, so the result is null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (ticker == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ticker);
        }
        return CoroutinesRoom.execute(database, false, new Callable<FavoriteStockEntity>() {

            @Override
            public FavoriteStockEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                    final FavoriteStockEntity _result;
                    // Only the first matching row is read. An empty result yields null, which the
                    // caller must handle.
                    if (_cursor.moveToFirst()) {
                        final String _tmpTicker;
                        _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
                        _result = new FavoriteStockEntity(_tmpTicker);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Cursor and query are released in the finally block, so they are freed even
                    // when the column lookup throws for a missing ticker column.
                    _statement.release();
                }
            }

        }, $completion);
    }
}
