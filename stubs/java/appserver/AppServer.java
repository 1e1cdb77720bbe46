package appserver;

import java.net.InetSocketAddress;
import java.sql.SQLException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.jndi.NamingUtil;
import org.eclipse.jetty.plus.jndi.EnvEntry;
import org.eclipse.jetty.plus.webapp.EnvConfiguration;
import org.eclipse.jetty.plus.webapp.PlusConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.eclipse.jetty.webapp.WebInfConfiguration;
import org.eclipse.jetty.webapp.WebXmlConfiguration;
import org.mariadb.jdbc.MariaDbDataSource;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POAHelper;

import com.ibm.ejs.container.EJSContainer;

import samples.phonebook.rds.*;

/**
 * Stand-in for the application server that hosts the phonebook, not the real one: it binds the
 * data source imsjavaRDSPhonebook to the database stand-in, deploys the four session beans into
 * the container stand-in, whose remote objects go out through the server's ORB, binds their homes
 * under the names the servlet looks up, and serves the web module (src/main/webapp) with
 * embedded Jetty; all on 127.0.0.1.
 * Settings: PORT (9080); DB_PORT (3307), DB_USER, DB_PASSWORD as for stubs/db.sh.
 */
public class AppServer {

    static String setting(String name, String value) {
        String set = System.getenv(name);
        return set == null ? value : set;
    }

    public static DataSource dataSource() throws SQLException {
        MariaDbDataSource dataSource = new MariaDbDataSource("jdbc:mariadb://127.0.0.1:" + setting("DB_PORT", "3307") + "/PhoneBook");
        dataSource.setUser(setting("DB_USER", "phonebook"));
        dataSource.setPassword(setting("DB_PASSWORD", "phonebook"));
        return dataSource;
    }

    /**
     * Starts the server on the given port, 0 for any free one.
     */
    public static Server start(int port) throws Exception {
        Properties orbProperties = new Properties();
        orbProperties.setProperty("com.sun.corba.ee.ORBAllowLocalOptimization", "true");
        orbProperties.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
        ORB orb = ORB.init(new String[0], orbProperties);
        POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
        EJSContainer container = new EJSContainer(orb);
        InitialContext context = new InitialContext();
        String prefix = "ejb/samples/phonebook/rds/";
        NamingUtil.bind(context, prefix + "IMSJavaRDSPBStatefulCMSessionHome", container.deploy(
            new EJSStatefulIMSJavaRDSPBStatefulCMSessionHomeBean_547f3496(), new EJSRemoteStatefulIMSJavaRDSPBStatefulCMSessionHome_547f3496(),
            IMSJavaRDSPBStatefulCMSessionBean.class, EJSRemoteStatefulIMSJavaRDSPBStatefulCMSession_547f3496.class));
        NamingUtil.bind(context, prefix + "IMSJavaRDSPBStatefulBMTXSessionHome", container.deploy(
            new EJSStatefulIMSJavaRDSPBStatefulBMTXSessionHomeBean_29791a2f(), new EJSRemoteStatefulIMSJavaRDSPBStatefulBMTXSessionHome_29791a2f(),
            IMSJavaRDSPBStatefulBMTXSessionBean.class, EJSRemoteStatefulIMSJavaRDSPBStatefulBMTXSession_29791a2f.class));
        NamingUtil.bind(context, prefix + "IMSJavaRDSPBStatefulBMNoTXSessionHome", container.deploy(
            new EJSStatefulIMSJavaRDSPBStatefulBMNoTXSessioHomeBean_0da1cf45(), new EJSRemoteStatefulIMSJavaRDSPBStatefulBMNoTXSessioHome_0da1cf45(),
            IMSJavaRDSPBStatefulBMNoTXSessionBean.class, EJSRemoteStatefulIMSJavaRDSPBStatefulBMNoTXSessio_0da1cf45.class));
        NamingUtil.bind(context, prefix + "IMSJavaRDSPBStatelessCMSessionHome", container.deploy(
            new EJSStatelessIMSJavaRDSPBStatelessCMSessionHomeBean_c42b7f41(), new EJSRemoteStatelessIMSJavaRDSPBStatelessCMSessionHome_c42b7f41(),
            IMSJavaRDSPBStatelessCMSessionBean.class, EJSRemoteStatelessIMSJavaRDSPBStatelessCMSession_c42b7f41.class));

        WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
        webapp.setConfigurations(new Configuration[] {new WebInfConfiguration(), new WebXmlConfiguration(),
            new EnvConfiguration(), new PlusConfiguration(), new AnnotationConfiguration()});
        webapp.setParentLoaderPriority(true);
        new EnvEntry(webapp, "imsjavaRDSPhonebook", dataSource(), true);

        Server server = new Server(new InetSocketAddress("127.0.0.1", port));
        server.setHandler(webapp);
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        Server server = start(Integer.parseInt(setting("PORT", "9080")));
        System.out.println("Phonebook at " + server.getURI());
        server.join();
    }
}
