// Stand-in for Bukkit's PlayerLoginEvent.
package org.bukkit.event.player;

import java.net.InetAddress;

public class PlayerLoginEvent {
    /**
     * Bukkit also has KICK_FULL and KICK_WHITELIST.
     */
    public enum Result { ALLOWED, KICK_OTHER, KICK_BANNED }

    private final InetAddress address;
    private String outcome;

    public PlayerLoginEvent(InetAddress address, String outcome) { this.address = address; this.outcome = outcome; }
    public InetAddress getAddress() { return address; }
    public Result getResult() { return Result.valueOf(outcome.split(":")[0]); }
    public void allow() { outcome = "ALLOWED"; }
    public void disallow(Result result, String message) { outcome = result + ": " + message; }
    public String toString() { return outcome; }
}
