/*
 * Routes each call on a remote home interface through the EJB container to a home bean instance.
 * Every method follows the same sequence: get an EJSDeployedSupport object from the container,
 * pass the method's own index to preInvoke to obtain the bean, and delegate the call. A finally
 * block then passes the same index to postInvoke and hands the support object back. Declared
 * checked EJB exceptions are recorded and rethrown unchanged, while any other Throwable is
 * recorded and wrapped in a RemoteException.
 */
package samples.phonebook.rds;

import com.ibm.ejs.container.EJSDeployedSupport;

public class EJSRemoteStatefulIMSJavaRDSPBStatefulBMTXSessionHome_29791a2f extends com.ibm.ejs.container.EJSWrapper implements IMSJavaRDSPBStatefulBMTXSessionHome
{

    /**
     * Has an empty body; the container field that every method uses is inherited rather than set
     * here.
     */
    public EJSRemoteStatefulIMSJavaRDSPBStatefulBMTXSessionHome_29791a2f() throws java.rmi.RemoteException
    {
    }


    /**
     * getEJBMetaData
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        // Taken before the try so that the finally block can return it on every path, even when
        // preInvoke itself throws.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData __result = null;
        try
        {
            // Index 0 identifies this method and must match the postInvoke call below; the cast
            // requires preInvoke to return the home bean type.
            EJSStatefulIMSJavaRDSPBStatefulBMTXSessionHomeBean_29791a2f __EJB =	
                     ((EJSStatefulIMSJavaRDSPBStatefulBMTXSessionHomeBean_29791a2f)container.preInvoke(this, 0, __s));
            __result = __EJB.getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            // Wraps anything else thrown by preInvoke or the bean. For example, a
            // NullPointerException reaches the caller as a RemoteException whose cause is that
            // NullPointerException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Runs on every exit path; because the catch blocks run first, any exception is
            // already recorded on the support object when postInvoke receives it.
            container.postInvoke(this, 0, __s);
            // Returned only after postInvoke, which still receives the support object.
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
            // Index 1; the indices run 0 to 4 in declaration order, and each method passes one
            // value to both preInvoke and postInvoke.
            EJSStatefulIMSJavaRDSPBStatefulBMTXSessionHomeBean_29791a2f __EJB =	
                     ((EJSStatefulIMSJavaRDSPBStatefulBMTXSessionHomeBean_29791a2f)container.preInvoke(this, 1, __s));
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
    public IMSJavaRDSPBStatefulBMTXSession create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        IMSJavaRDSPBStatefulBMTXSession __result = null;
        try
        {
            EJSStatefulIMSJavaRDSPBStatefulBMTXSessionHomeBean_29791a2f __EJB =	
                     ((EJSStatefulIMSJavaRDSPBStatefulBMTXSessionHomeBean_29791a2f)container.preInvoke(this, 2, __s));
            __result = __EJB.create();
        }
        catch (javax.ejb.CreateException ex)
        {
            // CreateException is part of the declared contract, so it is recorded as checked and
            // rethrown as is rather than wrapped.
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
            EJSStatefulIMSJavaRDSPBStatefulBMTXSessionHomeBean_29791a2f __EJB =	
                     ((EJSStatefulIMSJavaRDSPBStatefulBMTXSessionHomeBean_29791a2f)container.preInvoke(this, 3, __s));
            // Removal by primary key uses index 3, while the Handle overload below uses index 4.
            __EJB.remove(primaryKey);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // Like CreateException in create, RemoveException is recorded as checked and passed to
            // the caller unchanged.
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
            EJSStatefulIMSJavaRDSPBStatefulBMTXSessionHomeBean_29791a2f __EJB =	
                     ((EJSStatefulIMSJavaRDSPBStatefulBMTXSessionHomeBean_29791a2f)container.preInvoke(this, 4, __s));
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
            // Index 4 must match the value given to preInvoke in this method.
            container.postInvoke(this, 4, __s);
            container.putEJSDeployedSupport(__s);
        }

    }


}
