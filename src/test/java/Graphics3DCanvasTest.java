/*
 * Runs a Graphics3DCanvas loop on a daemon thread, presses keys through its keypad method and
 * reads its private fields by reflection. Timing rests on sleeps and polling, not on any hook into
 * the loop.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.nttdocomo.ui.Display;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;

public class Graphics3DCanvasTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own canvas and loop thread.
     */
    private Graphics3DCanvas canvas = new Graphics3DCanvas();

    public Graphics3DCanvasTest() {
        Thread thread = new Thread(canvas);
        // A daemon thread, so the endless loop does not keep the JVM alive after the tests finish.
        thread.setDaemon(true);
        thread.start();
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private void press(int key, String name, int value) throws Exception {
        canvas.keypad(key, true);
        // Holds the key until the field reaches value, polling up to 100 times at 20 ms, which is
        // about two seconds.
        for (int i = 0; i < 100 && !field(canvas, name).equals(value); i++) {
            Thread.sleep(20);
        }
        canvas.keypad(key, false);
        // Checking after a 200 ms pause also shows the value did not step again once the key was
        // released.
        Thread.sleep(200);
        assertEquals(value, field(canvas, name));
    }

    private float[] matrix() throws Exception {
        Thread.sleep(300);
        return ((float[])field(field(canvas, "trans"), "m")).clone();
    }

    private float[] hold(int key) throws Exception {
        canvas.keypad(key, true);
        Thread.sleep(300);
        canvas.keypad(key, false);
        return matrix();
    }

    @Test
    public void animationAdvancesAndWraps() throws Exception {
        int max = 0;
        for (int i = 0; i < 500 && (max == 0 || (Integer)field(canvas, "frame") != 0); i++) {
            max = Math.max(max, (Integer)field(canvas, "frame"));
            Thread.sleep(5);
        }
        // The frame peaks at 9 * 0x10000, one 0x10000 below the placeholder's 10 * 0x10000, and
        // then wraps to 0.
        assertEquals(9 * 0x10000, max);
    }

    @Test
    public void softKey1CyclesTransparency() throws Exception {
        for (int rate = 0; rate <= 100; rate += 10) {
            press(Display.KEY_SOFT1, "transRate", rate);
        }
    }

    @Test
    public void softKey2CyclesLighting() throws Exception {
        for (int type : new int[] {1, 2, 3, 0}) {
            press(Display.KEY_SOFT2, "lightType", type);
        }
    }

    @Test
    public void directionKeysRotateTheModel() throws Exception {
        float[] view = matrix();
        float[] up = hold(Display.KEY_UP);
        float[] left = hold(Display.KEY_LEFT);
        assertArrayEquals(left, matrix(), 0);
        assertFalse(Arrays.equals(view, up) || Arrays.equals(up, left));
        // m is stored row by row, so i = 0, 4, 8, 12 reads column 0 and i + 1 reads column 1: up
        // must keep column 0 and left must keep column 1.
        for (int i = 0; i < 16; i += 4) {
            assertEquals(view[i], up[i], 1e-4);
            assertEquals(up[i + 1], left[i + 1], 1e-4);
        }
    }

}
