package samples.phonebook.rds;

/**
 * Home interface for Enterprise Bean: IMSJavaRDSPBStatefulBMTXSession
 */
public interface IMSJavaRDSPBStatefulBMTXSessionHome extends javax.ejb.EJBHome {
/**
 * Creates an instance of Session Bean: 
 * IMSJavaRDSPBStatefulBMTXSession
 */
public IMSJavaRDSPBStatefulBMTXSession create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
