/*
 * Exposes a remote home interface that creates and removes sessions and hands out metadata and a
 * home handle, each time by delegating to a home bean instance obtained from the container. Each
 * method brackets the delegated call between preInvoke and postInvoke with one index per method, 0
 * to 4 in declaration order. The EJSDeployedSupport object it borrows at the start is returned in
 * a finally block. CreateException and RemoveException pass through unchanged after being recorded
 * as checked, while other Throwables are recorded and wrapped in a RemoteException.
 */
package samples.phonebook.rds;

import com.ibm.ejs.container.EJSDeployedSupport;

public class EJSRemoteStatefulIMSJavaRDSPBStatefulCMSessionHome_547f3496 extends com.ibm.ejs.container.EJSWrapper implements IMSJavaRDSPBStatefulCMSessionHome
{

    /**
     * Has an empty body; the container field used below is inherited.
     */
    public EJSRemoteStatefulIMSJavaRDSPBStatefulCMSessionHome_547f3496() throws java.rmi.RemoteException
    {}


    /**
     * getEJBMetaData
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        // Obtained outside the try so that the finally block can always release it, including when
        // preInvoke fails.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData __result = null;
        try
        {
            // Index 0 belongs to this method only; the matching postInvoke below uses the same
            // value.
            EJSStatefulIMSJavaRDSPBStatefulCMSessionHomeBean_547f3496 __EJB =
            ((EJSStatefulIMSJavaRDSPBStatefulCMSessionHomeBean_547f3496) container.preInvoke(this, 0, __s));
            __result = __EJB.getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            // Converts any other error into the declared RemoteException, keeping the original as
            // its cause so a caller can still inspect it.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The catch clauses have already recorded any failure on the support object before
            // this call runs.
            container.postInvoke(this, 0, __s);
            container.putEJSDeployedSupport(__s);
        }

        return __result;
    }


    /**
     * getHomeHandle
     */
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        javax.ejb.HomeHandle __result = null;
        try
        {
            // Index 1, matched by the postInvoke call in this method's finally block.
            EJSStatefulIMSJavaRDSPBStatefulCMSessionHomeBean_547f3496 __EJB = (EJSStatefulIMSJavaRDSPBStatefulCMSessionHomeBean_547f3496) container.preInvoke(this, 1, __s);
            __result = __EJB.getHomeHandle();
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 1, __s);
            container.putEJSDeployedSupport(__s);
        }

        return __result;
    }


    /**
     * create
     */
    public IMSJavaRDSPBStatefulCMSession create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        IMSJavaRDSPBStatefulCMSession __result = null;
        try
        {
            // Index 2; the cast expects preInvoke to return this home bean type.
            EJSStatefulIMSJavaRDSPBStatefulCMSessionHomeBean_547f3496 __EJB = (EJSStatefulIMSJavaRDSPBStatefulCMSessionHomeBean_547f3496) container.preInvoke(this, 2, __s);
            __result = __EJB.create();
        }
        catch (javax.ejb.CreateException ex)
        {
            // Recorded as checked and rethrown unchanged, because CreateException is declared by
            // create.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 2, __s);
            container.putEJSDeployedSupport(__s);
        }

        return __result;
    }


    /**
     * remove
     */
    public void remove(Object primaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        try
        {
            EJSStatefulIMSJavaRDSPBStatefulCMSessionHomeBean_547f3496 __EJB = (EJSStatefulIMSJavaRDSPBStatefulCMSessionHomeBean_547f3496) container.preInvoke(this, 3, __s);
            // Removes by primary key under index 3; the Handle overload uses index 4.
            __EJB.remove(primaryKey);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // Handled the same way as CreateException in create: recorded as checked, then
            // rethrown to the caller.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 3, __s);
            container.putEJSDeployedSupport(__s);
        }

    }


    /**
     * remove
     */
    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        try
        {
            // Index 4 pairs with the postInvoke call below.
            EJSStatefulIMSJavaRDSPBStatefulCMSessionHomeBean_547f3496 __EJB = (EJSStatefulIMSJavaRDSPBStatefulCMSessionHomeBean_547f3496) container.preInvoke(this, 4, __s);
            __EJB.remove(handle);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 4, __s);
            // Returned after postInvoke, on both normal and exceptional exits.
            container.putEJSDeployedSupport(__s);
        }

    }


}
