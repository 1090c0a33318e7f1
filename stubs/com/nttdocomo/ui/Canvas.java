/* Stand-in for the handset's Canvas: its Graphics, soft labels, and the keypad the window presses. */
package com.nttdocomo.ui;

/**
 * keypad sets or clears bit key of getKeypadState, then calls processEvent with key.
 */
public abstract class Canvas {

    public static final int SOFT_KEY_1 = 0;
    public static final int SOFT_KEY_2 = 1;

    Graphics graphics = new Graphics();
    String[] softLabels = {"", ""};
    private volatile int keypadState;

    public Graphics getGraphics() {
        return graphics;
    }

    public int getKeypadState() {
        return keypadState;
    }

    public void setSoftLabel(int key, String label) {
        softLabels[key] = label;
    }

    public void processEvent(int type, int param) {
    }

    public abstract void paint(Graphics g);

    public void keypad(int key, boolean pressed) {
        keypadState = pressed ? keypadState | 1 << key : keypadState & ~(1 << key);
        processEvent(pressed ? Display.KEY_PRESSED_EVENT : Display.KEY_RELEASED_EVENT, key);
    }

}
