package org.dorritro.CountryFilter.Listeners;

import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.dorritro.CountryFilter.CountryFilter;
import org.dorritro.CountryFilter.Utils.PS_Color;
import org.dorritro.CountryFilter.Utils.PS_GeoIP;

/**
 * This class listens for PlayerLoginEvents.
 * When a player is attempting to log in, it gets his IP address, figures out which country it's from,
 * and depending on the mode (black or white listed) country codes, it will allow or disallow the
 * player entry.
 */
public class ListenerPlayerLogin implements Listener {
    /**
     * Fields are filled in once when the listener is built, so config edits apply only after a
     * re-enable.
     */
    private CountryFilter plugin = CountryFilter.getInstance();
    private PS_GeoIP geoip = plugin.getGeoIP();

    /* Load configuration settings */
    private String kickMessage = PS_Color.colorize(plugin.getConfig().getString("kickMessage"));
    /**
     * 1 admits only listed countries, 2 rejects listed ones, any other value admits everyone.
     */
    private int  listMode      = plugin.getConfig().getInt("listMode");
    private List<String> countryList = plugin.getConfig().getStringList("countryList");

    @EventHandler
    public void onPlayerLogin(PlayerLoginEvent event) {
        if (event.getResult() != PlayerLoginEvent.Result.ALLOWED) return;
        // Without GeoIP data every login passes and still counts as allowed.
        if (!geoip.isDataAvailable()) {
            // No GeoIP data available, so just allow the player
            Allow(event);
            return;
        }

        // Check whether the player's country is in the list
        String countryCode = geoip.getCountryCode(event.getAddress());
        // Exact, case-sensitive match against the configured codes.
        boolean inList = countryList.contains(countryCode);

        // Select whether to allow or disallow based on country code and listMode
        if (listMode == 1) {
            // Whitelist mode
            if (!inList)
                { Disallow(event, countryCode); return; }
        } else if (listMode == 2) {
            // Blacklist mode
            if (inList)
                { Disallow(event, countryCode); return; }
        }
        // Arriving here means Allow(player)
        Allow(event);
    }

    /* Bundles statistics and actual allowing of the player */
    private void Allow(PlayerLoginEvent event) {
        event.allow();
        plugin.STATS_Allowed++;
    }
    /* Bundles statistics and actual disallowing of the player */
    private void Disallow(PlayerLoginEvent event, String countryCode) {
        // Only the first "%0" is replaced, e.g. "Banned from %0" with "FR" gives "Banned from FR".
        event.disallow(PlayerLoginEvent.Result.KICK_OTHER, kickMessage.replaceFirst("%0", countryCode));
        plugin.STATS_Disallowed++;
    }
}
