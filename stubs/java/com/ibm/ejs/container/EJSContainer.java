package com.ibm.ejs.container;

import org.omg.CORBA.ORB;

/**
 * Stand-in for the application server's EJB container, not the real one: it deploys a bean's home
 * and hands each call on a wrapper to the bean, or home bean, behind it. It manages no container
 * transactions, pools or security.
 */
public class EJSContainer {
    final ORB orb;

    /**
     * The container hands its beans' remote objects out through the server's ORB.
     */
    public EJSContainer(ORB orb) {
        this.orb = orb;
    }

    /**
     * Puts the home bean behind its home wrapper; the home's create() makes a new bean of
     * beanClass behind a new wrapper of wrapperClass. Returns the home wrapper, to be bound in JNDI.
     */
    public EJSWrapper deploy(EJSHome homeBean, EJSWrapper homeWrapper, Class<?> beanClass,
                             Class<? extends EJSWrapper> wrapperClass) {
        homeBean.container = this;
        homeBean.homeWrapper = homeWrapper;
        homeBean.beanClass = beanClass;
        homeBean.wrapperClass = wrapperClass;
        homeWrapper.container = this;
        homeWrapper.bean = homeBean;
        return homeWrapper;
    }

    public EJSDeployedSupport getEJSDeployedSupport(EJSWrapper wrapper) {
        return new EJSDeployedSupport();
    }

    public Object preInvoke(EJSWrapper wrapper, int methodId, EJSDeployedSupport s) throws java.rmi.RemoteException {
        return wrapper.bean;
    }

    public void postInvoke(EJSWrapper wrapper, int methodId, EJSDeployedSupport s) {
    }

    public void putEJSDeployedSupport(EJSDeployedSupport s) {
    }
}
