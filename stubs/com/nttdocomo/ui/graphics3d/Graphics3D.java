/* Stand-in for the handset's 3D renderer: the 3D side of its Graphics. */
package com.nttdocomo.ui.graphics3d;

import com.nttdocomo.ui.util3d.Transform;

public interface Graphics3D {

    void resetLights();

    void addLight(Light light, Transform transform);

    void renderObject3D(Object3D object, Transform transform);

    void flushBuffer();

}
