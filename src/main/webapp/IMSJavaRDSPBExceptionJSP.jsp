<html>
<head><title>Phonebook: exception</title></head>
<body>
<h1>The phonebook request failed</h1>
<pre><%= String.valueOf(session.getAttribute("exception")).replace("&", "&amp;").replace("<", "&lt;") %></pre>
<p><a href="index.html">Back to the phonebook</a></p>
</body>
</html>
