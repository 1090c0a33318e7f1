/* Replacement for the handset's util3d Vector3D. */
package com.nttdocomo.ui.util3d;

public class Vector3D {

    float x;
    float y;
    float z;

    public Vector3D(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

}
