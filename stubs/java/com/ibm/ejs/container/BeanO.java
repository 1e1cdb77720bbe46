package com.ibm.ejs.container;

import javax.ejb.EnterpriseBean;

/**
 * Stand-in for the application server's EJB container, not the real one: holds one bean instance
 * while its home creates it.
 */
public class BeanO {
    private final EnterpriseBean bean;

    BeanO(EnterpriseBean bean) {
        this.bean = bean;
    }

    public EnterpriseBean getEnterpriseBean() {
        return bean;
    }
}
