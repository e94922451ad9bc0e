// Stand-in for the game: its widget base class, covering (size, margin) to (size + width,
// anchor), where anchor is its bottom edge. Not the game itself.
package unnamed;

public class BaseWidget {

    public int id;
    public int size;
    public int margin;
    public int width;
    public int height;
    public String title;
    public boolean visible = true;
    public int anchor;

    public BaseWidget(int id, int size, int margin, String title) {
        this(id, size, margin, 200, 20, title);
    }

    public BaseWidget(int id, int size, int margin, int width, int height, String title) {
        this.id = id;
        this.size = size;
        this.margin = margin;
        this.width = width;
        this.height = height;
        this.title = title;
        anchor = margin + height;
    }

    public int getSize() {
        return size;
    }

    public boolean handleClick(GameClient client, int x, int y) {
        // Checks visibility only; the game's button also needs to be enabled.
        return visible && x >= size && y >= margin && x < size + width && y < margin + height;
    }

    public int computeLayout(boolean hovered) {
        // Zero when hidden here; the game's gives zero when disabled.
        return !visible ? 0 : hovered ? 2 : 1;
    }

    public void scrollBy(int size, int amount) {
    }

    public void handleDrag(GameClient client, int x, int y) {
    }
}
