/*
 * Runs the phonebook servlet end to end: AppServer.start brings up the server once for the class,
 * and each test sends form posts to the servlet over HTTP, as a browser would, then checks the
 * text of the page that comes back. The add, display, update and delete commands are each tried
 * through a different bean type, along with the pages shown for a failing bean and a missing
 * command. Other tests check that the bean trace file is written, that a bean looked up through
 * JNDI is reached through its remote stub, and that two overlapping requests each get their own
 * result. Tests depend on no order because each one first deletes or re-adds the last name it
 * uses.
 */
package samples.phonebook.rds;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.EnumSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import appserver.AppServer;

/**
 * Each job through the started server over HTTP, as a browser posts the form.
 */
public class PhonebookServletTest {
    /**
     * One server serves every test in the class, and url is computed from it once.
     */
    private static Server server;
    private static String url;

    @BeforeClass
    public static void start() throws Exception {
        server = AppServer.start(0);
        // Port 0 lets the server bind any free port, so the real port is read back from the first
        // connector after start.
        url = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/IMSJavaRDSPhonebookServlet";
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /**
     * Setting doOutput makes HttpURLConnection send the form as a POST body. Status 200 is checked
     * before reading because getInputStream throws on an error status, so even the error pages
     * tested below must come back as 200.
     */
    static String post(String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The delete always goes through CMStateless and its result is ignored, so a row left by an
     * earlier run cannot make the ADD fail. The fixed values Ann, 1234 and 95141 are the ones the
     * display and update checks expect.
     */
    private static void add(String beanType, String lastName) throws Exception {
        post("beanType=CMStateless&command=DELETE&lastName=" + lastName);
        post("beanType=" + beanType + "&command=ADD&lastName=" + lastName + "&firstName=Ann&extension=1234&zipCode=95141");
    }

    @Test
    public void addThroughStatefulCM() throws Exception {
        // Deleting first makes the first ADD succeed on any rerun. The second ADD has an empty
        // extension, which is expected to be refused with a message rather than stored.
        post("beanType=CMStateful&command=DELETE&lastName=ServletAdd");
        String page = post("beanType=CMStateful&command=ADD&lastName=ServletAdd&firstName=Ann&extension=1234&zipCode=95141");
        assertTrue(page, page.contains("ServletAdd was added successfully.\n\nLast name: ServletAdd\nFirst name: Ann"));
        page = post("beanType=CMStateful&command=ADD&lastName=ServletAdd&firstName=Bob&extension=&zipCode=95141");
        assertTrue(page, page.contains("Add requires all values to be entered."));
    }

    @Test
    public void displayThroughStatefulBMGlobalTX() throws Exception {
        add("BMGlobalTXStateful", "ServletDisplay");
        String page = post("beanType=BMGlobalTXStateful&command=DISPLAY&lastName=ServletDisplay");
        assertTrue(page, page.contains("Person found!\nLast name: ServletDisplay\nFirst name: Ann\nExtension: 1234\nZip code: 95141"));
    }

    @Test
    public void updateThroughStatefulBMLocalTX() throws Exception {
        add("BMLocalTXStateful", "ServletUpdate");
        // firstName and zipCode are sent empty, and the display below expects them to keep Ann and
        // 95141 while only the extension becomes 4321.
        String page = post("beanType=BMLocalTXStateful&command=UPDATE&lastName=ServletUpdate&firstName=&extension=4321&zipCode=");
        assertTrue(page, page.contains("ServletUpdate was updated successfully with new data."));
        page = post("beanType=BMLocalTXStateful&command=DISPLAY&lastName=ServletUpdate");
        assertTrue(page, page.contains("First name: Ann\nExtension: 4321\nZip code: 95141"));
    }

    @Test
    public void deleteThroughStatelessCM() throws Exception {
        add("CMStateless", "ServletDelete");
        String page = post("beanType=CMStateless&command=DELETE&lastName=ServletDelete");
        assertTrue(page, page.contains("ServletDelete was deleted successfully."));
        page = post("beanType=CMStateless&command=DISPLAY&lastName=ServletDelete");
        assertTrue(page, page.contains("Display failed! ServletDelete does not exist."));
    }

    @Test
    public void beanFailureShowsTheEJBExceptionPage() throws Exception {
        // A zip code of 100 nines is expected to make the bean itself fail, so the page must name
        // javax.ejb.EJBException rather than give a phonebook message.
        String page = post("beanType=CMStateful&command=ADD&lastName=ServletTooLong&firstName=Ann&extension=1234&zipCode=" + "9".repeat(100));
        assertTrue(page, page.contains("The phonebook bean failed"));
        assertTrue(page, page.contains("javax.ejb.EJBException"));
    }

    @Test
    public void postWithoutCommandShowsTheExceptionPage() throws Exception {
        // With no command parameter the servlet is expected to hit a NullPointerException and show
        // its general failure page.
        String page = post("beanType=CMStateful&lastName=ServletNoCommand");
        assertTrue(page, page.contains("The phonebook request failed"));
        assertTrue(page, page.contains("NullPointerException"));
    }

    /**
     * Matches trace files by name in the working directory. listFiles returns null if that
     * directory cannot be read.
     */
    private static File[] statelessTraces() {
        return new File(".").listFiles((dir, name) -> name.startsWith("IMSJavaRDSPBStatelessCMSessionBean") && name.endsWith(".trace"));
    }

    @Test
    public void traceOnWritesTheBeanCallsTrace() throws Exception {
        // Old traces are deleted so that the count of exactly one below refers to this request.
        // The property is set only around this one post, and the finally clears it even if the
        // post fails, so no other test writes a trace.
        for (File file : statelessTraces()) file.delete();
        System.setProperty("XMLTRACE_TRACEON", "TRUE");
        try {
            post("beanType=CMStateless&command=DISPLAY&lastName=ServletTrace");
        } finally {
            System.clearProperty("XMLTRACE_TRACEON");
        }
        File[] traces = statelessTraces();
        assertEquals(1, traces.length);
        String trace = new String(Files.readAllBytes(traces[0].toPath()), StandardCharsets.UTF_8);
        // The file is deleted before the asserts, so a failed check does not leave it behind for
        // the next run.
        traces[0].delete();
        assertTrue(trace, trace.contains("<entry method=\"IMSJavaRDSPBStatelessCMSessionBean.queryPerson(Person)\"/>"));
        assertTrue(trace, trace.contains("<parm name=\"person\">"));
        assertTrue(trace, trace.contains("<exit method=\"IMSJavaRDSPBStatelessCMSessionBean.queryPerson(Person)\"/>"));
    }

    @Test
    public void beanCallsGoThroughTheRemoteInterfacesStubByValue() throws Exception {
        post("beanType=CMStateful&command=DELETE&lastName=ServletStub");
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // The web application's class loader is installed so that InitialContext sees the JNDI
        // names bound for the webapp. The finally puts the old loader back.
        Thread.currentThread().setContextClassLoader(((WebAppContext) server.getHandler()).getClassLoader());
        try {
            IMSJavaRDSPBStatefulCMSessionHome home = (IMSJavaRDSPBStatefulCMSessionHome) PortableRemoteObject.narrow(
                new InitialContext().lookup("ejb/samples/phonebook/rds/IMSJavaRDSPBStatefulCMSessionHome"), IMSJavaRDSPBStatefulCMSessionHome.class);
            IMSJavaRDSPBStatefulCMSession phonebook = home.create();
            // The call is expected to go through the remote interface's static stub class, not a
            // direct reference to the bean.
            assertEquals(_IMSJavaRDSPBStatefulCMSession_Stub.class, phonebook.getClass());
            Person person = new Person();
            person.setLastName("ServletStub");
            person.setFirstName("Ann");
            person.setExtension("1234");
            person.setZipCode("95141");
            assertTrue(phonebook.addPerson(person).getMessage().startsWith("ServletStub was added successfully."));
            Person pattern = new Person();
            assertTrue(phonebook.queryPerson("ServletStub", pattern).getMessage().contains("First name: Ann"));
            // The test expects queryPerson to fill the page text but leave the caller's pattern
            // unchanged, so the argument must be passed by value.
            assertNull(pattern.getFirstName());
        } finally {
            Thread.currentThread().setContextClassLoader(loader);
        }
    }

    @Test
    public void concurrentRequestsKeepTheirOwnBeanAndFields() throws Exception {
        CountDownLatch held = new CountDownLatch(1);
        CountDownLatch other = new CountDownLatch(1);
        // Holds the ServletHeld request inside the servlet, after its bean is created, until the
        // other request has been answered.
        ((WebAppContext) server.getHandler()).getServletHandler().addFilterWithMapping(new FilterHolder(new Filter() {
            public void init(FilterConfig config) {
            }

            public void destroy() {
            }

            public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
                // Requests for any other last name pass through unwrapped. For ServletHeld, the
                // first read of firstName signals held and then blocks until other is released.
                chain.doFilter(!"ServletHeld".equals(request.getParameter("lastName")) ? request : new HttpServletRequestWrapper((HttpServletRequest) request) {
                    public String getParameter(String name) {
                        if (name.equals("firstName")) {
                            held.countDown();
                            try {
                                other.await();
                            } catch (InterruptedException e) {
                                throw new IllegalStateException(e);
                            }
                        }
                        return super.getParameter(name);
                    }
                }, response);
            }
        }), "/*", EnumSet.of(DispatcherType.REQUEST));
        // The held request runs on its own thread, and FutureTask keeps its page or its exception
        // for get(). held.await returns only once that request is inside the servlet.
        FutureTask<String> first = new FutureTask<>(() -> post("beanType=CMStateful&command=DISPLAY&lastName=ServletHeld"));
        new Thread(first).start();
        held.await();
        // This request is answered while ServletHeld is still blocked, so its page shows whether
        // it kept its own bean and fields.
        String page = post("beanType=CMStateless&command=DISPLAY&lastName=ServletOther");
        other.countDown();
        assertTrue(page, page.contains("Display failed! ServletOther does not exist."));
        // get() rethrows any failure from the held request, wrapped in an ExecutionException.
        page = first.get();
        assertTrue(page, page.contains("Display failed! ServletHeld does not exist."));
    }
}
