// Stand-in for the game: sends a WorldRenderer's batch to GL as quads. Not the game itself.
package unnamed;

import org.lwjgl.opengl.GL11;

public class Tessellator {

    private static final Tessellator INSTANCE = new Tessellator();

    private final WorldRenderer worldRenderer = new WorldRenderer();

    public static Tessellator getInstance() {
        return INSTANCE;
    }

    public WorldRenderer getWorldRenderer() {
        return worldRenderer;
    }

    /** Draws the vertices gathered since the last begin(). */
    public void draw() {
        // Always quads here; the game's uses begin's mode and then resets the batch.
        GL11.glBegin(GL11.GL_QUADS);
        for (double[] v : worldRenderer.vertices) {
            GL11.glVertex3d(v[0], v[1], v[2]);
        }
        GL11.glEnd();
    }
}
