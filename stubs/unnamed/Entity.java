// Stand-in for the game: an entity's position in the world. Not the game itself.
package unnamed;

public class Entity {

    public double posX;
    public double posY;
    public double posZ;

    public Entity(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    /** How far above posY the eyes are. */
    public float getEyeHeight() {
        // Fixed here; the game's base Entity derives it from the entity's height.
        return 1.62F;
    }
}
