// Stand-in for Bukkit's PlayerLoginEvent.
package org.bukkit.event.player;

import java.net.InetAddress;

public class PlayerLoginEvent {
    public enum Result { ALLOWED, KICK_OTHER }

    private final InetAddress address;
    private String outcome = "ALLOWED";

    public PlayerLoginEvent(InetAddress address) { this.address = address; }
    public InetAddress getAddress() { return address; }
    public void allow() { outcome = "ALLOWED"; }
    public void disallow(Result result, String message) { outcome = result + ": " + message; }
    public String toString() { return outcome; }
}
