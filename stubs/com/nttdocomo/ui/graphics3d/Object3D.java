/* Stand-in for the handset's 3D renderer: createInstance reads the data and gives the placeholder. */
package com.nttdocomo.ui.graphics3d;

import java.io.IOException;
import java.io.InputStream;

public class Object3D {

    public static Object3D createInstance(InputStream is) throws IOException {
        while (is.read() != -1) {
        }
        return new Group();
    }

}
