package samples.phonebook.rds;

/**
 * A phonebook entry. Serializable so it can be passed by value through the remote interfaces.
 * A field that was not entered stays null.
 */
public class Person implements java.io.Serializable {
   private String lastName;
   private String firstName;
   private String extension;
   private String zipCode;

   public void setLastName(String l) {
     lastName = l;
   }
   public String getLastName() {
     return lastName;
   }

   public void setFirstName(String f) {
     firstName = f;
   }
   public String getFirstName() {
     return firstName;
   }

   public void setExtension(String e) {
     extension = e;
   }
   public String getExtension() {
     return extension;
   }

   public void setZipCode(String z) {
     zipCode = z;
   }
   public String getZipCode() {
     return zipCode;
   }

   /**
    * One line for each field, each starting with a newline, shown to the user after the status text.
    */
   public String toString() {
     return "\nLast name: " + lastName + "\nFirst name: " + firstName +
            "\nExtension: " + extension + "\nZip code: " + zipCode;
   }
}
