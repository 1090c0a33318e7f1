/*
 * Loads a 3D group from a resource, then loops forever: it rotates the model with the direction
 * keys, cycles transparency and lighting with the soft keys, advances the animation and redraws
 * the screen with status text. processEvent only stores the last pressed key in keyEvent, which
 * the loop reads once per pass and then clears. The 3D context is the canvas's own Graphics cast
 * to Graphics3D, so 2D text and the 3D render share one locked buffer. paint is empty, and run
 * never returns.
 */
import com.nttdocomo.ui.Canvas;
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.Graphics;
import com.nttdocomo.ui.graphics3d.ActionTable;
import com.nttdocomo.ui.graphics3d.Figure;
import com.nttdocomo.ui.graphics3d.Graphics3D;
import com.nttdocomo.ui.graphics3d.Group;
import com.nttdocomo.ui.graphics3d.Light;
import com.nttdocomo.ui.graphics3d.Object3D;
import com.nttdocomo.ui.util3d.Transform;
import com.nttdocomo.ui.util3d.Vector3D;

import java.io.InputStream;

import javax.microedition.io.Connector;

public class Graphics3DCanvas extends Canvas implements Runnable {

    private Graphics g = getGraphics();
    /**
     * Same object as g, so the lights added here and the render go to the buffer that g locks and
     * unlocks.
     */
    private Graphics3D g3 = (Graphics3D)g;
    /**
     * -999 marks "no pending key"; the loop writes it back as it takes the key.
     */
    private int keyEvent = -999;
    private int keyState = 0;

    private Group group;
    private Figure figure;
    private ActionTable table;

    private int frame;

    private Transform trans = new Transform();

    private int lightType = 0;
    /**
     * Read once when the canvas is built; it is only shown in the status text.
     */
    private int lightMax = Light.getMaxLights();
    private String[] lightName = {
        "環境光源のみ",
        "環境光源+平行光源",
        "環境光源+点光源",
        "環境光源+スポット光源",
    };

    private int transRate = 100;

    private void changeLight(int lightType) {

        // Clearing first keeps at most two lights active: the ambient light, plus the one chosen
        // by lightType.
        g3.resetLights();

        // 環境光源
        Light light = new Light();
        light.setMode(128);
        light.setColor(0xFFFFFF);
        light.setIntensity(0.5f);
        g3.addLight(light, null);
        
        if (lightType == 1) {
            // 平行光源
            Light lightD = new Light();
            lightD.setMode(129);
            lightD.setIntensity(1f);
            lightD.setVector(new Vector3D(-1, 1, 0));
            g3.addLight(lightD, null);
        }

        if (lightType == 2) {
            // 点光源
            Light lightP = new Light();
            lightP.setMode(130);
            lightP.setColor(0xFFFFFF);
            lightP.setIntensity(1f);
            lightP.setAttenuation(1f, 0f, 0f);
            lightP.setPosition(new Vector3D(100, -100, 0));
            g3.addLight(lightP, null);
        }

        if (lightType == 3) {
            // スポット光源
            Light lightS = new Light();
            lightS.setMode(131);
            lightS.setColor(0xFFFFFF);
            lightS.setIntensity(1f);
            lightS.setAttenuation(1f, 0f, 0f);
            lightS.setSpotAngle(45f);
            lightS.setSpotExponent(0f);
            lightS.setPosition(new Vector3D(100, -100, 0));
            lightS.setVector(new Vector3D(-1, 1, 0));
            g3.addLight(lightS, null);
        }

    }

    public void paint(Graphics g) {
    }

    public synchronized void processEvent(int ev, int ex) {
        if (ev == Display.KEY_PRESSED_EVENT) {
            // Only the latest press is kept, so if two keys are pressed between loop passes, only
            // the second takes effect.
            keyEvent = ex;
        }
    }

    public void run() {

        try {

            InputStream is = Connector.openInputStream("resource:///car.d4d");
            group = (Group)Object3D.createInstance(is);
            is.close();
            // Element 0 is expected to be the Figure and element 1 the ActionTable; the casts fail
            // if the resource is laid out otherwise.
            figure = (Figure)group.getElement(0);
            table = (ActionTable)group.getElement(1);

        } catch (Exception e) {
            e.printStackTrace();
        }

        figure.setPerspectiveCorrectionEnabled(true);

        // The view is set once, and the key rotations below keep adding to this same transform.
        trans.lookAt(new Vector3D(0, 50, 100), new Vector3D(0, 50, 0), new Vector3D(0, 1, 0));
        trans.scale(20, 20, 20);

        changeLight(0);

        this.setSoftLabel(SOFT_KEY_1, "透明");
        this.setSoftLabel(SOFT_KEY_2, "光源");

        while(true) {

            keyState = getKeypadState();
        
            // up
            if ((keyState & 0x20000) != 0) {
                trans.rotate(1, 0, 0, 10);
            }

            // down
            if ((keyState & 0x80000) != 0) {
                trans.rotate(1, 0, 0, -10);
            }

            // left
            if ((keyState & 0x10000) != 0) {
                trans.rotate(0, 1, 0, -10);
            }
        
            // right
            if ((keyState & 0x40000) != 0) {
                trans.rotate(0, 1, 0, 10);
            }

            int key;
            synchronized (this) {
                key = keyEvent;
                keyEvent = -999;
            }

            if (key == Display.KEY_SOFT1) {
                transRate += 10;
                // Steps by 10 and wraps: 100 becomes 110, which is over 100 and resets to 0, so
                // the cycle is 0, 10, ..., 100.
                if (transRate > 100) {
                    transRate = 0;
                }
                // fully opaque disables blending
                if (transRate == 100) {
                    figure.setBlendMode(0);
                } else {
                    figure.setBlendMode(32);
                }
                figure.setTransparency(transRate);
            }

            if (key == Display.KEY_SOFT2) {
                lightType++;
                // Wraps 0 to 3, matching the four entries of lightName.
                if (lightType > 3) {
                    lightType = 0;
                }
                changeLight(lightType);
            }

            frame += 0x10000;
            // The animation time moves by 0x10000 per pass and restarts at 0 once it reaches the
            // table's max frame for action 0.
            if (frame >= table.getMaxFrame(0)) {
                frame = 0;
            }
            figure.setTime(frame);

            g.lock();

            g.setColor(Graphics.getColorOfName(Graphics.WHITE));
            // Clears the area before drawing; text is drawn before the 3D render, so the model is
            // drawn over it where they overlap.
            g.fillRect(0,0,240,240);
            g.setColor(Graphics.getColorOfName(Graphics.BLACK));
            g.drawString("透明度　　："+transRate+"%", 0, 12);
            g.drawString("光源種別　："+lightName[lightType], 0, 24);
            g.drawString("光源最大数："+lightMax+"個", 0, 36);
                
            g3.renderObject3D(group, trans);

            g3.flushBuffer();

            g.unlock(true);

            try {
                // Paces the loop to at most about ten passes per second.
                Thread.sleep(100);
            } catch (Exception e) { }
            
        }
        

    }

}
