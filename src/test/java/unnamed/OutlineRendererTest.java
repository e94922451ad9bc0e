/*
 * Tests OutlineRenderer by running its drawing in GL feedback mode and reading back transformed
 * vertices instead of pixels. setUp puts the camera at (9, 63, -4) under an orthographic
 * projection. capture() turns window coordinates back into camera-relative positions, and each
 * test compares bounding boxes, the colour left current and the GL switches. setUp leaves blend on
 * and depth test, texturing and depth writes off, so the reset checks pass only if the renderer
 * sets them itself.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

public class OutlineRendererTest {

    /** Camera-relative vertices that reached GL. */
    private final List<float[]> polygons = new ArrayList<>();
    private final List<float[]> lines = new ArrayList<>();

    /** Gives the tests a GL context from a hidden GLFW window. */
    @BeforeClass
    public static void makeGlContext() {
        assertTrue("GLFW needs a display", GLFW.glfwInit());
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        // Only the context of this tiny hidden window is used, and GL.createCapabilities needs it
        // current.
        GLFW.glfwMakeContextCurrent(GLFW.glfwCreateWindow(16, 16, "test", 0, 0));
        GL.createCapabilities();
    }

    @Before
    public void setUp() {
        Minecraft.RenderManager camera = Minecraft.getMinecraft().getRenderManager();
        camera.renderPosX = 9;
        camera.renderPosY = 63;
        camera.renderPosZ = -4;
        // Window x and y are then camera-relative x and y plus 10, and depth 0 to 1 is z from 10 to -10.
        GL11.glViewport(0, 0, 20, 20);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(-10, 10, -10, 10, -10, 10);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDepthMask(false);
    }

    /** Runs the drawing in GL's feedback mode. */
    private void capture(Runnable drawing) {
        FloatBuffer feedback = BufferUtils.createFloatBuffer(4096);
        GL11.glFeedbackBuffer(GL11.GL_3D, feedback);
        GL11.glRenderMode(GL11.GL_FEEDBACK);
        drawing.run();
        int size = GL11.glRenderMode(GL11.GL_RENDER);
        // Each record is a token, then a vertex count for polygons only, then x, y and depth per
        // vertex; any other token is read as a two-vertex line.
        for (int i = 0; i < size;) {
            boolean polygon = feedback.get(i++) == GL11.GL_POLYGON_TOKEN;
            int count = polygon ? (int) feedback.get(i++) : 2;
            for (int v = 0; v < count; v++, i += 3) {
                // Undoes the viewport and ortho mapping: window x 13 gives 3, and depth 0.45 gives
                // z 10 - 9 = 1.
                float[] vertex = {feedback.get(i) - 10, feedback.get(i + 1) - 10, 10 - 20 * feedback.get(i + 2)};
                (polygon ? polygons : lines).add(vertex);
            }
        }
    }

    /** {minX, minY, minZ, maxX, maxY, maxZ} of the vertices. */
    private static float[] bounds(List<float[]> vertices) {
        // The ±1e9 start lets the first vertex set every bound; an empty list keeps these values,
        // so a missing primitive fails the comparison.
        float[] b = {1e9F, 1e9F, 1e9F, -1e9F, -1e9F, -1e9F};
        for (float[] v : vertices) {
            for (int axis = 0; axis < 3; axis++) {
                b[axis] = Math.min(b[axis], v[axis]);
                b[axis + 3] = Math.max(b[axis + 3], v[axis]);
            }
        }
        return b;
    }

    private static void assertCurrentColor(int r, int g, int b, int a) {
        float[] color = new float[4];
        GL11.glGetFloatv(GL11.GL_CURRENT_COLOR, color);
        assertArrayEquals(new float[] {r / 255F, g / 255F, b / 255F, a / 255F}, color, 1e-6F);
    }

    /** Fill and outline span the box, the outline's colour is left current, and GL state is reset. */
    private void assertBoxDrawn(float[] box, int r, int g, int b) {
        assertArrayEquals(box, bounds(polygons), 1e-3F);
        assertArrayEquals(box, bounds(lines), 1e-3F);
        // Alpha 50 is expected even for the opaque three-argument Colors used below.
        assertCurrentColor(r, g, b, 50);
        assertStateReset();
    }

    /** Blend off, and depth test, texture and depth writes on, whatever they were before. */
    private static void assertStateReset() {
        assertFalse(GL11.glIsEnabled(GL11.GL_BLEND));
        assertTrue(GL11.glIsEnabled(GL11.GL_DEPTH_TEST) && GL11.glIsEnabled(GL11.GL_TEXTURE_2D));
        assertTrue(GL11.glGetBoolean(GL11.GL_DEPTH_WRITEMASK));
    }

    @Test
    public void setGlColorScalesEachChannelTo0To1() {
        OutlineRenderer.setGlColor(new Color(255, 128, 0, 51));
        assertCurrentColor(255, 128, 0, 51);
    }

    @Test
    public void drawAxisBoxFillsTheBoxAsGiven() {
        // The bounds equal the given box despite the camera offset, so drawAxisBox draws its
        // coordinates as given.
        capture(() -> OutlineRenderer.drawAxisBox(new AxisBox(-1, 2, -3, 4, 5, 6)));
        assertArrayEquals(new float[] {-1, 2, -3, 4, 5, 6}, bounds(polygons), 1e-3F);
    }

    @Test
    public void drawEntityBoxWidensAllButTheBottomAndDarkensTheOutlineTwice() {
        // The box runs from (9.7, 64, -3.3) to (10.3, 65.8, -2.7) in the world.
        capture(() -> OutlineRenderer.drawEntityBox(new LivingEntity(10, 64, -3, 0.6, 1.8), new Color(200, 100, 50)));
        // Relative to the camera the box is (0.7, 1, 0.7) to (1.3, 2.8, 1.3), and 0.1 is added on
        // every side but the bottom. Applying Color.darker's 0.7 twice turns 200, 100, 50 into
        // 140, 70, 35, then 98, 49, 24.
        assertBoxDrawn(new float[] {0.6F, 1, 0.6F, 1.4F, 2.9F, 1.4F}, 98, 49, 24);
    }

    @Test
    public void drawBlockBoxCoversExactlyTheBlockAndDarkensTheOutlineOnce() {
        capture(() -> OutlineRenderer.drawBlockBox(new BlockPos(10, 65, -6), new Color(200, 100, 50)));
        // Block (10, 65, -6) minus the camera is (1, 2, -2), one unit per axis; one darkening
        // gives 140, 70, 35.
        assertBoxDrawn(new float[] {1, 2, -2, 2, 3, -1}, 140, 70, 35);
    }

    @Test
    public void drawTracerLineRunsFromAboveTheEntityToTheEyes() {
        capture(() -> OutlineRenderer.drawTracerLine(new Entity(12, 62, -1), new Color(0, 0, 255, 128)));
        assertEquals(2, lines.size());
        // Entity (12, 62, -1) minus the camera is (3, -1, 3), so the line starts one above its
        // feet and ends at the camera raised by the 1.62 eye height.
        assertArrayEquals(new float[] {3, 0, 3}, lines.get(0), 1e-3F);
        assertArrayEquals(new float[] {0, 1.62F, 0}, lines.get(1), 1e-3F);
        assertCurrentColor(0, 0, 255, 128);
        assertStateReset();
    }
}
