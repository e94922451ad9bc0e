/*
 * Declares four callbacks with no default bodies, so any host must itself answer every panel
 * event.
 */
package unnamed;

/** The screen that hosts a {@link PanelWidget}: it gets the panel's clicks, scrolls and drags, and gives its layout. */
public interface ScreenHost {

    void onPanelClick(int x, int y);

    void onPanelScroll(int size, int amount);

    void onPanelDrag(int x, int y);

    int layoutPanel(boolean hovered);
}
