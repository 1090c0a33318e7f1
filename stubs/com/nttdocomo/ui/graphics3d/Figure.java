/* Stand-in for the handset's 3D renderer: a figure, which takes its settings and draws nothing. */
package com.nttdocomo.ui.graphics3d;

public class Figure extends Object3D {

    public void setPerspectiveCorrectionEnabled(boolean enabled) {
    }

    public void setBlendMode(int mode) {
    }

    public void setTransparency(int rate) {
    }

    public void setTime(int time) {
    }

}
