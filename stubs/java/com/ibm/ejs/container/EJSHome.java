package com.ibm.ejs.container;

import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.rmi.PortableRemoteObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Stand-in for the application server's EJB container, not the real one: the base of the
 * generated home beans. Each create() makes a new bean instance, gives it a session context whose
 * UserTransaction is the container's transaction stand-in, and puts it behind a new remote wrapper.
 */
public class EJSHome {
    EJSContainer container;
    EJSWrapper homeWrapper;
    Class<?> beanClass;
    Class<? extends EJSWrapper> wrapperClass;

    public EJSHome() throws RemoteException {
    }

    public BeanO createBeanO() throws RemoteException {
        try {
            SessionBean bean = (SessionBean) beanClass.getDeclaredConstructor().newInstance();
            EJSUserTransaction userTransaction = new EJSUserTransaction();
            bean.setSessionContext((SessionContext) Proxy.newProxyInstance(
                SessionContext.class.getClassLoader(), new Class<?>[] {SessionContext.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getUserTransaction")) return userTransaction;
                    throw new UnsupportedOperationException(method.getName());
                }));
            return new BeanO(bean);
        } catch (ReflectiveOperationException e) {
            throw new RemoteException("bean creation failed", e);
        }
    }

    public boolean preEjbCreate(BeanO beanO) {
        return true;
    }

    /**
     * Exports the new bean's remote wrapper through the container's ORB and returns the static
     * stub of its remote interface (_<Interface>_Stub in the interface's package), connected to it.
     */
    public EJBObject postCreate(BeanO beanO) throws RemoteException {
        try {
            EJSWrapper wrapper = wrapperClass.getDeclaredConstructor().newInstance();
            wrapper.container = container;
            wrapper.bean = beanO.getEnterpriseBean();
            wrapper.home = homeWrapper;
            PortableRemoteObject.exportObject(wrapper);
            Tie tie = Util.getTie(wrapper);
            tie.orb(container.orb);
            Class<?> remote = wrapperClass.getInterfaces()[0];
            Stub stub = (Stub) Class.forName(remote.getPackage().getName() + "._" + remote.getSimpleName() + "_Stub",
                true, remote.getClassLoader()).getDeclaredConstructor().newInstance();
            stub._set_delegate(((ObjectImpl) tie.thisObject())._get_delegate());
            return (EJBObject) stub;
        } catch (ReflectiveOperationException e) {
            throw new RemoteException("bean creation failed", e);
        }
    }

    public void afterPostCreateCompletion(BeanO beanO) {
    }

    public void createFailure(BeanO beanO) {
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        throw new RemoteException("Metadata is not supported by this stand-in.");
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        throw new RemoteException("Handles are not supported by this stand-in.");
    }

    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        throw new RemoveException("A session bean has no primary key.");
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        handle.getEJBObject().remove();
    }
}
