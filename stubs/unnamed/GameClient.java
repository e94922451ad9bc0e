// Stand-in for the game: the game client that widget input handlers get. Not the game itself.
package unnamed;

public class GameClient {
}
