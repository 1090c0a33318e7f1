/* Stand-in for the handset's 3D renderer: a light, which takes its settings and lights nothing. */
package com.nttdocomo.ui.graphics3d;

import com.nttdocomo.ui.util3d.Vector3D;

public class Light extends Object3D {

    public static int getMaxLights() {
        return 2;
    }

    public void setMode(int mode) {
    }

    public void setColor(int color) {
    }

    public void setIntensity(float intensity) {
    }

    public void setVector(Vector3D vector) {
    }

    public void setAttenuation(float constant, float linear, float quadratic) {
    }

    public void setPosition(Vector3D position) {
    }

    public void setSpotAngle(float angle) {
    }

    public void setSpotExponent(float exponent) {
    }

}
