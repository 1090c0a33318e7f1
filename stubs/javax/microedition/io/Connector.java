/* Stand-in for the handset's javax.microedition.io.Connector: resource:///NAME is NAME on the class path. */
package javax.microedition.io;

import java.io.InputStream;

public class Connector {

    public static InputStream openInputStream(String name) {
        return Connector.class.getResourceAsStream(name.substring("resource://".length()));
    }

}
