/*
 * Passes add, delete, query and update calls from a remote session interface to the session bean
 * instance that the container's preInvoke returns. For each call, the method borrows an
 * EJSDeployedSupport object and gives preInvoke its index (0 for addPerson, 3 for updatePerson).
 * It then forwards the arguments and, in a finally block, gives postInvoke the same index before
 * returning the support object. Throwables other than EJBException and RemoteException are
 * recorded and rethrown inside a RemoteException.
 */
package samples.phonebook.rds;

import com.ibm.ejs.container.EJSDeployedSupport;

public class EJSRemoteStatefulIMSJavaRDSPBStatefulCMSession_547f3496 extends com.ibm.ejs.container.EJSWrapper implements IMSJavaRDSPBStatefulCMSession
{

    /**
     * Does nothing; behaviour comes from the inherited container field.
     */
    public EJSRemoteStatefulIMSJavaRDSPBStatefulCMSession_547f3496() throws java.rmi.RemoteException
    {}



    /**
     * addPerson
     */
    public RDSPhonebookResult addPerson(Person personSbParm)
        throws javax.ejb.EJBException, java.rmi.RemoteException
    {
        // Borrowed before the try so that the finally block can release it on every path.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        RDSPhonebookResult __result = null;
        try
        {
            // Index 0 for addPerson; the cast requires the returned bean to be of the session bean
            // class.
            IMSJavaRDSPBStatefulCMSessionBean __EJB = (IMSJavaRDSPBStatefulCMSessionBean) container.preInvoke(this, 0, __s);
            __result = __EJB.addPerson(personSbParm);
        }
        catch (javax.ejb.EJBException ex)
        {
            // Both EJBException here and RemoteException below are recorded as unchecked on the
            // support object.
            __s.setUncheckedException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            // A RuntimeException from the bean, for example, surfaces as a RemoteException whose
            // cause is that RuntimeException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Runs after any catch block, so the support object passed here already holds a
            // recorded exception if one occurred.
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
            IMSJavaRDSPBStatefulCMSessionBean __EJB = (IMSJavaRDSPBStatefulCMSessionBean) container.preInvoke(this, 1, __s);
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
            IMSJavaRDSPBStatefulCMSessionBean __EJB = (IMSJavaRDSPBStatefulCMSessionBean) container.preInvoke(this, 2, __s);
            // Forwards the query string and person as given, with no null checks at this level.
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
            IMSJavaRDSPBStatefulCMSessionBean __EJB = (IMSJavaRDSPBStatefulCMSessionBean) container.preInvoke(this, 3, __s);
            // Index 3, the same value passed to postInvoke below.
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
            // Released after postInvoke has finished with it.
            container.putEJSDeployedSupport(__s);
        }

        return __result;
    }


}
