/*
 * Serializable so it can travel back over the remote interface; the beans fill its message and
 * never call setLog.
 */
package samples.phonebook.rds;

public class RDSPhonebookResult implements java.io.Serializable {
   private String message;
   private String log;

   public void setMessage(String m) {
     message = m;
   }
   public String getMessage() {
     return message;
   }

   public void setLog(String l) {
     log = l;
   }
   public String getLog() {
     return log;
   }
}
