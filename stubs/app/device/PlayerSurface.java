/*
 * Stands for the video player's surface view (media3 PlayerView): the player it shows, or null.
 */
package app.device;

public class PlayerSurface {
    public Object player;

    public void setPlayer(Object player) {
        this.player = player;
    }
}
