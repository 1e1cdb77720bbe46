package com.ibm.ejs.container;

import java.rmi.RemoteException;

/**
 * Stand-in for the application server's EJB container, not the real one: what one call on a
 * wrapper records. An unchecked exception is thrown on to the caller as it is, since the wrappers
 * return right after recording it; any other throwable is left to the wrapper, which wraps it.
 */
public class EJSDeployedSupport {
    private Throwable checkedException;

    public void setUncheckedException(Throwable ex) throws RemoteException {
        if (ex instanceof RemoteException) throw (RemoteException) ex;
        if (ex instanceof RuntimeException) throw (RuntimeException) ex;
        if (ex instanceof Error) throw (Error) ex;
    }

    public void setCheckedException(Exception ex) {
        checkedException = ex;
    }
}
