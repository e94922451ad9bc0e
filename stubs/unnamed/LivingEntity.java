// Stand-in for the game: a living entity with its bounding box. Not the game itself.
package unnamed;

public class LivingEntity extends Entity {

    public AxisBox boundingBox;

    /** The box is width wide on X and Z, centred there, from posY up to posY + height. */
    public LivingEntity(double x, double y, double z, double width, double height) {
        super(x, y, z);
        double half = width / 2;
        boundingBox = new AxisBox(x - half, y, z - half, x + half, y + height, z + half);
    }
}
