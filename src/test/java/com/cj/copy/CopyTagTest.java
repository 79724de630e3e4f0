/*
 * Starts one embedded Tomcat for the whole class through Launcher, then each test fetches a JSP
 * page from it over HTTP and checks the status code and the whitespace-normalized response text.
 * Every request reads the server's bound port, so start must run before any test, and stop shuts
 * the server down and destroys it after the last one.
 */
package com.cj.copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.apache.catalina.startup.Tomcat;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class CopyTagTest {
    private static Tomcat tomcat;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the system pick a free port; get reads it back from the connector.
        tomcat = Launcher.start(0);
    }

    @AfterClass
    public static void stop() throws Exception {
        tomcat.stop();
        tomcat.destroy();
    }

    // Requests a page, checks its status and returns its text with white space runs made one space.
    private static String get(String page, int status) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:"
                + tomcat.getConnector().getLocalPort() + "/" + page).openConnection();
        assertEquals(status, c.getResponseCode());
        // A non-200 response has its body only on the error stream, and getInputStream would throw
        // for it.
        Scanner in = new Scanner(status == 200 ? c.getInputStream() : c.getErrorStream(), "UTF-8");
        // The "\\A" delimiter matches only at the start of input, so next() returns the whole body
        // as one token.
        return in.useDelimiter("\\A").next().replaceAll("\\s+", " ").trim();
    }

    @Test
    public void printsStoresAndDeclaresTheBody() throws Exception {
        assertEquals("<p>Hello, Ada!</p> <p>greeting: Hello, Ada!, in page scope: Hello, Ada!</p>"
                + " <p>note: Saved for Ada, in the session: Saved for Ada</p>",
                get("index.jsp?name=Ada", 200));
    }

    @Test
    public void storesInTheNamedScopeAndUnknownMeansPage() throws Exception {
        assertTrue(get("scopes.jsp", 200).contains("|R|A|P|"));
    }

    @Test
    public void emptyBodyStoresAndPrintsEmptyString() throws Exception {
        assertTrue(get("scopes.jsp", 200).endsWith("P |R|A|P||"));
    }

    @Test
    public void failsWithoutId() throws Exception {
        assertTrue(get("noid.jsp", 500).contains("Could not set pageContext attribute null"));
    }
}
