/*
 * Client-side proxy for a phonebook session object reached over RMI-IIOP: the four Person
 * operations and the inherited EJBObject operations either call a servant in the same ORB directly
 * or are marshalled into a CORBA request. Each remote method follows the same path: Util.isLocal
 * picks the branch. The local branch brackets the servant call with _servant_preinvoke and
 * _servant_postinvoke and passes arguments, results and exceptions through Util copy calls. The
 * remote branch writes arguments to a request stream, invokes it, reads the reply and releases it
 * in a finally block. The static Class fields are shared by all instances and filled on first use
 * through classForName, and retries after a RemarshalException or a null ServantObject are done by
 * the method calling itself.
 */
package samples.phonebook.rds;

/**
 * Through javax.rmi.CORBA.Stub this class inherits _orb, _request, _invoke, _releaseReply and the
 * servant pre- and post-invoke hooks used below; the implemented interface fixes the business
 * signatures, each declared to throw RemoteException.
 */
public class _IMSJavaRDSPBStatefulBMNoTXSession_Stub extends javax.rmi.CORBA.Stub implements samples.phonebook.rds.IMSJavaRDSPBStatefulBMNoTXSession
{

  /**
   * Returns the shared static array itself, so callers must not modify it; its entries are the
   * repository ids this reference claims, the session interface first and javax.ejb.EJBObject
   * second.
   */
  public String[] _ids ()
  {
    return _type_ids;
  }
  private static final String[] _type_ids =
    {
      "RMI:samples.phonebook.rds.IMSJavaRDSPBStatefulBMNoTXSession:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000"
    };

  // Classes used for marshalling, resolved lazily on first use.
  static Class sessionClass;
  static Class personClass;
  /**
   * Read back as the reply type of all four business methods.
   */
  static Class rdsPhonebookResultClass;
  /**
   * Used only by queryPerson, for its String argument.
   */
  static Class stringClass;

  /**
   * Sends a Person and returns the RDSPhonebookResult the servant builds; updatePerson,
   * deletePerson and queryPerson repeat this local/remote split and retry handling with other
   * names and arguments.
   */
  public samples.phonebook.rds.RDSPhonebookResult addPerson ( samples.phonebook.rds.Person arg0) throws java.rmi.RemoteException
  {
    try 
    {
      // Util.isLocal consults the stub's delegate; only when it reports a target in this ORB is
      // the in-process shortcut attempted.
      if (javax.rmi.CORBA.Util.isLocal(this)) 
      {
        // The class passed here is the type the servant is cast to below, so preinvoke can decline
        // a servant of another type.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("addPerson", sessionClass == null ? (sessionClass = classForName("samples.phonebook.rds.IMSJavaRDSPBStatefulBMNoTXSession")) : sessionClass);
        if (_so == null) 
        {
          // A null ServantObject means the shortcut cannot be used for this call; calling the
          // method again re-runs isLocal, so the call can fall through to the remote branch.
          return addPerson(arg0);
        }
        else 
        {
          try 
          {
            // The servant receives what Util.copyObject returns, not the caller's reference,
            // giving the by-value behaviour a remote call would have; the result goes back through
            // copyObject for the same reason.
            arg0 = (samples.phonebook.rds.Person) javax.rmi.CORBA.Util.copyObject (arg0, _orb());
            final samples.phonebook.rds.RDSPhonebookResult result = ((samples.phonebook.rds.IMSJavaRDSPBStatefulBMNoTXSession) _so.servant).addPerson(arg0);
            return (samples.phonebook.rds.RDSPhonebookResult) javax.rmi.CORBA.Util.copyObject (result , _orb());
          }
          catch (final Throwable ex) 
          {
            // Any Throwable from the servant, checked or not, is copied and then turned by
            // Util.wrapException into the exception a remote caller would see.
            final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject (ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
          } 
          finally 
          {
            // Runs whether the servant returned or threw; every ServantObject obtained from
            // _servant_preinvoke must be handed back here.
            _servant_postinvoke(_so);
          }
        }
      }
      else 
      {
        try 
        {
          // Declared outside the inner try so the finally block can release it; it stays null if
          // _request or _invoke throws first.
          org.omg.CORBA_2_3.portable.InputStream _is = null;
          try 
          {
            // The true flag requests a reply; the operation name must match what the server-side
            // dispatch expects.
            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request ("addPerson", true);
            // Person is written as a value type, so the server unmarshals its own copy of the
            // object.
            _os.write_value(arg0, personClass == null ? (personClass = classForName("samples.phonebook.rds.Person")) : personClass);
            _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke (_os);
            // The reply body holds one value, read with the expected class and cast to the
            // declared return type.
            return (samples.phonebook.rds.RDSPhonebookResult) _is.read_value(rdsPhonebookResultClass == null ? (rdsPhonebookResultClass = classForName("samples.phonebook.rds.RDSPhonebookResult")) : rdsPhonebookResultClass);
          }
          catch (final org.omg.CORBA.portable.ApplicationException _ax) 
          {
            // The exception's stream starts with its repository id; since addPerson declares no
            // application exception, every id is reported as UnexpectedException.
            _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
            final String _id = _is.read_string();
            throw new java.rmi.UnexpectedException(_id);
          }
          catch (final org.omg.CORBA.portable.RemarshalException _rx) 
          {
            // RemarshalException asks for the request to be sent again, as after a location
            // forward; recursing repeats both the isLocal check and the marshalling.
            return addPerson(arg0);
          }
          finally 
          {
            // Runs on every exit from the inner try, including the return and the
            // ApplicationException path that reassigned _is.
            _releaseReply(_is);
          }
        }
        catch (final org.omg.CORBA.SystemException ex) 
        {
          // Only the remote branch maps CORBA SystemException; Util.mapSystemException converts it
          // into the RemoteException form the throws clause allows.
          throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      }
    }
    finally 
    {
    }
  }

  /**
   * Same path as addPerson; only the operation name and servant method differ.
   */
  public samples.phonebook.rds.RDSPhonebookResult updatePerson ( samples.phonebook.rds.Person arg0) throws java.rmi.RemoteException
  {
    try 
    {
      if (javax.rmi.CORBA.Util.isLocal(this)) 
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("updatePerson", sessionClass == null ? (sessionClass = classForName("samples.phonebook.rds.IMSJavaRDSPBStatefulBMNoTXSession")) : sessionClass);
        // Null here again means the shortcut was refused, so the method starts over.
        if (_so == null) 
        {
          return updatePerson(arg0);
        }
        else 
        {
          try 
          {
            // The caller's Person is not handed to the servant; the copy is, so servant-side
            // changes do not reach the caller's object.
            arg0 = (samples.phonebook.rds.Person) javax.rmi.CORBA.Util.copyObject (arg0, _orb());
            final samples.phonebook.rds.RDSPhonebookResult result = ((samples.phonebook.rds.IMSJavaRDSPBStatefulBMNoTXSession) _so.servant).updatePerson(arg0);
            return (samples.phonebook.rds.RDSPhonebookResult) javax.rmi.CORBA.Util.copyObject (result , _orb());
          }
          catch (final Throwable ex) 
          {
            final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject (ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
          } 
          finally 
          {
            _servant_postinvoke(_so);
          }
        }
      }
      else 
      {
        try 
        {
          org.omg.CORBA_2_3.portable.InputStream _is = null;
          try 
          {
            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request ("updatePerson", true);
            // The Person is the only argument written to the request.
            _os.write_value(arg0, personClass == null ? (personClass = classForName("samples.phonebook.rds.Person")) : personClass);
            _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke (_os);
            return (samples.phonebook.rds.RDSPhonebookResult) _is.read_value(rdsPhonebookResultClass == null ? (rdsPhonebookResultClass = classForName("samples.phonebook.rds.RDSPhonebookResult")) : rdsPhonebookResultClass);
          }
          catch (final org.omg.CORBA.portable.ApplicationException _ax) 
          {
            _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
            final String _id = _is.read_string();
            throw new java.rmi.UnexpectedException(_id);
          }
          catch (final org.omg.CORBA.portable.RemarshalException _rx) 
          {
            // Retries with the same arguments; on this branch they were never replaced by copies.
            return updatePerson(arg0);
          }
          finally 
          {
            _releaseReply(_is);
          }
        }
        catch (final org.omg.CORBA.SystemException ex) 
        {
          throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      }
    }
    finally 
    {
    }
  }

  /**
   * Same path as addPerson, dispatched to the servant's deletePerson.
   */
  public samples.phonebook.rds.RDSPhonebookResult deletePerson ( samples.phonebook.rds.Person arg0) throws java.rmi.RemoteException
  {
    try 
    {
      if (javax.rmi.CORBA.Util.isLocal(this)) 
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("deletePerson", sessionClass == null ? (sessionClass = classForName("samples.phonebook.rds.IMSJavaRDSPBStatefulBMNoTXSession")) : sessionClass);
        if (_so == null) 
        {
          // Recursion restarts the whole method, including the isLocal test.
          return deletePerson(arg0);
        }
        else 
        {
          try 
          {
            arg0 = (samples.phonebook.rds.Person) javax.rmi.CORBA.Util.copyObject (arg0, _orb());
            final samples.phonebook.rds.RDSPhonebookResult result = ((samples.phonebook.rds.IMSJavaRDSPBStatefulBMNoTXSession) _so.servant).deletePerson(arg0);
            return (samples.phonebook.rds.RDSPhonebookResult) javax.rmi.CORBA.Util.copyObject (result , _orb());
          }
          catch (final Throwable ex) 
          {
            final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject (ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
          } 
          finally 
          {
            _servant_postinvoke(_so);
          }
        }
      }
      else 
      {
        try 
        {
          org.omg.CORBA_2_3.portable.InputStream _is = null;
          try 
          {
            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request ("deletePerson", true);
            // Marshalled exactly as in addPerson; the server tells the two calls apart by the
            // operation name alone.
            _os.write_value(arg0, personClass == null ? (personClass = classForName("samples.phonebook.rds.Person")) : personClass);
            _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke (_os);
            return (samples.phonebook.rds.RDSPhonebookResult) _is.read_value(rdsPhonebookResultClass == null ? (rdsPhonebookResultClass = classForName("samples.phonebook.rds.RDSPhonebookResult")) : rdsPhonebookResultClass);
          }
          catch (final org.omg.CORBA.portable.ApplicationException _ax) 
          {
            _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
            final String _id = _is.read_string();
            throw new java.rmi.UnexpectedException(_id);
          }
          catch (final org.omg.CORBA.portable.RemarshalException _rx) 
          {
            // Resends the deletePerson request from scratch.
            return deletePerson(arg0);
          }
          finally 
          {
            _releaseReply(_is);
          }
        }
        catch (final org.omg.CORBA.SystemException ex) 
        {
          throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      }
    }
    finally 
    {
    }
  }

  /**
   * The only business method with two arguments, a String and a Person, which must be marshalled
   * in declaration order.
   */
  public samples.phonebook.rds.RDSPhonebookResult queryPerson ( String arg0,  samples.phonebook.rds.Person arg1) throws java.rmi.RemoteException
  {
    try 
    {
      if (javax.rmi.CORBA.Util.isLocal(this)) 
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("queryPerson", sessionClass == null ? (sessionClass = classForName("samples.phonebook.rds.IMSJavaRDSPBStatefulBMNoTXSession")) : sessionClass);
        if (_so == null) 
        {
          return queryPerson(arg0, arg1);
        }
        else 
        {
          try 
          {
            {
              // Both arguments go through Util.copyObjects in one array so any object shared
              // between them stays shared in the copies.
              final Object _arguments[] = new Object[2];
              _arguments[0] = arg0;
              _arguments[1] = arg1;
              final Object[] copies = javax.rmi.CORBA.Util.copyObjects (_arguments, _orb());
              // copies keeps the input order: index 0 is the String and index 1 the Person.
              arg0 = ((String) copies[0]);
              arg1 = ((samples.phonebook.rds.Person) copies[1]);
            }
            final samples.phonebook.rds.RDSPhonebookResult result = ((samples.phonebook.rds.IMSJavaRDSPBStatefulBMNoTXSession) _so.servant).queryPerson(arg0, arg1);
            return (samples.phonebook.rds.RDSPhonebookResult) javax.rmi.CORBA.Util.copyObject (result , _orb());
          }
          catch (final Throwable ex) 
          {
            final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject (ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
          } 
          finally 
          {
            _servant_postinvoke(_so);
          }
        }
      }
      else 
      {
        try 
        {
          org.omg.CORBA_2_3.portable.InputStream _is = null;
          try 
          {
            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request ("queryPerson", true);
            // Wire order must match the order the server reads: String first, then Person, and the
            // String is also sent as a value type.
            _os.write_value(arg0, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
            _os.write_value(arg1, personClass == null ? (personClass = classForName("samples.phonebook.rds.Person")) : personClass);
            _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke (_os);
            return (samples.phonebook.rds.RDSPhonebookResult) _is.read_value(rdsPhonebookResultClass == null ? (rdsPhonebookResultClass = classForName("samples.phonebook.rds.RDSPhonebookResult")) : rdsPhonebookResultClass);
          }
          catch (final org.omg.CORBA.portable.ApplicationException _ax) 
          {
            _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
            final String _id = _is.read_string();
            throw new java.rmi.UnexpectedException(_id);
          }
          catch (final org.omg.CORBA.portable.RemarshalException _rx) 
          {
            // Retries with the original arguments, which this branch never reassigns.
            return queryPerson(arg0, arg1);
          }
          finally 
          {
            _releaseReply(_is);
          }
        }
        catch (final org.omg.CORBA.SystemException ex) 
        {
          throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      }
    }
    finally 
    {
    }
  }

  /**
   * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError with the same
   * message, so the lazy lookups can sit inside expressions without widening any throws clause.
   */
  static Class classForName(String className) 
  {
    try 
    {
      return Class.forName(className);
    } 
    catch (ClassNotFoundException e) 
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Inherited EJBObject call; on the wire it uses _get_EJBHome, the attribute-style name the
   * Java-to-IDL mapping gives a getter, and its preinvoke type is EJBObject rather than the
   * session interface.
   */
  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
  {
    try 
    {
      if (javax.rmi.CORBA.Util.isLocal(this)) 
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_EJBHome", ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
        if (_so == null) 
        {
          return getEJBHome();
        }
        else 
        {
          try 
          {
            // There are no arguments, so only the returned home is copied.
            final javax.ejb.EJBHome result = ((javax.ejb.EJBObject) _so.servant).getEJBHome();
            return (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject (result , _orb());
          }
          catch (final Throwable ex) 
          {
            final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject (ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
          } 
          finally 
          {
            _servant_postinvoke(_so);
          }
        }
      }
      else 
      {
        try 
        {
          org.omg.CORBA.portable.InputStream _is = null;
          try 
          {
            org.omg.CORBA.portable.OutputStream _os = _request ("_get_EJBHome", true);
            _is = _invoke (_os);
            // The home is an object reference, so it is read with read_Object for the EJBHome
            // class rather than as a value.
            return (javax.ejb.EJBHome) _is.read_Object(ejbHomeClass == null ? (ejbHomeClass = classForName("javax.ejb.EJBHome")) : ejbHomeClass);
          }
          catch (final org.omg.CORBA.portable.ApplicationException _ax) 
          {
            _is = _ax.getInputStream();
            final String _id = _is.read_string();
            throw new java.rmi.UnexpectedException(_id);
          }
          catch (final org.omg.CORBA.portable.RemarshalException _rx) 
          {
            return getEJBHome();
          }
          finally 
          {
            _releaseReply(_is);
          }
        }
        catch (final org.omg.CORBA.SystemException ex) 
        {
          throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      }
    }
    finally 
    {
    }
  }
  /**
   * Filled on the first remote getEJBHome.
   */
  static Class ejbHomeClass;
  /**
   * Preinvoke type shared by getEJBHome, getPrimaryKey, remove, getHandle and isIdentical.
   */
  static Class ejbObjectClass;

  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
  {
    try 
    {
      if (javax.rmi.CORBA.Util.isLocal(this)) 
      {
        // _get_primaryKey starts in lower case, unlike _get_EJBHome, because the JavaBeans
        // property name keeps its case only when its first two letters are capitals.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_primaryKey", ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
        if (_so == null) 
        {
          return getPrimaryKey();
        }
        else 
        {
          try 
          {
            final java.lang.Object result = ((javax.ejb.EJBObject) _so.servant).getPrimaryKey();
            // The key's type is unknown here, so copyObject's Object result is returned without a
            // cast.
            return javax.rmi.CORBA.Util.copyObject (result , _orb());
          }
          catch (final Throwable ex) 
          {
            final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject (ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
          } 
          finally 
          {
            _servant_postinvoke(_so);
          }
        }
      }
      else 
      {
        try 
        {
          org.omg.CORBA.portable.InputStream _is = null;
          try 
          {
            org.omg.CORBA.portable.OutputStream _os = _request ("_get_primaryKey", true);
            _is = _invoke (_os);
            // With no fixed type, the key arrives as a CORBA any, and Util.readAny yields the Java
            // object it holds.
            return javax.rmi.CORBA.Util.readAny (_is);
          }
          catch (final org.omg.CORBA.portable.ApplicationException _ax) 
          {
            _is = _ax.getInputStream();
            final String _id = _is.read_string();
            throw new java.rmi.UnexpectedException(_id);
          }
          catch (final org.omg.CORBA.portable.RemarshalException _rx) 
          {
            return getPrimaryKey();
          }
          finally 
          {
            _releaseReply(_is);
          }
        }
        catch (final org.omg.CORBA.SystemException ex) 
        {
          throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      }
    }
    finally 
    {
    }
  }

  /**
   * The only method here with a declared application exception; both branches rethrow
   * RemoveException with its own type instead of wrapping it.
   */
  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    try 
    {
      if (javax.rmi.CORBA.Util.isLocal(this)) 
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("remove", ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
        if (_so == null) 
        {
          // Void method: after the recursive call control falls out of the if and the method
          // returns.
          remove();
        }
        else 
        {
          try 
          {
            ((javax.ejb.EJBObject) _so.servant).remove();
          }
          catch (final Throwable ex) 
          {
            final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject (ex, _orb());
            // Tested before wrapException so a RemoveException reaches the caller as declared;
            // every other Throwable is wrapped.
            if (exCopy instanceof javax.ejb.RemoveException) 
            {
              throw (javax.ejb.RemoveException) exCopy;
            }
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
          } 
          finally 
          {
            _servant_postinvoke(_so);
          }
        }
      }
      else 
      {
        try 
        {
          // Typed as the CORBA_2_3 stream because read_value is needed for a RemoveException; on
          // success no reply body is read, since nothing is returned.
          org.omg.CORBA_2_3.portable.InputStream _is = null;
          try 
          {
            org.omg.CORBA.portable.OutputStream _os = _request ("remove", true);
            _invoke (_os);
          }
          catch (final org.omg.CORBA.portable.ApplicationException _ax) 
          {
            _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
            String _id = _is.read_string();
            // Only this exact repository id is read back as RemoveException; any other id becomes
            // UnexpectedException.
            if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) 
            {
              throw (javax.ejb.RemoveException) _is.read_value(removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
            }
            else 
            {
              throw new java.rmi.UnexpectedException(_id);
            }
          }
          catch (final org.omg.CORBA.portable.RemarshalException _rx) 
          {
            // Resends the request; the method returns once the retry completes.
            remove();
          }
          finally 
          {
            _releaseReply(_is);
          }
        }
        catch (final org.omg.CORBA.SystemException ex) 
        {
          throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      }
    }
    finally 
    {
    }
  }
  /**
   * Filled only when a remote remove reports the RemoveException id.
   */
  static Class removeExceptionClass;

  /**
   * Returns a Handle for this EJB object, via the attribute-style operation _get_handle.
   */
  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
  {
    try 
    {
      if (javax.rmi.CORBA.Util.isLocal(this)) 
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_handle", ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
        if (_so == null) 
        {
          return getHandle();
        }
        else 
        {
          try 
          {
            final javax.ejb.Handle result = ((javax.ejb.EJBObject) _so.servant).getHandle();
            return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject (result , _orb());
          }
          catch (final Throwable ex) 
          {
            final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject (ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
          } 
          finally 
          {
            _servant_postinvoke(_so);
          }
        }
      }
      else 
      {
        try 
        {
          org.omg.CORBA_2_3.portable.InputStream _is = null;
          try 
          {
            org.omg.CORBA.portable.OutputStream _os = _request ("_get_handle", true);
            _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke (_os);
            // read_abstract_interface accepts either an object reference or a value on the wire,
            // so the Handle can arrive in either form.
            return (javax.ejb.Handle) _is.read_abstract_interface(handleClass == null ? (handleClass = classForName("javax.ejb.Handle")) : handleClass);
          }
          catch (final org.omg.CORBA.portable.ApplicationException _ax) 
          {
            _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
            final String _id = _is.read_string();
            throw new java.rmi.UnexpectedException(_id);
          }
          catch (final org.omg.CORBA.portable.RemarshalException _rx) 
          {
            return getHandle();
          }
          finally 
          {
            _releaseReply(_is);
          }
        }
        catch (final org.omg.CORBA.SystemException ex) 
        {
          throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      }
    }
    finally 
    {
    }
  }
  /**
   * Set on the first remote getHandle.
   */
  static Class handleClass;

  /**
   * The comparison itself runs on the servant; this stub only transports the other reference and
   * the boolean answer.
   */
  public boolean isIdentical ( javax.ejb.EJBObject arg0) throws java.rmi.RemoteException
  {
    try 
    {
      if (javax.rmi.CORBA.Util.isLocal(this)) 
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("isIdentical", ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
        if (_so == null) 
        {
          return isIdentical(arg0);
        }
        else 
        {
          try 
          {
            // The argument is copied for local call semantics; the primitive boolean result needs
            // no copy.
            arg0 = (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject (arg0, _orb());
            final boolean result = ((javax.ejb.EJBObject) _so.servant).isIdentical(arg0);
            return result;
          }
          catch (final Throwable ex) 
          {
            final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject (ex, _orb());
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
          } 
          finally 
          {
            _servant_postinvoke(_so);
          }
        }
      }
      else 
      {
        try 
        {
          org.omg.CORBA.portable.InputStream _is = null;
          try 
          {
            org.omg.CORBA.portable.OutputStream _os = _request ("isIdentical", true);
            // The other EJBObject is written with writeRemoteObject as a remote reference, not as
            // a value, so the server gets a reference it can compare.
            javax.rmi.CORBA.Util.writeRemoteObject(_os, arg0);
            _is = _invoke (_os);
            // The reply body is a single boolean.
            return _is.read_boolean();
          }
          catch (final org.omg.CORBA.portable.ApplicationException _ax) 
          {
            _is = _ax.getInputStream();
            final String _id = _is.read_string();
            throw new java.rmi.UnexpectedException(_id);
          }
          catch (final org.omg.CORBA.portable.RemarshalException _rx) 
          {
            return isIdentical(arg0);
          }
          finally 
          {
            _releaseReply(_is);
          }
        }
        catch (final org.omg.CORBA.SystemException ex) 
        {
          throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      }
    }
    finally 
    {
    }
  }
} // class _IMSJavaRDSPBStatefulBMNoTXSession_Stub
