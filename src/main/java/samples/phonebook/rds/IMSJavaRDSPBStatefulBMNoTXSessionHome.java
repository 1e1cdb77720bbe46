package samples.phonebook.rds;

/**
 * Home interface for Enterprise Bean: IMSJavaRDSPBStatefulBMNoTXSession
 */
public interface IMSJavaRDSPBStatefulBMNoTXSessionHome extends javax.ejb.EJBHome {
/**
 * Creates an instance of Session Bean: 
 * IMSJavaRDSPBStatefulBMNoTXSession
 */
public IMSJavaRDSPBStatefulBMNoTXSession create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
