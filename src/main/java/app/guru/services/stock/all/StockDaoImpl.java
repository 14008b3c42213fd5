package app.guru.services.stock.all;

import android.database.Cursor;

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

import stocks.StockEntity;

/**
 * Stock table DAO: every query runs through c4.b_2.a with the coroutine continuation passed in.
 */
public final class StockDaoImpl implements StockRepository {

    public final g_2 database;

    public final d_2<StockEntity> insertionAdapter;

    public final m_2 deleteAllStatement;

    public StockDaoImpl(g_2 database) {
        this.database = database;
        // Binds the four columns in the same order as the INSERT column list; null fields bind SQL
        // NULL.
        this.insertionAdapter = new d_2(database) {

            @Override
            public void d(f_2 statement, Object entity) {
                StockEntity stockEntity = (StockEntity) entity;
                if (stockEntity.ticker == null) {
                    statement.c.bindNull(1);
                } else {
                    statement.c.bindString(1, stockEntity.ticker);
                }
                if (stockEntity.company == null) {
                    statement.c.bindNull(2);
                } else {
                    statement.c.bindString(2, stockEntity.company);
                }
                if (stockEntity.tickerType == null) {
                    statement.c.bindNull(3);
                } else {
                    statement.c.bindString(3, stockEntity.tickerType);
                }
                if (stockEntity.tags == null) {
                    statement.c.bindNull(4);
                } else {
                    statement.c.bindString(4, stockEntity.tags);
                }
            }

            @Override
            public String b() {
                // OR REPLACE means a ticker that is already present overwrites its row instead of
                // failing on the primary key.
                return "INSERT OR REPLACE INTO `stocks` (`ticker`,`COLUMN_COMPANY`,`COLUMN_TICKER_TYPE`,`COLUMN_TICKET_TAGS`) VALUES (?,?,?,?)";
            }
        };
        this.deleteAllStatement = new m_2(database) {
            @Override
            public String b() {
                return "DELETE FROM stocks";
            }
        };
    }

    @Override
    public Object replaceAll(final List<StockEntity> stocks, Continuation<? super Unit> continuation) {
        // true marks this call as a write that runs in a transaction; the read queries below pass
        // false.
        return c4.b_2.a(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Begin, mark successful, end: if any insert throws, l is skipped and g rolls the
                // whole batch back.
                StockDaoImpl.this.database.c();
                try {
                    f_2 statement = insertionAdapter.a();
                    try {
                        for (Object entity : stocks) {
                            ((d_2) insertionAdapter).d(statement, entity);
                            // Executes the bound insert once per entity, reusing one compiled
                            // statement.
                            statement.a();
                        }
                    } finally {
                        // Returns the statement to the adapter whether or not the loop threw.
                        insertionAdapter.c(statement);
                    }
                    StockDaoImpl.this.database.l();
                    return Unit.INSTANCE;
                } finally {
                    StockDaoImpl.this.database.g();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<StockEntity>> continuation) {
        // 0 bound arguments.
        final l_2 query = l_2.a("SELECT * FROM stocks", 0);
        return c4.b_2.a(this.database, false, new Callable<List<StockEntity>>() {

            @Override
            public List<StockEntity> call() throws Exception {
                Cursor cursor = e4.b_2.b(StockDaoImpl.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = r.b_2.q(cursor, "ticker");
                    int columnIndexOrThrow2 = r.b_2.q(cursor, "COLUMN_COMPANY");
                    int columnIndexOrThrow3 = r.b_2.q(cursor, "COLUMN_TICKER_TYPE");
                    int columnIndexOrThrow4 = r.b_2.q(cursor, "COLUMN_TICKET_TAGS");
                    // Sized to the row count; an empty table gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(columnIndexOrThrow);
                        String string2 = cursor.getString(columnIndexOrThrow2);
                        String string3 = cursor.getString(columnIndexOrThrow3);
                        String string4 = cursor.getString(columnIndexOrThrow4);
                        StockEntity _entity = new StockEntity(string, string2, string3, string4);
                        arrayList.add(_entity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Releases the query after the cursor is closed, even when a read throws.
                    query.y();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByTicker(String ticker, Continuation<? super StockEntity> continuation) {
        final l_2 query = l_2.a("SELECT * FROM stocks WHERE ticker = ?", 1);
        // A null ticker binds NULL, and ticker = NULL matches no row, so the result is null.
        if (ticker == null) {
            query.u(1);
        } else {
            query.w(1, ticker);
        }
        return c4.b_2.a(this.database, false, new Callable<StockEntity>() {

            @Override
            public StockEntity call() throws Exception {
                StockEntity _result = null;
                Cursor cursor = e4.b_2.b(StockDaoImpl.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = r.b_2.q(cursor, "ticker");
                    int columnIndexOrThrow2 = r.b_2.q(cursor, "COLUMN_COMPANY");
                    int columnIndexOrThrow3 = r.b_2.q(cursor, "COLUMN_TICKER_TYPE");
                    int columnIndexOrThrow4 = r.b_2.q(cursor, "COLUMN_TICKET_TAGS");
                    // Only the first row is read; with no match the method returns null.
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
                    query.y();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<StockEntity> list, Continuation<? super Unit> continuation) {
        // Runs the interface's default implementation inside a database transaction.
        return j_2.b(this.database, new Function1() {
            @Override
            public Object invoke(Object transactionContinuation) {
                // The whole default replaceAll runs within the one transaction j_2.b opens.
                return StockRepository.DefaultImpls.replaceAll(StockDaoImpl.this, list, (Continuation) transactionContinuation);
            }
        }, continuation);
    }

    @Override
    public Object getByTags(List<String> tags, Continuation<? super List<StockEntity>> continuation) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SELECT ");
        stringBuilder.append("*");
        stringBuilder.append(" FROM stocks WHERE ticker in (");
        int _argCount = tags.size();
        // Appends one placeholder per element; for 3 tags the clause reads ticker in (?,?,?).
        e4.c_2.a(stringBuilder, _argCount);
        stringBuilder.append(")");
        final l_2 _statement = l_2.a(stringBuilder.toString(), _argCount + 0);
        // SQL arguments start at index 1, so the i-th element binds to index i+1.
        int _argIndex = 1;
        for (String _item : tags) {
            if (_item == null) {
                _statement.u(_argIndex);
            } else {
                _statement.w(_argIndex, _item);
            }
            _argIndex++;
        }
        return c4.b_2.a(this.database, false, new Callable<List<StockEntity>>() {
            @Override
            public List<StockEntity> call() throws Exception {
                Cursor _cursor = e4.b_2.b(StockDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfTicker = r.b_2.q(_cursor, "ticker");
                    int _cursorIndexOfColumnCompany = r.b_2.q(_cursor,
                            "COLUMN_COMPANY");
                    int _cursorIndexOfColumnTickerType =
                            r.b_2.q(_cursor, "COLUMN_TICKER_TYPE");
                    int _cursorIndexOfColumnTicketTags =
                            r.b_2.q(_cursor, "COLUMN_TICKET_TAGS");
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
                    _cursor.close();
                    _statement.y();
                }
            }
        }, continuation);
    }
}
