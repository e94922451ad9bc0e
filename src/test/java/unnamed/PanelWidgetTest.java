/*
 * Drives a PanelWidget with a recording host, checking which calls reach the host and which stay
 * with the base widget's own logic. Clicks count inside x 20 to 139 and y 20 to 39. JUnit makes a
 * new instance per test, so each test gets a fresh panel and an empty log.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PanelWidgetTest {

    /** The tests' own screen: it writes down what the panel hands it. */
    private final StringBuilder received = new StringBuilder();
    private final ScreenHost host = new ScreenHost() {
        public void onPanelClick(int x, int y) { received.append("click " + x + " " + y + ";"); }
        public void onPanelScroll(int size, int amount) { received.append("scroll " + size + " " + amount + ";"); }
        public void onPanelDrag(int x, int y) { received.append("drag " + x + " " + y + ";"); }
        // 7 and 9 differ from the base's 0, 1 and 2, so the layout test can tell whose answer came
        // back.
        public int layoutPanel(boolean hovered) { return hovered ? 7 : 9; }
    };
    private final PanelWidget panel = new PanelWidget(host, 1, 20, 20, "Panel", 120, 20);

    @Test
    public void clickInsideReachesTheHostOnce() {
        // (20, 39) sits on the left edge and in the last row, so both inclusive edges are checked.
        assertTrue(panel.handleClick(Minecraft.getMinecraft(), 20, 39));
        assertEquals("click 20 39;", received.toString());
    }

    @Test
    public void clickOutsideOrWhileHiddenReachesNobody() {
        // x 140 and y 40 are one past the far edges, which are exclusive.
        assertFalse(panel.handleClick(Minecraft.getMinecraft(), 140, 30));
        assertFalse(panel.handleClick(Minecraft.getMinecraft(), 50, 40));
        panel.setVisible(false);
        assertFalse(panel.handleClick(Minecraft.getMinecraft(), 50, 30));
        assertEquals("", received.toString());
    }

    @Test
    public void scrollAndDragReachOnlyTheHost() {
        panel.scrollBy(panel.getSize(), -2);
        panel.handleDrag(Minecraft.getMinecraft(), 60, 25);
        assertEquals("scroll 20 -2;drag 60 25;", received.toString());
    }

    @Test
    public void layoutIsTheHostsAndLayoutBaseIsTheBases() {
        assertEquals(7, panel.computeLayout(true));
        assertEquals(9, panel.computeLayout(false));
        assertEquals(2, panel.computeLayoutBase(true));
        assertEquals(1, panel.computeLayoutBase(false));
        panel.setVisible(false);
        assertEquals(0, panel.computeLayoutBase(true));
    }
}
