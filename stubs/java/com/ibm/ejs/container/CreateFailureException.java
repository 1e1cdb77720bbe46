package com.ibm.ejs.container;

/**
 * Stand-in for the application server's EJB container, not the real one: a bean's creation failed
 * with the given cause.
 */
public class CreateFailureException extends java.rmi.RemoteException {
    public CreateFailureException(Throwable cause) {
        super("bean creation failed", cause);
    }
}
