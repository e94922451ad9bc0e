// Stand-in for the game: the start. It does the game's part (window, camera, frame loop, input)
// and calls OutlineRenderer and PanelWidget as the mod would. Not the game itself.
package unnamed;

import java.awt.Color;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

public class Example implements ScreenHost {

    private PanelWidget panel;

    @Override
    public void onPanelClick(int x, int y) {
        System.out.println("host: click at " + x + ", " + y);
    }

    @Override
    public void onPanelScroll(int size, int amount) {
        System.out.println("host: scroll " + amount + " (size " + size + ")");
    }

    @Override
    public void onPanelDrag(int x, int y) {
        System.out.println("host: drag to " + x + ", " + y);
    }

    @Override
    public int layoutPanel(boolean hovered) {
        return panel.computeLayoutBase(hovered);
    }

    public static void main(String[] args) {
        Example screen = new Example();
        PanelWidget panel = new PanelWidget(screen, 1, 20, 20, "Panel", 120, 20);
        screen.panel = panel;
        Minecraft mc = Minecraft.getMinecraft();
        if (!GLFW.glfwInit()) {
            throw new IllegalStateException("GLFW could not start");
        }
        long window = GLFW.glfwCreateWindow(640, 480, "Example", 0, 0);
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
        double[] cursor = new double[2];
        GLFW.glfwSetCursorPosCallback(window, (w, x, y) -> {
            cursor[0] = x;
            cursor[1] = y;
            if (GLFW.glfwGetMouseButton(w, GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS) {
                panel.handleDrag(mc, (int) x, (int) y);
            }
        });
        GLFW.glfwSetMouseButtonCallback(window, (w, button, action, mods) -> {
            if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && action == GLFW.GLFW_PRESS) {
                System.out.println("panel took the click: " + panel.handleClick(mc, (int) cursor[0], (int) cursor[1]));
            }
        });
        GLFW.glfwSetScrollCallback(window, (w, dx, dy) -> panel.scrollBy(panel.getSize(), (int) dy));

        mc.getRenderManager().renderPosX = 100;
        mc.getRenderManager().renderPosY = 64;
        mc.getRenderManager().renderPosZ = 100;
        LivingEntity[] entities = {new LivingEntity(98, 64, 94, 0.6, 1.8), new LivingEntity(102.5, 64, 92, 0.6, 1.8)};
        BlockPos[] blocks = {new BlockPos(99, 64, 96), new BlockPos(101, 63, 97)};
        Color[] colors = {Color.RED, Color.CYAN, Color.GREEN, Color.ORANGE};
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glFrustum(-0.1333, 0.1333, -0.1, 0.1, 0.1, 100);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        // The eyes are the player's eye height above the render position and look a little down.
        // The camera is 4 behind them, as in the game's third-person view, so tracers show.
        GL11.glTranslated(0, 0, -4);
        GL11.glRotatef(15, 1, 0, 0);
        GL11.glTranslated(0, -mc.thePlayer.getEyeHeight(), 0);
        while (!GLFW.glfwWindowShouldClose(window)) {
            GL11.glClearColor(0.45F, 0.6F, 0.85F, 1);
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
            for (int i = 0; i < 2; i++) {
                OutlineRenderer.drawEntityBox(entities[i], colors[i]);
                OutlineRenderer.drawTracerLine(entities[i], colors[i]);
                OutlineRenderer.drawBlockBox(blocks[i], colors[i + 2]);
            }
            // The panel: a flat rectangle over the world, shaded by its layout state.
            int x = panel.getSize();
            int y = panel.getMargin();
            float shade = 0.3F * panel.computeLayout(cursor[0] >= x && cursor[0] < x + panel.width && cursor[1] >= y && cursor[1] < panel.getAnchor());
            GL11.glEnable(GL11.GL_SCISSOR_TEST);
            GL11.glScissor(x, 480 - panel.getAnchor(), panel.width, panel.height);
            GL11.glClearColor(shade, shade, shade, 1);
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
            GL11.glDisable(GL11.GL_SCISSOR_TEST);
            GLFW.glfwSwapBuffers(window);
            GLFW.glfwPollEvents();
        }
        GLFW.glfwTerminate();
    }
}
