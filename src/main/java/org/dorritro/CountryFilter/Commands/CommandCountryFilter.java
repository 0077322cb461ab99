/*
 * Runs the command with no arguments and sends three lines: the plugin version and the allowed and
 * disallowed login counters kept on the main plugin instance.
 */
package org.dorritro.CountryFilter.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.dorritro.CountryFilter.CountryFilter;

/**
 * Implements the /cfilter command.
 */
public class CommandCountryFilter implements CommandExecutor {
    /**
     * Read once at construction, so the static instance must already be set; onEnable sets it
     * before creating this executor.
     */
    private CountryFilter plugin = CountryFilter.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Returning false makes Bukkit show the command's usage text.
        if (args.length != 0) {
            return false;
        }
        sender.sendMessage(new String[] {
            "[CountryFilter] Plugin Country Filter in version " + plugin.getDescription().getVersion(),
            "[CountryFilter] Total players allowed    " + plugin.STATS_Allowed,
            "[CountryFilter] Total players disallowed " + plugin.STATS_Disallowed
        });
        return true;
    }
}
