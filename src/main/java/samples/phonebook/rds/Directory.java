/*
 * Runs the phone book's add, delete, lookup and update operations against the PhoneBook.Person
 * table over one JDBC connection given at construction. Each public method checks its input,
 * builds a parameterized SQL statement, runs it, closes the statement, and reports the outcome
 * twice: as a boolean return value and as a user-facing text written over the whole contents of a
 * caller-supplied StringBuffer. Rows are matched by LastName alone, so delete, update and lookup
 * act on every row that has that name. No method here commits or closes the connection; the caller
 * owns it.
 */
package samples.phonebook.rds;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

///////////////////////////////////////////////////////////////////////////
//
// Class Name:    Directory.java
//
// Function:      Manages Person data from the database
//
///////////////////////////////////////////////////////////////////////////

public class Directory
{

  private static final String copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. All Rights Reserved. ";

  /**
   * Supplied by the caller and used for every statement; this class only prepares statements on
   * it.
   */
  Connection connection;

  
  ///////////////////////////////////////////////////////////////////////
  //   Method name:   Directory
  //
  //   Description:   Class constructor.
  //
  //   Parameters:     connection - type Connection
  //
  //   Return Type:    None
  ///////////////////////////////////////////////////////////////////////

  public Directory(Connection connection)
  {
    //Set instance variable
    this.connection = connection;
  }
  
  
  ///////////////////////////////////////////////////////////////////////
  //   Method name:   addPerson
  //
  //   Description:   Adds a person to the person table.
  //
  //   Parameters:    person - type Person
  //                  message - type StringBuffer
  //
  //   Return Type:   boolean
  ///////////////////////////////////////////////////////////////////////

  public boolean addPerson(Person person, StringBuffer message) throws Exception
  {
    boolean success = false;
    PreparedStatement statement = null;
    int rc = 0;
    String firstName = person.getFirstName();
    String lastName = person.getLastName();
    String extension = person.getExtension();
    String zip = person.getZipCode();
    StringBuffer query;
    
    // Only null is rejected; an empty string passes this check and is inserted as is.
    if ((lastName != null)  &&
        (firstName != null) &&
        (extension != null) &&
        (zip != null))
    {
      try
      {
        query = new StringBuffer();
        query.append("INSERT INTO PhoneBook.Person (FirstName, LastName, Extension, ZipCode) ");
        query.append("VALUES (?, ?, ?, ?)");
        statement = connection.prepareStatement(query.toString());
        statement.setString(1, firstName);
        statement.setString(2, lastName);
        statement.setString(3, extension);
        statement.setString(4, zip);

        // executeUpdate returns the count of inserted rows, so rc > 0 means the row was stored.
        rc = statement.executeUpdate();
      
        if (rc > 0)
        {
          success = true;
          // replace(0, length, ...) overwrites whatever the caller left in the buffer rather than
          // appending to it.
          message.replace(0,message.length(), 
                        (new StringBuffer().append(lastName.trim()).append(" was added successfully.")).toString());
        }
        else {
          success = false;
          message.replace(0,message.length(), "Add failed!"); 
        }
      }
      catch(Exception e)
      {
        success = false;
        // A duplicate key is reported to the user; any other error is rethrown
        String err = "A segment instance (tuple) with the same key field as an existing one was attempted to be inserted." + 
        "  SQLSTATE=23514";
        // Only an exception whose message ends with exactly this text is treated as a duplicate
        // entry, which gives a message and a false return; every other failure goes to the caller.
        if (e.getMessage().endsWith(err)) 
        {
          message.replace(0,message.length(), 
                        (new StringBuffer().append("Add failed! ").append(lastName.trim()).append(" already exists.")).toString());
        } 
        else
          throw e;
      }
      finally
      {
        // Runs on every path, including the rethrow, so the prepared statement is closed in each
        // case.
        if (statement != null) statement.close();
      }
    }
    else
    {
      message.replace(0,message.length(), "Add requires all values to be entered.");
    }
    
    return success;

  }  

  ///////////////////////////////////////////////////////////////////////
  //   Method name:   deletePerson
  //
  //   Description:   Deletes a person from the person table.
  //
  //   Parameters:    person - type Person
  //                  message - type StringBuffer
  //
  //   Return Type:   boolean
  ///////////////////////////////////////////////////////////////////////
  
  public boolean deletePerson(Person person, StringBuffer message) throws Exception
  {
    PreparedStatement statement;
    int rc = 0;
    boolean success = false;
    String lastName = person.getLastName();
    StringBuffer query;
    
    // Unlike queryPerson, an empty string is not refused here; it is sent as the value to match.
    if (lastName == null)
    {
      message.replace(0,message.length(), "Last name needs to be provided.");
    }
    else
    {
      query = new StringBuffer();
      // Removes every row with this last name; with two "Smith" rows rc is 2 and one success
      // message is reported.
      query.append("DELETE FROM PhoneBook.Person WHERE Person.LastName = ?");
      statement = connection.prepareStatement(query.toString());
      statement.setString(1, lastName);
  
      rc = statement.executeUpdate();
      statement.close();
    
      if (rc > 0)
      {
        success = true;
        message.replace(0,message.length(),
                        (new StringBuffer().append(lastName.trim()).append(" was deleted successfully.")).toString());
      }
      else
      {
        success = false;
        message.replace(0,message.length(),
                        (new StringBuffer().append("Delete failed! ").append(lastName.trim()).append(" does not exist.")).toString());
      }
    }
    
    return success;
  }
  
  
  ///////////////////////////////////////////////////////////////////////
  //   Method name:   queryPerson
  //
  //   Description:   Queries a person from the person table.
  //
  //   Parameters:    lastName - type String 
  //                  person - type Person
  //                  message - type StringBuffer
  //
  //   Return Type:   boolean
  ///////////////////////////////////////////////////////////////////////
   
  public boolean queryPerson(String lastName,
                             Person person,
                             StringBuffer message) throws Exception

  {
    PreparedStatement statement;
    ResultSet rs = null;
    boolean success = false;
    StringBuffer query;

    // Both null and empty names are refused before any SQL runs.
    if ((lastName == null) || (lastName.equals("")))
    {
      message.replace(0,message.length(), "Last name needs to be provided.");
    }
    else
    {
      query = new StringBuffer();
      query.append("SELECT * FROM PhoneBook.Person WHERE Person.LastName = ?");
      statement = connection.prepareStatement(query.toString());
      statement.setString(1, lastName);
      rs = statement.executeQuery();
      // Each matching row overwrites the same Person, so if several rows share the name, the
      // caller gets the values of the last row the driver returns.
      while (rs.next())
      {
        person.setLastName(rs.getString("LastName"));
        person.setFirstName(rs.getString("FirstName"));
        person.setExtension(rs.getString("Extension"));
        person.setZipCode(rs.getString("ZipCode"));
          
        success = true;
      }
      rs.close();
      statement.close();
    
      if (success)
      {
        message.replace(0,message.length(), "Person found!");
      }
      else
      {
        message.replace(0,message.length(),
                        (new StringBuffer().append("Display failed! ").append(lastName.trim()).append(" does not exist.")).toString());
        }
    }
    
    return success;
  }

  ///////////////////////////////////////////////////////////////////////
  //   Method name:   updatePerson
  //
  //   Description:   Updates a person in the person table.
  //
  //   Parameters:    person - type Person
  //                  message - type StringBuffer
  //
  //   Return Type:   boolean
  ///////////////////////////////////////////////////////////////////////
  
  public boolean updatePerson(Person person, StringBuffer message) throws Exception
  {
    PreparedStatement statement;
    StringBuffer query;
    int rc = 0;
    boolean success = false;
    String firstName = person.getFirstName();
    String lastName = person.getLastName();
    String extension = person.getExtension();
    String zipCode = person.getZipCode();
    
    if (lastName == null)
    {
      // The last name is the row key in the WHERE clause, so it is required even when other fields
      // are given.
      message.replace(0,message.length(), "Last name needs to be provided.");
    }
    else if (firstName == null && extension == null && zipCode == null)
    {
      // Reached when none of the three updatable fields is set, so no SET clause could be built.
      message.replace(0,message.length(), "At least one field needs to be entered.");
    }
    else
    {
      // Counts columns already added so that ", " is put only between assignments.
      int parameters = 0;
      query = new StringBuffer("UPDATE PhoneBook.Person SET ");
      
      if (firstName != null)
      {
        query.append("Person.FirstName = ?");
        parameters++; 
      }
      if (extension != null)
      {
        if (parameters > 0) query.append(", ");
        query.append("Person.Extension = ?");
        parameters++; 
      }
      if (zipCode != null)
      {
        if (parameters > 0) query.append(", ");
        // ZipCode is always last in the SET list, so the counter is not advanced after it.
        query.append("Person.ZipCode = ?"); 
      }
      // With only extension and zip set, the text becomes "UPDATE PhoneBook.Person SET
      // Person.Extension = ?, Person.ZipCode = ? WHERE Person.LastName = ?".
      query.append(" WHERE Person.LastName = ?");
      statement = connection.prepareStatement(query.toString());

      // Bind values in the same order as the placeholders above
      int index = 1;
      if (firstName != null) statement.setString(index++, firstName);
      if (extension != null) statement.setString(index++, extension);
      if (zipCode != null) statement.setString(index++, zipCode);
      // The last name fills the final placeholder; in the extension-and-zip case above the indexes
      // used are 1, 2 and then 3 for the name.
      statement.setString(index, person.getLastName());
      rc = statement.executeUpdate();
      statement.close();
    
      // Zero rows updated means no row has that last name; the same values written again still
      // count as updated rows.
      if (rc > 0)
      {
        success = true;
        message.replace(0,message.length(),
                               (new StringBuffer().append(lastName).append(" was updated successfully with new data.")).toString());
      }
      else
      {
        success = false;
        message.replace(0,message.length(),
                               (new StringBuffer().append("Update failed! ").append(lastName.trim()).append(" does not exist.")).toString());
      }
    }
    
    return success;
  }

}
