package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.rmi.PortableRemoteObject;

/**
 * Stand-in for the application server's EJB container, not the real one: the base of the
 * generated remote wrappers. It holds the container that brackets each call and the bean, or home
 * bean, that the wrapper stands for, and gives the session wrappers the EJBObject methods;
 * remove() discards the bean and takes its wrapper out of the ORB.
 */
public class EJSWrapper implements java.rmi.Remote {
    protected EJSContainer container;
    Object bean;
    EJSWrapper home;

    public EJSWrapper() throws RemoteException {
    }

    public EJBHome getEJBHome() throws RemoteException {
        return (EJBHome) home;
    }

    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("A session bean has no primary key.");
    }

    public void remove() throws RemoteException, RemoveException {
        ((SessionBean) bean).ejbRemove();
        PortableRemoteObject.unexportObject(this);
    }

    public Handle getHandle() throws RemoteException {
        throw new RemoteException("Handles are not supported by this stand-in.");
    }

    public boolean isIdentical(EJBObject other) throws RemoteException {
        return other == this;
    }
}
