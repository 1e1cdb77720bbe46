/*
 * Exposes the four phonebook operations of the stateless session to remote clients: add, delete,
 * query and update. Each call is forwarded to the IMSJavaRDSPBStatelessCMSessionBean instance that
 * the container returns from preInvoke. Each method borrows an EJSDeployedSupport and passes a
 * fixed index from 0 to 3 to both preInvoke and postInvoke. It hands back the bean's
 * RDSPhonebookResult and records exceptions on the support object. Any Throwable other than
 * EJBException or RemoteException is recorded as unchecked and rethrown inside a RemoteException.
 */
package samples.phonebook.rds;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelessIMSJavaRDSPBStatelessCMSession_c42b7f41
                extends EJSWrapper
                implements samples.phonebook.rds.IMSJavaRDSPBStatelessCMSession
{
    public EJSRemoteStatelessIMSJavaRDSPBStatelessCMSession_c42b7f41()
                    throws java.rmi.RemoteException
    {
        super();
    }


    // Remote interface methods

    /**
     * addPerson
     */
    public samples.phonebook.rds.RDSPhonebookResult addPerson(samples.phonebook.rds.Person person)
                    throws javax.ejb.EJBException, java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            super.container.getEJSDeployedSupport(this);
        samples.phonebook.rds.RDSPhonebookResult result = null;

        try {
            // Index 0 marks addPerson for this wrapper; the home wrapper also starts at 0, but
            // each wrapper passes itself to preInvoke.
            samples.phonebook.rds.IMSJavaRDSPBStatelessCMSessionBean _EJS_beanRef = (samples.phonebook.rds.IMSJavaRDSPBStatelessCMSessionBean) super.container.preInvoke(this, 0, s);

            result = _EJS_beanRef.addPerson(person);
        } catch (javax.ejb.EJBException ex) {
        	s.setUncheckedException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
                // The caught Throwable is kept as the cause, so clients can inspect the bean's
                // original failure.
                s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
                // postInvoke must get the same index as preInvoke, and it runs before the support
                // object is returned to the container.
                super.container.postInvoke(this, 0, s);
                super.container.putEJSDeployedSupport(s);
        }

        return result;
    }

    /**
     * deletePerson
     */
    public samples.phonebook.rds.RDSPhonebookResult deletePerson(samples.phonebook.rds.Person person)
                    throws javax.ejb.EJBException, java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            super.container.getEJSDeployedSupport(this);
        samples.phonebook.rds.RDSPhonebookResult result = null;

        try {
            // Index 1 marks deletePerson, repeated in this method's finally block.
            samples.phonebook.rds.IMSJavaRDSPBStatelessCMSessionBean _EJS_beanRef = (samples.phonebook.rds.IMSJavaRDSPBStatelessCMSessionBean) super.container.preInvoke(this, 1, s);

            result = _EJS_beanRef.deletePerson(person);
        } catch (javax.ejb.EJBException ex) {
        	s.setUncheckedException(ex);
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
     * queryPerson
     */
    public samples.phonebook.rds.RDSPhonebookResult queryPerson(java.lang.String lastName , samples.phonebook.rds.Person person)
                    throws javax.ejb.EJBException, java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            super.container.getEJSDeployedSupport(this);
        samples.phonebook.rds.RDSPhonebookResult result = null;

        try {
            // Index 2 marks queryPerson, repeated in this method's finally block.
            samples.phonebook.rds.IMSJavaRDSPBStatelessCMSessionBean _EJS_beanRef = (samples.phonebook.rds.IMSJavaRDSPBStatelessCMSessionBean) super.container.preInvoke(this, 2, s);

            // lastName and person are passed through unchanged, and this wrapper checks neither.
            result = _EJS_beanRef.queryPerson(lastName , person);
        } catch (javax.ejb.EJBException ex) {
        	s.setUncheckedException(ex);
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
     * updatePerson
     */
    public samples.phonebook.rds.RDSPhonebookResult updatePerson(samples.phonebook.rds.Person person)
                    throws javax.ejb.EJBException, java.rmi.RemoteException
    {
        EJSDeployedSupport s =
            super.container.getEJSDeployedSupport(this);
        samples.phonebook.rds.RDSPhonebookResult result = null;

        try {
            // Index 3 marks updatePerson, the last of the four indices this wrapper uses.
            samples.phonebook.rds.IMSJavaRDSPBStatelessCMSessionBean _EJS_beanRef = (samples.phonebook.rds.IMSJavaRDSPBStatelessCMSessionBean) super.container.preInvoke(this, 3, s);

            result = _EJS_beanRef.updatePerson(person);
        } catch (javax.ejb.EJBException ex) {
        	s.setUncheckedException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
                s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
                super.container.postInvoke(this, 3, s);
                super.container.putEJSDeployedSupport(s);
        }

        return result;
    }

}
