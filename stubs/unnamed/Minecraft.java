// Stand-in for the game: its one client, with the camera's render position and the player.
// Not the game itself; the example's loop sets what the game would.
package unnamed;

public class Minecraft extends GameClient {

    private static final Minecraft INSTANCE = new Minecraft();

    private final RenderManager renderManager = new RenderManager();
    /**
     * Never null here; the game's is null while no world is loaded.
     */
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
}
