package samples.phonebook.rds;

/**
 * Home interface for Enterprise Bean: IMSJavaRDSPBStatelessCMSession
 */
public interface IMSJavaRDSPBStatelessCMSessionHome extends javax.ejb.EJBHome {
/**
 * Creates an instance of Session Bean: 
 * IMSJavaRDSPBStatelessCMSession
 */
public IMSJavaRDSPBStatelessCMSession create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
