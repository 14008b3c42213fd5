package app.stocks;

import h4.f_2;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteAllCallable implements Callable<Unit> {

    public final FavoriteStockDaoImpl dao;

    public DeleteAllCallable(FavoriteStockDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and is always released in the
        // finally block, even when execution throws.
        f_2 _stmt = dao.deleteAllStatement.a();
        dao.database.c();
        try {
            _stmt.c();
            // Marking success before the transaction ends is what commits the delete; if execution
            // throws, it is skipped and the delete is rolled back.
            dao.database.l();
            return Unit.INSTANCE;
        } finally {
            dao.database.g();
            dao.deleteAllStatement.c(_stmt);
        }
    }
}
