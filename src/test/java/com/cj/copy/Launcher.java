/*
 * Builds and starts an embedded Tomcat for the test web application, used by the tests and,
 * through main, as a standalone server.
 */
package com.cj.copy;

import java.io.File;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.scan.StandardJarScanner;

public class Launcher {
    // Serves src/test/webapp at "" on port (0 picks a free one), its work files under target/.
    public static Tomcat start(int port) throws Exception {
        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir(new File("target/tomcat").getAbsolutePath());
        tomcat.setPort(port);
        // Creates the default HTTP connector on the port set above.
        tomcat.getConnector();
        Context context = tomcat.addWebapp("", new File("src/test/webapp").getAbsolutePath());
        context.setParentClassLoader(Launcher.class.getClassLoader());
        StandardJarScanner scanner = new StandardJarScanner();
        // Makes the scanner also search directory entries on the classpath, not only jar files.
        scanner.setScanAllDirectories(true);
        context.setJarScanner(scanner);
        tomcat.start();
        return tomcat;
    }

    public static void main(String[] args) throws Exception {
        // Blocks until the server receives its shutdown command.
        start(8080).getServer().await();
    }
}
