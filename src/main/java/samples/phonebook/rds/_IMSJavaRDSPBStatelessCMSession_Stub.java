/*
 * Client-side RMI-IIOP stub for the phonebook session bean, through which each EJB and phonebook
 * operation goes out as a CORBA request or is handed to a servant in the same process. Every
 * method first asks Util.isLocal whether the target lives in this ORB. If not, it marshals the
 * arguments, invokes, and unmarshals the reply. If so, it fetches the servant with
 * _servant_preinvoke, copies arguments and results through Util so caller and servant share no
 * mutable objects, and releases the servant with _servant_postinvoke. Lazily resolved Class
 * objects, kept in static fields, give the value types used for marshalling.
 */
package samples.phonebook.rds;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * Callers reach the remote session object only through these methods; the ObjectImpl delegate set
 * on this stub decides where requests go.
 */
public class _IMSJavaRDSPBStatelessCMSession_Stub extends Stub implements IMSJavaRDSPBStatelessCMSession
{
	/**
	 * Repository IDs reported for this object, most-derived interface first, then the EJBObject
	 * base it extends; the ORB compares these strings when narrowing, so they must match the
	 * server side exactly.
	 */
	private final static java.lang.String[] _type_ids = 
	{
		"RMI:samples.phonebook.rds.IMSJavaRDSPBStatelessCMSession:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000"
	};

	/**
	 * Returns the shared static array itself, not a copy, so callers must not modify it.
	 */
	public java.lang.String[] _ids ()
	{
		return this._type_ids;
	}

	// Type-specific CORBA::Object operations
	static Class ejbHomeClass, ejbObjectClass;
	
	/**
	 * Returns the bean's home, either read as an object reference from the reply or copied from
	 * the local servant's answer.
	 */
	public javax.ejb.EJBHome getEJBHome() 
	throws java.rmi.RemoteException 
	{
		// Stub extends ObjectImpl, so the first test always holds and the branch comes down to
		// Util.isLocal: a false result sends the call over the wire.
		if (org.omg.CORBA.portable.ObjectImpl.class.isInstance(this) == false || Util.isLocal(this) == false)
		{
			try
			{
				org.omg.CORBA.portable.InputStream _input = null ;
				
				try 
				{
					// The second argument true asks the ORB to expect a reply, which _invoke waits
					// for and returns as the input stream.
					org.omg.CORBA.portable.OutputStream _output = 
						this._request("_get_EJBHome", true); 
					_input = this._invoke(_output) ;
					
					// read_Object with a class argument narrows the reference to EJBHome; the
					// class is resolved once and cached in ejbHomeClass.
					return (javax.ejb.EJBHome)_input.read_Object((ejbHomeClass == null ? (ejbHomeClass = classForName("javax.ejb.EJBHome")) : ejbHomeClass));
				}
				catch(org.omg.CORBA.portable.ApplicationException _exception)
				{
					// An ApplicationException carries a user exception whose reply stream starts
					// with its repository ID; this operation declares none, so any ID becomes an
					// UnexpectedException.
					_input = _exception.getInputStream();
					String _exception_id = _input.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _exception)
				{
					// RemarshalException means the ORB wants the request sent again (for example
					// after a forward), so the whole method is called again, including the isLocal
					// test.
					return getEJBHome();
				}
				finally
				{
					// Runs on every path, including the exception paths, so the reply stream is
					// handed back to the ORB; _input is still null if _invoke never returned.
					this._releaseReply(_input);
				}
			}
			
			catch(org.omg.CORBA.SystemException _exception)
			{
				// CORBA system exceptions are turned into the matching java.rmi.RemoteException
				// subclass the interface declares.
				throw Util.mapSystemException(_exception);
			}
		}
		else
		{
			javax.ejb.EJBHome _copy = null;
			// The servant is requested with the EJBObject class as the expected type, since this
			// operation belongs to the EJBObject interface.
			org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("_get_EJBHome", (ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass));
			
			// A null ServantObject means the local call cannot go ahead now, so the method starts
			// over and the isLocal test decides the route again.
			if (_so == null)
			{
				return getEJBHome();
			}
			
			try
			{
				javax.ejb.EJBHome result = ((javax.ejb.EJBObject)_so.servant).getEJBHome();
				// The result is copied through the ORB so the caller gets the same by-value
				// semantics as on a remote call.
				_copy = (javax.ejb.EJBHome)Util.copyObject(result, this._orb());
			}
			catch(java.lang.Throwable _exception)
			{
				// Thrown exceptions are copied the same way before Util.wrapException turns them
				// into a RemoteException for the caller.
				java.lang.Throwable _exCopy = 
					(java.lang.Throwable)Util.copyObject(_exception, this._orb());
				throw Util.wrapException(_exCopy);
			}
			finally
			{
				// Each successful _servant_preinvoke must be matched by this call, whatever the
				// servant did.
				this._servant_postinvoke(_so);
			}
			
			return _copy;
		}
	} // EJBHome



	/**
	 * The primary key is typed only as Object, so it travels as a CORBA any and is read back with
	 * Util.readAny.
	 */
	public java.lang.Object getPrimaryKey() 
	throws java.rmi.RemoteException 
	{
		if (org.omg.CORBA.portable.ObjectImpl.class.isInstance(this) == false || Util.isLocal(this) == false)
		{
			try
			{
				org.omg.CORBA.portable.InputStream _input = null ;
				
				try 
				{
					org.omg.CORBA.portable.OutputStream _output = 
						this._request("_get_primaryKey", true); 
					_input = this._invoke(_output) ;
					
					return javax.rmi.CORBA.Util.readAny(_input);
				}
				catch(org.omg.CORBA.portable.ApplicationException _exception)
				{
					_input = _exception.getInputStream();
					String _exception_id = _input.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _exception)
				{
					return getPrimaryKey();
				}
				finally
				{
					this._releaseReply(_input);
				}
			}
			
			catch(org.omg.CORBA.SystemException _exception)
			{
				throw Util.mapSystemException(_exception);
			}
		}
		else
		{
			java.lang.Object _copy = null;
			org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("_get_primaryKey", (ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass));
			
			if (_so == null)
			{
				return getPrimaryKey();
			}
			
			try
			{
				java.lang.Object result = ((javax.ejb.EJBObject)_so.servant).getPrimaryKey();
				_copy = Util.copyObject(result, this._orb());
			}
			catch(java.lang.Throwable _exception)
			{
				java.lang.Throwable _exCopy = 
					(java.lang.Throwable)Util.copyObject(_exception, this._orb());
				throw Util.wrapException(_exCopy);
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
			
			return _copy;
		}
	} // primaryKey



	/**
	 * Unlike the other methods, remove declares an application exception, so both paths try to
	 * recover a RemoveException before falling back to general wrapping.
	 */
	public void remove() 
	throws java.rmi.RemoteException, javax.ejb.RemoveException 
	{
		if (org.omg.CORBA.portable.ObjectImpl.class.isInstance(this) == false || Util.isLocal(this) == false)
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream _input = null ;
				
				try 
				{
					org.omg.CORBA.portable.OutputStream _output = 
						this._request("remove", true); 
					// No result is read; a normal reply leaves _input null for the finally block.
					this._invoke(_output) ;
					
				}
				catch(org.omg.CORBA.portable.ApplicationException _exception)
				{
					_input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exception_id = _input.read_string();
					// Only this exact repository ID is decoded as a RemoveException value; any
					// other user exception ID becomes an UnexpectedException.
					if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
					{
						throw (javax.ejb.RemoveException)_input.read_value((removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass));
					}
					else
					{
						throw new java.rmi.UnexpectedException(_exception_id);
					}
				}
				catch(org.omg.CORBA.portable.RemarshalException _exception)
				{
					// The retry's outcome, or any exception it throws, is the outcome of this
					// call; control then passes through finally and out of the method.
					remove();
				}
				finally
				{
					this._releaseReply(_input);
				}
			}
			
			catch(org.omg.CORBA.SystemException _exception)
			{
				throw Util.mapSystemException(_exception);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("remove", (ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass));
			
			if (_so == null)
			{
				// Return keeps the fallback call from also running the local servant path below.
				remove();
				return;
			}
			
			try
			{
				((javax.ejb.EJBObject)_so.servant).remove();
			}
			catch(java.lang.Throwable _exception)
			{
				java.lang.Throwable _exCopy = 
					(java.lang.Throwable)Util.copyObject(_exception, this._orb());
				// A copied RemoveException is rethrown as its checked type, so the caller sees the
				// same exception as on a remote call; anything else is wrapped.
				if (_exCopy instanceof javax.ejb.RemoveException)
				{
					throw (javax.ejb.RemoveException)_exCopy;
				}
				else
				{
					throw Util.wrapException(_exCopy);
				}
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
		}
	} // remove



	/**
	 * A Handle is declared as an abstract interface, so it is read with read_abstract_interface,
	 * which accepts either an object reference or a value on the wire.
	 */
	public javax.ejb.Handle getHandle() 
	throws java.rmi.RemoteException 
	{
		if (org.omg.CORBA.portable.ObjectImpl.class.isInstance(this) == false || Util.isLocal(this) == false)
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream _input = null ;
				
				try 
				{
					org.omg.CORBA.portable.OutputStream _output = 
						this._request("_get_handle", true); 
					_input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output) ;
					
					return (javax.ejb.Handle)_input.read_abstract_interface((handleClass == null ? (handleClass = classForName("javax.ejb.Handle")) : handleClass));
				}
				catch(org.omg.CORBA.portable.ApplicationException _exception)
				{
					_input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exception_id = _input.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _exception)
				{
					return getHandle();
				}
				finally
				{
					this._releaseReply(_input);
				}
			}
			
			catch(org.omg.CORBA.SystemException _exception)
			{
				throw Util.mapSystemException(_exception);
			}
		}
		else
		{
			javax.ejb.Handle _copy = null;
			org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("_get_handle", (ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass));
			
			if (_so == null)
			{
				return getHandle();
			}
			
			try
			{
				javax.ejb.Handle result = ((javax.ejb.EJBObject)_so.servant).getHandle();
				_copy = (javax.ejb.Handle)Util.copyObject(result, this._orb());
			}
			catch(java.lang.Throwable _exception)
			{
				java.lang.Throwable _exCopy = 
					(java.lang.Throwable)Util.copyObject(_exception, this._orb());
				throw Util.wrapException(_exCopy);
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
			
			return _copy;
		}
	} // handle



	/**
	 * Asks the target whether p1 refers to the same bean object.
	 */
	public boolean isIdentical(javax.ejb.EJBObject p1) 
	throws java.rmi.RemoteException 
	{
		if (org.omg.CORBA.portable.ObjectImpl.class.isInstance(this) == false || Util.isLocal(this) == false)
		{
			try
			{
				org.omg.CORBA.portable.InputStream _input = null ;
				
				try 
				{
					org.omg.CORBA.portable.OutputStream _output = 
						this._request("isIdentical", true); 
					// The argument goes out as a remote object reference, not a value, via
					// Util.writeRemoteObject.
					Util.writeRemoteObject(_output, p1);
					_input = this._invoke(_output) ;
					
					return _input.read_boolean();
				}
				catch(org.omg.CORBA.portable.ApplicationException _exception)
				{
					_input = _exception.getInputStream();
					String _exception_id = _input.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _exception)
				{
					return isIdentical(p1);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}
			
			catch(org.omg.CORBA.SystemException _exception)
			{
				throw Util.mapSystemException(_exception);
			}
		}
		else
		{
			boolean _result;
			org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("isIdentical", (ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass));
			
			if (_so == null)
			{
				return isIdentical(p1);
			}
			
			try
			{
				// The argument is copied before the servant sees it, so the servant gets the same
				// by-value view a remote caller would.
				javax.ejb.EJBObject p1Copy = (javax.ejb.EJBObject)Util.copyObject(p1, this._orb());
				_result = ((javax.ejb.EJBObject)_so.servant).isIdentical(p1Copy);
			}
			catch(java.lang.Throwable _exception)
			{
				java.lang.Throwable _exCopy = 
					(java.lang.Throwable)Util.copyObject(_exception, this._orb());
				throw Util.wrapException(_exCopy);
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
			
			return _result;
		}
	} // isIdentical



	/**
	 * Class caches for the phonebook operations; like the others, each is filled on first use by
	 * classForName, and a concurrent first use only repeats the lookup.
	 */
	static Class remoteClass, personClass, stringClass, resultClass;
	/**
	 * Sends a Person by value and returns the RDSPhonebookResult value the session produces for
	 * it.
	 */
	public samples.phonebook.rds.RDSPhonebookResult addPerson(samples.phonebook.rds.Person p1) 
	throws java.rmi.RemoteException 
	{
		if (org.omg.CORBA.portable.ObjectImpl.class.isInstance(this) == false || Util.isLocal(this) == false)
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream _input = null ;
				
				try 
				{
					org.omg.CORBA_2_3.portable.OutputStream _output = 
						(org.omg.CORBA_2_3.portable.OutputStream)this._request("addPerson", true); 
					// write_value marshals p1 as a valuetype of class Person; the server must read
					// exactly this type in this position.
					_output.write_value(p1, (personClass == null ? (personClass = classForName("samples.phonebook.rds.Person")) : personClass));
					_input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output) ;
					
					return (samples.phonebook.rds.RDSPhonebookResult)_input.read_value((resultClass == null ? (resultClass = classForName("samples.phonebook.rds.RDSPhonebookResult")) : resultClass));
				}
				catch(org.omg.CORBA.portable.ApplicationException _exception)
				{
					_input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exception_id = _input.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _exception)
				{
					return addPerson(p1);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}
			
			catch(org.omg.CORBA.SystemException _exception)
			{
				throw Util.mapSystemException(_exception);
			}
		}
		else
		{
			samples.phonebook.rds.RDSPhonebookResult _result;
			// Phonebook operations ask for the servant as the session interface, not as EJBObject,
			// and the servant is cast to that interface before the call.
			org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("addPerson", (remoteClass == null ? (remoteClass = classForName("samples.phonebook.rds.IMSJavaRDSPBStatelessCMSession")) : remoteClass));
			
			if (_so == null)
			{
				return addPerson(p1);
			}
			
			try
			{
				// Copying p1 first means changes the servant makes to the Person do not show up in
				// the caller's object, and the result is copied back for the same reason.
				samples.phonebook.rds.Person p1Copy = (samples.phonebook.rds.Person)Util.copyObject(p1, this._orb());
				samples.phonebook.rds.RDSPhonebookResult result = ((samples.phonebook.rds.IMSJavaRDSPBStatelessCMSession)_so.servant).addPerson(p1Copy);
				_result = (samples.phonebook.rds.RDSPhonebookResult)Util.copyObject(result, this._orb());
			}
			catch(java.lang.Throwable _exception)
			{
				java.lang.Throwable _exCopy = 
					(java.lang.Throwable)Util.copyObject(_exception, this._orb());
				throw Util.wrapException(_exCopy);
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
			
			return _result;
		}
	} // addPerson



	/**
	 * Same marshalling and local-copy path as addPerson, carrying the "updatePerson" operation
	 * name.
	 */
	public samples.phonebook.rds.RDSPhonebookResult updatePerson(samples.phonebook.rds.Person p1) 
	throws java.rmi.RemoteException 
	{
		if (org.omg.CORBA.portable.ObjectImpl.class.isInstance(this) == false || Util.isLocal(this) == false)
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream _input = null ;
				
				try 
				{
					org.omg.CORBA_2_3.portable.OutputStream _output = 
						(org.omg.CORBA_2_3.portable.OutputStream)this._request("updatePerson", true); 
					_output.write_value(p1, (personClass == null ? (personClass = classForName("samples.phonebook.rds.Person")) : personClass));
					_input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output) ;
					
					return (samples.phonebook.rds.RDSPhonebookResult)_input.read_value((resultClass == null ? (resultClass = classForName("samples.phonebook.rds.RDSPhonebookResult")) : resultClass));
				}
				catch(org.omg.CORBA.portable.ApplicationException _exception)
				{
					_input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exception_id = _input.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _exception)
				{
					return updatePerson(p1);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}
			
			catch(org.omg.CORBA.SystemException _exception)
			{
				throw Util.mapSystemException(_exception);
			}
		}
		else
		{
			samples.phonebook.rds.RDSPhonebookResult _result;
			org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("updatePerson", (remoteClass == null ? (remoteClass = classForName("samples.phonebook.rds.IMSJavaRDSPBStatelessCMSession")) : remoteClass));
			
			if (_so == null)
			{
				return updatePerson(p1);
			}
			
			try
			{
				samples.phonebook.rds.Person p1Copy = (samples.phonebook.rds.Person)Util.copyObject(p1, this._orb());
				samples.phonebook.rds.RDSPhonebookResult result = ((samples.phonebook.rds.IMSJavaRDSPBStatelessCMSession)_so.servant).updatePerson(p1Copy);
				_result = (samples.phonebook.rds.RDSPhonebookResult)Util.copyObject(result, this._orb());
			}
			catch(java.lang.Throwable _exception)
			{
				java.lang.Throwable _exCopy = 
					(java.lang.Throwable)Util.copyObject(_exception, this._orb());
				throw Util.wrapException(_exCopy);
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
			
			return _result;
		}
	} // updatePerson



	/**
	 * Same marshalling and local-copy path as addPerson, carrying the "deletePerson" operation
	 * name.
	 */
	public samples.phonebook.rds.RDSPhonebookResult deletePerson(samples.phonebook.rds.Person p1) 
	throws java.rmi.RemoteException 
	{
		if (org.omg.CORBA.portable.ObjectImpl.class.isInstance(this) == false || Util.isLocal(this) == false)
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream _input = null ;
				
				try 
				{
					org.omg.CORBA_2_3.portable.OutputStream _output = 
						(org.omg.CORBA_2_3.portable.OutputStream)this._request("deletePerson", true); 
					_output.write_value(p1, (personClass == null ? (personClass = classForName("samples.phonebook.rds.Person")) : personClass));
					_input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output) ;
					
					return (samples.phonebook.rds.RDSPhonebookResult)_input.read_value((resultClass == null ? (resultClass = classForName("samples.phonebook.rds.RDSPhonebookResult")) : resultClass));
				}
				catch(org.omg.CORBA.portable.ApplicationException _exception)
				{
					_input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exception_id = _input.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _exception)
				{
					return deletePerson(p1);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}
			
			catch(org.omg.CORBA.SystemException _exception)
			{
				throw Util.mapSystemException(_exception);
			}
		}
		else
		{
			samples.phonebook.rds.RDSPhonebookResult _result;
			org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("deletePerson", (remoteClass == null ? (remoteClass = classForName("samples.phonebook.rds.IMSJavaRDSPBStatelessCMSession")) : remoteClass));
			
			if (_so == null)
			{
				return deletePerson(p1);
			}
			
			try
			{
				samples.phonebook.rds.Person p1Copy = (samples.phonebook.rds.Person)Util.copyObject(p1, this._orb());
				samples.phonebook.rds.RDSPhonebookResult result = ((samples.phonebook.rds.IMSJavaRDSPBStatelessCMSession)_so.servant).deletePerson(p1Copy);
				_result = (samples.phonebook.rds.RDSPhonebookResult)Util.copyObject(result, this._orb());
			}
			catch(java.lang.Throwable _exception)
			{
				java.lang.Throwable _exCopy = 
					(java.lang.Throwable)Util.copyObject(_exception, this._orb());
				throw Util.wrapException(_exCopy);
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
			
			return _result;
		}
	} // deletePerson



	/**
	 * Takes a String and a Person and returns the session's result; both arguments are marshalled
	 * as values.
	 */
	public samples.phonebook.rds.RDSPhonebookResult queryPerson(java.lang.String p1, samples.phonebook.rds.Person p2) 
	throws java.rmi.RemoteException 
	{
		if (org.omg.CORBA.portable.ObjectImpl.class.isInstance(this) == false || Util.isLocal(this) == false)
		{
			try
			{
				org.omg.CORBA_2_3.portable.InputStream _input = null ;
				
				try 
				{
					org.omg.CORBA_2_3.portable.OutputStream _output = 
						(org.omg.CORBA_2_3.portable.OutputStream)this._request("queryPerson", true); 
					// Arguments are written in declaration order, String first then Person, and
					// the receiving side reads them in that order.
					_output.write_value(p1, (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass));
					_output.write_value(p2, (personClass == null ? (personClass = classForName("samples.phonebook.rds.Person")) : personClass));
					_input = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_output) ;
					
					return (samples.phonebook.rds.RDSPhonebookResult)_input.read_value((resultClass == null ? (resultClass = classForName("samples.phonebook.rds.RDSPhonebookResult")) : resultClass));
				}
				catch(org.omg.CORBA.portable.ApplicationException _exception)
				{
					_input = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
					String _exception_id = _input.read_string();
					throw new java.rmi.UnexpectedException(_exception_id);
				}
				catch(org.omg.CORBA.portable.RemarshalException _exception)
				{
					return queryPerson(p1,p2);
				}
				finally
				{
					this._releaseReply(_input);
				}
			}
			
			catch(org.omg.CORBA.SystemException _exception)
			{
				throw Util.mapSystemException(_exception);
			}
		}
		else
		{
			samples.phonebook.rds.RDSPhonebookResult _result;
			org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("queryPerson", (remoteClass == null ? (remoteClass = classForName("samples.phonebook.rds.IMSJavaRDSPBStatelessCMSession")) : remoteClass));
			
			if (_so == null)
			{
				return queryPerson(p1,p2);
			}
			
			try
			{
				java.lang.Object[] _args ;
				java.lang.Object[] _copies;
				// Both arguments go into one array so that a single copy call handles them
				// together.
				_args = new java.lang.Object[2];
				_args[0] = p1;
				_args[1] = p2;
				// Copying them in one call keeps any object the two arguments share shared in the
				// copies, which two separate copyObject calls would not do.
				_copies = Util.copyObjects(_args, this._orb());
				
				// The copies come back in the same positions as the originals: index 0 is the
				// String and index 1 is the Person.
				java.lang.String p1Copy = (java.lang.String)_copies[0];
				samples.phonebook.rds.Person p2Copy = (samples.phonebook.rds.Person)_copies[1];
				
				samples.phonebook.rds.RDSPhonebookResult result = ((samples.phonebook.rds.IMSJavaRDSPBStatelessCMSession)_so.servant).queryPerson(p1Copy,p2Copy);
				_result = (samples.phonebook.rds.RDSPhonebookResult)Util.copyObject(result, this._orb());
			}
			catch(java.lang.Throwable _exception)
			{
				java.lang.Throwable _exCopy = 
					(java.lang.Throwable)Util.copyObject(_exception, this._orb());
				throw Util.wrapException(_exCopy);
			}
			finally
			{
				this._servant_postinvoke(_so);
			}
			
			return _result;
		}
	} // queryPerson



	/**
	 * Class caches used only by remove and getHandle when unmarshalling.
	 */
	static Class removeExceptionClass, handleClass;
	/**
	 * Resolves a class by name with Class.forName and turns the checked ClassNotFoundException
	 * into NoClassDefFoundError, so callers inside the stub methods need no checked-exception
	 * handling and a missing class fails as a linkage error.
	 */
	static Class classForName(String className)
	{
		try
		{
		    return Class.forName(className);
		}
		catch (ClassNotFoundException ex)
		{
		    throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
