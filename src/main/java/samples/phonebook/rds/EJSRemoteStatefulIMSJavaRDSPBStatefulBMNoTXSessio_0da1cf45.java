/*
 * Client-facing wrapper for the stateful session bean's four phone book operations. Each method
 * borrows an EJSDeployedSupport, calls preInvoke with its own index (0 to 3) to get the bean
 * instance, and delegates to the method of the same name. Afterwards it always calls postInvoke
 * with that index and returns the support object. EJBException and RemoteException are recorded as
 * unchecked; any other Throwable is recorded and wrapped in a RemoteException.
 */
package samples.phonebook.rds;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

public class EJSRemoteStatefulIMSJavaRDSPBStatefulBMNoTXSessio_0da1cf45 extends EJSWrapper implements IMSJavaRDSPBStatefulBMNoTXSession
{
    public EJSRemoteStatefulIMSJavaRDSPBStatefulBMNoTXSessio_0da1cf45() throws RemoteException {
        super();
    }    

    public RDSPhonebookResult addPerson(Person person) throws EJBException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        RDSPhonebookResult __ret=null;
			
		try {
			// preInvoke returns the bean instance this call is dispatched to, cast here to the
			// session bean class.
			IMSJavaRDSPBStatefulBMNoTXSessionBean bean = (IMSJavaRDSPBStatefulBMNoTXSessionBean) container.preInvoke(this, 0, s);
			__ret = bean.addPerson(person);
		} catch (EJBException ex) {
			// EJBException is a runtime exception, so it is recorded as unchecked like any other
			// system failure.
			s.setUncheckedException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			// Errors the method does not declare reach the client as a RemoteException, with the
			// original as its cause.
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			// Runs after success or failure alike, closing the container call opened by preInvoke
			// with the same index.
			container.postInvoke(this, 0, s);
			container.putEJSDeployedSupport(s);
		}
		return __ret; 
    }
    
    public RDSPhonebookResult deletePerson(Person person) throws EJBException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        RDSPhonebookResult __ret=null;
    	
		try {
			IMSJavaRDSPBStatefulBMNoTXSessionBean bean = (IMSJavaRDSPBStatefulBMNoTXSessionBean) container.preInvoke(this, 1, s);
			__ret = bean.deletePerson(person);
		} catch (EJBException ex) {
			s.setUncheckedException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this, 1, s);
			container.putEJSDeployedSupport(s);
		}
		return __ret; 
    }
    
    public RDSPhonebookResult queryPerson(String lastName, Person person) throws EJBException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        RDSPhonebookResult __ret=null;
   
		try {
			IMSJavaRDSPBStatefulBMNoTXSessionBean bean = (IMSJavaRDSPBStatefulBMNoTXSessionBean) container.preInvoke(this, 2, s);
			// The caller's last name and Person are passed through unchanged; the bean decides how
			// the Person is filled.
			__ret = bean.queryPerson(lastName, person);
		} catch (EJBException ex) {
			s.setUncheckedException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this, 2, s);
			container.putEJSDeployedSupport(s);
		}
		return __ret; 
    }
    
    public RDSPhonebookResult updatePerson(Person person) throws EJBException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        RDSPhonebookResult __ret=null;
	
		try {
			IMSJavaRDSPBStatefulBMNoTXSessionBean bean = (IMSJavaRDSPBStatefulBMNoTXSessionBean) container.preInvoke(this, 3, s);
			__ret = bean.updatePerson(person);
		} catch (EJBException ex) {
			s.setUncheckedException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			// Index 3 pairs this call with the preInvoke above for updatePerson.
			container.postInvoke(this, 3, s);
			container.putEJSDeployedSupport(s);
		}
		return __ret; 
    }
    
}
