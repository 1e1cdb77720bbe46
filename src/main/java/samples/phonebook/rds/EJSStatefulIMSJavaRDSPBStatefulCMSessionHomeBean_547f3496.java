package samples.phonebook.rds;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

/**
 * This is a javax.ejb.Home class that has been 
 * specialized for the developers EJB class
 * IMSJavaRDSPBStatefulCMSessionBean.
 *
 * The class is used by the server container to help
 * manage the lifecycle of the target EJB class.
 *
 */

public class EJSStatefulIMSJavaRDSPBStatefulCMSessionHomeBean_547f3496
                extends EJSHome
{
    public EJSStatefulIMSJavaRDSPBStatefulCMSessionHomeBean_547f3496()
                    throws java.rmi.RemoteException
    {
        super();
    }

    /**
     * create
     */
    public samples.phonebook.rds.IMSJavaRDSPBStatefulCMSession create()
                    throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        //
        // Local members.
        //
        BeanO _EJS_beanO = null;
        samples.phonebook.rds.IMSJavaRDSPBStatefulCMSession _EJS_result = null;
        // _EJS_success turns true only once postCreate has returned. A throw from createBeanO,
        // preEjbCreate, ejbCreate or postCreate leads to createFailure in the finally block.
        boolean _EJS_success = false;
        // This keeps the value returned by preEjbCreate. Together with _EJS_success it decides
        // whether afterPostCreateCompletion is called.
        boolean _EJS_preCreate = false;
        samples.phonebook.rds.IMSJavaRDSPBStatefulCMSessionBean _EJS_bean = null;

        //
        // Perform standard create processing, ie those actions prior to invoking 
        // the instance create method.
        //
        try {
            //
            // Allocate a new EJSBeanO to wrap the servant.
            //
            _EJS_beanO = super.createBeanO();

            //
            // Get a reference to the servant instance.
            //
            _EJS_bean = (samples.phonebook.rds.IMSJavaRDSPBStatefulCMSessionBean) _EJS_beanO.getEnterpriseBean();

            //
            // Notify the container that create processing is about to take place.
            //
            _EJS_preCreate = super.preEjbCreate(_EJS_beanO );

            //
            // Create the instance in the usual manner.
            //
            _EJS_bean.ejbCreate();


            //
            // Notify the container that the instance has been created.
            //
            _EJS_result = (samples.phonebook.rds.IMSJavaRDSPBStatefulCMSession) super.postCreate(_EJS_beanO);
            _EJS_success = true;

        } catch (javax.ejb.CreateException _EJS_ex) {

            throw _EJS_ex;

        } catch (java.rmi.RemoteException _EJS_ex) {

            throw _EJS_ex;

        } catch (Throwable _EJS_ex) {

            // Undeclared throwables become CreateFailureException, and declared ones are rethrown
            // as they are. Cleanup in the finally block follows either way.
            throw new CreateFailureException(_EJS_ex);

        } finally {

            //
            // Attempt to tidy up.
            //
            if (_EJS_preCreate && _EJS_success) {
                super.afterPostCreateCompletion(_EJS_beanO);
            }

            // If the failure came from createBeanO, createFailure receives a null _EJS_beanO.
            if (!_EJS_success) {

                //
                // Remove the instance and discard the EJSBeanO.
                //
                super.createFailure(_EJS_beanO);
            }

        }

        //
        // Return the EJSObject to the client.
        //

        return _EJS_result;
    }

}
