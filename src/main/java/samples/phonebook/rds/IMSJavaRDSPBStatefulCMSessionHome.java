package samples.phonebook.rds;

/**
 * Home interface for Enterprise Bean: IMSJavaRDSPBStatefulCMSession
 */
public interface IMSJavaRDSPBStatefulCMSessionHome extends javax.ejb.EJBHome {
/**
 * Creates an instance of Session Bean: 
 * IMSJavaRDSPBStatefulCMSession
 */
public IMSJavaRDSPBStatefulCMSession create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
