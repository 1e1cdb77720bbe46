package samples.phonebook.rds;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

/**
 * This is a javax.ejb.Home class that has been 
 * specialized for the developers EJB class
 * IMSJavaRDSPBStatefulBMNoTXSessionBean.
 *
 * The class is used by the server container to help
 * manage the lifecycle of the target EJB class.
 *
 */

public class EJSStatefulIMSJavaRDSPBStatefulBMNoTXSessioHomeBean_0da1cf45
                extends EJSHome
{
    public EJSStatefulIMSJavaRDSPBStatefulBMNoTXSessioHomeBean_0da1cf45()
                    throws java.rmi.RemoteException
    {
        super();
    }

    /**
     * create
     */
    public samples.phonebook.rds.IMSJavaRDSPBStatefulBMNoTXSession create()
                    throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        //
        // Local members.
        //
        BeanO _EJS_beanO = null;
        samples.phonebook.rds.IMSJavaRDSPBStatefulBMNoTXSession _EJS_result = null;
        // _EJS_success becomes true only after postCreate returns. A failure at any earlier step,
        // ejbCreate or postCreate included, therefore sends the finally block to createFailure.
        boolean _EJS_success = false;
        // This holds what preEjbCreate returned. afterPostCreateCompletion runs only when it is
        // true and creation also succeeded.
        boolean _EJS_preCreate = false;
        samples.phonebook.rds.IMSJavaRDSPBStatefulBMNoTXSessionBean _EJS_bean = null;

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
            _EJS_bean = (samples.phonebook.rds.IMSJavaRDSPBStatefulBMNoTXSessionBean) _EJS_beanO.getEnterpriseBean();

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
            _EJS_result = (samples.phonebook.rds.IMSJavaRDSPBStatefulBMNoTXSession) super.postCreate(_EJS_beanO);
            _EJS_success = true;

        } catch (javax.ejb.CreateException _EJS_ex) {

            throw _EJS_ex;

        } catch (java.rmi.RemoteException _EJS_ex) {

            throw _EJS_ex;

        } catch (Throwable _EJS_ex) {

            // Unexpected throwables are wrapped in CreateFailureException, while CreateException
            // and RemoteException pass through unchanged. The finally block still runs after each
            // rethrow.
            throw new CreateFailureException(_EJS_ex);

        } finally {

            //
            // Attempt to tidy up.
            //
            if (_EJS_preCreate && _EJS_success) {
                super.afterPostCreateCompletion(_EJS_beanO);
            }

            // If createBeanO itself threw, _EJS_beanO is still null when createFailure is called.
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
