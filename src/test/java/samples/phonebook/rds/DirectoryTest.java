/*
 * Tests Directory's add, query, update and delete on a real connection taken from AppServer's data
 * source, checking both the boolean each call returns and the exact text it leaves in a message
 * buffer. Before each test, rows whose last name starts with DirectoryTest are deleted and a new
 * Directory is built on the connection; the connection is closed afterwards. The query helper
 * asserts that a lookup succeeds and returns the Person that Directory filled in. The final test
 * wraps the connection in a proxy that records every Statement Directory obtains, so it can check
 * that each one was closed.
 */
package samples.phonebook.rds;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import appserver.AppServer;

/**
 * Directory's rules against the database stand-in (stubs/db.sh), with the messages the user sees.
 */
public class DirectoryTest {
    private Connection connection;
    private Directory directory;
    /**
     * One buffer is shared by every call in a test and compared whole after each call, so
     * Directory must replace its contents rather than append to them.
     */
    private StringBuffer message = new StringBuffer();

    @Before
    public void connect() throws Exception {
        connection = AppServer.dataSource().getConnection();
        // The pattern DirectoryTest% matches every last name the tests use, such as
        // DirectoryTestAdd, so rows left by an earlier run cannot make an add fail as a duplicate.
        PreparedStatement statement = connection.prepareStatement("DELETE FROM PhoneBook.Person WHERE LastName LIKE ?");
        statement.setString(1, "DirectoryTest%");
        statement.executeUpdate();
        directory = new Directory(connection);
    }

    @After
    public void close() throws Exception {
        connection.close();
    }

    private static Person person(String lastName, String firstName, String extension, String zipCode) {
        Person person = new Person();
        person.setLastName(lastName);
        person.setFirstName(firstName);
        person.setExtension(extension);
        person.setZipCode(zipCode);
        return person;
    }

    /**
     * The found Person starts with all fields null, and Directory fills it in only when the lookup
     * succeeds.
     */
    private Person query(String lastName) throws Exception {
        Person found = new Person();
        assertTrue(directory.queryPerson(lastName, found, message));
        return found;
    }

    @Test
    public void addNeedsAllFieldsAndANewLastName() throws Exception {
        assertTrue(directory.addPerson(person("DirectoryTestAdd", "Ann", "1234", "95141"), message));
        assertEquals("DirectoryTestAdd was added successfully.", message.toString());
        assertEquals("1234", query("DirectoryTestAdd").getExtension());

        assertFalse(directory.addPerson(person("DirectoryTestAdd", "Bob", "5678", "95142"), message));
        assertEquals("Add failed! DirectoryTestAdd already exists.", message.toString());
        // The rejected duplicate add left the stored row unchanged, so the first name is still
        // Ann, not Bob.
        assertEquals("Ann", query("DirectoryTestAdd").getFirstName());

        // A null extension makes the add fail, and the query that follows shows that no row was
        // written.
        assertFalse(directory.addPerson(person("DirectoryTestMissing", "Ann", null, "95141"), message));
        assertEquals("Add requires all values to be entered.", message.toString());
        assertFalse(directory.queryPerson("DirectoryTestMissing", new Person(), message));
    }

    @Test
    public void queryFindsByLastName() throws Exception {
        directory.addPerson(person("DirectoryTestQuery", "Ann", "1234", "95141"), message);
        Person found = query("DirectoryTestQuery");
        assertEquals("Person found!", message.toString());
        assertEquals("Ann", found.getFirstName());
        assertEquals("95141", found.getZipCode());

        assertFalse(directory.queryPerson("DirectoryTestNobody", new Person(), message));
        assertEquals("Display failed! DirectoryTestNobody does not exist.", message.toString());

        // An empty last name is rejected before any lookup, with its own message.
        assertFalse(directory.queryPerson("", new Person(), message));
        assertEquals("Last name needs to be provided.", message.toString());
    }

    @Test
    public void updateChangesOnlyTheFieldsGiven() throws Exception {
        directory.addPerson(person("DirectoryTestUpdate", "Ann", "1234", "95141"), message);
        // Null fields leave the stored values as they are: the extension stays 1234, while the
        // first name and zip code change.
        assertTrue(directory.updatePerson(person("DirectoryTestUpdate", "Anne", null, "10001"), message));
        assertEquals("DirectoryTestUpdate was updated successfully with new data.", message.toString());
        Person found = query("DirectoryTestUpdate");
        assertEquals("Anne", found.getFirstName());
        assertEquals("1234", found.getExtension());
        assertEquals("10001", found.getZipCode());

        assertTrue(directory.updatePerson(person("DirectoryTestUpdate", null, "777", null), message));
        assertEquals("777", query("DirectoryTestUpdate").getExtension());

        // A last name with every other field null counts as an empty update and is rejected.
        assertFalse(directory.updatePerson(person("DirectoryTestUpdate", null, null, null), message));
        assertEquals("At least one field needs to be entered.", message.toString());

        assertFalse(directory.updatePerson(person("DirectoryTestNobody", "Ann", null, null), message));
        assertEquals("Update failed! DirectoryTestNobody does not exist.", message.toString());
    }

    @Test
    public void deleteRemovesByLastName() throws Exception {
        directory.addPerson(person("DirectoryTestDelete", "Ann", "1234", "95141"), message);
        // Delete looks only at the last name, so the other fields can stay null.
        assertTrue(directory.deletePerson(person("DirectoryTestDelete", null, null, null), message));
        assertEquals("DirectoryTestDelete was deleted successfully.", message.toString());
        assertFalse(directory.queryPerson("DirectoryTestDelete", new Person(), message));

        assertFalse(directory.deletePerson(person("DirectoryTestDelete", null, null, null), message));
        assertEquals("Delete failed! DirectoryTestDelete does not exist.", message.toString());
    }

    @Test
    public void everyCallClosesItsStatements() throws Exception {
        List<Statement> statements = new ArrayList<>();
        // The proxy forwards each call to the real connection and keeps any Statement it returns,
        // whichever method created it.
        directory = new Directory((Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] {Connection.class},
            (proxy, method, args) -> {
                Object result = method.invoke(connection, args);
                if (result instanceof Statement) statements.add((Statement) result);
                return result;
            }));
        directory.addPerson(person("DirectoryTestClose", "Ann", "1234", "95141"), message);
        directory.addPerson(person("DirectoryTestClose", "Ann", "1234", "95141"), message);
        assertEquals("Add failed! DirectoryTestClose already exists.", message.toString());
        query("DirectoryTestClose");
        directory.updatePerson(person("DirectoryTestClose", "Anne", null, null), message);
        directory.deletePerson(person("DirectoryTestClose", null, null, null), message);
        // Five calls run here, two adds, a query, an update and a delete, so a count of 5 means
        // each call obtains exactly one statement, the rejected duplicate add included.
        assertEquals(5, statements.size());
        for (Statement statement : statements) assertTrue(statement.isClosed());
    }
}
