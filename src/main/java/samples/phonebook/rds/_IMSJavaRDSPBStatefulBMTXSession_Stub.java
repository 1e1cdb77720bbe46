/*
 * Client-side proxy that carries calls on a remote phonebook session object over RMI-IIOP. Every
 * method follows the same two-path pattern. When Util.isLocal reports the servant is in the same
 * process, the method calls the servant directly between _servant_preinvoke and
 * _servant_postinvoke, copying arguments, results and exceptions through the ORB so the call keeps
 * the pass-by-value behaviour of a remote call. Otherwise it marshals the arguments into a request
 * stream, invokes it, reads the typed reply, and maps CORBA exceptions into Java RMI exceptions.
 * The static Class fields are shared by all methods and are filled lazily through loadClass the
 * first time a marshalling call needs them.
 */
package samples.phonebook.rds;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Implements both the phonebook operations and the javax.ejb.EJBObject operations; the EJBObject
 * methods cast the local servant to EJBObject, while the phonebook methods cast it to the session
 * interface.
 */
public class _IMSJavaRDSPBStatefulBMTXSession_Stub
    extends javax.rmi.CORBA.Stub
    implements samples.phonebook.rds
	    .IMSJavaRDSPBStatefulBMTXSession
{


    /**
     * Repository IDs the ORB uses to match this stub against the target object's type, listed with
     * the session interface ahead of javax.ejb.EJBObject.
     */
    private static final String[] _type_ids = {
        "RMI:samples.phonebook.rds.IMSJavaRDSPBStatefulBMTXSession:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"};

    /**
     * Returns the shared static array itself, so a caller that writes into it changes the IDs for
     * every instance of this stub.
     */
    public String[] _ids() { return _type_ids; }

    //
    // Class load helper
    //

    static Class loadClass(String className) {
	// Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the lazy
	// class-loading expressions can sit inline in methods that declare only RemoteException; only
	// the message is carried over, not the original exception as cause.
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }


    //
    // Cache and load class objects
    //

    // Class objects

    static Class ejbHomeClass;
    /**
     * Each cache field stays null until the first call whose `field == null ? (field =
     * loadClass(...)) : field` expression needs it; after that the loaded Class is reused, and
     * ejbObjectClass serves all five EJBObject methods.
     */
    static Class ejbObjectClass;
    /**
     * Only remove uses this, to unmarshal a RemoteException value sent back by the server.
     */
    static Class removeExceptionClass;
    /**
     * Only getHandle uses this, as the expected type for read_abstract_interface.
     */
    static Class handleClass;
    static Class personClass;
    static Class rdsPhonebookResultClass;
    static Class sessionClass;
    /**
     * Only queryPerson uses this, to marshal its String argument as a value type.
     */
    static Class stringClass;


    /**
     * Fetches the home object, either from the local servant or by sending the "_get_EJBHome"
     * operation, the name under which the getter is sent over the wire.
     */
    public javax.ejb.EJBHome getEJBHome ()	    
    	    throws java.rmi.RemoteException	    
    {
        if (Util.isLocal(this)) {
            // The operation name and expected class let the ORB hand back a servant of that type;
            // a null result means the direct path cannot be used for this call.
            ServantObject servantObj = _servant_preinvoke ("_get_EJBHome", ejbObjectClass == null ? (ejbObjectClass = loadClass ("javax.ejb.EJBObject")) : ejbObjectClass);
            if (servantObj == null) {
                // With no usable servant the method starts again from the top, which re-checks
                // Util.isLocal and may take the remote path instead.
                return getEJBHome();
            }
            try {
                try {
		    		javax.ejb.EJBHome result = ((javax.ejb.EJBObject)servantObj.servant).getEJBHome (
		    		);		    		
                    // The result is copied through the ORB so the caller never holds the same
                    // object the servant returned, matching what a marshalled reply would give.
                    return (javax.ejb.EJBHome)Util.copyObject(result, _orb ());
                } catch (Throwable ex) {
                    // Any Throwable from the servant, checked or not, is copied and then converted
                    // by Util.wrapException into the RemoteException form a remote caller would
                    // see.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb ());
                    throw Util.wrapException (exCopy);
                }
            } finally {
                    // Runs on both the normal and exception paths, so the servant obtained by
                    // _servant_preinvoke is always handed back.
                    _servant_postinvoke (servantObj);
            }
        } 
        try {
            InputStream in_stream = null;
            try {
                // The second argument asks for a reply, which _invoke then waits for and returns
                // as the input stream.
                OutputStream out_stream = _request("_get_EJBHome",true);
                in_stream = _invoke (out_stream);
                // read_Object with the EJBHome class reads an object reference and narrows it to a
                // stub of that type.
                return (javax.ejb.EJBHome)in_stream.read_Object (ejbHomeClass == null ? (ejbHomeClass = loadClass ("javax.ejb.EJBHome")) : ejbHomeClass);
            } catch (ApplicationException ex) {
                // getEJBHome declares no application exceptions, so whatever user exception the
                // server sends is reported only by its repository ID inside an
                // UnexpectedException.
                in_stream = ex.getInputStream ();
                String _exception_id = in_stream.read_string ();
                throw new UnexpectedException (_exception_id);
            } catch (RemarshalException remarshal) {
                // RemarshalException means the ORB wants the request sent again, for example after
                // a forward to another location, so the whole call is reissued.
                return getEJBHome();
            } finally {
                // Releases the reply on success and on the ApplicationException path, where
                // in_stream has been set to the exception's stream.
                _releaseReply (in_stream);
            }
        } catch (SystemException ex) {
            // CORBA system exceptions are converted into the matching java.rmi.RemoteException
            // subclass before reaching the caller.
            throw Util.mapSystemException (ex);
        }

    } 
    /**
     * Same pattern as getEJBHome, for the "_get_primaryKey" operation.
     */
    public java.lang.Object getPrimaryKey ()	    
    	    throws java.rmi.RemoteException	    
    {
        if (Util.isLocal(this)) {
            ServantObject servantObj = _servant_preinvoke ("_get_primaryKey", ejbObjectClass == null ? (ejbObjectClass = loadClass ("javax.ejb.EJBObject")) : ejbObjectClass);
            if (servantObj == null) {
                return getPrimaryKey();
            }
            try {
                try {
		    		java.lang.Object result = ((javax.ejb.EJBObject)servantObj.servant).getPrimaryKey (
		    		);		    		
                    // The key type is java.lang.Object, so the copy needs no cast.
                    return Util.copyObject(result, _orb ());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb ());
                    throw Util.wrapException (exCopy);
                }
            } finally {
                    _servant_postinvoke (servantObj);
            }
        } 
        try {
            InputStream in_stream = null;
            try {
                OutputStream out_stream = _request("_get_primaryKey",true);
                in_stream = _invoke (out_stream);
                // The key arrives as a CORBA any because its static type is Object; Util.readAny
                // recovers the Java object from it.
                return Util.readAny(in_stream);
            } catch (ApplicationException ex) {
                in_stream = ex.getInputStream ();
                String _exception_id = in_stream.read_string ();
                throw new UnexpectedException (_exception_id);
            } catch (RemarshalException remarshal) {
                return getPrimaryKey();
            } finally {
                _releaseReply (in_stream);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException (ex);
        }

    } 
    /**
     * Removes the session object; unlike the getters it declares RemoveException, which both paths
     * pass through unwrapped.
     */
    public void remove ()	    
    	    throws java.rmi.RemoteException
	    
	    
        , javax.ejb.RemoveException
    	    
	    
    {
        if (Util.isLocal(this)) {
            ServantObject servantObj = _servant_preinvoke ("remove", ejbObjectClass == null ? (ejbObjectClass = loadClass ("javax.ejb.EJBObject")) : ejbObjectClass);
            if (servantObj == null) {
                // The method returns void, so the retry is followed by an explicit return instead
                // of returning its result.
                remove();
                return;
            }
            try {
                try {
		    		((javax.ejb.EJBObject)servantObj.servant).remove (
		    		);		    		
                    return;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb ());
                    // A RemoveException is declared by this method, so it is rethrown as is; every
                    // other Throwable is wrapped into a RemoteException.
                    if (exCopy instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)exCopy;
                    throw Util.wrapException (exCopy);
                }
            } finally {
                    _servant_postinvoke (servantObj);
            }
        } 
        try {
            // The CORBA_2_3 stream type is needed for read_value when unmarshalling a
            // RemoveException.
            org.omg.CORBA_2_3.portable.InputStream in_stream = null;
            try {
                OutputStream out_stream = _request("remove",true);
                // No reply body is read, so in_stream stays null when the call succeeds.
                _invoke (out_stream);
                return;
            } catch (ApplicationException ex) {
                in_stream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream ();
                String _exception_id = in_stream.read_string ();
                // Only this repository ID is mapped back to RemoveException; any other user
                // exception ID ends up in UnexpectedException.
                if (_exception_id.equals ("IDL:javax/ejb/RemoveEx:1.0")) {
                    // read_value rebuilds the exception object sent by the server, using the
                    // cached RemoveException class.
                    throw (javax.ejb.RemoveException)in_stream.read_value (removeExceptionClass == null ? (removeExceptionClass = loadClass ("javax.ejb.RemoveException")) : removeExceptionClass);
                } else {
                    throw new UnexpectedException (_exception_id);
                }
            } catch (RemarshalException remarshal) {
                remove();
                return;
            } finally {
                _releaseReply (in_stream);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException (ex);
        }

    } 
    /**
     * Fetches a serializable handle to the session object through the "_get_handle" operation.
     */
    public javax.ejb.Handle getHandle ()	    
    	    throws java.rmi.RemoteException	    
    {
        if (Util.isLocal(this)) {
            ServantObject servantObj = _servant_preinvoke ("_get_handle", ejbObjectClass == null ? (ejbObjectClass = loadClass ("javax.ejb.EJBObject")) : ejbObjectClass);
            if (servantObj == null) {
                return getHandle();
            }
            try {
                try {
		    		javax.ejb.Handle result = ((javax.ejb.EJBObject)servantObj.servant).getHandle (
		    		);		    		
                    return (javax.ejb.Handle)Util.copyObject(result, _orb ());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb ());
                    throw Util.wrapException (exCopy);
                }
            } finally {
                    _servant_postinvoke (servantObj);
            }
        } 
        try {
            org.omg.CORBA_2_3.portable.InputStream in_stream = null;
            try {
                OutputStream out_stream = _request("_get_handle",true);
                in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke (out_stream);
                // Handle is read as an abstract interface, so the reply may carry either an object
                // reference or a serialized value, and read_abstract_interface accepts both.
                return (javax.ejb.Handle)in_stream.read_abstract_interface (handleClass == null ? (handleClass = loadClass ("javax.ejb.Handle")) : handleClass);
            } catch (ApplicationException ex) {
                in_stream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream ();
                String _exception_id = in_stream.read_string ();
                throw new UnexpectedException (_exception_id);
            } catch (RemarshalException remarshal) {
                return getHandle();
            } finally {
                _releaseReply (in_stream);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException (ex);
        }

    } 
    /**
     * Asks whether p1 refers to the same session object as this stub.
     */
    public boolean isIdentical (javax.ejb.EJBObject p1)	    
    	    throws java.rmi.RemoteException	    
    {
        if (Util.isLocal(this)) {
            ServantObject servantObj = _servant_preinvoke ("isIdentical", ejbObjectClass == null ? (ejbObjectClass = loadClass ("javax.ejb.EJBObject")) : ejbObjectClass);
            if (servantObj == null) {
                return isIdentical(p1);
            }
            try {
                try {
                    // The argument is copied before the servant sees it, so the servant works on
                    // its own copy, as it would after unmarshalling.
                    javax.ejb.EJBObject p1_copy = (javax.ejb.EJBObject)Util.copyObject(p1, _orb ());
		    		boolean result = ((javax.ejb.EJBObject)servantObj.servant).isIdentical (
		        				p1_copy		    		);		    		
                    // A boolean result needs no copy because primitives are already passed by
                    // value.
                    return result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb ());
                    throw Util.wrapException (exCopy);
                }
            } finally {
                    _servant_postinvoke (servantObj);
            }
        } 
        try {
            InputStream in_stream = null;
            try {
                OutputStream out_stream = _request("isIdentical",true);
                // Util.writeRemoteObject writes p1 as an object reference, turning an exported
                // remote implementation into its stub first.
                Util.writeRemoteObject(out_stream,p1);
                in_stream = _invoke (out_stream);
                return in_stream.read_boolean ();
            } catch (ApplicationException ex) {
                in_stream = ex.getInputStream ();
                String _exception_id = in_stream.read_string ();
                throw new UnexpectedException (_exception_id);
            } catch (RemarshalException remarshal) {
                return isIdentical(p1);
            } finally {
                _releaseReply (in_stream);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException (ex);
        }

    } 
    /**
     * Sends a Person to the session object's addPerson operation and returns its result object.
     */
    public samples.phonebook.rds.RDSPhonebookResult addPerson (samples.phonebook.rds.Person p1)	    
    	    throws java.rmi.RemoteException	    
    {
        if (Util.isLocal(this)) {
            // The phonebook operations use the session interface class here instead of EJBObject,
            // because the servant must implement addPerson.
            ServantObject servantObj = _servant_preinvoke ("addPerson", sessionClass == null ? (sessionClass = loadClass ("samples.phonebook.rds.IMSJavaRDSPBStatefulBMTXSession")) : sessionClass);
            if (servantObj == null) {
                return addPerson(p1);
            }
            try {
                try {
                    // The Person argument is copied first, so changes the servant makes to it stay
                    // hidden from the caller's object.
                    samples.phonebook.rds.Person p1_copy = (samples.phonebook.rds.Person)Util.copyObject(p1, _orb ());
		    		samples.phonebook.rds.RDSPhonebookResult result = ((samples.phonebook.rds.IMSJavaRDSPBStatefulBMTXSession)servantObj.servant).addPerson (
		        				p1_copy		    		);		    		
                    return (samples.phonebook.rds.RDSPhonebookResult)Util.copyObject(result, _orb ());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb ());
                    throw Util.wrapException (exCopy);
                }
            } finally {
                    _servant_postinvoke (servantObj);
            }
        } 
        try {
            org.omg.CORBA_2_3.portable.InputStream in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("addPerson",true);
                // Person is marshalled as a value type, so its state is serialized into the
                // request instead of being sent as a reference.
                out_stream.write_value(p1,personClass == null ? (personClass = loadClass ("samples.phonebook.rds.Person")) : personClass);
                in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke (out_stream);
                // The result comes back as a value type and is rebuilt from the reply stream with
                // the cached RDSPhonebookResult class.
                return (samples.phonebook.rds.RDSPhonebookResult)in_stream.read_value (rdsPhonebookResultClass == null ? (rdsPhonebookResultClass = loadClass ("samples.phonebook.rds.RDSPhonebookResult")) : rdsPhonebookResultClass);
            } catch (ApplicationException ex) {
                in_stream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream ();
                String _exception_id = in_stream.read_string ();
                // addPerson declares no application exceptions, so any user exception from the
                // server surfaces as UnexpectedException with its repository ID.
                throw new UnexpectedException (_exception_id);
            } catch (RemarshalException remarshal) {
                return addPerson(p1);
            } finally {
                _releaseReply (in_stream);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException (ex);
        }

    } 
    /**
     * Same marshalling as addPerson, sent under the "updatePerson" operation name.
     */
    public samples.phonebook.rds.RDSPhonebookResult updatePerson (samples.phonebook.rds.Person p1)	    
    	    throws java.rmi.RemoteException	    
    {
        if (Util.isLocal(this)) {
            ServantObject servantObj = _servant_preinvoke ("updatePerson", sessionClass == null ? (sessionClass = loadClass ("samples.phonebook.rds.IMSJavaRDSPBStatefulBMTXSession")) : sessionClass);
            if (servantObj == null) {
                return updatePerson(p1);
            }
            try {
                try {
                    // Copying the argument keeps the caller's Person unchanged by whatever the
                    // servant does during the update.
                    samples.phonebook.rds.Person p1_copy = (samples.phonebook.rds.Person)Util.copyObject(p1, _orb ());
		    		samples.phonebook.rds.RDSPhonebookResult result = ((samples.phonebook.rds.IMSJavaRDSPBStatefulBMTXSession)servantObj.servant).updatePerson (
		        				p1_copy		    		);		    		
                    return (samples.phonebook.rds.RDSPhonebookResult)Util.copyObject(result, _orb ());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb ());
                    throw Util.wrapException (exCopy);
                }
            } finally {
                    _servant_postinvoke (servantObj);
            }
        } 
        try {
            org.omg.CORBA_2_3.portable.InputStream in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("updatePerson",true);
                // The person is sent by value, with the same cached Person class that addPerson
                // and deletePerson use.
                out_stream.write_value(p1,personClass == null ? (personClass = loadClass ("samples.phonebook.rds.Person")) : personClass);
                in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke (out_stream);
                return (samples.phonebook.rds.RDSPhonebookResult)in_stream.read_value (rdsPhonebookResultClass == null ? (rdsPhonebookResultClass = loadClass ("samples.phonebook.rds.RDSPhonebookResult")) : rdsPhonebookResultClass);
            } catch (ApplicationException ex) {
                in_stream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream ();
                String _exception_id = in_stream.read_string ();
                throw new UnexpectedException (_exception_id);
            } catch (RemarshalException remarshal) {
                // A remarshal request resends the whole update with the same argument.
                return updatePerson(p1);
            } finally {
                _releaseReply (in_stream);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException (ex);
        }

    } 
    /**
     * Same marshalling as addPerson, sent under the "deletePerson" operation name.
     */
    public samples.phonebook.rds.RDSPhonebookResult deletePerson (samples.phonebook.rds.Person p1)	    
    	    throws java.rmi.RemoteException	    
    {
        if (Util.isLocal(this)) {
            ServantObject servantObj = _servant_preinvoke ("deletePerson", sessionClass == null ? (sessionClass = loadClass ("samples.phonebook.rds.IMSJavaRDSPBStatefulBMTXSession")) : sessionClass);
            if (servantObj == null) {
                return deletePerson(p1);
            }
            try {
                try {
                    // The servant receives a copy, as it would after the argument crossed the
                    // wire.
                    samples.phonebook.rds.Person p1_copy = (samples.phonebook.rds.Person)Util.copyObject(p1, _orb ());
		    		samples.phonebook.rds.RDSPhonebookResult result = ((samples.phonebook.rds.IMSJavaRDSPBStatefulBMTXSession)servantObj.servant).deletePerson (
		        				p1_copy		    		);		    		
                    return (samples.phonebook.rds.RDSPhonebookResult)Util.copyObject(result, _orb ());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb ());
                    throw Util.wrapException (exCopy);
                }
            } finally {
                    _servant_postinvoke (servantObj);
            }
        } 
        try {
            org.omg.CORBA_2_3.portable.InputStream in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("deletePerson",true);
                // The person is serialized by value into the request before _invoke sends it.
                out_stream.write_value(p1,personClass == null ? (personClass = loadClass ("samples.phonebook.rds.Person")) : personClass);
                in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke (out_stream);
                return (samples.phonebook.rds.RDSPhonebookResult)in_stream.read_value (rdsPhonebookResultClass == null ? (rdsPhonebookResultClass = loadClass ("samples.phonebook.rds.RDSPhonebookResult")) : rdsPhonebookResultClass);
            } catch (ApplicationException ex) {
                in_stream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream ();
                String _exception_id = in_stream.read_string ();
                throw new UnexpectedException (_exception_id);
            } catch (RemarshalException remarshal) {
                // A remarshal request resends the whole delete with the same argument.
                return deletePerson(p1);
            } finally {
                _releaseReply (in_stream);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException (ex);
        }

    } 
    /**
     * Queries with a String and a Person and returns the server's result object; it is the only
     * operation here with two arguments.
     */
    public samples.phonebook.rds.RDSPhonebookResult queryPerson (java.lang.String p1, samples.phonebook.rds.Person p2)	    
    	    throws java.rmi.RemoteException	    
    {
        if (Util.isLocal(this)) {
            ServantObject servantObj = _servant_preinvoke ("queryPerson", sessionClass == null ? (sessionClass = loadClass ("samples.phonebook.rds.IMSJavaRDSPBStatefulBMTXSession")) : sessionClass);
            if (servantObj == null) {
                return queryPerson(p1, p2);
            }
            try {
                try {
                    // Both arguments are packed into one array because Util.copyObjects copies
                    // them together and keeps any sharing between them, so if p1 and p2 referred
                    // to the same object, the copies would too.
                    java.lang.Object[] objParms = new java.lang.Object[2];
                    objParms[0] = p1;
                    objParms[1] = p2;
                    objParms = Util.copyObjects(objParms, _orb ());
                    // The copies come back in the same order they were stored, with index 0 for
                    // the String and index 1 for the Person.
                    java.lang.String p1_copy = (java.lang.String)objParms[0];
                    samples.phonebook.rds.Person p2_copy = (samples.phonebook.rds.Person)objParms[1];
		    		samples.phonebook.rds.RDSPhonebookResult result = ((samples.phonebook.rds.IMSJavaRDSPBStatefulBMTXSession)servantObj.servant).queryPerson (
		        				p1_copy, 		    			p2_copy		    		);		    		
                    return (samples.phonebook.rds.RDSPhonebookResult)Util.copyObject(result, _orb ());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb ());
                    throw Util.wrapException (exCopy);
                }
            } finally {
                    _servant_postinvoke (servantObj);
            }
        } 
        try {
            org.omg.CORBA_2_3.portable.InputStream in_stream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("queryPerson",true);
                // The String is written as a value type with the cached String class; the
                // arguments go out in declaration order, String first and then Person, which is
                // the order the server reads them.
                out_stream.write_value(p1,stringClass == null ? (stringClass = loadClass ("java.lang.String")) : stringClass);
                out_stream.write_value(p2,personClass == null ? (personClass = loadClass ("samples.phonebook.rds.Person")) : personClass);
                in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke (out_stream);
                // The reply is decoded the same way as in the other phonebook operations, as an
                // RDSPhonebookResult value.
                return (samples.phonebook.rds.RDSPhonebookResult)in_stream.read_value (rdsPhonebookResultClass == null ? (rdsPhonebookResultClass = loadClass ("samples.phonebook.rds.RDSPhonebookResult")) : rdsPhonebookResultClass);
            } catch (ApplicationException ex) {
                in_stream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream ();
                String _exception_id = in_stream.read_string ();
                throw new UnexpectedException (_exception_id);
            } catch (RemarshalException remarshal) {
                // A remarshal request resends the query with both original arguments.
                return queryPerson(p1, p2);
            } finally {
                _releaseReply (in_stream);
            }
        } catch (SystemException ex) {
            // As in every method here, CORBA system exceptions leave as their mapped
            // RemoteException subclass.
            throw Util.mapSystemException (ex);
        }

    } 

}
