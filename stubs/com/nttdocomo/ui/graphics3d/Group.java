/* Stand-in for the handset's 3D renderer: the placeholder model, a Figure and its ActionTable. */
package com.nttdocomo.ui.graphics3d;

public class Group extends Object3D {

    private Object3D[] elements = {new Figure(), new ActionTable()};

    public Object3D getElement(int index) {
        return elements[index];
    }

}
