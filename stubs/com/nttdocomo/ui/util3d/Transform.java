/* Replacement for the handset's util3d Transform: a 4x4 matrix, row by row; scale and rotate multiply on the right. */
package com.nttdocomo.ui.util3d;

/**
 * Starts as identity; lookAt replaces the matrix with a camera view from position toward look, and
 * rotate takes degrees about an axis it normalizes.
 */
public class Transform {

    private float[] m = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    public void lookAt(Vector3D position, Vector3D look, Vector3D up) {
        float[] f = unit(look.x - position.x, look.y - position.y, look.z - position.z);
        float[] s = unit(f[1] * up.z - f[2] * up.y, f[2] * up.x - f[0] * up.z, f[0] * up.y - f[1] * up.x);
        float[] u = {s[1] * f[2] - s[2] * f[1], s[2] * f[0] - s[0] * f[2], s[0] * f[1] - s[1] * f[0]};
        m = new float[] {s[0], s[1], s[2], 0, u[0], u[1], u[2], 0, -f[0], -f[1], -f[2], 0, 0, 0, 0, 1};
        multiply(new float[] {1, 0, 0, -position.x, 0, 1, 0, -position.y, 0, 0, 1, -position.z, 0, 0, 0, 1});
    }

    public void scale(float x, float y, float z) {
        multiply(new float[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    public void rotate(float x, float y, float z, float angle) {
        float[] a = unit(x, y, z);
        float c = (float)Math.cos(Math.toRadians(angle));
        float s = (float)Math.sin(Math.toRadians(angle));
        float t = 1 - c;
        multiply(new float[] {
            t * a[0] * a[0] + c, t * a[0] * a[1] - s * a[2], t * a[0] * a[2] + s * a[1], 0,
            t * a[0] * a[1] + s * a[2], t * a[1] * a[1] + c, t * a[1] * a[2] - s * a[0], 0,
            t * a[0] * a[2] - s * a[1], t * a[1] * a[2] + s * a[0], t * a[2] * a[2] + c, 0,
            0, 0, 0, 1});
    }

    private void multiply(float[] r) {
        float[] p = new float[16];
        for (int i = 0; i < 16; i++) {
            for (int k = 0; k < 4; k++) {
                p[i] += m[i / 4 * 4 + k] * r[k * 4 + i % 4];
            }
        }
        m = p;
    }

    private static float[] unit(float x, float y, float z) {
        float length = (float)Math.sqrt(x * x + y * y + z * z);
        return new float[] {x / length, y / length, z / length};
    }

}
