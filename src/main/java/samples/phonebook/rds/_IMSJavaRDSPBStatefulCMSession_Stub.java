/*
 * Client stub for the stateful phonebook session bean, speaking RMI-IIOP: every call either sends
 * a CORBA request or, when the target lives in the same ORB, calls the servant directly. Remote
 * calls write the arguments and invoke the request, then read the reply. Application exceptions
 * become UnexpectedException, or RemoveException for remove, and CORBA system exceptions become
 * RemoteException. A remarshal request is retried from the top. Local calls bracket the servant
 * call with _servant_preinvoke and _servant_postinvoke and pass arguments, results and exceptions
 * through Util copying, so the caller gets what a remote call would deliver. The static Class
 * fields are shared caches that all methods fill on demand through loadClass.
 */
package samples.phonebook.rds;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Util;

/**
 * Besides the EJBObject methods, four business operations are proxied (addPerson, updatePerson,
 * deletePerson, queryPerson), and each returns an RDSPhonebookResult.
 */
public class _IMSJavaRDSPBStatefulCMSession_Stub extends javax.rmi.CORBA.Stub implements samples.phonebook.rds.IMSJavaRDSPBStatefulCMSession {
    
    
    /**
     * Repository ids reported by _ids, most-derived interface first and then the inherited
     * EJBObject interface; type checks made through the ORB compare requested ids against these
     * entries.
     */
    private static final java.lang.String[] _type_ids = {
        "RMI:samples.phonebook.rds.IMSJavaRDSPBStatefulCMSession:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    
    /**
     * Class caches: each stays null until the first call that needs it, which assigns it through
     * loadClass inside the conditional expression at the use site; ejbObjectClass and
     * imsSessionClass are expected servant types for _servant_preinvoke, the rest describe values
     * read or written on the wire.
     */
    static java.lang.Class  ejbHomeClass;
    static java.lang.Class  ejbObjectClass;
    static java.lang.Class  removeExceptionClass;
    static java.lang.Class  handleClass;
    static java.lang.Class  personClass;
    static java.lang.Class  rdsPhonebookResultClass;
    /**
     * Used only on the local path of the four business methods; the EJBObject methods pass
     * ejbObjectClass instead.
     */
    static java.lang.Class  imsSessionClass;
    /**
     * Used only by queryPerson, which sends its String argument with write_value rather than
     * write_string.
     */
    static java.lang.Class  stringClass;

 /**
  * The shared static array itself is returned, so a caller that changed it would change the ids of
  * every instance.
  */
 public java.lang.String[] _ids() {
  return _type_ids;
}     //_ids


    /**
     * Fetches the bean's home. Remotely it is the _get_EJBHome attribute read, and read_Object
     * turns the returned reference into an EJBHome-typed object. Locally the servant's getEJBHome
     * is called.
     */
    public EJBHome getEJBHome() throws java.rmi.RemoteException {
        // isLocal is checked on every call, so a retry after a remarshal or a declined preinvoke
        // chooses again between the remote and local paths.
        if (!Util.isLocal(this)) {
            try {
                
                // Both streams start null so the finally block has a defined value to pass even
                // when no reply was read.
                org.omg.CORBA.portable.InputStream _in_stream = null;
                org.omg.CORBA.portable.OutputStream _out_stream = null;
                EJBHome _result = null;
                
                try {
                    
                    // The true flag asks for a reply; the _get_ prefix is how the Java-to-IDL
                    // mapping names a getter exposed as an attribute.
                    _out_stream = _request("_get_EJBHome", true);
                    _in_stream = _invoke(_out_stream);
                    // Passing the EJBHome class lets the ORB build a reference of that type; the
                    // conditional loads and caches the class on first use.
                    _result = (EJBHome) _in_stream.read_Object(ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) :
                    ejbHomeClass);
                    
                    
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    
                    // The reply stream is taken from the exception so the finally block releases
                    // it; its first item is the exception's repository id.
                    _in_stream = _ax.getInputStream();
                    String _exception_id_ = _in_stream.read_string();
                    // getEJBHome declares no application exceptions, so whatever id arrives
                    // surfaces as UnexpectedException with the id as its message.
                    throw new java.rmi.UnexpectedException(_exception_id_);
                    
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    
                    // The ORB asked for the request to be sent again; the recursive call builds a
                    // fresh request, and its value is computed before the finally below releases
                    // this attempt's stream.
                    return getEJBHome();
                    
                } finally {
                    
                    _releaseReply(_in_stream);
                    
                }
                
                // Reached only after a normal reply; the finally block has already released the
                // stream, but the value was read before that.
                return _result;
            }
            catch (org.omg.CORBA.SystemException _ex) {
                
                // CORBA system exceptions, for example a communication failure, are converted into
                // the RemoteException the method declares.
                throw Util.mapSystemException(_ex);
            }
        }
        
        else {

            // Preinvoke returns a handle on the servant when it can be called in place; the
            // expected type is EJBObject because getEJBHome is declared there.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome",ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) :
            ejbObjectClass);
            
            // Null means the servant cannot be used locally right now; calling again re-runs
            // isLocal and may take the remote path instead.
            if (_so == null) { return getEJBHome(); }
            
            try {
                EJBHome _result;
                EJBHome _result_copy;
                
                _result = ((javax.ejb.EJBObject)_so.servant).getEJBHome();
                // The result is copied with this stub's ORB so the caller receives what a remote
                // call would have delivered.
                _result_copy = (EJBHome) Util.copyObject(_result, _orb());
                return _result_copy;
            } catch (java.lang.Throwable _ex) {
                
                // Any throwable, checked or not, is copied the same way, then wrapException
                // converts it into the RemoteException the caller may see.
                java.lang.Throwable _ex_copy = (java.lang.Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(_ex_copy);
            }
            finally {
                
                // Runs on every exit after a successful preinvoke, including after the result copy
                // and after a thrown exception.
                _servant_postinvoke(_so);
                
            }
            
        }
    }   //getEJBHome
    
    /**
     * Same two-path pattern as getEJBHome; the key is typed Object, so on the wire it travels as
     * an IDL any and is read with Util.readAny instead of a typed read.
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                
                org.omg.CORBA.portable.InputStream _in_stream = null;
                org.omg.CORBA.portable.OutputStream _out_stream = null;
                java.lang.Object _result = null;
                
                try {
                    
                    _out_stream = _request("_get_primaryKey", true);
                    _in_stream = _invoke(_out_stream);
                    _result = Util.readAny(_in_stream);
                    
                    
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    
                    _in_stream = _ax.getInputStream();
                    String _exception_id_ = _in_stream.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id_);
                    
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    
                    return getPrimaryKey();
                    
                } finally {
                    
                    _releaseReply(_in_stream);
                    
                }
                
                return _result;
            }
            catch (org.omg.CORBA.SystemException _ex) {
                
                throw Util.mapSystemException(_ex);
            }
        }
        
        else {

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey",ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) :
            ejbObjectClass);
            
            // As in getEJBHome, a declined preinvoke leads to a full retry of the method.
            if (_so == null) { return getPrimaryKey(); }
            
            try {
                java.lang.Object _result;
                java.lang.Object _result_copy;
                
                _result = ((javax.ejb.EJBObject)_so.servant).getPrimaryKey();
                // No cast is needed because copyObject already returns Object.
                _result_copy = Util.copyObject(_result, _orb());
                return _result_copy;
            } catch (java.lang.Throwable _ex) {
                
                java.lang.Throwable _ex_copy = (java.lang.Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(_ex_copy);
            }
            finally {
                
                _servant_postinvoke(_so);
                
            }
            
        }
    }   //getPrimaryKey
    
    /**
     * Removes the bean. Unlike the other EJBObject methods, it declares RemoveException. Both
     * paths pick that exception out from the rest and rethrow it instead of wrapping it.
     */
    public void remove() throws java.rmi.RemoteException,javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            try {
                
                // The CORBA_2_3 input type is needed for read_value, used below to unmarshal a
                // RemoveException.
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                org.omg.CORBA.portable.OutputStream _out_stream = null;
                
                try {
                    
                    _out_stream = _request("remove", true);
                    // No result is read, so on success _in_stream stays null and is assigned only
                    // in the exception branch.
                    _invoke(_out_stream);
                    
                    
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream ) _ax.getInputStream();
                    String _exception_id = _in_stream.read_string();
                    // Example: a server-side RemoveException arrives with id
                    // IDL:javax/ejb/RemoveEx:1.0, so the value after it is read and rethrown as
                    // that exception; any other id becomes UnexpectedException whose message is
                    // the id.
                    if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        
                        throw (javax.ejb.RemoveException) _in_stream.read_value(removeExceptionClass == null ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass);
                        
                    } else {
                        
                        throw new java.rmi.UnexpectedException(_exception_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    
                    // After the retried call returns, control leaves the try normally, runs the
                    // finally and reaches the return below.
                    remove();
                    
                } finally {
                    
                    _releaseReply(_in_stream);
                }
            }
            catch (org.omg.CORBA.SystemException _ex) {
                
                throw Util.mapSystemException(_ex);
            }
            return;
        }
        
        else {

    // EJBObject is the expected servant type because remove is declared on that interface.
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove",ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) :
    ejbObjectClass);
            
            // When preinvoke declines, the recursive call does the work and this call returns at
            // once, skipping postinvoke, which belongs only to a successful preinvoke.
            if (_so == null) { remove(); return ; }
            
            try {
                ((javax.ejb.EJBObject)_so.servant).remove();
            } catch (java.lang.Throwable _ex) {
                
                java.lang.Throwable _ex_copy = (java.lang.Throwable) Util.copyObject(_ex, _orb());
                // The copy is tested, not the original, so the rethrown RemoveException is the
                // copied one; every other throwable goes to wrapException.
                if (_ex_copy instanceof javax.ejb.RemoveException) {
                    
                    throw (javax.ejb.RemoveException) _ex_copy;
                    
                } else {
                    
                    throw Util.wrapException(_ex_copy);
                }
            }
            finally {
                
                _servant_postinvoke(_so);
                
            }
            return ;
        }
        
    }   //remove
    
    /**
     * Returns a Handle for this bean. Handle is mapped as an abstract interface, so the reply is
     * read with read_abstract_interface, which accepts either an object reference or a value.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                
                // The CORBA_2_3 stream type is required for read_abstract_interface.
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                org.omg.CORBA.portable.OutputStream _out_stream = null;
                javax.ejb.Handle _result = null;
                
                try {
                    
                    _out_stream = _request("_get_handle", true);
                    
                    // The cast is needed because _invoke is declared to return the base input
                    // stream type.
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    _result = (javax.ejb.Handle) _in_stream.read_abstract_interface(handleClass == null ? (handleClass = loadClass("javax.ejb.Handle")) :
                    handleClass);
                    
                    
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream ) _ax.getInputStream();
                    String _exception_id_ = _in_stream.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id_);
                    
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    
                    return getHandle();
                    
                } finally {
                    
                    _releaseReply(_in_stream);
                    
                }
                
                return _result;
            }
            catch (org.omg.CORBA.SystemException _ex) {
                
                throw Util.mapSystemException(_ex);
            }
        }
        
        else {

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle",ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) :
            ejbObjectClass);
            
            if (_so == null) { return getHandle(); }
            
            try {
                javax.ejb.Handle _result;
                javax.ejb.Handle _result_copy;
                
                _result = ((javax.ejb.EJBObject)_so.servant).getHandle();
                _result_copy = (javax.ejb.Handle) Util.copyObject(_result, _orb());
                return _result_copy;
            } catch (java.lang.Throwable _ex) {
                
                java.lang.Throwable _ex_copy = (java.lang.Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(_ex_copy);
            }
            finally {
                
                _servant_postinvoke(_so);
                
            }
            
        }
        
    }   //getHandle
    
    /**
     * Asks whether another EJB object refers to the same bean. Remotely the argument goes out as
     * an object reference and the reply is a single boolean.
     */
    public boolean isIdentical(EJBObject _arg0) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                
                org.omg.CORBA.portable.InputStream _in_stream = null;
                org.omg.CORBA.portable.OutputStream _out_stream = null;
                // Only a placeholder; each normal exit assigns the reply value, returns a retry's
                // result or throws.
                boolean _result = false;
                
                try {
                    
                    _out_stream = _request("isIdentical", true);
                    // writeRemoteObject marshals the argument as a CORBA object reference, not as
                    // a value.
                    Util.writeRemoteObject(_out_stream,_arg0);
                    _in_stream = _invoke(_out_stream);
                    _result = _in_stream.read_boolean();
                    
                    
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    
                    _in_stream = _ax.getInputStream();
                    String _exception_id_ = _in_stream.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id_);
                    
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    
                    return isIdentical(_arg0);
                    
                } finally {
                    
                    _releaseReply(_in_stream);
                    
                }
                
                return _result;
            }
            catch (org.omg.CORBA.SystemException _ex) {
                
                throw Util.mapSystemException(_ex);
            }
        }
        
        else {

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical",ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) :
            ejbObjectClass);
            
            if (_so == null) { return isIdentical(_arg0); }
            
            try {
                // Only the argument is copied; the boolean result is a primitive and is returned
                // as is.
                EJBObject _arg0_copy = (EJBObject)Util.copyObject(_arg0,_orb());
                boolean _result;
                
                
                _result = ((javax.ejb.EJBObject)_so.servant).isIdentical(_arg0_copy);
                return _result;
            } catch (java.lang.Throwable _ex) {
                
                java.lang.Throwable _ex_copy = (java.lang.Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(_ex_copy);
            }
            finally {
                
                _servant_postinvoke(_so);
                
            }
            
        }
        
    }   //isIdentical
    
    /**
     * Business call: the Person goes out as a value and an RDSPhonebookResult value comes back.
     * Locally the Person is copied in and the result copied out, and the expected servant type is
     * the session interface rather than EJBObject.
     */
    public samples.phonebook.rds.RDSPhonebookResult updatePerson(samples.phonebook.rds.Person _arg0) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                // write_value exists only on the CORBA_2_3 output stream, and _request returns the
                // base type, hence the cast below.
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = null;
                samples.phonebook.rds.RDSPhonebookResult _result = null;
                
                try {
                    
                    _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) _request("updatePerson", true);
                    // write_value sends the Person by value, with its state, against the cached
                    // Person class as the expected type.
                    _out_stream.write_value(_arg0, personClass == null ? (personClass = loadClass("samples.phonebook.rds.Person")) : personClass);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                    // read_value rebuilds the result using the cached RDSPhonebookResult class;
                    // the short cast name resolves because the class is in this package.
                    _result = (RDSPhonebookResult) _in_stream.read_value(rdsPhonebookResultClass == null ? (rdsPhonebookResultClass = loadClass("samples.phonebook.rds.RDSPhonebookResult")) :
                    rdsPhonebookResultClass);
                    
                    
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream ) _ax.getInputStream();
                    String _exception_id_ = _in_stream.read_string();
                    // updatePerson declares only RemoteException, so every application exception
                    // id ends up here.
                    throw new java.rmi.UnexpectedException(_exception_id_);
                    
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    
                    return updatePerson(_arg0);
                    
                } finally {
                    
                    _releaseReply(_in_stream);
                    
                }
                
                return _result;
            }
            catch (org.omg.CORBA.SystemException _ex) {
                
                throw Util.mapSystemException(_ex);
            }
        }
        
        else {

            // The session interface is the expected type since updatePerson is not an EJBObject
            // method.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("updatePerson",imsSessionClass == null ? (imsSessionClass = loadClass("samples.phonebook.rds.IMSJavaRDSPBStatefulCMSession")) :
            imsSessionClass);
            
            if (_so == null) { return updatePerson(_arg0); }
            
            try {
                // The argument is copied before the servant sees it, giving the servant what a
                // remote call would have delivered.
                samples.phonebook.rds.Person _arg0_copy = (samples.phonebook.rds.Person) Util.copyObject(_arg0, _orb());
                samples.phonebook.rds.RDSPhonebookResult _result;
                samples.phonebook.rds.RDSPhonebookResult _result_copy;
                
                _result = ((samples.phonebook.rds.IMSJavaRDSPBStatefulCMSession)_so.servant).updatePerson(_arg0_copy);
                _result_copy = (samples.phonebook.rds.RDSPhonebookResult) Util.copyObject(_result, _orb());
                return _result_copy;
            } catch (java.lang.Throwable _ex) {
                
                java.lang.Throwable _ex_copy = (java.lang.Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(_ex_copy);
            }
            finally {
                
                _servant_postinvoke(_so);
                
            }
            
        }
        
    }   //updatePerson
    
    /**
     * Same wire and local steps as updatePerson; only the operation name sent with the request and
     * the servant method called differ.
     */
    public samples.phonebook.rds.RDSPhonebookResult deletePerson(samples.phonebook.rds.Person _arg0) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = null;
                samples.phonebook.rds.RDSPhonebookResult _result = null;
                
                try {
                    
                    _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) _request("deletePerson", true);
                    _out_stream.write_value(_arg0, personClass == null ? (personClass = loadClass("samples.phonebook.rds.Person")) : personClass);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                    _result = (RDSPhonebookResult) _in_stream.read_value(rdsPhonebookResultClass == null ? (rdsPhonebookResultClass = loadClass("samples.phonebook.rds.RDSPhonebookResult")) :
                    rdsPhonebookResultClass);
                    
                    
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream ) _ax.getInputStream();
                    String _exception_id_ = _in_stream.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id_);
                    
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    
                    // The retry passes the same Person, so a remarshal sends it again from the
                    // start.
                    return deletePerson(_arg0);
                    
                } finally {
                    
                    _releaseReply(_in_stream);
                    
                }
                
                return _result;
            }
            catch (org.omg.CORBA.SystemException _ex) {
                
                throw Util.mapSystemException(_ex);
            }
        }
        
        else {

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deletePerson",imsSessionClass == null ? (imsSessionClass = loadClass("samples.phonebook.rds.IMSJavaRDSPBStatefulCMSession")) :
            imsSessionClass);
            
            if (_so == null) { return deletePerson(_arg0); }
            
            try {
                samples.phonebook.rds.Person _arg0_copy = (samples.phonebook.rds.Person) Util.copyObject(_arg0, _orb());
                samples.phonebook.rds.RDSPhonebookResult _result;
                samples.phonebook.rds.RDSPhonebookResult _result_copy;
                
                // The servant receives the copied Person, and its result is copied on the next
                // line before returning.
                _result = ((samples.phonebook.rds.IMSJavaRDSPBStatefulCMSession)_so.servant).deletePerson(_arg0_copy);
                _result_copy = (samples.phonebook.rds.RDSPhonebookResult) Util.copyObject(_result, _orb());
                return _result_copy;
            } catch (java.lang.Throwable _ex) {
                
                java.lang.Throwable _ex_copy = (java.lang.Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(_ex_copy);
            }
            finally {
                
                _servant_postinvoke(_so);
                
            }
            
        }
        
    }   //deletePerson
    
    /**
     * Takes a String and a Person, both sent as values, and returns an RDSPhonebookResult. The two
     * writes follow parameter order, which is the order the arguments travel in the request.
     */
    public samples.phonebook.rds.RDSPhonebookResult queryPerson(java.lang.String _arg0,samples.phonebook.rds.Person _arg1) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = null;
                samples.phonebook.rds.RDSPhonebookResult _result = null;
                
                try {
                    
                    _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) _request("queryPerson", true);
                    // The String goes out with write_value against the String class, not with
                    // write_string.
                    _out_stream.write_value(_arg0, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
                    _out_stream.write_value(_arg1, personClass == null ? (personClass = loadClass("samples.phonebook.rds.Person")) : personClass);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                    _result = (RDSPhonebookResult) _in_stream.read_value(rdsPhonebookResultClass == null ? (rdsPhonebookResultClass = loadClass("samples.phonebook.rds.RDSPhonebookResult")) :
                    rdsPhonebookResultClass);
                    
                    
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream ) _ax.getInputStream();
                    String _exception_id_ = _in_stream.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id_);
                    
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    
                    // Both original arguments are passed again, so the retry marshals them anew.
                    return queryPerson(_arg0,_arg1);
                    
                } finally {
                    
                    _releaseReply(_in_stream);
                    
                }
                
                return _result;
            }
            catch (org.omg.CORBA.SystemException _ex) {
                
                throw Util.mapSystemException(_ex);
            }
        }
        
        else {

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("queryPerson",imsSessionClass == null ? (imsSessionClass = loadClass("samples.phonebook.rds.IMSJavaRDSPBStatefulCMSession")) :
            imsSessionClass);
            
            if (_so == null) { return queryPerson(_arg0,_arg1); }
            
            try {
                // Both arguments are copied in one copyObjects call, so sharing between them is
                // kept; for example, an object reachable from both still ends up as one shared
                // copy, as in a remote call.
                java.lang.Object[] _args_lcl = {_arg0, _arg1};
                java.lang.Object[] _args_copy = Util.copyObjects(_args_lcl, _orb());
                // Copies come back in array order: index 0 is the String, index 1 the Person.
                java.lang.String _arg0_copy = (java.lang.String) _args_copy[0];
                samples.phonebook.rds.Person _arg1_copy = (samples.phonebook.rds.Person) _args_copy[1];
                samples.phonebook.rds.RDSPhonebookResult _result;
                samples.phonebook.rds.RDSPhonebookResult _result_copy;
                
                _result = ((samples.phonebook.rds.IMSJavaRDSPBStatefulCMSession)_so.servant).queryPerson(_arg0_copy, _arg1_copy);
                _result_copy = (samples.phonebook.rds.RDSPhonebookResult) Util.copyObject(_result, _orb());
                return _result_copy;
            } catch (java.lang.Throwable _ex) {
                
                java.lang.Throwable _ex_copy = (java.lang.Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(_ex_copy);
            }
            finally {
                
                _servant_postinvoke(_so);
                
            }
            
        }
        
    }   //queryPerson
    
    /**
     * Adds a person with the same marshalling as updatePerson: a Person value out, an
     * RDSPhonebookResult value back, and the session interface as the local servant type.
     */
    public samples.phonebook.rds.RDSPhonebookResult addPerson(samples.phonebook.rds.Person _arg0) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                org.omg.CORBA_2_3.portable.OutputStream _out_stream = null;
                samples.phonebook.rds.RDSPhonebookResult _result = null;
                
                try {
                    
                    _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) _request("addPerson", true);
                    // The same cached personClass is shared with updatePerson, deletePerson and
                    // queryPerson, so whichever call runs first loads it.
                    _out_stream.write_value(_arg0, personClass == null ? (personClass = loadClass("samples.phonebook.rds.Person")) : personClass);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out_stream);
                    _result = (RDSPhonebookResult) _in_stream.read_value(rdsPhonebookResultClass == null ? (rdsPhonebookResultClass = loadClass("samples.phonebook.rds.RDSPhonebookResult")) :
                    rdsPhonebookResultClass);
                    
                    
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream ) _ax.getInputStream();
                    String _exception_id_ = _in_stream.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id_);
                    
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    
                    return addPerson(_arg0);
                    
                } finally {
                    
                    _releaseReply(_in_stream);
                    
                }
                
                return _result;
            }
            catch (org.omg.CORBA.SystemException _ex) {
                
                throw Util.mapSystemException(_ex);
            }
        }
        
        else {

            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addPerson",imsSessionClass == null ? (imsSessionClass = loadClass("samples.phonebook.rds.IMSJavaRDSPBStatefulCMSession")) :
            imsSessionClass);
            
            // Declined preinvoke: the retry re-checks isLocal, so the call may go out remotely
            // instead.
            if (_so == null) { return addPerson(_arg0); }
            
            try {
                samples.phonebook.rds.Person _arg0_copy = (samples.phonebook.rds.Person) Util.copyObject(_arg0, _orb());
                samples.phonebook.rds.RDSPhonebookResult _result;
                samples.phonebook.rds.RDSPhonebookResult _result_copy;
                
                // The servant call runs between preinvoke and the postinvoke in finally, so the
                // servant is released even if addPerson throws.
                _result = ((samples.phonebook.rds.IMSJavaRDSPBStatefulCMSession)_so.servant).addPerson(_arg0_copy);
                _result_copy = (samples.phonebook.rds.RDSPhonebookResult) Util.copyObject(_result, _orb());
                return _result_copy;
            } catch (java.lang.Throwable _ex) {
                
                java.lang.Throwable _ex_copy = (java.lang.Throwable) Util.copyObject(_ex, _orb());
                throw Util.wrapException(_ex_copy);
            }
            finally {
                
                _servant_postinvoke(_so);
                
            }
            
        }
        
    }   //addPerson
    
    
    // Resolves a class by name for the cached class references
    static java.lang.Class loadClass(String name) {
        
        try {
            
            // Class.forName with one argument uses the loader that defined this stub class, so
            // every cached name must be visible to that loader.
            return Class.forName(name);
            
        } catch (ClassNotFoundException e) {
            
            // ClassNotFoundException becomes NoClassDefFoundError, an Error, so no call site has
            // to handle a checked exception; the cache field stays null, and a later call tries
            // loading again.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    
   // end class _IMSJavaRDSPBStatefulCMSession_Stub
    
    }
