/*
 * Main plugin class that, on enable, publishes itself and a GeoIP helper through static fields,
 * saves the config, then registers the command and the login listener. Both objects read the
 * instance and config in their field initialisers, so the steps in onEnable must run in this
 * order.
 */
package org.dorritro.CountryFilter;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.dorritro.CountryFilter.Commands.CommandCountryFilter;
import org.dorritro.CountryFilter.Listeners.ListenerPlayerLogin;
import org.dorritro.CountryFilter.Utils.PS_GeoIP;

public class CountryFilter extends JavaPlugin {
    private static CountryFilter Instance;
    private static PS_GeoIP Instance_GeoIP;

    /**
     * Counters raised by the login listener and read by the command.
     */
    public int STATS_Allowed = 0;
    public int STATS_Disallowed = 0;

    public void onEnable() {
        getLogger().info(this.getDescription().getName() + " is being enabled ...");

        // Initalise
        Instance = this;
        // Must come before the listener is created, because it fetches this helper when built.
        Instance_GeoIP = new PS_GeoIP();

        // Config handling
        FileConfiguration config = this.getConfig();
        config.options().copyHeader(true);
        // With copyDefaults, saveConfig writes any missing default keys into the file.
        config.options().copyDefaults(true);
        saveConfig();

        // Command registration
        getCommand("cfilter").setExecutor(new CommandCountryFilter());

        // Event registration
        this.getServer().getPluginManager().registerEvents(new ListenerPlayerLogin(), this);

        getLogger().info(this.getDescription().getName() + " has been enabled.");
    }

    public void onDisable() {
        getLogger().info(this.getDescription().getName() + " has been disabled.");
    }

    public static CountryFilter getInstance() {
        return Instance;
    }

    public PS_GeoIP getGeoIP() {
        return Instance_GeoIP;
    }
}
