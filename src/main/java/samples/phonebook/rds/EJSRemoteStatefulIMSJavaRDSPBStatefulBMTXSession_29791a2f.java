/*
 * Forwards four phonebook operations on a remote session interface to the session bean instance
 * that the container supplies. Each method gets an EJSDeployedSupport object and passes its index,
 * 0 to 3, to preInvoke to obtain the bean. It then calls the bean method of the same name with the
 * caller's arguments, and in a finally block passes the same index to postInvoke before returning
 * the support object. Any Throwable not matched by an earlier catch is recorded as unchecked and
 * rethrown wrapped in a RemoteException.
 */
package samples.phonebook.rds;

import com.ibm.ejs.container.EJSDeployedSupport;

public class EJSRemoteStatefulIMSJavaRDSPBStatefulBMTXSession_29791a2f extends com.ibm.ejs.container.EJSWrapper implements IMSJavaRDSPBStatefulBMTXSession
{

    /**
     * Does no setup of its own; every method relies on the container field inherited from
     * EJSWrapper.
     */
    public EJSRemoteStatefulIMSJavaRDSPBStatefulBMTXSession_29791a2f() throws java.rmi.RemoteException
    {
    }



    /**
     * addPerson
     */
    public RDSPhonebookResult addPerson(Person personSbParm)
        throws javax.ejb.EJBException, java.rmi.RemoteException
    {
        // Taken before the try so that the finally block has it on every path.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        RDSPhonebookResult __result = null;
        try
        {
            // The cast requires preInvoke to return the session bean class, and index 0 ties this
            // call to the postInvoke below.
            IMSJavaRDSPBStatefulBMTXSessionBean __EJB =	
                     ((IMSJavaRDSPBStatefulBMTXSessionBean)container.preInvoke(this, 0, __s));
            __result = __EJB.addPerson(personSbParm);
        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException is recorded on the support object as unchecked, the same way as
            // RemoteException just below.
            __s.setUncheckedException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            // For instance, an IllegalStateException from the bean reaches the caller as a
            // RemoteException with that exception as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Runs after whichever catch block applied, so the support object already carries any
            // recorded exception when postInvoke receives it.
            container.postInvoke(this, 0, __s);
            container.putEJSDeployedSupport(__s);
        }

        return __result;
    }


    /**
     * deletePerson
     */
    public RDSPhonebookResult deletePerson(Person personSbParm)
        throws javax.ejb.EJBException, java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        RDSPhonebookResult __result = null;
        try
        {
            IMSJavaRDSPBStatefulBMTXSessionBean __EJB =	
                     ((IMSJavaRDSPBStatefulBMTXSessionBean)container.preInvoke(this, 1, __s));
            __result = __EJB.deletePerson(personSbParm);
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedException(ex);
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
     * queryPerson
     */
    public RDSPhonebookResult queryPerson(String queryStringSbParm, Person personSbParm)
        throws javax.ejb.EJBException, java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        RDSPhonebookResult __result = null;
        try
        {
            IMSJavaRDSPBStatefulBMTXSessionBean __EJB =	
                     ((IMSJavaRDSPBStatefulBMTXSessionBean)container.preInvoke(this, 2, __s));
            // Both arguments are passed through untouched; nothing here checks for a null query
            // string or person.
            __result = __EJB.queryPerson(queryStringSbParm, personSbParm);
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedException(ex);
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
     * updatePerson
     */
    public RDSPhonebookResult updatePerson(Person personSbParm)
        throws javax.ejb.EJBException, java.rmi.RemoteException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        RDSPhonebookResult __result = null;
        try
        {
            IMSJavaRDSPBStatefulBMTXSessionBean __EJB =	
                     ((IMSJavaRDSPBStatefulBMTXSessionBean)container.preInvoke(this, 3, __s));
            // Index 3 is repeated in the postInvoke call below, and the two must stay in step.
            __result = __EJB.updatePerson(personSbParm);
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedException(ex);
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
            container.postInvoke(this, 3, __s);
            // Released last, once postInvoke has been given it.
            container.putEJSDeployedSupport(__s);
        }

        return __result;
    }


}
