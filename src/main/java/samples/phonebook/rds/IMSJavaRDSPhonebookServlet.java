/*
 * Handles a phonebook form post by choosing one of four session-bean homes from the beanType
 * parameter, creating a bean, and building a Person pattern from whichever of the last name, first
 * name, extension and zip code fields are non-empty. The command parameter then selects a query,
 * update, delete or add call, each made through the interface that matches the chosen bean type,
 * so each cast must agree with the home picked earlier. The result is placed in the HTTP session
 * and the request is forwarded to a JSP. Bean errors and all other failures go to separate error
 * pages, with the exception stored in the session.
 */
package samples.phonebook.rds;

import java.io.IOException;

import javax.ejb.EJBException;
import javax.ejb.EJBObject;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class IMSJavaRDSPhonebookServlet extends HttpServlet {
   private final static String copyrights = 
      "Licensed Material - Property of IBM " +
      "5655-J38 " +
      "(C) Copyright IBM Corp. 1996, 2003.  All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

   /**
    * Only POST is overridden, so a GET request falls to HttpServlet's default handling.
    */
   public void doPost (HttpServletRequest request,
                       HttpServletResponse response)
      throws ServletException, IOException{
      // Each request keeps its own bean and fields, since one servlet instance serves them all.
      EJBObject           phonebook = null;

      String              lastName;
      String              firstName; 
      String              extension; 
      String              zipCode;
      String              command;
      
      try {
         // A missing beanType makes equals throw NullPointerException, which lands in the
         // Throwable handler. A value matching none of the four names leaves phonebook null, so
         // every later dispatch is skipped and a null result is forwarded.
         String beanType = request.getParameter("beanType");
         InitialContext initialContext = new InitialContext();
         if (beanType.equals("CMStateful")) {
            // The looked-up home is a remote stub, so it goes through PortableRemoteObject.narrow
            // rather than a plain cast, as RMI-IIOP requires.
            IMSJavaRDSPBStatefulCMSessionHome home = (IMSJavaRDSPBStatefulCMSessionHome)
               PortableRemoteObject.narrow(
                  initialContext.lookup("ejb/samples/phonebook/rds/IMSJavaRDSPBStatefulCMSessionHome"),
                  IMSJavaRDSPBStatefulCMSessionHome.class);
            phonebook = home.create();
         } else if (beanType.equals("BMGlobalTXStateful")) {
            IMSJavaRDSPBStatefulBMTXSessionHome home = (IMSJavaRDSPBStatefulBMTXSessionHome)
               PortableRemoteObject.narrow(
                  initialContext.lookup("ejb/samples/phonebook/rds/IMSJavaRDSPBStatefulBMTXSessionHome"),
                  IMSJavaRDSPBStatefulBMTXSessionHome.class);
            phonebook = home.create();
         } else if (beanType.equals("BMLocalTXStateful")) {
            IMSJavaRDSPBStatefulBMNoTXSessionHome home = (IMSJavaRDSPBStatefulBMNoTXSessionHome)
               PortableRemoteObject.narrow(
                  initialContext.lookup("ejb/samples/phonebook/rds/IMSJavaRDSPBStatefulBMNoTXSessionHome"),
                  IMSJavaRDSPBStatefulBMNoTXSessionHome.class);
            phonebook = home.create();
         } else if (beanType.equals("CMStateless")) {
            IMSJavaRDSPBStatelessCMSessionHome home = (IMSJavaRDSPBStatelessCMSessionHome)
               PortableRemoteObject.narrow(
                  initialContext.lookup("ejb/samples/phonebook/rds/IMSJavaRDSPBStatelessCMSessionHome"),
                  IMSJavaRDSPBStatelessCMSessionHome.class);
            phonebook = home.create();
         }

         // Fields whose parameters are absent or empty are left unset on the pattern. For example,
         // a form with only lastName "Smith" yields a Person with just the last name filled in.
         Person queryPattern  = new Person();
         RDSPhonebookResult resultSet = null;

         lastName = request.getParameter("lastName");
         if (lastName != null && lastName.length() > 0) {
            queryPattern.setLastName(lastName);
         }
         firstName = request.getParameter("firstName");
         if (firstName != null && firstName.length() > 0) {
            queryPattern.setFirstName(firstName);
         }
         extension = request.getParameter("extension");
         if (extension != null && extension.length() > 0) {
            queryPattern.setExtension(extension);
         }
         zipCode = request.getParameter("zipCode");
         if (zipCode != null && zipCode.length() > 0) {
            queryPattern.setZipCode(zipCode);
         }

         command = request.getParameter("command");
         // A missing command throws NullPointerException into the Throwable handler. Any value
         // other than DISPLAY, UPDATE or DELETE, including a misspelling, falls through to the add
         // branch.
         if (command.equals("DISPLAY")) {
            if (beanType.equals("CMStateful")) {
               // The raw lastName is passed alongside the pattern and may be null or empty, since
               // the non-empty check above guarded only setLastName.
               resultSet = ((IMSJavaRDSPBStatefulCMSession)phonebook).queryPerson(lastName, queryPattern);
            } else if (beanType.equals("BMGlobalTXStateful")) {
               resultSet = ((IMSJavaRDSPBStatefulBMTXSession)phonebook).queryPerson(lastName, queryPattern);
            } else if (beanType.equals("BMLocalTXStateful")) {
               resultSet = ((IMSJavaRDSPBStatefulBMNoTXSession)phonebook).queryPerson(lastName, queryPattern);
            } else if (beanType.equals("CMStateless")) {
               resultSet = ((IMSJavaRDSPBStatelessCMSession)phonebook).queryPerson(lastName, queryPattern);
            }
         } else if (command.equals("UPDATE")) {
            if (beanType.equals("CMStateful")) {
               resultSet = ((IMSJavaRDSPBStatefulCMSession)phonebook).updatePerson(queryPattern);
            } else if (beanType.equals("BMGlobalTXStateful")) {
               resultSet = ((IMSJavaRDSPBStatefulBMTXSession)phonebook).updatePerson(queryPattern);
            } else if (beanType.equals("BMLocalTXStateful")) {
               resultSet = ((IMSJavaRDSPBStatefulBMNoTXSession)phonebook).updatePerson(queryPattern);
            } else if (beanType.equals("CMStateless")) {
               resultSet = ((IMSJavaRDSPBStatelessCMSession)phonebook).updatePerson(queryPattern);
            }
         } else if (command.equals("DELETE")) {
            if (beanType.equals("CMStateful")) {
               resultSet = ((IMSJavaRDSPBStatefulCMSession)phonebook).deletePerson(queryPattern);
            } else if (beanType.equals("BMGlobalTXStateful")) {
               resultSet = ((IMSJavaRDSPBStatefulBMTXSession)phonebook).deletePerson(queryPattern);
            } else if (beanType.equals("BMLocalTXStateful")) {
               resultSet = ((IMSJavaRDSPBStatefulBMNoTXSession)phonebook).deletePerson(queryPattern);
            } else if (beanType.equals("CMStateless")) {
               resultSet = ((IMSJavaRDSPBStatelessCMSession)phonebook).deletePerson(queryPattern);
            }
         } else { // Presumed ADD
            if (beanType.equals("CMStateful")) {
               resultSet = ((IMSJavaRDSPBStatefulCMSession)phonebook).addPerson(queryPattern);
            } else if (beanType.equals("BMGlobalTXStateful")) {
               resultSet = ((IMSJavaRDSPBStatefulBMTXSession)phonebook).addPerson(queryPattern);
            } else if (beanType.equals("BMLocalTXStateful")) {
               resultSet = ((IMSJavaRDSPBStatefulBMNoTXSession)phonebook).addPerson(queryPattern);
            } else if (beanType.equals("CMStateless")) {
               resultSet = ((IMSJavaRDSPBStatelessCMSession)phonebook).addPerson(queryPattern);
            }
         }                
         // The bean was created for this request alone, so it is removed once it has answered.
         if (phonebook != null) phonebook.remove();
         // getSession(true) creates a session when none exists. The result is kept there under
         // "names" rather than on the request, so it stays available after the forward until a
         // later request overwrites it.
         HttpSession session = request.getSession(true);
         session.setAttribute("names", resultSet);

         getServletContext().getRequestDispatcher("/IMSJavaRDSPBJSP.jsp").forward(request, response);
      }
      catch (EJBException e) {
         HttpSession session = request.getSession(true);
         session.setAttribute("exception", e);

         getServletContext().getRequestDispatcher("/IMSJavaRDSPBEJBExceptionJSP.jsp").forward(request, response);
      }
      catch (Throwable ex) {
         // Catches everything else, including naming lookup failures, remote errors and the
         // NullPointerException from a missing parameter. The throwable is stored under the same
         // "exception" key as on the bean error path.
         HttpSession session = request.getSession(true);
         session.setAttribute("exception", ex);

         getServletContext().getRequestDispatcher("/IMSJavaRDSPBExceptionJSP.jsp").forward(request, response);
      }
   }
}
