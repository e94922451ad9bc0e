// Stand-in for the game: gathers the vertices of one batch for the Tessellator. Not the game itself.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WorldRenderer {

    final List<double[]> vertices = new ArrayList<>();

    /**
     * Takes no draw mode or vertex format, unlike the game's begin.
     */
    public void begin() {
        vertices.clear();
    }

    public void pos(double x, double y, double z) {
        vertices.add(new double[] {x, y, z});
    }
}
