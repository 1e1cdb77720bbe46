/*
 * Remote view of a phonebook session: add, update and delete take a Person, query takes a last
 * name and a Person, and each returns an RDSPhonebookResult.
 */
package samples.phonebook.rds;

public interface IMSJavaRDSPBStatefulCMSession extends javax.ejb.EJBObject 
{
	public RDSPhonebookResult addPerson(Person person) throws javax.ejb.EJBException, java.rmi.RemoteException;
	public RDSPhonebookResult updatePerson(Person person) throws javax.ejb.EJBException, java.rmi.RemoteException;
    public RDSPhonebookResult deletePerson(Person person) throws javax.ejb.EJBException, java.rmi.RemoteException;
    public RDSPhonebookResult queryPerson(String lastName, Person person) throws javax.ejb.EJBException, java.rmi.RemoteException;
}
