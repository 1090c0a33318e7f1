/* Stand-in for the handset's Graphics: a 240x240 java.awt image; its Graphics3D part draws nothing. */
package com.nttdocomo.ui;

import com.nttdocomo.ui.graphics3d.Graphics3D;
import com.nttdocomo.ui.graphics3d.Light;
import com.nttdocomo.ui.graphics3d.Object3D;
import com.nttdocomo.ui.util3d.Transform;

import java.awt.Color;
import java.awt.Component;
import java.awt.image.BufferedImage;

/**
 * Draws 2D calls into a 240x240 RGB image, repainted on unlock; lock and all 3D methods do
 * nothing, so no model appears.
 */
public class Graphics implements Graphics3D {

    public static final int BLACK = 0;
    public static final int WHITE = 1;

    BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
    Component screen;
    private java.awt.Graphics awt = image.getGraphics();

    public static int getColorOfName(int name) {
        return name == WHITE ? 0xFFFFFF : 0x000000;
    }

    public void setColor(int color) {
        awt.setColor(new Color(color));
    }

    public void fillRect(int x, int y, int width, int height) {
        awt.fillRect(x, y, width, height);
    }

    public void drawString(String str, int x, int y) {
        awt.drawString(str, x, y);
    }

    public void lock() {
    }

    public void unlock(boolean forced) {
        if (screen != null) {
            screen.repaint();
        }
    }

    public void resetLights() {
    }

    public void addLight(Light light, Transform transform) {
    }

    public void renderObject3D(Object3D object, Transform transform) {
    }

    public void flushBuffer() {
    }

}
