/*
 * Client-facing home object for the stateful session bean, routing each home call through the
 * container to the home bean. Every method follows one pattern: borrow an EJSDeployedSupport from
 * the inherited container, call preInvoke with a fixed method index (0 to 4, one per method), cast
 * the returned object to the home bean class and delegate to it, then in finally call postInvoke
 * with the same index and hand the support object back. Declared application exceptions are
 * recorded as checked and rethrown; any other Throwable is recorded and wrapped in a
 * RemoteException.
 */
package samples.phonebook.rds;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatefulIMSJavaRDSPBStatefulBMNoTXSessioHome_0da1cf45 extends EJSWrapper implements IMSJavaRDSPBStatefulBMNoTXSessionHome
{
    public EJBMetaData getEJBMetaData() throws RemoteException
    {
        // The support object taken here is handed back through putEJSDeployedSupport in finally,
        // on every exit path.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        EJBMetaData __ret=null;   
		             
		try {         
			// The same index 0 is passed to postInvoke below, pairing the two container calls for
			// this method.
			EJSHome home = (EJSStatefulIMSJavaRDSPBStatefulBMNoTXSessioHomeBean_0da1cf45) container.preInvoke(this, 0, s);
			__ret = home.getEJBMetaData();
		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			// Any other throwable, including runtime errors, reaches the client as a
			// RemoteException that carries the original as its cause.
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this, 0, s);
			container.putEJSDeployedSupport(s);  
		}
		return __ret; 
    }
    
    public HomeHandle getHomeHandle() throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        HomeHandle __ret=null;   
	    
		try {
			EJSHome home = (EJSStatefulIMSJavaRDSPBStatefulBMNoTXSessioHomeBean_0da1cf45) container.preInvoke(this, 1, s);
			__ret = home.getHomeHandle();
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
    
    public IMSJavaRDSPBStatefulBMNoTXSession create() throws CreateException, RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
        IMSJavaRDSPBStatefulBMNoTXSession __ret=null;
		          
		try {
			EJSStatefulIMSJavaRDSPBStatefulBMNoTXSessioHomeBean_0da1cf45 bean = 
			(EJSStatefulIMSJavaRDSPBStatefulBMNoTXSessioHomeBean_0da1cf45) container.preInvoke(this, 2, s);
			
			// create is reached through the concrete home bean type rather than EJSHome, so the
			// cast result is kept in that type.
			__ret = bean.create();
		} catch (CreateException ex) {
			// CreateException is part of the method's contract, so it is marked as checked and
			// passed on unchanged.
			s.setCheckedException(ex);
			throw ex;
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
    
    public void remove(Object obj) throws RemoteException, RemoveException
    {		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
		          
		try {
			EJSHome home = (EJSStatefulIMSJavaRDSPBStatefulBMNoTXSessioHomeBean_0da1cf45) container.preInvoke(this, 3, s);
			home.remove(obj);
		} catch (RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (RemoveException ex) {
			// RemoveException is marked as checked and rethrown as is, unlike the wrapped
			// unchecked failures.
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this, 3, s);
			container.putEJSDeployedSupport(s);
		}
    }
    
    public void remove(Handle h) throws RemoteException, RemoveException
    {
    	EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
    	         
    	try {
    		// Index 4 distinguishes this handle-based remove from the object-based one, which uses
    		// 3.
    		EJSHome home = (EJSStatefulIMSJavaRDSPBStatefulBMNoTXSessioHomeBean_0da1cf45) container.preInvoke(this, 4, s);
    		home.remove(h);
    	} catch (RemoteException ex) {
    		s.setUncheckedException(ex);
    	} catch (RemoveException ex) {
    		s.setCheckedException(ex);
    		throw ex;
    	} catch (Throwable ex) {
    		s.setUncheckedException(ex);
    		throw new RemoteException("bean method raised unchecked exception", ex);
    	} finally {
    		container.postInvoke(this, 4, s);
    		container.putEJSDeployedSupport(s);
    	}
    }

    public EJSRemoteStatefulIMSJavaRDSPBStatefulBMNoTXSessioHome_0da1cf45() throws RemoteException {
        super();
    }
    
}
