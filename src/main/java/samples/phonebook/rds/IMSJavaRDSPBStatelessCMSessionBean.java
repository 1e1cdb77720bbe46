/*
 * Stateless session bean offering the same four phonebook operations, each complete within one
 * call. A call reads the trace property and opens a JDBC connection from a JNDI data source. It
 * passes that connection to a Directory, which fills a StringBuffer with its outcome text, and
 * returns that text in a new RDSPhonebookResult. The connection is released in finally, and
 * exceptions are rethrown as EJBException, so the container can pool instances freely.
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

public class IMSJavaRDSPBStatelessCMSessionBean implements SessionBean {
   /**
    * Set by the container before ejbCreate and only returned again through getSessionContext.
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
    * Empty because the bean keeps no state that a call would need to prepare.
    */
   public void ejbCreate() throws CreateException {
   }

   /**
    * Activation and passivation apply to stateful beans; these empty bodies only satisfy the
    * SessionBean interface.
    */
   public void ejbActivate() {
   }

   public void ejbPassivate() {
   }


   public void ejbRemove() {
   }

  public RDSPhonebookResult addPerson(Person person)
         throws EJBException {

     // Enable Tracing if XMLTRACE_TRACEON is set=True
     enableTrace();
     // A null person fails here with tracing on, and in any case when the add builds its message.
     if (XMLTrace.traceOn) {
         XMLTrace.currentTrace().logEntry("IMSJavaRDSPBStatelessCMSessionBean.addPerson(Person)");
         XMLTrace.currentTrace().logParm("person", person.toString());
     }

     // Built anew per call so replies from pooled instances never share text.
     RDSPhonebookResult result = new RDSPhonebookResult();

      boolean success = false;
      // Filled by Directory with its outcome text, which the result carries back to the client.
      StringBuffer message = new StringBuffer();
      Connection connection = null;
      try {
        // The connection comes from the data source on every call and is given back before the
        // method ends.
        connection = createConnection(); 
        Directory directory = new Directory (connection);
        success = directory.addPerson(person, message);
        // The message is set even when the add reports failure, e.g. "Duplicate" and a person
        // printing as "Lee, Ann" give "Duplicate\nLee, Ann".
        result.setMessage(message.toString() + "\n" + person.toString());
      } catch (Exception e) {
        // Catching Exception also wraps runtime errors from Directory, so the client always sees
        // EJBException.
        if (XMLTrace.traceOn) XMLTrace.currentTrace().logEvent("Exception: " + e.toString());
        throw new EJBException(e);
      } finally {
         // Closes the connection on every path once it was opened; a failed close surfaces as
         // EJBException and takes the place of any error already thrown.
         try { if (connection != null) connection.close(); }
         catch (SQLException s) {
           if (XMLTrace.traceOn) XMLTrace.currentTrace().logEvent("Exception: " + s.toString());
           throw new EJBException(s);
         }
         // Exit is traced in finally so failed calls still show it.
         if (XMLTrace.traceOn) XMLTrace.currentTrace().logExit("IMSJavaRDSPBStatelessCMSessionBean.addPerson(Person)");
      }
      // Skipped when an exception propagates, since only a normal exit from the try reaches it.
      XMLTrace.close();
      return result;

  }

  public RDSPhonebookResult updatePerson(Person person)
         throws EJBException {
  
     // Enable Tracing if XMLTRACE_TRACEON is set=True
     enableTrace();
     if (XMLTrace.traceOn) {
         XMLTrace.currentTrace().logEntry("IMSJavaRDSPBStatelessCMSessionBean.updatePerson(Person)");
         XMLTrace.currentTrace().logParm("person", person.toString());        
     }

     RDSPhonebookResult result = new RDSPhonebookResult();

     boolean success = false;
     StringBuffer message = new StringBuffer();
     Connection connection = null;
     try {
       connection = createConnection(); 
       Directory directory = new Directory (connection);
       success = directory.updatePerson(person, message);
       result.setMessage(message.toString());
     } catch (Exception e) {
       if (XMLTrace.traceOn) XMLTrace.currentTrace().logEvent("Exception: " + e.toString());
       throw new EJBException(e);
     } finally {
       try { if (connection != null) connection.close(); } 
       catch (SQLException s) {
         if (XMLTrace.traceOn) XMLTrace.currentTrace().logEvent("Exception: " + s.toString());
         throw new EJBException(s);
       }
       if (XMLTrace.traceOn) XMLTrace.currentTrace().logExit("IMSJavaRDSPBStatelessCMSessionBean.updatePerson(Person)");
     } 
     XMLTrace.close();
     return result;
  }

  public RDSPhonebookResult deletePerson(Person person)
         throws EJBException {
  
     // Enable Tracing if XMLTRACE_TRACEON is set=True
     enableTrace();
     if (XMLTrace.traceOn) {
         XMLTrace.currentTrace().logEntry("IMSJavaRDSPBStatelessCMSessionBean.deletePerson(Person)");
         XMLTrace.currentTrace().logParm("person", person.toString());        
     }

     RDSPhonebookResult result = new RDSPhonebookResult();

     boolean success = false;
     StringBuffer message = new StringBuffer();
     Connection connection = null;
     try {
       connection = createConnection(); 
       Directory directory = new Directory (connection);
       success = directory.deletePerson(person, message);
       result.setMessage(message.toString());
     } catch (Exception e) {
       if (XMLTrace.traceOn) XMLTrace.currentTrace().logEvent("Exception: " + e.toString());
       throw new EJBException(e);
     } finally {
       try { if (connection != null) connection.close(); } 
       catch (SQLException s) {
         if (XMLTrace.traceOn) XMLTrace.currentTrace().logEvent("Exception: " + s.toString());
         throw new EJBException(s);
       }
       if (XMLTrace.traceOn) XMLTrace.currentTrace().logExit("IMSJavaRDSPBStatelessCMSessionBean.deletePerson(Person)");
     }
     XMLTrace.close();
     return result;
  }

  public RDSPhonebookResult queryPerson(String lastName, Person person)
         throws EJBException {
  
     // Enable Tracing if XMLTRACE_TRACEON is set=True
     enableTrace();
     if (XMLTrace.traceOn) {
         XMLTrace.currentTrace().logEntry("IMSJavaRDSPBStatelessCMSessionBean.queryPerson(Person)");
         XMLTrace.currentTrace().logParm("person", person.toString());        
     }

     RDSPhonebookResult result = new RDSPhonebookResult();

     boolean success = false;
     StringBuffer message = new StringBuffer();
     Connection connection = null;
     try {
       connection = createConnection(); 
       Directory directory = new Directory (connection);
       success = directory.queryPerson(lastName, person, message);
       // The found person's text follows the message directly; a failed lookup returns the message
       // alone.
       if (success) result.setMessage(message.toString() + person.toString());
       else result.setMessage(message.toString());
       connection.close();
     } catch (Exception e) {
       if (XMLTrace.traceOn) XMLTrace.currentTrace().logEvent("Exception: " + e.toString());
       throw new EJBException(e);
     } finally {
       try { if (connection != null) connection.close(); } 
       catch (SQLException s) {
         if (XMLTrace.traceOn) XMLTrace.currentTrace().logEvent("Exception: " + s.toString());
         throw new EJBException(s);
       }
       if (XMLTrace.traceOn) XMLTrace.currentTrace().logExit("IMSJavaRDSPBStatelessCMSessionBean.queryPerson(Person)");
     } 
     XMLTrace.close();
     return result;
  }

  /*
   * Enables XML tracing when the XMLTRACE_TRACEON system property is TRUE.
   */
  private void enableTrace() {
      // Checked at the start of each business method, so tracing can be switched on at run time;
      // it is never switched off here.
      String traceProp = System.getProperty("XMLTRACE_TRACEON");
      if(traceProp != null ){
         if(traceProp.equalsIgnoreCase("TRUE")) {
            // Only a value equal to TRUE ignoring case, such as "true" or "True", reaches this
            // call.
            XMLTrace.enable("PhoneBookTrace", 10);
            try {
               // Class name plus thread name keeps threads apart, e.g. thread "main" writes
               // IMSJavaRDSPBStatelessCMSessionBeanmain.trace.
               XMLTrace.setOutputFile("IMSJavaRDSPBStatelessCMSessionBean" + Thread.currentThread().getName() + ".trace");
            }catch(IOException ioe) {
               // Falls back to standard error when the trace file cannot be created.
               XMLTrace.setOutputWriter(new PrintWriter(System.err));
            }
         }
      }
  }    

  /**
   * The caller owns the returned connection and must close it, as the business methods do in
   * finally.
   */
  private Connection createConnection() throws
                                    NamingException,
                                    SQLException
  {
    if (XMLTrace.traceOn) XMLTrace.currentTrace().logEntry("IMSJavaRDSPBStatelessCMSessionBean.createConnection()");

    Context initialContext = new InitialContext();
    // The java:comp/env name is a resource reference that deployment must bind; NamingException if
    // it is missing, SQLException if getConnection fails.
    DataSource dataSource = (DataSource)initialContext.lookup("java:comp/env/imsjavaRDSPhonebook");
    Connection connection = dataSource.getConnection();
    if (XMLTrace.traceOn) XMLTrace.currentTrace().logExit("IMSJavaRDSPBStatelessCMSessionBean.createConnection()");
    return connection;
  }
}
