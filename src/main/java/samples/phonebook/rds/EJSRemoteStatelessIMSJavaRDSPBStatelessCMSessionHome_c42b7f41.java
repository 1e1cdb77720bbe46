/*
 * Exposes the home operations of the stateless phonebook session to remote clients by forwarding
 * each call to the home bean that the container supplies. Every method follows the same protocol.
 * It borrows an EJSDeployedSupport from the container and calls preInvoke with a fixed method
 * index, which returns the bean. It then calls the matching bean method and records any exception
 * on the support object. Finally it calls postInvoke with the same index and returns the support
 * object to the container. CreateException and RemoveException are recorded as checked and
 * rethrown unchanged. Any other unexpected Throwable is recorded as unchecked and wrapped in a
 * RemoteException.
 */
package samples.phonebook.rds;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Wrapper that clients call; the work itself is done by the home bean returned from preInvoke.
 */
public class EJSRemoteStatelessIMSJavaRDSPBStatelessCMSessionHome_c42b7f41
                extends EJSWrapper
                implements samples.phonebook.rds.IMSJavaRDSPBStatelessCMSessionHome
{
    public EJSRemoteStatelessIMSJavaRDSPBStatelessCMSessionHome_c42b7f41()
                    throws java.rmi.RemoteException
    {
        super();
    }

    // Home interface methods

    /**
     * getEJBMetaData
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
                    throws java.rmi.RemoteException
    {
        // Taken before the try so that the finally block always has this support object to pass to
        // postInvoke and hand back.
        EJSDeployedSupport s =
            super.container.getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData result = null;

        try {
            // Index 0 identifies getEJBMetaData to the container, and the same index must be
            // passed to postInvoke below or the container would pair the wrong calls.
            EJSStatelessIMSJavaRDSPBStatelessCMSessionHomeBean_c42b7f41 _EJS_beanRef = (EJSStatelessIMSJavaRDSPBStatelessCMSessionHomeBean_c42b7f41) super.container.preInvoke(this, 0, s);

            result = _EJS_beanRef.getEJBMetaData();
        } catch (java.rmi.RemoteException ex) {
                s.setUncheckedException(ex);
        } catch (Throwable ex) {
                // The original exception stays attached both to the support object and as the
                // cause of the RemoteException, so the client-side error keeps the bean's failure.
                s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
                // postInvoke runs before putEJSDeployedSupport because it still reads s; s must
                // not be used once it has been put back.
                super.container.postInvoke(this, 0, s);
                super.container.putEJSDeployedSupport(s);
        }

        return result;
    }

    /**
     * getHomeHandle
     */
    public javax.ejb.HomeHandle getHomeHandle()
                    throws java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            super.container.getEJSDeployedSupport(this);
        javax.ejb.HomeHandle result = null;

        try {
            // Index 1 identifies getHomeHandle; the finally block repeats it.
            EJSStatelessIMSJavaRDSPBStatelessCMSessionHomeBean_c42b7f41 _EJS_beanRef = (EJSStatelessIMSJavaRDSPBStatelessCMSessionHomeBean_c42b7f41) super.container.preInvoke(this, 1, s);

            result = _EJS_beanRef.getHomeHandle();
        } catch (java.rmi.RemoteException ex) {
                s.setUncheckedException(ex);
        } catch (Throwable ex) {
                s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
                super.container.postInvoke(this, 1, s);
                super.container.putEJSDeployedSupport(s);
        }

        return result;
    }

    /**
     * create
     */
    public samples.phonebook.rds.IMSJavaRDSPBStatelessCMSession create()
                    throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            super.container.getEJSDeployedSupport(this);
        samples.phonebook.rds.IMSJavaRDSPBStatelessCMSession result = null;

        try {
            // Index 2 marks create.
            EJSStatelessIMSJavaRDSPBStatelessCMSessionHomeBean_c42b7f41 _EJS_beanRef = (EJSStatelessIMSJavaRDSPBStatelessCMSessionHomeBean_c42b7f41) super.container.preInvoke(this, 2, s);

            result = _EJS_beanRef.create();
        } catch (javax.ejb.CreateException ex) {
                // CreateException is part of the create contract, so it is recorded as checked and
                // rethrown as is, and the client sees it directly rather than wrapped.
                s.setCheckedException(ex);
                throw ex;
        } catch (java.rmi.RemoteException ex) {
                s.setUncheckedException(ex);
        } catch (Throwable ex) {
                s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
                super.container.postInvoke(this, 2, s);
                super.container.putEJSDeployedSupport(s);
        }

        return result;
    }

    /**
     * remove
     */
    public void remove(Object key)
                    throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s =
            super.container.getEJSDeployedSupport(this);

        try {
            EJSStatelessIMSJavaRDSPBStatelessCMSessionHomeBean_c42b7f41 _EJS_beanRef = (EJSStatelessIMSJavaRDSPBStatelessCMSessionHomeBean_c42b7f41) super.container.preInvoke(this, 3, s);

            // remove(Object) uses index 3, while the Handle overload uses index 4, so the
            // container can tell the two overloads apart.
            _EJS_beanRef.remove(key);
        } catch (java.rmi.RemoteException ex) {
                s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
                s.setCheckedException(ex);
                throw ex;
        } catch (Throwable ex) {
                s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
                super.container.postInvoke(this, 3, s);
                super.container.putEJSDeployedSupport(s);
        }

    }

    /**
     * remove
     */
    public void remove(javax.ejb.Handle key)
                    throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s =
            super.container.getEJSDeployedSupport(this);

        try {
            EJSStatelessIMSJavaRDSPBStatelessCMSessionHomeBean_c42b7f41 _EJS_beanRef = (EJSStatelessIMSJavaRDSPBStatelessCMSessionHomeBean_c42b7f41) super.container.preInvoke(this, 4, s);

            _EJS_beanRef.remove(key);
        } catch (java.rmi.RemoteException ex) {
                s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
                // RemoveException is rethrown unchanged after being marked checked, matching the
                // throws clause of this overload.
                s.setCheckedException(ex);
                throw ex;
        } catch (Throwable ex) {
                s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
                super.container.postInvoke(this, 4, s);
                super.container.putEJSDeployedSupport(s);
        }

    }

}
