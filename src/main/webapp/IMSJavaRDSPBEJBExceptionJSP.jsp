<html>
<head><title>Phonebook: EJB exception</title></head>
<body>
<h1>The phonebook bean failed</h1>
<pre><%= String.valueOf(session.getAttribute("exception")).replace("&", "&amp;").replace("<", "&lt;") %></pre>
<p><a href="index.html">Back to the phonebook</a></p>
</body>
</html>
