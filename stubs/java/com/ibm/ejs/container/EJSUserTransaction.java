package com.ibm.ejs.container;

import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.UserTransaction;

/**
 * Stand-in for the application server's transaction service, not the real one: it keeps the state
 * of one bean's transaction and enlists no resources, so each statement commits on its own.
 */
public class EJSUserTransaction implements UserTransaction {
    private int status = Status.STATUS_NO_TRANSACTION;

    public void begin() throws NotSupportedException {
        if (status != Status.STATUS_NO_TRANSACTION) throw new NotSupportedException("A transaction is already active.");
        status = Status.STATUS_ACTIVE;
    }

    public void commit() throws RollbackException {
        requireActive();
        if (status == Status.STATUS_MARKED_ROLLBACK) {
            status = Status.STATUS_NO_TRANSACTION;
            throw new RollbackException("The transaction was marked for rollback.");
        }
        status = Status.STATUS_NO_TRANSACTION;
    }

    public void rollback() {
        requireActive();
        status = Status.STATUS_NO_TRANSACTION;
    }

    public void setRollbackOnly() {
        requireActive();
        status = Status.STATUS_MARKED_ROLLBACK;
    }

    public int getStatus() {
        return status;
    }

    public void setTransactionTimeout(int seconds) {
    }

    private void requireActive() {
        if (status == Status.STATUS_NO_TRANSACTION) throw new IllegalStateException("No transaction is active.");
    }
}
