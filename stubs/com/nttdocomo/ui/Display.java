/* Stand-in for the handset's Display: setCurrent shows the canvas in a java.awt window. */
package com.nttdocomo.ui;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Shows the canvas in a 240x260 AWT window, its image above a soft-label strip, maps arrows and
 * F1/F2 to keypad codes, and lets unlock repaint it; closing exits.
 */
public class Display {

    public static final int KEY_PRESSED_EVENT = 0;
    public static final int KEY_RELEASED_EVENT = 1;
    public static final int KEY_LEFT = 0x10;
    public static final int KEY_UP = 0x11;
    public static final int KEY_SOFT1 = 0x15;
    public static final int KEY_SOFT2 = 0x16;

    public static void setCurrent(final Canvas canvas) {
        java.awt.Canvas screen = new java.awt.Canvas() {
            {
                enableEvents(AWTEvent.KEY_EVENT_MASK);
            }
            public void update(java.awt.Graphics g) {
                paint(g);
            }
            public void paint(java.awt.Graphics g) {
                g.drawImage(canvas.graphics.image, 0, 0, null);
                g.clearRect(0, 240, 240, 20);
                g.drawString(canvas.softLabels[0], 4, 255);
                g.drawString(canvas.softLabels[1], 208, 255);
            }
            protected void processKeyEvent(KeyEvent e) {
                // The arrows are the direction keys, left, up, right, down; F1 and F2 the soft keys.
                int code = e.getKeyCode();
                boolean pressed = e.getID() == KeyEvent.KEY_PRESSED;
                if (code >= KeyEvent.VK_LEFT && code <= KeyEvent.VK_DOWN) {
                    canvas.keypad(KEY_LEFT + code - KeyEvent.VK_LEFT, pressed);
                } else if (code == KeyEvent.VK_F1 || code == KeyEvent.VK_F2) {
                    canvas.keypad(KEY_SOFT1 + code - KeyEvent.VK_F1, pressed);
                }
            }
        };
        screen.setPreferredSize(new Dimension(240, 260));
        canvas.graphics.screen = screen;
        Frame frame = new Frame();
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        frame.add(screen);
        frame.pack();
        frame.setVisible(true);
        screen.requestFocus();
    }

}
