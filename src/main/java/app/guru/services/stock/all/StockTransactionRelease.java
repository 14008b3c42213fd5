package app.guru.services.stock.all;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the delete-all statement of the stocks table inside a transaction.
 */
public class StockTransactionRelease implements Callable {
    /**
     * Shares the DAO's database and delete statement, so the DAO must be built first.
     */
    public final StockDaoImpl dao;

    public StockTransactionRelease(StockDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Object call() throws Exception {
        Unit ret;
        // Acquired before the transaction opens and released in finally after it ends.
        SupportSQLiteStatement _stmt = dao.deleteAllStatement.acquire();
        dao.database.beginTransaction();
        try {
            // Clears all rows; if this throws, success is never marked and the delete rolls back.
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            ret = Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            dao.deleteAllStatement.release(_stmt);
        }
        return ret;
    }
}
