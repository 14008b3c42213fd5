package app.guru.services.stock.all;

import h4.f_2;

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
        f_2 _stmt = dao.deleteAllStatement.a();
        dao.database.c();
        try {
            // Clears all rows; if this throws, l is skipped and g rolls back the delete.
            _stmt.c();
            dao.database.l();
            ret = Unit.INSTANCE;
        } finally {
            dao.database.g();
            dao.deleteAllStatement.c(_stmt);
        }
        return ret;
    }
}
