// Stand-in for the live player's state holder: only the refresh kinds it names.
package live.player.core.state;

public class LiveStateHolder {
    public enum RefreshType {
    }
}
