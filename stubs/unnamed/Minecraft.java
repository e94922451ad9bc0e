// Stand-in for the game: its one client, with the camera's render position and the tick timer.
// Not the game itself; the example's loop sets what the game would.
package unnamed;

public class Minecraft extends GameClient {

    private static final Minecraft INSTANCE = new Minecraft();

    private final RenderManager renderManager = new RenderManager();
    public final Timer timer = new Timer();
    public final Entity thePlayer = new Entity(0, 0, 0);

    public static Minecraft getMinecraft() {
        return INSTANCE;
    }

    public RenderManager getRenderManager() {
        return renderManager;
    }

    /** The camera's position in the world. */
    public static class RenderManager {
        public double renderPosX;
        public double renderPosY;
        public double renderPosZ;
    }

    public static class Timer {
        /** The part of the current 1/20 s game tick that has passed, from 0 up to 1. */
        public float renderPartialTicks() {
            return (System.currentTimeMillis() % 50) / 50F;
        }
    }
}
