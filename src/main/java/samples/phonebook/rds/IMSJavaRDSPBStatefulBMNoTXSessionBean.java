/*
 * Serves phonebook add, update, delete and query requests, each on a JDBC connection obtained
 * fresh from a JNDI data source and held in a local transaction. Every business method follows the
 * same sequence: enableTrace, entry logging when tracing is on, createConnection, a Directory
 * built on that connection, commit, then an RDSPhonebookResult built from the text Directory
 * writes into a StringBuffer. Failures pass through rollback and are rethrown as EJBException. The
 * business methods read no fields, so nothing carries over from one call to the next.
 */
package samples.phonebook.rds;

import com.ibm.ims.rds.XMLTrace;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Session bean with bean-managed local transactions and no global transaction: each business
 * method turns off auto-commit on its own connection, commits after the Directory call and rolls
 * back on failure. The connection is closed before returning.
 */
public class IMSJavaRDSPBStatefulBMNoTXSessionBean implements SessionBean {
   /**
    * Set by the container through setSessionContext and handed back by getSessionContext; no
    * business method of this bean reads it.
    */
   private SessionContext mySessionCtx;
   private final static String copyrights =
   "Licensed Material - Property of Acme Corp 5655-J38 (C) Copyright Acme Corp. 1996, 2003.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp. ";

   private RDSPhonebookResult result = new RDSPhonebookResult();

   public SessionContext getSessionContext() {
	   return mySessionCtx;
   }

   public void setSessionContext(SessionContext ctx) {
	   mySessionCtx = ctx;
   }

   /**
    * Nothing to set up: every resource a business method uses is obtained and released inside that
    * method.
    */
   public void ejbCreate() throws CreateException {
   }

   public void ejbActivate() {
   }

   /**
    * Nothing to release on passivation, since each business method closes its own connection in
    * its finally block.
    */
   public void ejbPassivate() {
   }


   public void ejbRemove() {
   }

  /* 
   * Add person to phonebook
   */
  public RDSPhonebookResult addPerson(Person person)
         throws EJBException {
  
     // Enable Tracing if XMLTRACE_TRACEON is set=True
     enableTrace();
     // With tracing on, a null person fails here with NullPointerException; that happens outside
     // the try block, so it reaches the caller unwrapped and before any connection is opened.
     if (XMLTrace.traceOn) {
         XMLTrace.currentTrace().logEntry("IMSJavaRDSPBStatefulBMNoTXSessionBean.addPerson(Person)");
         XMLTrace.currentTrace().logParm("person", person.toString());        
     }

     RDSPhonebookResult result = new RDSPhonebookResult();

     boolean success = false;
     // Directory appends its status text here, and that text starts the result message.
     StringBuffer message = new StringBuffer();
     // Declared outside the try so that catch and finally can reach it; it stays null if
     // createConnection throws, and both rollback and the close check allow for that.
     Connection connection = null;
     try {
       connection = createConnection(); 
       // Must come before Directory runs, so that its statements stay pending until the commit
       // below and can still be undone in the catch block.
       connection.setAutoCommit(false);
       Directory directory = new Directory (connection);
       // Only an exception leads to rollback; a false return here still goes on to commit and to a
       // normal result.
       success = directory.addPerson(person, message);
       connection.commit();
       // Person.toString starts with a newline, so a message of Added gives Added, an empty line,
       // then Last name, First name, Extension and Zip code, each on its own line.
       result.setMessage(message.toString() + "\n" + person.toString());
     } catch (Exception e) {
       // Any failure from the lookup, getConnection, setAutoCommit, Directory or commit lands
       // here, unchecked ones included, and leaves as an EJBException wrapping it.
       if (XMLTrace.traceOn) XMLTrace.currentTrace().logEvent("Exception: " + e.toString());
       rollback(connection);
       throw new EJBException(e);
     } finally {
       // Runs on success and failure alike; if close throws, its EJBException replaces any one
       // already leaving the catch block, and the exit trace below is skipped.
       try { if (connection != null) connection.close(); } 
       catch (SQLException s) {
         if (XMLTrace.traceOn) XMLTrace.currentTrace().logEvent("Exception: " + s.toString());
         throw new EJBException(s);
       }
       if (XMLTrace.traceOn) XMLTrace.currentTrace().logExit("IMSJavaRDSPBStatefulBMNoTXSessionBean.addPerson(Person)");
     } 
     XMLTrace.close();
     return result;
  }

  /* 
   * Update person in phonebook
   */
  public RDSPhonebookResult updatePerson(Person person)
         throws EJBException {
  
     // Enable Tracing if XMLTRACE_TRACEON is set=True
     enableTrace();
     if (XMLTrace.traceOn) {
         XMLTrace.currentTrace().logEntry("IMSJavaRDSPBStatefulBMNoTXSessionBean.updatePerson(Person)");
         XMLTrace.currentTrace().logParm("person", person.toString());        
     }

     RDSPhonebookResult result = new RDSPhonebookResult();

     boolean success = false;
     StringBuffer message = new StringBuffer();
     Connection connection = null;
     try {
       connection = createConnection(); 
       connection.setAutoCommit(false);
       Directory directory = new Directory (connection);
       success = directory.updatePerson(person, message);
       connection.commit();
       // Unlike addPerson, only the Directory text is returned, without the person's fields.
       result.setMessage(message.toString());
     } catch (Exception e) {
       if (XMLTrace.traceOn) XMLTrace.currentTrace().logEvent("Exception: " + e.toString());
       rollback(connection);
       throw new EJBException(e);
     } finally {
       try { if (connection != null) connection.close(); } 
       catch (SQLException s) {
         if (XMLTrace.traceOn) XMLTrace.currentTrace().logEvent("Exception: " + s.toString());
         throw new EJBException(s);
       }
       if (XMLTrace.traceOn) XMLTrace.currentTrace().logExit("IMSJavaRDSPBStatefulBMNoTXSessionBean.updatePerson(Person)");
     } 
     XMLTrace.close();
     return result;
  }

  /* 
   * Delete person from phonebook
   */
  public RDSPhonebookResult deletePerson(Person person)
         throws EJBException {
  
     // Enable Tracing if XMLTRACE_TRACEON is set=True
     enableTrace();
     if (XMLTrace.traceOn) {
         XMLTrace.currentTrace().logEntry("IMSJavaRDSPBStatefulBMNoTXSessionBean.deletePerson(Person)");
         XMLTrace.currentTrace().logParm("person", person.toString());        
     }

     RDSPhonebookResult result = new RDSPhonebookResult();

     boolean success = false;
     StringBuffer message = new StringBuffer();
     Connection connection = null;
     try {
       connection = createConnection(); 
       connection.setAutoCommit(false);
       Directory directory = new Directory (connection);
       success = directory.deletePerson(person, message);
       connection.commit();
       result.setMessage(message.toString());
     } catch (Exception e) {
       if (XMLTrace.traceOn) XMLTrace.currentTrace().logEvent("Exception: " + e.toString());
       rollback(connection);
       throw new EJBException(e);
     } finally {
       try { if (connection != null) connection.close(); } 
       catch (SQLException s) {
         if (XMLTrace.traceOn) XMLTrace.currentTrace().logEvent("Exception: " + s.toString());
         throw new EJBException(s);
       }
       if (XMLTrace.traceOn) XMLTrace.currentTrace().logExit("IMSJavaRDSPBStatefulBMNoTXSessionBean.deletePerson(Person)");
     } 
     XMLTrace.close();
     return result;
  }

  /* 
   * Query phonebook for person(s) associated with lastName
   */
  public RDSPhonebookResult queryPerson(String lastName, Person person)
         throws EJBException {
  
     // Enable Tracing if XMLTRACE_TRACEON is set=True
     enableTrace();
     if (XMLTrace.traceOn) {
         XMLTrace.currentTrace().logEntry("IMSJavaRDSPBStatefulBMNoTXSessionBean.queryPerson(Person)");
         XMLTrace.currentTrace().logParm("person", person.toString());        
     }

     RDSPhonebookResult result = new RDSPhonebookResult();

     boolean success = false;
     StringBuffer message = new StringBuffer();
     Connection connection = null;
     try {
       connection = createConnection(); 
       connection.setAutoCommit(false);
       Directory directory = new Directory (connection);
       // Directory gets the last name to search for and the person object; on a true return, the
       // fields of that same object are what gets appended below.
       success = directory.queryPerson(lastName, person, message);
       connection.commit();
       // No separator is added here, but Person.toString opens with a newline, so Found followed
       // by the fields shows Found on the first line and Last name on the second; on false, only
       // Directory's text is returned.
       if (success) result.setMessage(message.toString() + person.toString());
       else result.setMessage(message.toString());
       connection.close();
     } catch (Exception e) {
       if (XMLTrace.traceOn) XMLTrace.currentTrace().logEvent("Exception: " + e.toString());
       rollback(connection);
       throw new EJBException(e);
     } finally {
       try { if (connection != null) connection.close(); } 
       catch (SQLException s) {
         if (XMLTrace.traceOn) XMLTrace.currentTrace().logEvent("Exception: " + s.toString());
         throw new EJBException(s);
       }
       if (XMLTrace.traceOn) XMLTrace.currentTrace().logExit("IMSJavaRDSPBStatefulBMNoTXSessionBean.queryPerson(Person)");
     } 
     XMLTrace.close();
     return result;
  }

  /*
   * Enables XML tracing when the XMLTRACE_TRACEON system property is TRUE.
   */
  private void enableTrace() {
      // Read on every business call, so a changed property takes effect on the next call; when it
      // is missing, or is anything but true in some letter case (such as yes), XMLTrace.enable is
      // not called.
      String traceProp = System.getProperty("XMLTRACE_TRACEON");
      if(traceProp != null ){
         if(traceProp.equalsIgnoreCase("TRUE")) {
            XMLTrace.enable("PhoneBookTrace", 10);
            try {
               // The file name includes the thread name. A thread named T1 writes to
               // IMSJavaRDSPBStatefulBMNoTXSessionBeanT1.trace. If the file cannot be opened, the
               // trace goes to standard error.
               XMLTrace.setOutputFile("IMSJavaRDSPBStatefulBMNoTXSessionBean" + Thread.currentThread().getName() + ".trace");
            }catch(IOException ioe) {
               XMLTrace.setOutputWriter(new PrintWriter(System.err));
            }
         }
      }
  }

  /*
   * Rolls back the local transaction of a business method that failed.
   */
  private void rollback(Connection connection) {
      try {
         // Null when createConnection failed, which leaves nothing to undo.
         if (connection != null) connection.rollback();
      } catch (SQLException r) {
         // A failed rollback is only logged, so the EJBException the caller gets still wraps the
         // original failure.
         if (XMLTrace.traceOn) XMLTrace.currentTrace().logEvent("Exception: " + r.toString());
      }
  }

  /**
   * Creates a new InitialContext and looks up the data source under the component's java:comp/env
   * name on every call; a NamingException for an unbound name, or a SQLException from
   * getConnection, reaches the calling business method's catch block.
   */
  private Connection createConnection() throws
                                    NamingException,
                                    SQLException
  {
    if (XMLTrace.traceOn) XMLTrace.currentTrace().logEntry("IMSJavaRDSPBStatefulBMNoTXSessionBean.createConnection()");

    Context initialContext = new InitialContext();
    DataSource dataSource = (DataSource)initialContext.lookup("java:comp/env/imsjavaRDSPhonebook");
    Connection connection = dataSource.getConnection();
    if (XMLTrace.traceOn) XMLTrace.currentTrace().logExit("IMSJavaRDSPBStatefulBMNoTXSessionBean.createConnection()");
    return connection;
  }
}
