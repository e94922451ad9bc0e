/*
 * Widget that hands its scroll, drag and accepted-click events, plus its layout computation, to
 * the ScreenHost given at construction, while exposing inherited state such as id, visibility,
 * margin and anchor.
 */
package unnamed;

public class PanelWidget extends BaseWidget {
  
  private ScreenHost host;
  private static final String CLASS_TAG = "CL_00001848";
  
  public PanelWidget(ScreenHost host, int id, int size, int margin, String title) {
    super(id, size, margin, title);
    this.host = host;
  }
  
  public PanelWidget(ScreenHost host, int id, int size, int margin, String title, int width, int height) {
    super(id, size, margin, width, height, title);
    this.host = host;
  }
  
  public int getId() { return id; }
  public boolean isVisible() { return visible; }
  public void setVisible(boolean flag) { visible = flag; }
  public void setTitle(String title) { this.title = title; }
  
  @Override
  public int getSize() { return super.getSize(); }
  public int getMargin() { return margin; }
  
  /** Notifies the host when the base click handling accepts the click. */
  @Override
  public boolean handleClick(GameClient client, int x, int y) {
    if (super.handleClick(client, x, y))
      host.onPanelClick(x, y);
    return super.handleClick(client, x, y);
  }
  
  @Override
  public void scrollBy(int size, int amount) {
    // The host receives the scroll directly and the base scroll handling is not invoked.
    host.onPanelScroll(size, amount);
  }
  
  @Override
  public void handleDrag(GameClient client, int x, int y) {
    // Only the coordinates reach the host; the client argument is dropped.
    host.onPanelDrag(x, y);
  }
  
  public ScreenHost getHost() {
    return host;
  }

  @Override
  public int computeLayout(boolean hovered) { return host.layoutPanel(hovered); }

  /**
   * Gives callers the base layout result that the override above bypasses.
   */
  public int computeLayoutBase(boolean hovered) { return super.computeLayout(hovered); }

  public int getAnchor() { return anchor; }
  
}
