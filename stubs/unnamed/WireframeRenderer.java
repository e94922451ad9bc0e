// Stand-in for the game: draws a box's twelve edges as GL lines. Not the game itself.
package unnamed;

import org.lwjgl.opengl.GL11;

public class WireframeRenderer {

    /** A color of -1 keeps GL's current colour; any other value is an ARGB colour to draw in. */
    public static void draw(AxisBox box, int color) {
        if (color != -1) {
            GL11.glColor4ub((byte) (color >> 16), (byte) (color >> 8), (byte) color, (byte) (color >>> 24));
        }
        double[] xs = {box.minX, box.maxX};
        double[] ys = {box.minY, box.maxY};
        double[] zs = {box.minZ, box.maxZ};
        GL11.glBegin(GL11.GL_LINES);
        for (int a = 0; a < 2; a++) {
            for (int b = 0; b < 2; b++) {
                GL11.glVertex3d(xs[0], ys[a], zs[b]);
                GL11.glVertex3d(xs[1], ys[a], zs[b]);
                GL11.glVertex3d(xs[a], ys[0], zs[b]);
                GL11.glVertex3d(xs[a], ys[1], zs[b]);
                GL11.glVertex3d(xs[a], ys[b], zs[0]);
                GL11.glVertex3d(xs[a], ys[b], zs[1]);
            }
        }
        GL11.glEnd();
    }
}
