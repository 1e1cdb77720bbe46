package com.ibm.ims.rds;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Working replacement for the XML trace facility the beans write to, not the real one. Once
 * enabled, each thread's trace writes the entries, parameters, events and exits it is given, one
 * XML element a line, to the file it is pointed at (appending) or to the writer it is given.
 */
public class XMLTrace {
    public static boolean traceOn = false;

    private static final ThreadLocal<XMLTrace> traces = ThreadLocal.withInitial(XMLTrace::new);

    private PrintWriter out;

    public static void enable(String name, int level) {
        traceOn = true;
    }

    public static void setOutputFile(String fileName) throws IOException {
        setOutputWriter(new PrintWriter(new FileWriter(fileName, true), true));
    }

    public static void setOutputWriter(PrintWriter writer) {
        close();
        currentTrace().out = writer;
    }

    public static XMLTrace currentTrace() {
        return traces.get();
    }

    public static void close() {
        XMLTrace trace = currentTrace();
        if (trace.out != null) trace.out.close();
        trace.out = null;
    }

    public void logEntry(String method) {
        write("<entry method=\"" + escape(method) + "\"/>");
    }

    public void logParm(String name, String value) {
        write("<parm name=\"" + escape(name) + "\">" + escape(value) + "</parm>");
    }

    public void logEvent(String event) {
        write("<event>" + escape(event) + "</event>");
    }

    public void logExit(String method) {
        write("<exit method=\"" + escape(method) + "\"/>");
    }

    private void write(String element) {
        if (out != null) out.println(element);
    }

    private static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
