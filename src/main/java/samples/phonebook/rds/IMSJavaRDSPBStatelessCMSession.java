/*
 * Remote view of the stateless phonebook bean: each operation takes a Person and returns an
 * RDSPhonebookResult, and any call may fail with RemoteException.
 */
package samples.phonebook.rds;

import javax.ejb.EJBException;

/**
 * Remote interface for Enterprise Bean: IMSJavaRDSPBStatelessCMSession
 */
public interface IMSJavaRDSPBStatelessCMSession extends javax.ejb.EJBObject {
public RDSPhonebookResult addPerson(Person person) throws EJBException, java.rmi.RemoteException;
public RDSPhonebookResult updatePerson(Person person) throws EJBException,  java.rmi.RemoteException;
public RDSPhonebookResult deletePerson(Person person) throws EJBException,  java.rmi.RemoteException;
public RDSPhonebookResult queryPerson(String lastName, Person person) throws EJBException,  java.rmi.RemoteException;
}
