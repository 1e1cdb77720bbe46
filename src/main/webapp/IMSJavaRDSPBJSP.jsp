<%@ page import="samples.phonebook.rds.RDSPhonebookResult" %>
<% RDSPhonebookResult names = (RDSPhonebookResult) session.getAttribute("names"); %>
<html>
<head><title>Phonebook</title></head>
<body>
<h1>Phonebook</h1>
<pre><%= names == null ? "" : String.valueOf(names.getMessage()).replace("&", "&amp;").replace("<", "&lt;") %></pre>
<p><a href="index.html">Back to the phonebook</a></p>
</body>
</html>
