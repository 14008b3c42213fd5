/*
 * Clears the favorite_stocks table by running the DAO's shared delete-all statement inside a
 * transaction. FavoriteStockDaoImpl.deleteAll hands it to CoroutinesRoom.execute.
 */
package app.stocks;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteAllCallable implements Callable<Unit> {

    public final FavoriteStockDaoImpl dao;

    public DeleteAllCallable(FavoriteStockDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = dao.deleteAllStatement.acquire();
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction commits only when setTransactionSuccessful has run, so a failing
            // delete rolls back. The statement goes back to the DAO either way so it can be
            // reused.
            dao.database.endTransaction();
            dao.deleteAllStatement.release(_stmt);
        }
    }
}
