/* Stand-in for the handset's 3D renderer: the placeholder's action, 10 frames of 0x10000. */
package com.nttdocomo.ui.graphics3d;

public class ActionTable extends Object3D {

    public int getMaxFrame(int action) {
        return 10 * 0x10000;
    }

}
