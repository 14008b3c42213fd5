package app.stocks;

import android.database.Cursor;

import c4.b_2;
import c4.d_2;
import c4.g_2;
import c4.j_2;
import c4.l_2;
import c4.m_2;

import h4.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FavoriteStockDaoImpl implements FavoriteStocksDataSource {

    public final g_2 database;

    public final d_2<FavoriteStockEntity> insertionAdapter;

    public final m_2 deleteTickerStatement;

    public final m_2 deleteAllStatement;

    public FavoriteStockDaoImpl(g_2 database) {
        this.database = database;
        // INSERT OR REPLACE makes re-inserting an existing ticker overwrite the row rather than
        // fail.
        this.insertionAdapter = new d_2<FavoriteStockEntity>(database) {

            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `favorite_stocks` (`ticker`) VALUES (?)";
            }

            @Override
            public void d(f_2 statement, FavoriteStockEntity entity) {
                // A null ticker binds SQL NULL rather than throwing.
                if (entity.ticker == null) {
                    statement.c.bindNull(1);
                } else {
                    statement.c.bindString(1, entity.ticker);
                }
            }
        };

        this.deleteTickerStatement = new m_2(database) {

            @Override
            public String b() {
                return  "DELETE FROM favorite_stocks WHERE ticker = ?";
            }
        };
        this.deleteAllStatement = new m_2(database) {
            @Override
            public String b() {
                return "DELETE FROM favorite_stocks";
            }
        };
    }

    @Override
    public Object getAll(Continuation<? super List<FavoriteStockEntity>> $completion) {
        final String _sql = "SELECT * FROM favorite_stocks";
        final l_2 statement = l_2.a(_sql, 0);
        // The false flag runs this read outside a transaction; the statement is released in the
        // finally block, so it cannot be reused after call().
        return b_2.a(database, false, new Callable<List<FavoriteStockEntity>>() {

            @Override
            public List<FavoriteStockEntity> call() throws Exception {
                final Cursor _cursor = e4.b_2.b(database, statement, false, null);
                try {
                    final int _cursorIndexOfTicker = r.b_2.q(_cursor, "ticker");
                    // Presizing to the row count avoids regrowth; an empty table yields an empty
                    // list, never null.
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
                    statement.y();
                }
            }

        }, $completion);
    }

    @Override
    public Object insertList(List<FavoriteStockEntity> stocks, Continuation<? super Unit> completion) {
        // Delegates to the interface's default insertList inside a database transaction, so all of
        // its writes commit or roll back together.
        return j_2.b(database, new Function1() {
            @Override
            public Object invoke(Object o) {
                return invoke_insertList((Continuation<? super Unit>) o);
            }

            private Object invoke_insertList(Continuation<? super Unit> completion) {
                return FavoriteStocksDataSource.DefaultImpls.insertList(FavoriteStockDaoImpl.this, stocks, completion);
            }
        }, completion);
    }

    @Override
    public Object insertArray(FavoriteStockEntity[] stocks, Continuation continuation) {
        return b_2.a(database, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                // One transaction around the whole loop; if any row throws, none of the array is
                // kept.
                database.c();
                try {
                    final f_2 _stmt = insertionAdapter.a();
                    try {
                        for (FavoriteStockEntity stock : stocks) {
                            insertionAdapter.d(_stmt, stock);
                            // Each element is bound and executed on the same reused statement, so
                            // every binding replaces the previous one.
                            _stmt.a();
                        }
                    } finally {
                        // The statement is released before success is marked, so it is returned
                        // even when a row fails.
                        insertionAdapter.c(_stmt);
                    }
                    database.l();
                    return Unit.INSTANCE;
                } finally {
                    database.g();
                }
            }

        }, continuation);
    }

    @Override
    public Object insert(FavoriteStockEntity stock, Continuation<? super Unit> $completion) {
        return b_2.a(database, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                database.c();
                try {
                    insertionAdapter.e(stock);
                    database.l();
                    return Unit.INSTANCE;
                } finally {
                    database.g();
                }
            }

        }, $completion);
    }

    @Override
    public Object deleteByTicker(String ticker, Continuation<? super Unit> $completion) {
        return b_2.a(database, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                // Binding happens before the transaction opens; a null ticker binds NULL, which
                // under "=" matches no row, so nothing is deleted.
                final f_2 _stmt = deleteTickerStatement.a();
                if (ticker == null) {
                    _stmt.c.bindNull(1);
                } else {
                    _stmt.c.bindString(1, ticker);
                }
                database.c();
                try {
                    _stmt.c();
                    database.l();
                    return Unit.INSTANCE;
                } finally {
                    database.g();
                    deleteTickerStatement.c(_stmt);
                }
            }

        }, $completion);
    }

    @Override
    public Object findByTicker(String ticker, Continuation<? super FavoriteStockEntity> $completion) {
        final String _sql = "SELECT * FROM favorite_stocks WHERE ticker = ?";
        // The second argument is the number of bind slots and must match the single placeholder.
        final l_2 _statement = l_2.a(_sql, 1);
        if (ticker == null) {
            // Binding NULL means "ticker = ?" matches nothing, so the result is null.
            _statement.u(1);
        } else {
            _statement.w(1, ticker);
        }
        return b_2.a(database, false, new Callable<FavoriteStockEntity>() {

            @Override
            public FavoriteStockEntity call() throws Exception {
                final Cursor _cursor = e4.b_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfTicker = r.b_2.q(_cursor, "ticker");
                    final FavoriteStockEntity _result;
                    // Only the first row is read; if there are no rows, the continuation resumes
                    // with null.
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
                    _statement.y();
                }
            }

        }, $completion);
    }
}
